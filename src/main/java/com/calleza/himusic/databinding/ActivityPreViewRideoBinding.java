/*
 * Holds typed references to the seven views of the activity_pre_view_rideo layout, plus two
 * bindable variables: an image URL string and an EmptyVIewMoldel. The static factories inflate or
 * bind that layout through ViewDataBinding. The setters are abstract, so a concrete subclass
 * stores each variable, and the getters return the fields.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityPreViewRideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playMusicImg;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final Titleutil preTitle;

  /**
   * progreeTv is a TextView and progress is the SeekBar, so the two are separate views.
   */
  @NonNull
  public final TextView progreeTv;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView saveMusicTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Public, but assigning it directly skips setImageUrl, so change it through the setter.
   */
  @Bindable
  public String mImageUrl;

  @Bindable
  public EmptyVIewMoldel mRideoVm;

  /**
   * super must run first with the component, root and local field count; each view then goes into
   * the field of the same name.
   */
  public ActivityPreViewRideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playMusicImg, ImageView posterImg, Titleutil preTitle, TextView progreeTv,
      SeekBar progress, TextView saveMusicTv, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playMusicImg = playMusicImg;
    this.posterImg = posterImg;
    this.preTitle = preTitle;
    this.progreeTv = progreeTv;
    this.progress = progress;
    this.saveMusicTv = saveMusicTv;
    this.totalTv = totalTv;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Abstract, so the concrete subclass implements it; null is allowed.
   */
  public abstract void setRideoVm(@Nullable EmptyVIewMoldel rideoVm);

  public EmptyVIewMoldel getRideoVm() {
    return mRideoVm;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(); the four-argument overload does
   * the actual inflation.
   */
  @NonNull
  public static ActivityPreViewRideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreViewRideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreViewRideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through; with attachToRoot true the layout is added to root.
    return ViewDataBinding.<ActivityPreViewRideoBinding>inflateInternal(inflater, R.layout.activity_pre_view_rideo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreViewRideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityPreViewRideoBinding>inflateInternal(inflater, R.layout.activity_pre_view_rideo, null, false, component);
  }

  public static ActivityPreViewRideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreViewRideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pre_view_rideo.
    return (ActivityPreViewRideoBinding)bind(component, view, R.layout.activity_pre_view_rideo);
  }
}
