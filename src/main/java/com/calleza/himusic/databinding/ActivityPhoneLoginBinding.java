/*
 * Holds typed references to the eleven views of the activity_phone_login layout, including two
 * EditText inputs, plus two bindable variables: a PhoneLoginViewMoldel and a boxed Integer. The
 * static factories inflate or bind that layout through ViewDataBinding. The abstract setters leave
 * storing each variable to a concrete subclass.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.viewmoldel.PhoneLoginViewMoldel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView agreeBg;

  @NonNull
  public final ImageView appTextIcon;

  /**
   * The two EditText fields expose the typed text directly, for example through
   * phoneNumEt.getText().
   */
  @NonNull
  public final EditText authenticationCodeEt;

  @NonNull
  public final TextView authenticationCodeLoginTv;

  @NonNull
  public final TextView authenticationCodeTv;

  @NonNull
  public final LinearLayout codeLin;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final LinearLayout loginAgreeLin;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final LinearLayout phoneNumLin;

  @NonNull
  public final TextView userTipsTv;

  /**
   * Public, but writing it directly skips setPhoneVm, so use the setter to change it.
   */
  @Bindable
  public PhoneLoginViewMoldel mPhoneVm;

  /**
   * A boxed Integer so it can be null; unboxing a null getLoginBg() into an int throws
   * NullPointerException.
   */
  @Bindable
  public Integer mLoginBg;

  /**
   * The super call with the component, root and local field count must come first; the view
   * arguments then go into the fields of the same name.
   */
  public ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeBg, ImageView appTextIcon, EditText authenticationCodeEt,
      TextView authenticationCodeLoginTv, TextView authenticationCodeTv, LinearLayout codeLin,
      ImageView iconImg, LinearLayout loginAgreeLin, EditText phoneNumEt, LinearLayout phoneNumLin,
      TextView userTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBg = agreeBg;
    this.appTextIcon = appTextIcon;
    this.authenticationCodeEt = authenticationCodeEt;
    this.authenticationCodeLoginTv = authenticationCodeLoginTv;
    this.authenticationCodeTv = authenticationCodeTv;
    this.codeLin = codeLin;
    this.iconImg = iconImg;
    this.loginAgreeLin = loginAgreeLin;
    this.phoneNumEt = phoneNumEt;
    this.phoneNumLin = phoneNumLin;
    this.userTipsTv = userTipsTv;
  }

  public abstract void setPhoneVm(@Nullable PhoneLoginViewMoldel phoneVm);

  public PhoneLoginViewMoldel getPhoneVm() {
    return mPhoneVm;
  }

  /**
   * Abstract, so the concrete subclass implements it; it accepts null.
   */
  public abstract void setLoginBg(@Nullable Integer loginBg);

  @Nullable
  public Integer getLoginBg() {
    return mLoginBg;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(); the four-argument overload does
   * the actual inflation.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot true the inflated layout is added to
    // root.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null root and false, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_phone_login.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
