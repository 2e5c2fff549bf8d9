/*
 * Holds the three variables bound into the library_item_layout layout: two Integer colors and a
 * file name. Unlike the other bindings here it exposes no view fields, so callers reach views only
 * through the root returned by getRoot. Values go in through the abstract setters, implemented by
 * a concrete binding. They come back out through getters that just return the stored fields.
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

@SuppressWarnings("unused")
public abstract class LibraryItemLayoutBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so null is a possible value alongside any int.
   */
  public Integer mColorContent;

  /**
   * Null until a setter or the subclass writes it. getFileName returns it unchanged.
   */
  public String mFileName;

  public Integer mTextColor;

  /**
   * Takes no view arguments; all three parameters go to ViewDataBinding unchanged.
   */
  public LibraryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. getColorContent only reflects what the concrete implementation stores in
   * mColorContent.
   */
  public abstract void setColorContent(@Nullable Integer colorContent);

  @Nullable
  public Integer getColorContent() {
    return mColorContent;
  }

  public abstract void setFileName(@Nullable String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Inflates library_item_layout with the default component. attachToRoot decides whether the new
   * tree is added to root right away.
   */
  @NonNull
  public static LibraryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryItemLayoutBinding>inflateInternal(inflater, R.layout.library_item_layout, root, attachToRoot, component);
  }

  /**
   * A parentless inflate: root is null and attachToRoot is false, as in the component overload
   * below.
   */
  @NonNull
  public static LibraryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibraryItemLayoutBinding>inflateInternal(inflater, R.layout.library_item_layout, null, false, component);
  }

  /**
   * Binds an existing view tree, with the default component. The layout id passed on selects which
   * binding is built.
   */
  public static LibraryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibraryItemLayoutBinding)bind(component, view, R.layout.library_item_layout);
  }
}
