/*
 * Typed handle for the activity_agreement layout, exposing two Titleutil views, a WebView and two
 * variables, aaMv and titleContent, whose setters a subclass implements. Static inflate overloads
 * go through ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, with
 * the versions that take no component passing the default one.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Titleutil titleAgreement;

  @NonNull
  public final Titleutil titleAgreement2;

  @NonNull
  public final WebView wbView;

  /**
   * Set only through setAaMv; null until then.
   */
  public EmptyVIewMoldel mAaMv;

  /**
   * Nullable title text stored by setTitleContent; getTitleContent returns it unchanged.
   */
  public String mTitleContent;

  /**
   * The three views are stored in final fields in parameter order; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Titleutil titleAgreement, Titleutil titleAgreement2, WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleAgreement = titleAgreement;
    this.titleAgreement2 = titleAgreement2;
    this.wbView = wbView;
  }

  public abstract void setAaMv(@Nullable EmptyVIewMoldel aaMv);

  public EmptyVIewMoldel getAaMv() {
    return mAaMv;
  }

  public abstract void setTitleContent(@Nullable String titleContent);

  @Nullable
  public String getTitleContent() {
    return mTitleContent;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_agreement into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the view unattached, without layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding for an existing view; the cast throws ClassCastException if the returned
    // binding is not an ActivityAgreementBinding.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
