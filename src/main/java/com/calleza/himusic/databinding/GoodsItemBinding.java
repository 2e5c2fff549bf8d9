/*
 * Holds the views and bound values for the goods_item layout. Seven views are exposed as final
 * fields, and nine variables are kept in m-prefixed fields: prices, per-day text, a
 * GoodsBean.GoodsDTO and several Integer colors. Callers get an instance through inflate or bind,
 * then pass values to the abstract setters, which a concrete subclass implements. The getters only
 * read those stored fields back. The color variables are boxed Integers, so they may hold null,
 * which a plain int could not.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.bean.GoodsBean;

@SuppressWarnings("unused")
public abstract class GoodsItemBinding extends ViewDataBinding {
  /**
   * The seven view fields are set once in the constructor from the arguments the subclass passes,
   * and are never reassigned.
   */
  @NonNull
  public final TextView discountTv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView perdayTv;

  @NonNull
  public final TextView priceTvTips;

  @NonNull
  public final TextView vipAmountPrice;

  @NonNull
  public final TextView vipLevel;

  @NonNull
  public final TextView vipPrice;

  /**
   * The getter returns this field as is. Until a setter or the subclass writes it, it is null.
   */
  public String mActualPrice;

  public Integer mBottomTvColor;

  public GoodsBean.GoodsDTO mData;

  public String mPerDay;

  public String mPrice;

  public Integer mSolidColor;

  public Integer mStrokeColor;

  public Integer mTextColor;

  public Integer mTitleColor;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views are
   * kept exactly as given, so this class relies on the caller to supply the right view for each
   * slot.
   */
  public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountTv, RelativeLayout itemRl, TextView perdayTv, TextView priceTvTips,
      TextView vipAmountPrice, TextView vipLevel, TextView vipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountTv = discountTv;
    this.itemRl = itemRl;
    this.perdayTv = perdayTv;
    this.priceTvTips = priceTvTips;
    this.vipAmountPrice = vipAmountPrice;
    this.vipLevel = vipLevel;
    this.vipPrice = vipPrice;
  }

  /**
   * Abstract. getActualPrice only reflects what the concrete implementation stores in
   * mActualPrice.
   */
  public abstract void setActualPrice(@Nullable String actualPrice);

  @Nullable
  public String getActualPrice() {
    return mActualPrice;
  }

  public abstract void setBottomTvColor(@Nullable Integer bottomTvColor);

  @Nullable
  public Integer getBottomTvColor() {
    return mBottomTvColor;
  }

  public abstract void setData(@Nullable GoodsBean.GoodsDTO data);

  @Nullable
  public GoodsBean.GoodsDTO getData() {
    return mData;
  }

  public abstract void setPerDay(@Nullable String perDay);

  @Nullable
  public String getPerDay() {
    return mPerDay;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setSolidColor(@Nullable Integer solidColor);

  @Nullable
  public Integer getSolidColor() {
    return mSolidColor;
  }

  public abstract void setStrokeColor(@Nullable Integer strokeColor);

  @Nullable
  public Integer getStrokeColor() {
    return mStrokeColor;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  /**
   * Inflates goods_item using DataBindingUtil.getDefaultComponent(). With attachToRoot false, root
   * only supplies layout params and the tree is not added to it.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated. The explicit component and the goods_item layout id go to
   * inflateInternal, and the type argument gives the result this class's type.
   */
  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which yields a detached tree that the caller must add to a container
   * itself.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated. The lookup is made by R.layout.goods_item, so the
   * view must come from that layout.
   */
  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemBinding)bind(component, view, R.layout.goods_item);
  }
}
