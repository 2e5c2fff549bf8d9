/*
 * Binding for the setting_music_success_layout layout: it keeps a logo ImageView and a success
 * TextView, and two @Bindable variables, a click handler and a dialog helper. A caller obtains it
 * through inflate or bind, then sets both variables through the abstract setters implemented by a
 * subclass. The getters simply return the stored fields.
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

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.base.CommonDialogUtil;

public abstract class SettingMusicSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView successTv;

  @Bindable
  public ClickHandlerAdapedr mClickHandler;

  @Bindable
  public CommonDialogUtil mDialog;

  public SettingMusicSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImg, TextView successTv) {
    // No observable local fields are counted beyond _localFieldCount, and the two views are fixed
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImg = logoImg;
    this.successTv = successTv;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDialog(@Nullable CommonDialogUtil dialog);

  public CommonDialogUtil getDialog() {
    return mDialog;
  }

  @NonNull
  public static SettingMusicSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMusicSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingMusicSuccessLayoutBinding>inflateInternal(inflater, R.layout.setting_music_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingMusicSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMusicSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates setting_music_success_layout with no parent, leaving the root unattached for the
    // caller to place.
    return ViewDataBinding.<SettingMusicSuccessLayoutBinding>inflateInternal(inflater, R.layout.setting_music_success_layout, null, false, component);
  }

  public static SettingMusicSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingMusicSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; it must come from setting_music_success_layout, since that layout id
    // selects the binding built.
    return (SettingMusicSuccessLayoutBinding)bind(component, view, R.layout.setting_music_success_layout);
  }
}
