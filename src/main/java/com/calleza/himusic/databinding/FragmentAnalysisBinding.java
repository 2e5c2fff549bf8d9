/*
 * Binds fragment_analysis. It exposes a NoSclloViewpager, a Titleutil and a RecyclerView, plus two
 * bound variables: an EmptyVIewMoldel and a TitleAdapder. In FragmentAnalysisBindingImpl, each
 * setter stores its variable, marks it dirty and schedules executeBindings. That pass feeds the
 * view model's title list and the adapter into titleRecyclerview. The static factories inflate the
 * layout or attach to an existing root, and they return a concrete subclass.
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
import com.calleza.himusic.adapder.TitleAdapder;
import com.calleza.himusic.util.NoSclloViewpager;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class FragmentAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final NoSclloViewpager analysisVp;

  @NonNull
  public final Titleutil musicTitle;

  @NonNull
  public final RecyclerView titleRecyclerview;

  /**
   * Read by executeBindings for its titleList LiveData. While it is null, the list binding
   * receives a null list.
   */
  @Nullable
  public EmptyVIewMoldel mAnalysisVm;

  @Nullable
  public TitleAdapder mTitleAdapder;

  /**
   * The Impl constructor fills these from its bindings array in the order bindings[3], [2], [1].
   * Those slots must stay aligned with analysisVp, musicTitle and titleRecyclerview.
   */
  public FragmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoSclloViewpager analysisVp, Titleutil musicTitle, RecyclerView titleRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisVp = analysisVp;
    this.musicTitle = musicTitle;
    this.titleRecyclerview = titleRecyclerview;
  }

  public abstract void setAnalysisVm(@Nullable EmptyVIewMoldel analysisVm);

  public EmptyVIewMoldel getAnalysisVm() {
    return mAnalysisVm;
  }

  public abstract void setTitleAdapder(@Nullable TitleAdapder titleAdapder);

  public TitleAdapder getTitleAdapder() {
    return mTitleAdapder;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the root comes back detached, with no parent
    // layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_analysis, null, false, component);
  }

  public static FragmentAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must be the root of an
    // inflated fragment_analysis.
    return (FragmentAnalysisBinding)bind(component, view, R.layout.fragment_analysis);
  }
}
