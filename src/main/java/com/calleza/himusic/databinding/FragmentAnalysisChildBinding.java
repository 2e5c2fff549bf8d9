/*
 * Binds fragment_analysis_child. It holds seven views (two RelativeLayouts, a LinearLayout, an
 * ImageView, two TextViews and an EditText) and five bound variables: two Booleans, a String, an
 * AnalysisViewMoldel and a ClickHandlerAdapedr. The setters are abstract and are supplied by the
 * concrete subclass the factories return, while the getters read back the public fields. Every
 * static inflate and bind path resolves to R.layout.fragment_analysis_child.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.viewmoldel.AnalysisViewMoldel;

public abstract class FragmentAnalysisChildBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addVideo;

  @NonNull
  public final ImageView addVideoTv;

  @NonNull
  public final LinearLayout clearEtLin;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final EditText linkEt;

  @NonNull
  public final RelativeLayout linkRel;

  @NonNull
  public final TextView sureBtn;

  /**
   * Boxed, so three states are possible: true, false and null before anything is set.
   */
  @Nullable
  public Boolean mIslinkVideo;

  @Nullable
  public Boolean mIsVideo;

  @Nullable
  public String mTextContent;

  /**
   * Like the other variables, this is a plain public field. Assigning it directly skips the setter
   * and whatever the setter triggers.
   */
  @Nullable
  public AnalysisViewMoldel mChildVm;

  @Nullable
  public ClickHandlerAdapedr mClickHandler;

  /**
   * The views must be passed in this order. Several parameters share a type (two RelativeLayouts,
   * two TextViews), so a swap compiles but stores the wrong view. Each view is stored once in a
   * final field.
   */
  public FragmentAnalysisChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addVideo, ImageView addVideoTv,
      LinearLayout clearEtLin, TextView clearTv, EditText linkEt, RelativeLayout linkRel,
      TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideo = addVideo;
    this.addVideoTv = addVideoTv;
    this.clearEtLin = clearEtLin;
    this.clearTv = clearTv;
    this.linkEt = linkEt;
    this.linkRel = linkRel;
    this.sureBtn = sureBtn;
  }

  public abstract void setIslinkVideo(@Nullable Boolean islinkVideo);

  @Nullable
  public Boolean getIslinkVideo() {
    // May return null, so unboxing the result straight into a boolean throws NullPointerException
    // before a value is set.
    return mIslinkVideo;
  }

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    // Same as getIslinkVideo: the Boolean may be null until setIsVideo is called.
    return mIsVideo;
  }

  public abstract void setTextContent(@Nullable String textContent);

  @Nullable
  public String getTextContent() {
    return mTextContent;
  }

  public abstract void setChildVm(@Nullable AnalysisViewMoldel childVm);

  public AnalysisViewMoldel getChildVm() {
    // Carries no @Nullable annotation, but it returns null until setChildVm is called.
    return mChildVm;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentAnalysisChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnalysisChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalysisChildBinding>inflateInternal(inflater, R.layout.fragment_analysis_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<FragmentAnalysisChildBinding>inflateInternal(inflater, R.layout.fragment_analysis_child, null, false, component);
  }

  public static FragmentAnalysisChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must be the root of an
    // inflated fragment_analysis_child.
    return (FragmentAnalysisChildBinding)bind(component, view, R.layout.fragment_analysis_child);
  }
}
