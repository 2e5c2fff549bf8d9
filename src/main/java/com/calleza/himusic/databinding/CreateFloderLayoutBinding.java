/*
 * Binding for create_floder_layout that holds four views (an ImageView, an EditText and two
 * TextViews) and declares no variables. The constructor stores the view references passed in.
 * Static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.create_floder_layout. bind attaches to an existing view of that layout and casts the
 * result to this type, using DataBindingUtil's default component when none is given.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;

public abstract class CreateFloderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final EditText floderEt;

  @NonNull
  public final TextView floderTitleTv;

  @NonNull
  public final TextView sureFloderBtn;

  /**
   * The four view arguments are stored unchanged, in the same order as the fields.
   */
  public CreateFloderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelImg, EditText floderEt, TextView floderTitleTv, TextView sureFloderBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImg = cancelImg;
    this.floderEt = floderEt;
    this.floderTitleTv = floderTitleTv;
    this.sureFloderBtn = sureFloderBtn;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CreateFloderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateFloderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateFloderLayoutBinding>inflateInternal(inflater, R.layout.create_floder_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static CreateFloderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateFloderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateFloderLayoutBinding>inflateInternal(inflater, R.layout.create_floder_layout, null, false, component);
  }

  /**
   * The view should be the root of an inflated create_floder_layout layout.
   */
  public static CreateFloderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateFloderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateFloderLayoutBinding)bind(component, view, R.layout.create_floder_layout);
  }
}
