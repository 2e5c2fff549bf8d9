/*
 * Holds typed references to the nineteen views of the activity_member layout, plus three bindable
 * variables that the layout's binding expressions read: a GoodsAdapder, a TitleAdapder and a
 * MemberViewMoldel. Instances come from the static inflate and bind factories, and each factory
 * ends in a ViewDataBinding call with R.layout.activity_member, so the binding always matches that
 * layout. The variable setters are abstract, so a concrete subclass decides how each value is
 * stored, while each getter simply returns its field.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.GoodsAdapder;
import com.calleza.himusic.adapder.TitleAdapder;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.MemberViewMoldel;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNumberTv;

  @NonNull
  public final ImageView giveVip1;

  @NonNull
  public final ImageView giveVip2;

  @NonNull
  public final ImageView giveVip3;

  @NonNull
  public final ImageView giveVip4;

  @NonNull
  public final ImageView imgGiveupTitle;

  @NonNull
  public final Titleutil memberTitle;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final TextView payStyleTv;

  @NonNull
  public final TextView textVip4;

  @NonNull
  public final TextView tipsMemberTv;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final RecyclerView vipGoodsList;

  @NonNull
  public final RecyclerView vipGoodsList2;

  @NonNull
  public final TextView vipTitleTv;

  @NonNull
  public final ImageView wecharImgSelect;

  @NonNull
  public final LinearLayout wecharPayLin;

  @NonNull
  public final ImageView zhiffubaoImgSelect;

  @NonNull
  public final LinearLayout zhifubaoPayLin;

  @Bindable
  public GoodsAdapder mMemeberAdapder;

  @Bindable
  public TitleAdapder mTitleAdapder;

  @Bindable
  public MemberViewMoldel mMbVm;

  /**
   * Java requires the super call first, so the binding component, root view and local field count
   * reach ViewDataBinding before the view arguments are stored in the fields of the same name.
   */
  public ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyNumberTv, ImageView giveVip1, ImageView giveVip2, ImageView giveVip3,
      ImageView giveVip4, ImageView imgGiveupTitle, Titleutil memberTitle, TextView openVipBtn,
      TextView payStyleTv, TextView textVip4, TextView tipsMemberTv, ViewFlipper viewFlipper,
      RecyclerView vipGoodsList, RecyclerView vipGoodsList2, TextView vipTitleTv,
      ImageView wecharImgSelect, LinearLayout wecharPayLin, ImageView zhiffubaoImgSelect,
      LinearLayout zhifubaoPayLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNumberTv = buyNumberTv;
    this.giveVip1 = giveVip1;
    this.giveVip2 = giveVip2;
    this.giveVip3 = giveVip3;
    this.giveVip4 = giveVip4;
    this.imgGiveupTitle = imgGiveupTitle;
    this.memberTitle = memberTitle;
    this.openVipBtn = openVipBtn;
    this.payStyleTv = payStyleTv;
    this.textVip4 = textVip4;
    this.tipsMemberTv = tipsMemberTv;
    this.viewFlipper = viewFlipper;
    this.vipGoodsList = vipGoodsList;
    this.vipGoodsList2 = vipGoodsList2;
    this.vipTitleTv = vipTitleTv;
    this.wecharImgSelect = wecharImgSelect;
    this.wecharPayLin = wecharPayLin;
    this.zhiffubaoImgSelect = zhiffubaoImgSelect;
    this.zhifubaoPayLin = zhifubaoPayLin;
  }

  public abstract void setMemeberAdapder(@Nullable GoodsAdapder memeberAdapder);

  public GoodsAdapder getMemeberAdapder() {
    return mMemeberAdapder;
  }

  public abstract void setTitleAdapder(@Nullable TitleAdapder titleAdapder);

  public TitleAdapder getTitleAdapder() {
    return mTitleAdapder;
  }

  public abstract void setMbVm(@Nullable MemberViewMoldel mbVm);

  public MemberViewMoldel getMbVm() {
    return mMbVm;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(); the four-argument overload does
   * the actual inflation.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null root and false, so the returned view has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and this cast assumes the view was inflated from
    // activity_member.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
