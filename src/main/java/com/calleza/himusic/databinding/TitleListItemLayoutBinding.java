/*
 * Binding for the title_list_item_layout layout: it exposes a name-line View and a title TextView,
 * and one @Bindable string, mTtileName. An instance is created by inflate or bind, and the string
 * reaches the layout through the abstract setTtileName implemented by a subclass. getTtileName
 * returns the stored field.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;

public abstract class TitleListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView titleNameTv;

  @Bindable
  public String mTtileName;

  public TitleListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nameLine, TextView titleNameTv) {
    // The line view and title view are final, set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLine = nameLine;
    this.titleNameTv = titleNameTv;
  }

  public abstract void setTtileName(@Nullable String ttileName);

  @Nullable
  public String getTtileName() {
    return mTtileName;
  }

  @NonNull
  public static TitleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleListItemLayoutBinding>inflateInternal(inflater, R.layout.title_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot() before it is shown.
    return ViewDataBinding.<TitleListItemLayoutBinding>inflateInternal(inflater, R.layout.title_list_item_layout, null, false, component);
  }

  public static TitleListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from title_list_item_layout fits, because that layout id selects the
    // binding class.
    return (TitleListItemLayoutBinding)bind(component, view, R.layout.title_list_item_layout);
  }
}
