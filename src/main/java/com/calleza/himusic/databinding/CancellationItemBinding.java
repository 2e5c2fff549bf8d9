/*
 * Binding for cancellation_item that holds three views, two TextViews and an ImageView, and
 * declares no variables. The constructor stores the view references it receives. The static
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.cancellation_item.
 * bind wraps an already inflated view of that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;

public abstract class CancellationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellationTv;

  @NonNull
  public final ImageView canellationFinishPage;

  @NonNull
  public final TextView tipsContentTv;

  /**
   * The three view arguments are stored as is, in the same order as the fields.
   */
  public CancellationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancellationTv, ImageView canellationFinishPage, TextView tipsContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationTv = cancellationTv;
    this.canellationFinishPage = canellationFinishPage;
    this.tipsContentTv = tipsContentTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CancellationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancellationItemBinding>inflateInternal(inflater, R.layout.cancellation_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static CancellationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancellationItemBinding>inflateInternal(inflater, R.layout.cancellation_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated cancellation_item layout.
   */
  public static CancellationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancellationItemBinding)bind(component, view, R.layout.cancellation_item);
  }
}
