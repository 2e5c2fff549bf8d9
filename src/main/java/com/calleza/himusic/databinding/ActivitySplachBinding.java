/*
 * Abstract binding for the activity_splach layout. It holds the layout's ImageView and the splVm
 * view model, and provides static factories that return this type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_splach. Every bind overload casts the
 * base bind result for the same layout, so callers get the concrete subclass without naming it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivitySplachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView textImg;

  /**
   * Written only by the subclass's setSplVm; getSplVm just reads this field back.
   */
  public EmptyVIewMoldel mSplVm;

  public ActivitySplachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView textImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textImg = textImg;
  }

  public EmptyVIewMoldel getSplVm() {
    return mSplVm;
  }

  public abstract void setSplVm(@Nullable EmptyVIewMoldel splVm);

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplachBinding>inflateInternal(inflater, R.layout.activity_splach, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as a null root and attachToRoot false.
   */
  @NonNull
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplachBinding>inflateInternal(inflater, R.layout.activity_splach, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_splach layout, since the base bind call
   * looks the binding up for that layout id.
   */
  public static ActivitySplachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplachBinding)bind(component, view, R.layout.activity_splach);
  }
}
