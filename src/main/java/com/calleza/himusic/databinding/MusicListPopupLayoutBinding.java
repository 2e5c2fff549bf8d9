/*
 * Binding for the music_list_popup_layout layout: it keeps final references to the popup's image
 * buttons, its two text views and its RecyclerView, plus seven @Bindable variables that the
 * layout's expressions read. A caller builds it with one of the inflate methods, or attaches it to
 * an already inflated view with bind. It then hands data to the layout through the abstract
 * setters, which a concrete subclass implements. The getters only return the stored fields and
 * have no side effects.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.base.CommonDialogUtil;
import com.calleza.himusic.bean.DeteleMusicbean;

import java.util.List;

public abstract class MusicListPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closePopupImg;

  @NonNull
  public final ImageView deletePopupImg;

  @NonNull
  public final ImageView dialogPalyTypeImg;

  @NonNull
  public final TextView playListTv;

  @NonNull
  public final ImageView playMusicAllImgPopup;

  @NonNull
  public final TextView playMusicNameTv;

  @NonNull
  public final RecyclerView recyclerList;

  @Bindable
  public MusicListAdapder mAdapder;

  @Bindable
  public ClickHandlerAdapedr mClickHandler;

  @Bindable
  public List mDataList;

  @Bindable
  public DeteleMusicbean mDatabean;

  @Bindable
  public CommonDialogUtil mDialog;

  @Bindable
  public String mMusicNum;

  @Bindable
  public String mPlayName;

  public MusicListPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closePopupImg, ImageView deletePopupImg, ImageView dialogPalyTypeImg,
      TextView playListTv, ImageView playMusicAllImgPopup, TextView playMusicNameTv,
      RecyclerView recyclerList) {
    // _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
    // from it. The view arguments are stored as given and, being final, never change for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupImg = closePopupImg;
    this.deletePopupImg = deletePopupImg;
    this.dialogPalyTypeImg = dialogPalyTypeImg;
    this.playListTv = playListTv;
    this.playMusicAllImgPopup = playMusicAllImgPopup;
    this.playMusicNameTv = playMusicNameTv;
    this.recyclerList = recyclerList;
  }

  public abstract void setAdapder(@Nullable MusicListAdapder adapder);

  public MusicListAdapder getAdapder() {
    return mAdapder;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  /**
   * Accepts null; whether the list is copied or kept by reference is left to the implementing
   * subclass.
   */
  public abstract void setDataList(@Nullable List dataList);

  @Nullable
  public List getDataList() {
    return mDataList;
  }

  public abstract void setDatabean(@Nullable DeteleMusicbean databean);

  @Nullable
  public DeteleMusicbean getDatabean() {
    return mDatabean;
  }

  public abstract void setDialog(@Nullable CommonDialogUtil dialog);

  public CommonDialogUtil getDialog() {
    return mDialog;
  }

  public abstract void setMusicNum(@Nullable String musicNum);

  @Nullable
  public String getMusicNum() {
    return mMusicNum;
  }

  public abstract void setPlayName(@Nullable String playName);

  @Nullable
  public String getPlayName() {
    return mPlayName;
  }

  @NonNull
  public static MusicListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which may be null when none was registered. With
    // attachToRoot true, the inflated tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.music_list_popup_layout and returns the binding created
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<MusicListPopupLayoutBinding>inflateInternal(inflater, R.layout.music_list_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MusicListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one and the
    // view stays detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<MusicListPopupLayoutBinding>inflateInternal(inflater, R.layout.music_list_popup_layout, null, false, component);
  }

  public static MusicListPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicListPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from music_list_popup_layout, because the layout id passed here decides
    // which binding class is built for it.
    return (MusicListPopupLayoutBinding)bind(component, view, R.layout.music_list_popup_layout);
  }
}
