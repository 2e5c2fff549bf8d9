/*
 * Binding for the user_agreement_item layout: it only gathers final references to a background
 * image, a LinearLayout and five text views. It has no @Bindable variables or setters, so callers
 * set text and listeners on these views directly after inflate or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;

public abstract class UserAgreementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeBg;

  @NonNull
  public final TextView agreeContentTv;

  @NonNull
  public final LinearLayout agreeLinLogin;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView noAgreeTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTv;

  public UserAgreementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeBg, TextView agreeContentTv, LinearLayout agreeLinLogin, TextView agreeTv,
      TextView noAgreeTv, TextView tips, TextView tipsTv) {
    // The seven views are fixed at construction and cannot be replaced, as every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBg = agreeBg;
    this.agreeContentTv = agreeContentTv;
    this.agreeLinLogin = agreeLinLogin;
    this.agreeTv = agreeTv;
    this.noAgreeTv = noAgreeTv;
    this.tips = tips;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static UserAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set;
    // attachToRoot decides whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAgreementItemBinding>inflateInternal(inflater, R.layout.user_agreement_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserAgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root stays detached.
    return ViewDataBinding.<UserAgreementItemBinding>inflateInternal(inflater, R.layout.user_agreement_item, null, false, component);
  }

  public static UserAgreementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAgreementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from user_agreement_item, since that id chooses the binding
    // class.
    return (UserAgreementItemBinding)bind(component, view, R.layout.user_agreement_item);
  }
}
