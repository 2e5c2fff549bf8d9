/*
 * Typed handle for the activity_login layout, with five view references and two variables, loginVm
 * and clickHandler. The setters are abstract and left to a subclass; the getters return the public
 * fields directly. Inflation goes through ViewDataBinding.inflateInternal with activity_login, and
 * bind casts the result of ViewDataBinding.bind; overloads that take no component pass the default
 * one.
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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeBg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final LinearLayout loginAgreeLin;

  @NonNull
  public final LinearLayout loginLin;

  @NonNull
  public final TextView userTipsTv;

  /**
   * Null until setLoginVm runs; the getter returns it without checks.
   */
  public EmptyVIewMoldel mLoginVm;

  /**
   * Handler object supplied through setClickHandler; null until then.
   */
  public ClickHandlerAdapedr mClickHandler;

  /**
   * The five views are stored in final fields, so they keep the references given here for the
   * binding's lifetime; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeBg, ImageView iconImg, LinearLayout loginAgreeLin, LinearLayout loginLin,
      TextView userTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBg = agreeBg;
    this.iconImg = iconImg;
    this.loginAgreeLin = loginAgreeLin;
    this.loginLin = loginLin;
    this.userTipsTv = userTipsTv;
  }

  public abstract void setLoginVm(@Nullable EmptyVIewMoldel loginVm);

  public EmptyVIewMoldel getLoginVm() {
    return mLoginVm;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and unattached, leaving the caller to add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
