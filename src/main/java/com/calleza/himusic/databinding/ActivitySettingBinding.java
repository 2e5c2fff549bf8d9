/*
 * Holds typed references to the six views of the activity_setting layout, five LinearLayout views
 * and a Titleutil, plus four bindable variables: a ClickHandlerAdapedr, an EmptyVIewMoldel and two
 * strings. The static factories inflate or bind that layout through ViewDataBinding. The abstract
 * setters leave storing each variable to a concrete subclass, while the getters return the fields.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor.
   */
  @NonNull
  public final LinearLayout appUpgradeLin;

  @NonNull
  public final LinearLayout cleanLin;

  @NonNull
  public final LinearLayout iconLogoutLin;

  @NonNull
  public final LinearLayout privacyAgreementLin;

  @NonNull
  public final Titleutil settingTitle;

  @NonNull
  public final LinearLayout userAfreementLin;

  /**
   * Public, but direct writes skip the abstract setters, so change these through the set methods.
   */
  @Bindable
  public ClickHandlerAdapedr mClickHandler;

  @Bindable
  public EmptyVIewMoldel mStVm;

  @Bindable
  public String mCacheSize;

  /**
   * mVersionCode is a String, so a numeric version must be converted to text before setVersionCode
   * receives it.
   */
  @Bindable
  public String mVersionCode;

  /**
   * super runs first with the component, root and local field count; each view then goes into the
   * field of the same name.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appUpgradeLin, LinearLayout cleanLin, LinearLayout iconLogoutLin,
      LinearLayout privacyAgreementLin, Titleutil settingTitle, LinearLayout userAfreementLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpgradeLin = appUpgradeLin;
    this.cleanLin = cleanLin;
    this.iconLogoutLin = iconLogoutLin;
    this.privacyAgreementLin = privacyAgreementLin;
    this.settingTitle = settingTitle;
    this.userAfreementLin = userAfreementLin;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  public abstract void setStVm(@Nullable EmptyVIewMoldel stVm);

  public EmptyVIewMoldel getStVm() {
    return mStVm;
  }

  /**
   * Abstract, so the concrete subclass stores the value; null is allowed.
   */
  public abstract void setCacheSize(@Nullable String cacheSize);

  @Nullable
  public String getCacheSize() {
    return mCacheSize;
  }

  public abstract void setVersionCode(@Nullable String versionCode);

  @Nullable
  public String getVersionCode() {
    return mVersionCode;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(); the four-argument overload does
   * the actual inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through; with attachToRoot true the layout is added to root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
