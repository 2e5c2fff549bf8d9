/*
 * Typed handle for the activity_about_us layout: the static inflate and bind methods build an
 * instance through ViewDataBinding, exposing the logo view and an aboutUsVm variable whose setter
 * a subclass supplies. Overloads without a component delegate to the four-argument inflate or the
 * two-argument bind.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  /**
   * Holds whatever setAboutUsVm stored; it stays null until that setter runs, and getAboutUsVm
   * returns it as is.
   */
  public EmptyVIewMoldel mAboutUsVm;

  /**
   * appLogo is final, so it stays tied to the view passed in here for the life of the binding.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
  }

  public abstract void setAboutUsVm(@Nullable EmptyVIewMoldel aboutUsVm);

  public EmptyVIewMoldel getAboutUsVm() {
    return mAboutUsVm;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_about_us into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast throws ClassCastException if the returned binding
    // is not an ActivityAboutUsBinding.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
