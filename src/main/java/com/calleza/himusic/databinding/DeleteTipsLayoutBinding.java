/*
 * Binds the delete_tips_layout layout. It keeps the layout's two TextViews and three bound
 * variables (an Integer, a CommonDialogUtil and a ClickHandlerAdapedr), and offers static inflate
 * and bind factories that all end in ViewDataBinding with R.layout.delete_tips_layout. The setters
 * are abstract, so the object a factory returns is a concrete subclass that supplies them. Each
 * getter only reads back its field.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.base.CommonDialogUtil;

public abstract class DeleteTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteFileTv;

  @NonNull
  public final TextView deleteTipsTv;

  /**
   * Null until a value is set. The field is public, so assigning it directly skips the setter and
   * anything the setter triggers.
   */
  @Nullable
  public Integer mImageUrl;

  @Nullable
  public CommonDialogUtil mDialog;

  @Nullable
  public ClickHandlerAdapedr mClickHandler;

  /**
   * The views arrive already looked up and are kept in final fields, so they stay fixed for the
   * binding's life.
   */
  public DeleteTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteFileTv, TextView deleteTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteFileTv = deleteFileTv;
    this.deleteTipsTv = deleteTipsTv;
  }

  public abstract void setImageUrl(@Nullable Integer imageUrl);

  @Nullable
  public Integer getImageUrl() {
    return mImageUrl;
  }

  public abstract void setDialog(@Nullable CommonDialogUtil dialog);

  public CommonDialogUtil getDialog() {
    return mDialog;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DeleteTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteTipsLayoutBinding>inflateInternal(inflater, R.layout.delete_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller must add the returned root to a parent itself.
    return ViewDataBinding.<DeleteTipsLayoutBinding>inflateInternal(inflater, R.layout.delete_tips_layout, null, false, component);
  }

  public static DeleteTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must be the root of an
    // inflated delete_tips_layout.
    return (DeleteTipsLayoutBinding)bind(component, view, R.layout.delete_tips_layout);
  }
}
