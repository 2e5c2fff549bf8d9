/*
 * Connects Android layout resources to the binding classes that wrap their inflated views, for the
 * data binding library. A layout id from R.layout is first mapped to a local number from 1 to 37,
 * and getDataBinder then switches on that number. It builds the binding only when the root view's
 * tag matches the expected "layout/<name>_0" string. Two nested lookups run the other way: from
 * binding-variable ids to their names, and from tag strings back to R.layout ids. All tables are
 * static and filled once in static initializers when their classes load, so they are ready before
 * any lookup method runs.
 */
package com.calleza.himusic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.databinding.ActivityAboutUsBindingImpl;
import com.calleza.himusic.databinding.ActivityAgreementBindingImpl;
import com.calleza.himusic.databinding.ActivityDeteleBindingImpl;
import com.calleza.himusic.databinding.ActivityLoginBindingImpl;
import com.calleza.himusic.databinding.ActivityMainBindingImpl;
import com.calleza.himusic.databinding.ActivityMemberBindingImpl;
import com.calleza.himusic.databinding.ActivityMusicListBindingImpl;
import com.calleza.himusic.databinding.ActivityPhoneLoginBindingImpl;
import com.calleza.himusic.databinding.ActivityPreViewRideoBindingImpl;
import com.calleza.himusic.databinding.ActivitySettingBindingImpl;
import com.calleza.himusic.databinding.ActivitySplachBindingImpl;
import com.calleza.himusic.databinding.ActivityVideoBindingImpl;
import com.calleza.himusic.databinding.ActivityWxentryBindingImpl;
import com.calleza.himusic.databinding.ActivityWxpayEntryBindingImpl;
import com.calleza.himusic.databinding.CancellationItemBindingImpl;
import com.calleza.himusic.databinding.CreateFloderLayoutBindingImpl;
import com.calleza.himusic.databinding.DeleteTipsLayoutBindingImpl;
import com.calleza.himusic.databinding.FragmentAnalysisBindingImpl;
import com.calleza.himusic.databinding.FragmentAnalysisChildBindingImpl;
import com.calleza.himusic.databinding.FragmentHomeBindingImpl;
import com.calleza.himusic.databinding.FragmentMineBindingImpl;
import com.calleza.himusic.databinding.GoodsItemBindingImpl;
import com.calleza.himusic.databinding.HomePageTileTimeDownHolderFlipperBindingImpl;
import com.calleza.himusic.databinding.LayoutGlobalCenterLoadingBindingImpl;
import com.calleza.himusic.databinding.LibraryItemLayoutBindingImpl;
import com.calleza.himusic.databinding.MoreAbilityLayoutBindingImpl;
import com.calleza.himusic.databinding.MoviesVideoItemLayoutBindingImpl;
import com.calleza.himusic.databinding.MusicLibraryItemBindingImpl;
import com.calleza.himusic.databinding.MusicListItemLayoutBindingImpl;
import com.calleza.himusic.databinding.MusicListPopupLayoutBindingImpl;
import com.calleza.himusic.databinding.SaveRideoLayoutBindingImpl;
import com.calleza.himusic.databinding.SettingMusicSuccessLayoutBindingImpl;
import com.calleza.himusic.databinding.TitleItemLayoutBindingImpl;
import com.calleza.himusic.databinding.TitleListItemLayoutBindingImpl;
import com.calleza.himusic.databinding.UserAgreementItemBindingImpl;
import com.calleza.himusic.databinding.UserPremissionLayoutBindingImpl;
import com.calleza.himusic.databinding.WecharPayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the data binding runtime consults for this app's layouts; it holds no instance state, so
 * every instance answers identically from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 must stay free to mean "not one of this app's layouts". Numbers run to 37 in
   * steps of 1, and each must be unique, since each one selects exactly one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYDETELE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMEMBER = 6;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 7;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 8;

  private static final int LAYOUT_ACTIVITYPREVIEWRIDEO = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLACH = 11;

  private static final int LAYOUT_ACTIVITYVIDEO = 12;

  private static final int LAYOUT_ACTIVITYWXENTRY = 13;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 14;

  private static final int LAYOUT_CANCELLATIONITEM = 15;

  private static final int LAYOUT_CREATEFLODERLAYOUT = 16;

  private static final int LAYOUT_DELETETIPSLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTANALYSIS = 18;

  private static final int LAYOUT_FRAGMENTANALYSISCHILD = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  /**
   * Each constant is only used as a map value and as a switch label, so renumbering is fine as
   * long as the map entry and the case label keep matching.
   */
  private static final int LAYOUT_GOODSITEM = 22;

  private static final int LAYOUT_HOMEPAGETILETIMEDOWNHOLDERFLIPPER = 23;

  private static final int LAYOUT_LAYOUTGLOBALCENTERLOADING = 24;

  private static final int LAYOUT_LIBRARYITEMLAYOUT = 25;

  private static final int LAYOUT_MOREABILITYLAYOUT = 26;

  private static final int LAYOUT_MOVIESVIDEOITEMLAYOUT = 27;

  private static final int LAYOUT_MUSICLIBRARYITEM = 28;

  private static final int LAYOUT_MUSICLISTITEMLAYOUT = 29;

  private static final int LAYOUT_MUSICLISTPOPUPLAYOUT = 30;

  private static final int LAYOUT_SAVERIDEOLAYOUT = 31;

  private static final int LAYOUT_SETTINGMUSICSUCCESSLAYOUT = 32;

  private static final int LAYOUT_TITLEITEMLAYOUT = 33;

  private static final int LAYOUT_TITLELISTITEMLAYOUT = 34;

  private static final int LAYOUT_USERAGREEMENTITEM = 35;

  private static final int LAYOUT_USERPREMISSIONLAYOUT = 36;

  /**
   * Highest local number; it equals the count of entries put into INTERNAL_LAYOUT_ID_LOOKUP and
   * the initial capacity given to that map and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WECHARPAYLAYOUT = 37;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the small local numbers above
   * so getDataBinder can use a dense switch; sized 37 so the static block fills it without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with its local number; a layout left out here is treated
    // as unknown, and getDataBinder returns null for it even if a binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detele, LAYOUT_ACTIVITYDETELE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_view_rideo, LAYOUT_ACTIVITYPREVIEWRIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splach, LAYOUT_ACTIVITYSPLACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxentry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxpay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_item, LAYOUT_CANCELLATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_floder_layout, LAYOUT_CREATEFLODERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_tips_layout, LAYOUT_DELETETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis_child, LAYOUT_FRAGMENTANALYSISCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item, LAYOUT_GOODSITEM);
    // Long layout names follow the same rule as the others: the constant is the name upper-cased
    // with the underscores removed, and the value is the next free number, here 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_tile_time_down_holder_flipper, LAYOUT_HOMEPAGETILETIMEDOWNHOLDERFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_center_loading, LAYOUT_LAYOUTGLOBALCENTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_item_layout, LAYOUT_LIBRARYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_ability_layout, LAYOUT_MOREABILITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movies_video_item_layout, LAYOUT_MOVIESVIDEOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_library_item, LAYOUT_MUSICLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_list_item_layout, LAYOUT_MUSICLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_list_popup_layout, LAYOUT_MUSICLISTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_rideo_layout, LAYOUT_SAVERIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_music_success_layout, LAYOUT_SETTINGMUSICSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item_layout, LAYOUT_TITLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_list_item_layout, LAYOUT_TITLELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_agreement_item, LAYOUT_USERAGREEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_premission_layout, LAYOUT_USERPREMISSIONLAYOUT);
    // Last of 37 entries; adding a layout means adding a constant, a put here, a case in
    // getDataBinder and a put in InnerLayoutIdLookup, all with the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechar_pay_layout, LAYOUT_WECHARPAYLAYOUT);
  }

  /**
   * Returns the further mappers the runtime should also ask, here a single one from the androidx
   * base adapters library, so bindings that library handles are still found; the list is built
   * fresh on each call and sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding-variable id to its name via InnerBrLookup; for example 15 gives "data", and
   * an id not in the table gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates the binding object for one inflated root view. The result follows three paths: null
   * when layoutId is not one of the 37 layouts here, a RuntimeException when the view has no tag,
   * and an IllegalArgumentException when the tag does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local number. For example R.layout.activity_main yields 5,
    // and any id not registered in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero from the lookup means the layout belongs elsewhere, so the method falls through to
    // return null and the caller can try the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views of unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout-known view with no tag is an error rather than a null result, since null would
        // make the caller treat a layout of this app as foreign.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and builds the matching binding; every
      // case either returns or throws, so control never falls from one case into the next.
      switch(localizedLayoutId) {
        // Worked path: layoutId R.layout.activity_about_us maps to 1, the tag must equal
        // "layout/activity_about_us_0", and then an ActivityAboutUsBindingImpl is built over the
        // given component and view.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal means a tag of a type other than String simply fails the
          // test instead of throwing a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The layout id was known but the tag belongs to something else, such as a tag set by
          // app code on the root view; the message puts the received tag after the layout name.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETELE: {
          if ("layout/activity_detele_0".equals(tag)) {
            return new ActivityDeteleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detele is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICLIST: {
          if ("layout/activity_music_list_0".equals(tag)) {
            return new ActivityMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWRIDEO: {
          if ("layout/activity_pre_view_rideo_0".equals(tag)) {
            return new ActivityPreViewRideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_view_rideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLACH: {
          if ("layout/activity_splach_0".equals(tag)) {
            return new ActivitySplachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splach is invalid. Received: " + tag);
        }
        // Same pattern as every case: local number 12 from activity_video, tag
        // "layout/activity_video_0", binding ActivityVideoBindingImpl.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXENTRY: {
          if ("layout/activity_wxentry_0".equals(tag)) {
            return new ActivityWxentryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxentry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          if ("layout/activity_wxpay_entry_0".equals(tag)) {
            return new ActivityWxpayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxpay_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLATIONITEM: {
          if ("layout/cancellation_item_0".equals(tag)) {
            return new CancellationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEFLODERLAYOUT: {
          if ("layout/create_floder_layout_0".equals(tag)) {
            return new CreateFloderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_floder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETETIPSLAYOUT: {
          if ("layout/delete_tips_layout_0".equals(tag)) {
            return new DeleteTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSIS: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new FragmentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSISCHILD: {
          if ("layout/fragment_analysis_child_0".equals(tag)) {
            return new FragmentAnalysisChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Item layouts such as goods_item go through the same check; the component argument is
        // passed unchanged into every binding constructor.
        case  LAYOUT_GOODSITEM: {
          if ("layout/goods_item_0".equals(tag)) {
            return new GoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGETILETIMEDOWNHOLDERFLIPPER: {
          if ("layout/home_page_tile_time_down_holder_flipper_0".equals(tag)) {
            return new HomePageTileTimeDownHolderFlipperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_tile_time_down_holder_flipper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOBALCENTERLOADING: {
          if ("layout/layout_global_center_loading_0".equals(tag)) {
            return new LayoutGlobalCenterLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_center_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARYITEMLAYOUT: {
          if ("layout/library_item_layout_0".equals(tag)) {
            return new LibraryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREABILITYLAYOUT: {
          if ("layout/more_ability_layout_0".equals(tag)) {
            return new MoreAbilityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_ability_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIESVIDEOITEMLAYOUT: {
          if ("layout/movies_video_item_layout_0".equals(tag)) {
            return new MoviesVideoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movies_video_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICLIBRARYITEM: {
          if ("layout/music_library_item_0".equals(tag)) {
            return new MusicLibraryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_library_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICLISTITEMLAYOUT: {
          if ("layout/music_list_item_layout_0".equals(tag)) {
            return new MusicListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICLISTPOPUPLAYOUT: {
          if ("layout/music_list_popup_layout_0".equals(tag)) {
            return new MusicListPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_list_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVERIDEOLAYOUT: {
          if ("layout/save_rideo_layout_0".equals(tag)) {
            return new SaveRideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_rideo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGMUSICSUCCESSLAYOUT: {
          if ("layout/setting_music_success_layout_0".equals(tag)) {
            return new SettingMusicSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_music_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEMLAYOUT: {
          if ("layout/title_item_layout_0".equals(tag)) {
            return new TitleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELISTITEMLAYOUT: {
          if ("layout/title_list_item_layout_0".equals(tag)) {
            return new TitleListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERAGREEMENTITEM: {
          if ("layout/user_agreement_item_0".equals(tag)) {
            return new UserAgreementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_agreement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPREMISSIONLAYOUT: {
          if ("layout/user_premission_layout_0".equals(tag)) {
            return new UserPremissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_premission_layout is invalid. Received: " + tag);
        }
        // Final case, local number 37; the strings in its test and message must match the put for
        // wechar_pay_layout in InnerLayoutIdLookup.
        case  LAYOUT_WECHARPAYLAYOUT: {
          if ("layout/wechar_pay_layout_0".equals(tag)) {
            return new WecharPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wechar_pay_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, since every case for 1 to 37 returns or throws; a
    // number outside the cases would also land here.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id using InnerLayoutIdLookup. Both a
   * null tag and an unknown tag give 0, which callers can read as "no layout of this app".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the explicit check makes the null case return 0 without
    // a map lookup.
    if (tag == null) {
      return 0;
    }
    // The value is kept boxed so a missing key shows up as null; unboxing it straight into int
    // would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
    // "layout/fragment_home_1" is not in the map and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant of getDataBinder for a layout whose root is given as an array of views; the tag of the
   * first view stands for the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once, before views[0] is read, so neither case can throw
    // an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local-number table as the single-view method, so a foreign layout
    // again gives 0 and then null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view form, a known layout whose first view lacks a tag is an error, not a
      // null result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 37 local numbers has a case here, so a known layout with a tag leaves this
      // switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Static table from binding-variable ids to variable names, read by convertBrIdToString; keys
   * are dense ints from 0 to 70.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 71 equals the number of entries, ids 0 through 70, so filling the table never
     * resizes it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Id 0 holds "_all"; the remaining names follow in ascending id order, which is also
      // alphabetical order with capitals sorting before lower case.
      sKeys.put(0, "_all");
      sKeys.put(1, "aaMv");
      sKeys.put(2, "aboutUsVm");
      sKeys.put(3, "actualPrice");
      sKeys.put(4, "adapder");
      sKeys.put(5, "analysisVm");
      sKeys.put(6, "bgColor");
      sKeys.put(7, "bgUrl");
      sKeys.put(8, "bottomTvColor");
      sKeys.put(9, "cView");
      sKeys.put(10, "cacheSize");
      sKeys.put(11, "childVm");
      sKeys.put(12, "clickHandel");
      sKeys.put(13, "clickHandler");
      sKeys.put(14, "colorContent");
      sKeys.put(15, "data");
      sKeys.put(16, "dataBean");
      // Names that differ only in letter case, such as "dataBean" and "databean", are separate
      // entries with separate ids, so lookups must use the exact spelling.
      sKeys.put(17, "dataList");
      sKeys.put(18, "databean");
      sKeys.put(19, "detelePageVm");
      sKeys.put(20, "dialog");
      sKeys.put(21, "fileName");
      sKeys.put(22, "homeVm");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "isVideo");
      sKeys.put(25, "islinkVideo");
      sKeys.put(26, "list");
      sKeys.put(27, "listAdapder");
      sKeys.put(28, "listVm");
      sKeys.put(29, "loginBg");
      sKeys.put(30, "loginVm");
      sKeys.put(31, "mainVM");
      sKeys.put(32, "mbVm");
      sKeys.put(33, "memeberAdapder");
      sKeys.put(34, "mineVm");
      sKeys.put(35, "msgBean");
      sKeys.put(36, "musicAdapder");
      sKeys.put(37, "musicDruation");
      sKeys.put(38, "musicMsg");
      sKeys.put(39, "musicName");
      sKeys.put(40, "musicNum");
      sKeys.put(41, "musiccMsg");
      sKeys.put(42, "payVm");
      sKeys.put(43, "perDay");
      sKeys.put(44, "phoneVm");
      sKeys.put(45, "playName");
      sKeys.put(46, "playStyle");
      sKeys.put(47, "playUrl");
      sKeys.put(48, "position");
      sKeys.put(49, "price");
      sKeys.put(50, "rideoVm");
      sKeys.put(51, "showContent");
      sKeys.put(52, "solidColor");
      sKeys.put(53, "splVm");
      sKeys.put(54, "stVm");
      sKeys.put(55, "strokeColor");
      sKeys.put(56, "textColor");
      sKeys.put(57, "textContent");
      sKeys.put(58, "timeLong");
      sKeys.put(59, "titleAdapder");
      sKeys.put(60, "titleColor");
      sKeys.put(61, "titleContent");
      sKeys.put(62, "titleName");
      sKeys.put(63, "titleTextColor");
      sKeys.put(64, "ttileName");
      sKeys.put(65, "type");
      sKeys.put(66, "userNameContent");
      sKeys.put(67, "versionCode");
      sKeys.put(68, "videoName");
      sKeys.put(69, "videoVm");
      // Highest id, 70; an id above it, or a negative one, is absent and makes convertBrIdToString
      // return null.
      sKeys.put(70, "vipLongTime");
    }

    /**
     * The private constructor prevents instances; only the static sKeys table is meant to be used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from a root view's tag string to its R.layout id, read by getLayoutId; it must
   * hold the same 37 layouts and tag strings that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap created with capacity 37 for the 37 entries; tags are compared with exact,
     * case-sensitive string equality.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string the matching case
      // in getDataBinder compares against.
      sKeys.put("layout/activity_about_us_0", com.calleza.himusic.R.layout.activity_about_us);
      sKeys.put("layout/activity_agreement_0", com.calleza.himusic.R.layout.activity_agreement);
      sKeys.put("layout/activity_detele_0", com.calleza.himusic.R.layout.activity_detele);
      sKeys.put("layout/activity_login_0", com.calleza.himusic.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.calleza.himusic.R.layout.activity_main);
      sKeys.put("layout/activity_member_0", com.calleza.himusic.R.layout.activity_member);
      sKeys.put("layout/activity_music_list_0", com.calleza.himusic.R.layout.activity_music_list);
      sKeys.put("layout/activity_phone_login_0", com.calleza.himusic.R.layout.activity_phone_login);
      sKeys.put("layout/activity_pre_view_rideo_0", com.calleza.himusic.R.layout.activity_pre_view_rideo);
      sKeys.put("layout/activity_setting_0", com.calleza.himusic.R.layout.activity_setting);
      sKeys.put("layout/activity_splach_0", com.calleza.himusic.R.layout.activity_splach);
      sKeys.put("layout/activity_video_0", com.calleza.himusic.R.layout.activity_video);
      sKeys.put("layout/activity_wxentry_0", com.calleza.himusic.R.layout.activity_wxentry);
      sKeys.put("layout/activity_wxpay_entry_0", com.calleza.himusic.R.layout.activity_wxpay_entry);
      sKeys.put("layout/cancellation_item_0", com.calleza.himusic.R.layout.cancellation_item);
      sKeys.put("layout/create_floder_layout_0", com.calleza.himusic.R.layout.create_floder_layout);
      sKeys.put("layout/delete_tips_layout_0", com.calleza.himusic.R.layout.delete_tips_layout);
      sKeys.put("layout/fragment_analysis_0", com.calleza.himusic.R.layout.fragment_analysis);
      sKeys.put("layout/fragment_analysis_child_0", com.calleza.himusic.R.layout.fragment_analysis_child);
      sKeys.put("layout/fragment_home_0", com.calleza.himusic.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.calleza.himusic.R.layout.fragment_mine);
      sKeys.put("layout/goods_item_0", com.calleza.himusic.R.layout.goods_item);
      // The full resource name appears in both the key and the value, so a renamed layout must be
      // changed in both places and in the matching case.
      sKeys.put("layout/home_page_tile_time_down_holder_flipper_0", com.calleza.himusic.R.layout.home_page_tile_time_down_holder_flipper);
      sKeys.put("layout/layout_global_center_loading_0", com.calleza.himusic.R.layout.layout_global_center_loading);
      sKeys.put("layout/library_item_layout_0", com.calleza.himusic.R.layout.library_item_layout);
      sKeys.put("layout/more_ability_layout_0", com.calleza.himusic.R.layout.more_ability_layout);
      sKeys.put("layout/movies_video_item_layout_0", com.calleza.himusic.R.layout.movies_video_item_layout);
      sKeys.put("layout/music_library_item_0", com.calleza.himusic.R.layout.music_library_item);
      sKeys.put("layout/music_list_item_layout_0", com.calleza.himusic.R.layout.music_list_item_layout);
      sKeys.put("layout/music_list_popup_layout_0", com.calleza.himusic.R.layout.music_list_popup_layout);
      sKeys.put("layout/save_rideo_layout_0", com.calleza.himusic.R.layout.save_rideo_layout);
      sKeys.put("layout/setting_music_success_layout_0", com.calleza.himusic.R.layout.setting_music_success_layout);
      sKeys.put("layout/title_item_layout_0", com.calleza.himusic.R.layout.title_item_layout);
      sKeys.put("layout/title_list_item_layout_0", com.calleza.himusic.R.layout.title_list_item_layout);
      sKeys.put("layout/user_agreement_item_0", com.calleza.himusic.R.layout.user_agreement_item);
      sKeys.put("layout/user_premission_layout_0", com.calleza.himusic.R.layout.user_premission_layout);
      // Last of 37 entries; a tag with no entry here makes getLayoutId return 0.
      sKeys.put("layout/wechar_pay_layout_0", com.calleza.himusic.R.layout.wechar_pay_layout);
    }

    /**
     * The private constructor prevents instances, as in InnerBrLookup; the table is reached only
     * through the static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
