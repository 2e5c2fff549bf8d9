/*
 * Binding for the save_rideo_layout layout: it holds final references to a file-name EditText, a
 * floder RecyclerView and four text views, and four @Bindable variables (an adapter, a click
 * handler, a dialog helper and a raw list). An instance comes from inflate, or from bind on a view
 * already inflated from this layout. Values reach the layout only through the abstract setters,
 * which a concrete subclass implements, while the getters just read the fields back.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.LibraryAdapder;
import com.calleza.himusic.base.CommonDialogUtil;

import java.util.List;

public abstract class SaveRideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText fileNameEt;

  @NonNull
  public final RecyclerView floderList;

  @NonNull
  public final TextView saveFileTv;

  @NonNull
  public final TextView tipFileName;

  @NonNull
  public final TextView tipFloderName;

  @NonNull
  public final TextView tipTitle;

  /**
   * Public and mutable; writing these fields directly bypasses the setters, so no rebind is
   * requested and the views keep their previous state.
   */
  @Bindable
  public LibraryAdapder mAdapder;

  @Bindable
  public ClickHandlerAdapedr mClickHandler;

  @Bindable
  public CommonDialogUtil mDialog;

  /**
   * Raw List with no element type check; null is allowed by the setter.
   */
  @Bindable
  public List mList;

  public SaveRideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fileNameEt, RecyclerView floderList, TextView saveFileTv, TextView tipFileName,
      TextView tipFloderName, TextView tipTitle) {
    // The six views are fixed here and cannot be swapped later, since every view field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameEt = fileNameEt;
    this.floderList = floderList;
    this.saveFileTv = saveFileTv;
    this.tipFileName = tipFileName;
    this.tipFloderName = tipFloderName;
    this.tipTitle = tipTitle;
  }

  public abstract void setAdapder(@Nullable LibraryAdapder adapder);

  public LibraryAdapder getAdapder() {
    return mAdapder;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDialog(@Nullable CommonDialogUtil dialog);

  public CommonDialogUtil getDialog() {
    return mDialog;
  }

  public abstract void setList(@Nullable List list);

  @Nullable
  public List getList() {
    return mList;
  }

  @NonNull
  public static SaveRideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which can be null if the app never set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveRideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.save_rideo_layout and returns its binding; attachToRoot decides whether
    // the tree is added to root.
    return ViewDataBinding.<SaveRideoLayoutBinding>inflateInternal(inflater, R.layout.save_rideo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SaveRideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveRideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root stays detached, and the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<SaveRideoLayoutBinding>inflateInternal(inflater, R.layout.save_rideo_layout, null, false, component);
  }

  public static SaveRideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveRideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view passed in has to be inflated from
    // save_rideo_layout.
    return (SaveRideoLayoutBinding)bind(component, view, R.layout.save_rideo_layout);
  }
}
