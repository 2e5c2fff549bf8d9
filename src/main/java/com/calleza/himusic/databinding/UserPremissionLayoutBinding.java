/*
 * Binding for the user_premission_layout layout: it holds four final TextView references and no
 * @Bindable variables. Callers get it from inflate or bind and then work on the text views
 * directly.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;

public abstract class UserPremissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noSureTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTv;

  public UserPremissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noSureTv, TextView sureTv, TextView tips, TextView tipsTv) {
    // The four views are stored once and never change, as the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.noSureTv = noSureTv;
    this.sureTv = sureTv;
    this.tips = tips;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static UserPremissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPremissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPremissionLayoutBinding>inflateInternal(inflater, R.layout.user_premission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserPremissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPremissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root for the caller to attach.
    return ViewDataBinding.<UserPremissionLayoutBinding>inflateInternal(inflater, R.layout.user_premission_layout, null, false, component);
  }

  public static UserPremissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPremissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_premission_layout, since that layout id selects the binding
    // built.
    return (UserPremissionLayoutBinding)bind(component, view, R.layout.user_premission_layout);
  }
}
