/*
 * Binds fragment_mine. It holds nine views (three LinearLayouts, three ImageViews and three
 * TextViews) and five bound variables: two Strings, an Integer, a ClickHandlerAdapedr and an
 * EmptyVIewMoldel. The concrete subclass that the factories return implements the abstract
 * setters, and the getters return the public fields. Every inflate and bind path uses
 * R.layout.fragment_mine.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLin;

  @NonNull
  public final LinearLayout openVipLin;

  @NonNull
  public final TextView openVipTv;

  @NonNull
  public final LinearLayout serviceLin;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipBgImg;

  @NonNull
  public final TextView vipTimeTv;

  @NonNull
  public final ImageView vipTypeImg;

  /**
   * Held as a String, so the binding does no number or time conversion; the caller supplies
   * finished text.
   */
  @Nullable
  public String mVipLongTime;

  @Nullable
  public String mUserNameContent;

  /**
   * An Integer that is null until set, so unboxing a getBgUrl result needs a null check first.
   */
  @Nullable
  public Integer mBgUrl;

  @Nullable
  public ClickHandlerAdapedr mClickHandler;

  /**
   * Public like the other variables; assigning it directly bypasses setMineVm and whatever that
   * setter triggers.
   */
  @Nullable
  public EmptyVIewMoldel mMineVm;

  /**
   * The view parameters must keep this order. Three LinearLayouts, three ImageViews and three
   * TextViews share types, so a swap compiles but binds the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLin, LinearLayout openVipLin, TextView openVipTv, LinearLayout serviceLin,
      ImageView userImg, TextView userName, ImageView vipBgImg, TextView vipTimeTv,
      ImageView vipTypeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLin = aboutLin;
    this.openVipLin = openVipLin;
    this.openVipTv = openVipTv;
    this.serviceLin = serviceLin;
    this.userImg = userImg;
    this.userName = userName;
    this.vipBgImg = vipBgImg;
    this.vipTimeTv = vipTimeTv;
    this.vipTypeImg = vipTypeImg;
  }

  public abstract void setVipLongTime(@Nullable String vipLongTime);

  @Nullable
  public String getVipLongTime() {
    return mVipLongTime;
  }

  public abstract void setUserNameContent(@Nullable String userNameContent);

  @Nullable
  public String getUserNameContent() {
    return mUserNameContent;
  }

  public abstract void setBgUrl(@Nullable Integer bgUrl);

  @Nullable
  public Integer getBgUrl() {
    return mBgUrl;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    // Carries no @Nullable annotation, but it returns null until setClickHandler is called;
    // getMineVm behaves the same way.
    return mClickHandler;
  }

  public abstract void setMineVm(@Nullable EmptyVIewMoldel mineVm);

  public EmptyVIewMoldel getMineVm() {
    return mMineVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must be the root of an
    // inflated fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
