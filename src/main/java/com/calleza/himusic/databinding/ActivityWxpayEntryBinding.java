/*
 * Abstract binding for activity_wxpay_entry. It exposes no views, only the payVm variable, which
 * the subclass sets. Its static inflate and bind overloads resolve R.layout.activity_wxpay_entry
 * through ViewDataBinding and cast the result to this type. They use DataBindingUtil's default
 * component when none is passed.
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
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityWxpayEntryBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPayVm; getPayVm returns it unchanged.
   */
  public EmptyVIewMoldel mPayVm;

  public ActivityWxpayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public EmptyVIewMoldel getPayVm() {
    return mPayVm;
  }

  public abstract void setPayVm(@Nullable EmptyVIewMoldel payVm);

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxpayEntryBinding>inflateInternal(inflater, R.layout.activity_wxpay_entry, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxpayEntryBinding>inflateInternal(inflater, R.layout.activity_wxpay_entry, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_wxpay_entry layout.
   */
  public static ActivityWxpayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxpayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxpayEntryBinding)bind(component, view, R.layout.activity_wxpay_entry);
  }
}
