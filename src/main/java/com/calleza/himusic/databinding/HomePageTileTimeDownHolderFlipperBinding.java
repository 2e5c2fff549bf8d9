/*
 * Exposes the two views of the home_page_tile_time_down_holder_flipper layout and the single
 * PaymentsBean variable bound to them. Callers obtain an instance with inflate or bind and hand a
 * PaymentsBean to setData. The concrete binding stores the bean in mData and updates ivLeftImg and
 * ivRightImg from it, while getData only reads the field back.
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
import com.calleza.himusic.bean.PaymentsBean;

@SuppressWarnings("unused")
public abstract class HomePageTileTimeDownHolderFlipperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftImg;

  /**
   * Declared as a TextView, so text rather than a drawable is set on it.
   */
  @NonNull
  public final TextView ivRightImg;

  public PaymentsBean mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it. The
   * two views are stored as given.
   */
  public HomePageTileTimeDownHolderFlipperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeftImg, TextView ivRightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftImg = ivLeftImg;
    this.ivRightImg = ivRightImg;
  }

  /**
   * Implemented by the concrete binding, which registers the bean for change events as well as
   * storing it.
   */
  public abstract void setData(@Nullable PaymentsBean data);

  @Nullable
  public PaymentsBean getData() {
    return mData;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(). The
   * single-argument form inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static HomePageTileTimeDownHolderFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageTileTimeDownHolderFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageTileTimeDownHolderFlipperBinding>inflateInternal(inflater, R.layout.home_page_tile_time_down_holder_flipper, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageTileTimeDownHolderFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageTileTimeDownHolderFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageTileTimeDownHolderFlipperBinding>inflateInternal(inflater, R.layout.home_page_tile_time_down_holder_flipper, null, false, component);
  }

  /**
   * Looks the view up by the flipper layout id, so it must be the root of that layout.
   */
  public static HomePageTileTimeDownHolderFlipperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageTileTimeDownHolderFlipperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomePageTileTimeDownHolderFlipperBinding)bind(component, view, R.layout.home_page_tile_time_down_holder_flipper);
  }
}
