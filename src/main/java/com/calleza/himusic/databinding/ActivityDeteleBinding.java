/*
 * Typed handle for the activity_detele layout, holding three view references (deleteLin,
 * deleteTitle, selectAllTv) and four variables: detelePageVm, adapder, type and clickHandler. Each
 * variable is a public field paired with an abstract setter that a subclass implements and a
 * getter that returns the field. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with activity_detele, and bind overloads through
 * ViewDataBinding.bind; the overloads that take no component pass the default one.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityDeteleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteLin;

  @NonNull
  public final TextView deleteTitle;

  @NonNull
  public final TextView selectAllTv;

  public EmptyVIewMoldel mDetelePageVm;

  /**
   * Adapter instance handed in as a variable; null until setAdapder runs.
   */
  public MusicListAdapder mAdapder;

  public Integer mType;

  /**
   * Click handler of type ClickHandlerAdapedr; null until setClickHandler runs.
   */
  public ClickHandlerAdapedr mClickHandler;

  /**
   * deleteLin, deleteTitle and selectAllTv are final, fixed here for the life of the binding.
   */
  public ActivityDeteleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteLin, TextView deleteTitle, TextView selectAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLin = deleteLin;
    this.deleteTitle = deleteTitle;
    this.selectAllTv = selectAllTv;
  }

  public abstract void setDetelePageVm(@Nullable EmptyVIewMoldel detelePageVm);

  public EmptyVIewMoldel getDetelePageVm() {
    return mDetelePageVm;
  }

  public abstract void setAdapder(@Nullable MusicListAdapder adapder);

  public MusicListAdapder getAdapder() {
    return mAdapder;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityDeteleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeteleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeteleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_detele into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detele, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeteleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view tree unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detele, null, false, component);
  }

  public static ActivityDeteleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeteleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an ActivityDeteleBinding.
    return (ActivityDeteleBinding)bind(component, view, R.layout.activity_detele);
  }
}
