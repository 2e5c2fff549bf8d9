/*
 * Exposes six views of the more_ability_layout layout and five variables: a MusicListAdapder, a
 * ClickHandlerAdapedr, a CommonDialogUtil, a MusicBean and a play-style string. The concrete
 * binding implements the setters. The getters only return whatever was last stored, so until a
 * setter runs they return null.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.base.CommonDialogUtil;
import com.calleza.himusic.bean.MusicBean;

@SuppressWarnings("unused")
public abstract class MoreAbilityLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the arguments the subclass
   * passes.
   */
  @NonNull
  public final TextView cancelTvMore;

  @NonNull
  public final ImageView cycleImg;

  @NonNull
  public final LinearLayout playTypeLin;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final LinearLayout textEditLin;

  @NonNull
  public final LinearLayout tonesLin;

  /**
   * Holds an adapter object rather than plain data, so the binding keeps a reference to it for as
   * long as the binding itself is reachable.
   */
  public MusicListAdapder mAdapder;

  public ClickHandlerAdapedr mClickHandel;

  public CommonDialogUtil mDialog;

  public MusicBean mMusiccMsg;

  public String mPlayStyle;

  /**
   * The six view arguments are stored as given. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public MoreAbilityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTvMore, ImageView cycleImg, LinearLayout playTypeLin, LinearLayout shareLin,
      LinearLayout textEditLin, LinearLayout tonesLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTvMore = cancelTvMore;
    this.cycleImg = cycleImg;
    this.playTypeLin = playTypeLin;
    this.shareLin = shareLin;
    this.textEditLin = textEditLin;
    this.tonesLin = tonesLin;
  }

  /**
   * Abstract, like all five setters. The concrete implementation decides when the views refresh
   * after a change.
   */
  public abstract void setAdapder(@Nullable MusicListAdapder adapder);

  public MusicListAdapder getAdapder() {
    return mAdapder;
  }

  public abstract void setClickHandel(@Nullable ClickHandlerAdapedr clickHandel);

  /**
   * Same as getAdapder: unannotated, yet null whenever null was set or nothing was set.
   */
  public ClickHandlerAdapedr getClickHandel() {
    return mClickHandel;
  }

  public abstract void setDialog(@Nullable CommonDialogUtil dialog);

  public CommonDialogUtil getDialog() {
    return mDialog;
  }

  public abstract void setMusiccMsg(@Nullable MusicBean musiccMsg);

  @Nullable
  public MusicBean getMusiccMsg() {
    return mMusiccMsg;
  }

  public abstract void setPlayStyle(@Nullable String playStyle);

  @Nullable
  public String getPlayStyle() {
    return mPlayStyle;
  }

  /**
   * Uses the default component. When root is non-null, the inflated tree gets root's layout
   * params, and attachToRoot decides whether the tree is also added.
   */
  @NonNull
  public static MoreAbilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreAbilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreAbilityLayoutBinding>inflateInternal(inflater, R.layout.more_ability_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreAbilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates more_ability_layout with the given component, no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MoreAbilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreAbilityLayoutBinding>inflateInternal(inflater, R.layout.more_ability_layout, null, false, component);
  }

  /**
   * The view must come from more_ability_layout, since the base bind is looked up by that id.
   */
  public static MoreAbilityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreAbilityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreAbilityLayoutBinding)bind(component, view, R.layout.more_ability_layout);
  }
}
