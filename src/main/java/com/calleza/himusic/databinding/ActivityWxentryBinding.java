/*
 * Abstract binding for activity_wxentry. It exposes no views, only the loginVm variable of type
 * WeCharViewMoldel, which the subclass sets. Its static inflate and bind overloads resolve
 * R.layout.activity_wxentry through ViewDataBinding and cast the result to this type. They take
 * DataBindingUtil's default component when none is given.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.viewmoldel.WeCharViewMoldel;

public abstract class ActivityWxentryBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setLoginVm; getLoginVm reads it back.
   */
  public WeCharViewMoldel mLoginVm;

  public ActivityWxentryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public WeCharViewMoldel getLoginVm() {
    return mLoginVm;
  }

  public abstract void setLoginVm(@Nullable WeCharViewMoldel loginVm);

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxentryBinding>inflateInternal(inflater, R.layout.activity_wxentry, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxentryBinding>inflateInternal(inflater, R.layout.activity_wxentry, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_wxentry layout.
   */
  public static ActivityWxentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxentryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxentryBinding)bind(component, view, R.layout.activity_wxentry);
  }
}
