/*
 * Binds fragment_home, the largest of these layouts. It has 25 views, among them two
 * RecyclerViews, a SeekBar and a ProgressBar, and nine bound variables, including two list
 * adapters, a View, a view model and two data beans. Views come in through the constructor and are
 * fixed in final fields. Variables go through abstract setters, supplied by the concrete subclass
 * the factories return, and are read back through getters. All factories resolve to
 * R.layout.fragment_home.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicLibraryAdapder;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.bean.DeteleMusicbean;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMusicTv;

  /**
   * Typed as ConstraintLayout, so its layout-specific methods need no cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView hmTitleImg;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final TextView musicCurrentTime;

  @NonNull
  public final View musicFrequentlyLine;

  @NonNull
  public final TextView musicFrequentlyTv;

  @NonNull
  public final View musicLibraryLine;

  @NonNull
  public final TextView musicLibraryTitle;

  @NonNull
  public final TextView musicLibraryTv;

  /**
   * musicList and musicRecyclerview are separate RecyclerViews. This class does not tie either one
   * to a particular adapter field.
   */
  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final ImageView musicListLinImg;

  @NonNull
  public final TextView musicLongTimeTv;

  @NonNull
  public final TextView musicNameTv;

  @NonNull
  public final ImageView musicPlayLinImg;

  @NonNull
  public final RecyclerView musicRecyclerview;

  @NonNull
  public final SeekBar musicSb;

  @NonNull
  public final LinearLayout placrholderLin;

  @NonNull
  public final TextView playAllTv;

  @NonNull
  public final ImageView playMusicAllImg;

  @NonNull
  public final ImageView playTypeImg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout videoPalyLin;

  /**
   * Held as a String rather than a number, so any count must be turned into text before it is set.
   */
  @Nullable
  public String mMusicNum;

  @Nullable
  public String mVideoName;

  @Nullable
  public MusicBean mMsgBean;

  /**
   * There are two adapter variables of different types, and this class does not assign either one
   * to a RecyclerView.
   */
  @Nullable
  public MusicListAdapder mListAdapder;

  @Nullable
  public MusicLibraryAdapder mMusicAdapder;

  /**
   * A View supplied as a bound variable, separate from the 25 final view fields.
   */
  @Nullable
  public View mCView;

  /**
   * Null until setHomeVm is called, like every variable field here.
   */
  @Nullable
  public EmptyVIewMoldel mHomeVm;

  @Nullable
  public DeteleMusicbean mDatabean;

  @Nullable
  public ClickHandlerAdapedr mClickHandler;

  /**
   * The 25 view parameters follow the alphabetical order of the field names, and callers must keep
   * that order. For example, musicLibraryTitle and musicLibraryTv are both TextViews, so swapping
   * them compiles but wires the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMusicTv, ConstraintLayout constraintLayout, View coverView, ImageView deleteImg,
      ImageView hmTitleImg, ImageView imageMusic, TextView musicCurrentTime,
      View musicFrequentlyLine, TextView musicFrequentlyTv, View musicLibraryLine,
      TextView musicLibraryTitle, TextView musicLibraryTv, RecyclerView musicList,
      ImageView musicListLinImg, TextView musicLongTimeTv, TextView musicNameTv,
      ImageView musicPlayLinImg, RecyclerView musicRecyclerview, SeekBar musicSb,
      LinearLayout placrholderLin, TextView playAllTv, ImageView playMusicAllImg,
      ImageView playTypeImg, ProgressBar progressbar, RelativeLayout videoPalyLin) {
    // The views are stored after super returns, so the base class cannot reach these fields during
    // its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMusicTv = addMusicTv;
    this.constraintLayout = constraintLayout;
    this.coverView = coverView;
    this.deleteImg = deleteImg;
    this.hmTitleImg = hmTitleImg;
    this.imageMusic = imageMusic;
    this.musicCurrentTime = musicCurrentTime;
    this.musicFrequentlyLine = musicFrequentlyLine;
    this.musicFrequentlyTv = musicFrequentlyTv;
    this.musicLibraryLine = musicLibraryLine;
    this.musicLibraryTitle = musicLibraryTitle;
    this.musicLibraryTv = musicLibraryTv;
    this.musicList = musicList;
    this.musicListLinImg = musicListLinImg;
    this.musicLongTimeTv = musicLongTimeTv;
    this.musicNameTv = musicNameTv;
    this.musicPlayLinImg = musicPlayLinImg;
    this.musicRecyclerview = musicRecyclerview;
    this.musicSb = musicSb;
    this.placrholderLin = placrholderLin;
    this.playAllTv = playAllTv;
    this.playMusicAllImg = playMusicAllImg;
    this.playTypeImg = playTypeImg;
    this.progressbar = progressbar;
    this.videoPalyLin = videoPalyLin;
  }

  public abstract void setMusicNum(@Nullable String musicNum);

  @Nullable
  public String getMusicNum() {
    return mMusicNum;
  }

  public abstract void setVideoName(@Nullable String videoName);

  @Nullable
  public String getVideoName() {
    return mVideoName;
  }

  public abstract void setMsgBean(@Nullable MusicBean msgBean);

  @Nullable
  public MusicBean getMsgBean() {
    // May return null before setMsgBean is called.
    return mMsgBean;
  }

  public abstract void setListAdapder(@Nullable MusicListAdapder listAdapder);

  public MusicListAdapder getListAdapder() {
    // Carries no @Nullable annotation, but it returns null until setListAdapder is called. The
    // same holds for getMusicAdapder, getCView, getHomeVm and getClickHandler.
    return mListAdapder;
  }

  public abstract void setMusicAdapder(@Nullable MusicLibraryAdapder musicAdapder);

  public MusicLibraryAdapder getMusicAdapder() {
    return mMusicAdapder;
  }

  public abstract void setCView(@Nullable View cView);

  public View getCView() {
    return mCView;
  }

  public abstract void setHomeVm(@Nullable EmptyVIewMoldel homeVm);

  public EmptyVIewMoldel getHomeVm() {
    return mHomeVm;
  }

  public abstract void setDatabean(@Nullable DeteleMusicbean databean);

  @Nullable
  public DeteleMusicbean getDatabean() {
    return mDatabean;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, with no parent
    // layout params applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must be the root of an
    // inflated fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
