/*
 * Keeps a goods card's views in step with the values set on it. Each setter stores its value, ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings later swaps the bits out under
 * the lock and rewrites only the views whose bit, or the full-refresh bit 0x100, is set. The bean
 * is the one value watched for its own changes, through observable slot 0 and onFieldChange, and
 * its desc fills vipLevel. Each Integer colour is unboxed with null read as 0.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.bean.GoodsBean;

/**
 * Binds a goods card: the root frame is the stroke colour, itemRl the fill, the title and price
 * take titleColor, and the bottom strip perdayTv takes bottomTvColor. textColor is stored only.
 */
public class GoodsItemBindingImpl extends GoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-6 are found by tag; discountTv, shown and hidden by GoodsAdapder, by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is the last of the eight slots that mapBindings fills; the private constructor
        // hands it to the base class first, as discountTv.
        sViewsWithIds.put(R.id.discount_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an eight-entry array indexed by slot, with tagged
        // views at their tag number and discount_tv at the slot the id map gives. The private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the data bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings matched on, so it is not left on the view; the root
        // instead gets this binding through setRootTag.
        this.itemRl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.perdayTv.setTag(null);
        this.priceTvTips.setTag(null);
        this.vipAmountPrice.setTag(null);
        this.vipLevel.setTag(null);
        this.vipPrice.setTag(null);
        setRootTag(root);
        // Ends construction with only the full-refresh bit set, so the first executeBindings
        // writes every view whatever the setters do before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x100 matches every mask in executeBindings,
                // so any other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass rather than binding at once, so a burst of setter calls before the next
        // frame ends in one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false and stores
        // nothing, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((GoodsBean.GoodsDTO) variable);
        }
        else if (BR.actualPrice == variableId) {
            setActualPrice((java.lang.String) variable);
        }
        else if (BR.bottomTvColor == variableId) {
            setBottomTvColor((java.lang.Integer) variable);
        }
        else if (BR.perDay == variableId) {
            setPerDay((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.solidColor == variableId) {
            setSolidColor((java.lang.Integer) variable);
        }
        else if (BR.strokeColor == variableId) {
            setStrokeColor((java.lang.Integer) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GoodsBean.GoodsDTO Data) {
        // Moves the slot-0 listener from the previous bean to this one, so a later change notice
        // from the bean arrives in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setActualPrice(@Nullable java.lang.String ActualPrice) {
        this.mActualPrice = ActualPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actualPrice);
        super.requestRebind();
    }
    @Override
    public void setBottomTvColor(@Nullable java.lang.Integer BottomTvColor) {
        this.mBottomTvColor = BottomTvColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomTvColor);
        super.requestRebind();
    }
    @Override
    public void setPerDay(@Nullable java.lang.String PerDay) {
        this.mPerDay = PerDay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.perDay);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setSolidColor(@Nullable java.lang.Integer SolidColor) {
        this.mSolidColor = SolidColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.solidColor);
        super.requestRebind();
    }
    @Override
    public void setStrokeColor(@Nullable java.lang.Integer StrokeColor) {
        this.mStrokeColor = StrokeColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.strokeColor);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        // Only stored: GoodsAdapder never sets it, and no view reads it.
        this.mTextColor = TextColor;
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other id falls through to false.
                return onChangeData((GoodsBean.GoodsDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(GoodsBean.GoodsDTO Data, int fieldId) {
        // Only a whole-object notice (BR._all) marks the bean dirty. A notice for one named
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, which re-reads desc.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setters use means a setter that runs
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value.
        GoodsBean.GoodsDTO data = mData;
        java.lang.String actualPrice = mActualPrice;
        java.lang.Integer bottomTvColor = mBottomTvColor;
        java.lang.String perDay = mPerDay;
        java.lang.String price = mPrice;
        java.lang.Integer solidColor = mSolidColor;
        java.lang.Integer strokeColor = mStrokeColor;
        java.lang.Integer titleColor = mTitleColor;
        java.lang.String dataDesc = null;

        // 0x101 is the data bit 0x1 plus full refresh. After a lone setData, dirtyFlags is 0x1:
        // vipLevel is rewritten here, while the 0x102 block is skipped because 0x1 & 0x102 is 0.
        if ((dirtyFlags & 0x101L) != 0) {

                // A null bean leaves dataDesc null, so vipLevel is given null text.
                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipLevel, dataDesc);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipPrice, actualPrice);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipAmountPrice, price);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perdayTv, perDay);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // safeUnbox turns a null colour into 0, so an unset bottomTvColor paints a
            // ColorDrawable of colour 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.perdayTv, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(bottomTvColor)));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemRl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(solidColor)));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // 0x140 is strokeColor 0x40 plus full refresh; the stroke look comes from the root
            // frame showing this colour around itemRl's own fill.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(strokeColor)));
        }
        // A single titleColor drives three text views, and 0x180 is its bit 0x80 plus full
        // refresh. A null value gives colour 0, which is transparent text.
        if ((dirtyFlags & 0x180L) != 0) {

            this.vipLevel.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(titleColor));
            this.priceTvTips.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(titleColor));
            this.vipPrice.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(titleColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actualPrice
        flag 2 (0x4L): bottomTvColor
        flag 3 (0x8L): perDay
        flag 4 (0x10L): price
        flag 5 (0x20L): solidColor
        flag 6 (0x40L): strokeColor
        flag 7 (0x80L): titleColor
        flag 8 (0x100L): null
    flag mapping end*/
}
