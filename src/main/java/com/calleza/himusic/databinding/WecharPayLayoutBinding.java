/*
 * Base class for wechar_pay_layout that only knows how to create its binding. The four inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.wechar_pay_layout, and the
 * two bind overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

/**
 * Binding for R.layout.wechar_pay_layout: no view references and no variables.
 */
public abstract class WecharPayLayoutBinding extends ViewDataBinding {
  public WecharPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The layout declares no observables, so callers pass 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WecharPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WecharPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent and returns its binding; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<WecharPayLayoutBinding>inflateInternal(inflater, R.layout.wechar_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WecharPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WecharPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached to anything; the caller places it.
    return ViewDataBinding.<WecharPayLayoutBinding>inflateInternal(inflater, R.layout.wechar_pay_layout, null, false, component);
  }

  public static WecharPayLayoutBinding bind(@NonNull View view) {
    // Looks up the binding with the default component; the two-argument overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WecharPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wechar_pay_layout, since the layout id is fixed
    // here.
    return (WecharPayLayoutBinding)bind(component, view, R.layout.wechar_pay_layout);
  }
}
