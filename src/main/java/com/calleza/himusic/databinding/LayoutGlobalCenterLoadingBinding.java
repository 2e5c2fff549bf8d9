/*
 * Exposes the FrameLayout and TextView of the layout_global_center_loading layout together with
 * one String variable, showContent. Callers obtain an instance through inflate or bind and pass
 * text to setShowContent. The concrete binding stores the text and writes it into loadingTv on the
 * next binding pass, while getShowContent only returns the stored field.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;

@SuppressWarnings("unused")
public abstract class LayoutGlobalCenterLoadingBinding extends ViewDataBinding {
  /**
   * This is the layout's root view: the concrete binding maps it from slot 0.
   */
  @NonNull
  public final FrameLayout loadingFragmelayout;

  @NonNull
  public final TextView loadingTv;

  /**
   * Holds the last text given to setShowContent. It is null until set, and null is also an
   * accepted value.
   */
  public String mShowContent;

  /**
   * The views are stored as given. The concrete binding passes a _localFieldCount of 0, since a
   * String has nothing to observe.
   */
  public LayoutGlobalCenterLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout loadingFragmelayout, TextView loadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingFragmelayout = loadingFragmelayout;
    this.loadingTv = loadingTv;
  }

  /**
   * Implemented by the concrete binding, which also marks the view dirty and requests a rebind.
   */
  public abstract void setShowContent(@Nullable String showContent);

  @Nullable
  public String getShowContent() {
    return mShowContent;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout params
   * for the new tree.
   */
  @NonNull
  public static LayoutGlobalCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalCenterLoadingBinding>inflateInternal(inflater, R.layout.layout_global_center_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and the caller must add it.
   */
  @NonNull
  public static LayoutGlobalCenterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalCenterLoadingBinding>inflateInternal(inflater, R.layout.layout_global_center_loading, null, false, component);
  }

  /**
   * The lookup uses the layout_global_center_loading id, so the view must come from that layout.
   */
  public static LayoutGlobalCenterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalCenterLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGlobalCenterLoadingBinding)bind(component, view, R.layout.layout_global_center_loading);
  }
}
