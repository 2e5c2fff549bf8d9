/*
 * Abstract binding for activity_video. It holds the Titleutil header view, the RecyclerView, and
 * three view variables: adapder, clickHandler and videoVm. The subclass implements the setters and
 * decides which variable changes cause a rebind. Static inflate and bind factories resolve
 * R.layout.activity_video and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MoviesVIdeoAdapder;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final Titleutil musicTitle;

  @NonNull
  public final RecyclerView videoList;

  /**
   * The subclass reads this in executeBindings and passes it with videoVm's music list to the
   * RecyclerView binding adapter.
   */
  public MoviesVIdeoAdapder mAdapder;

  /**
   * The subclass keeps no dirty bit for this field, so changing it does not rebind any view.
   */
  public ClickHandlerAdapedr mClickHandler;

  /**
   * Supplies the musicList LiveData that the subclass observes and turns into the RecyclerView's
   * data.
   */
  public EmptyVIewMoldel mVideoVm;

  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Titleutil musicTitle, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicTitle = musicTitle;
    this.videoList = videoList;
  }

  public MoviesVIdeoAdapder getAdapder() {
    return mAdapder;
  }

  public abstract void setAdapder(@Nullable MoviesVIdeoAdapder adapder);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public EmptyVIewMoldel getVideoVm() {
    return mVideoVm;
  }

  public abstract void setVideoVm(@Nullable EmptyVIewMoldel videoVm);

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_video layout.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
