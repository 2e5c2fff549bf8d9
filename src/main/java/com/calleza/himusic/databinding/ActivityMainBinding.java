/*
 * Typed handle for the activity_main layout, exposing a NoSclloViewpager, a RadioGroup with three
 * MyRadioButton tabs, an ImageView and one variable, mainVM. setMainVM is abstract and left to a
 * subclass, and getMainVM returns the field. The inflate overloads go through
 * ViewDataBinding.inflateInternal with activity_main and the bind overloads through
 * ViewDataBinding.bind; the versions that take no component pass the default one.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.util.MyRadioButton;
import com.calleza.himusic.util.NoSclloViewpager;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView analusisImg;

  @NonNull
  public final MyRadioButton analusisRb;

  @NonNull
  public final MyRadioButton homeRb;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final NoSclloViewpager mainVp;

  @NonNull
  public final MyRadioButton mineRb;

  /**
   * Null until setMainVM runs; getMainVM returns it as is.
   */
  public EmptyVIewMoldel mMainVM;

  /**
   * Parameters follow the alphabetical field order, not the slot order the subclass uses, so
   * ActivityMainBindingImpl picks its array slots to match this order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView analusisImg, MyRadioButton analusisRb, MyRadioButton homeRb, RadioGroup mainRg,
      NoSclloViewpager mainVp, MyRadioButton mineRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analusisImg = analusisImg;
    this.analusisRb = analusisRb;
    this.homeRb = homeRb;
    this.mainRg = mainRg;
    this.mainVp = mainVp;
    this.mineRb = mineRb;
  }

  public abstract void setMainVM(@Nullable EmptyVIewMoldel mainVM);

  public EmptyVIewMoldel getMainVM() {
    return mMainVM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree unattached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
