/*
 * Binding for the title_item_layout layout: it holds a back ImageView and a title TextView, and
 * four @Bindable variables for the click handler, an Integer image value, the title text and an
 * Integer text color. The setters are abstract; TitleItemLayoutBindingImpl implements them by
 * storing the value, marking it dirty and scheduling a rebind. The getters read the fields back
 * unchanged.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;

public abstract class TitleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  @Bindable
  public ClickHandlerAdapedr mClickHandler;

  /**
   * Kept as a nullable Integer; TitleItemLayoutBindingImpl turns null into 0 before passing it to
   * the image loader.
   */
  @Bindable
  public Integer mImageUrl;

  @Bindable
  public String mTitleName;

  /**
   * Nullable. When null, the implementation unboxes it to 0, which as an ARGB color is fully
   * transparent.
   */
  @Bindable
  public Integer mTitleTextColor;

  public TitleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView titleTv) {
    // The two views are fixed at construction; the root view is held by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.titleTv = titleTv;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  public abstract void setImageUrl(@Nullable Integer imageUrl);

  @Nullable
  public Integer getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setTitleTextColor(@Nullable Integer titleTextColor);

  @Nullable
  public Integer getTitleTextColor() {
    return mTitleTextColor;
  }

  @NonNull
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleItemLayoutBinding>inflateInternal(inflater, R.layout.title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<TitleItemLayoutBinding>inflateInternal(inflater, R.layout.title_item_layout, null, false, component);
  }

  public static TitleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from title_item_layout, since that layout id selects the binding class.
    return (TitleItemLayoutBinding)bind(component, view, R.layout.title_item_layout);
  }
}
