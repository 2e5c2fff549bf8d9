/*
 * Connects the membership page's layout to its variables. Twenty views are looked up, and
 * vipGoodsList is the only one driven by data. setMbVm and setMemeberAdapder each set a dirty bit
 * and request a rebind. executeBindings then reads mbVm.goodsLit, re-registers slot 0 on that
 * ObservableField and passes its current list, with the adapter, to bindList. When the field is
 * later set, onFieldChange sets bit 0x1 and the next pass rebinds the list.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;

/**
 * Observes mbVm.goodsLit and pushes its value into vipGoodsList through
 * RecyclerViewBindingAdapter.bindList with the member adapter.
 */
public class ActivityMemberBindingImpl extends ActivityMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 vipGoodsList, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_number_tv, 2);
        sViewsWithIds.put(R.id.give_vip1, 3);
        sViewsWithIds.put(R.id.give_vip2, 4);
        sViewsWithIds.put(R.id.give_vip3, 5);
        sViewsWithIds.put(R.id.give_vip4, 6);
        sViewsWithIds.put(R.id.img_giveup_title, 7);
        sViewsWithIds.put(R.id.member_title, 8);
        sViewsWithIds.put(R.id.open_vip_btn, 9);
        sViewsWithIds.put(R.id.pay_style_tv, 10);
        sViewsWithIds.put(R.id.text_vip4, 11);
        sViewsWithIds.put(R.id.tips_member_tv, 12);
        sViewsWithIds.put(R.id.view_flipper, 13);
        sViewsWithIds.put(R.id.vip_goods_list2, 14);
        sViewsWithIds.put(R.id.vip_title_tv, 15);
        sViewsWithIds.put(R.id.wechar_img_select, 16);
        sViewsWithIds.put(R.id.wechar_pay_lin, 17);
        sViewsWithIds.put(R.id.zhiffubao_img_select, 18);
        sViewsWithIds.put(R.id.zhifubao_pay_lin, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 20 views by slot. The base constructor takes them in its own field
        // order, so index 1, vipGoodsList, is passed between indices 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holding the mbVm.goodsLit registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.calleza.himusic.util.Titleutil) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ViewFlipper) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vipGoodsList.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding map the root view back to this binding.
        setRootTag(root);
        // This replaces the all-ones start value with the full-refresh bit 0x8 alone, so the first
        // pass reads goodsLit and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        boolean variableSet = true;
        // Three ids are accepted; any other returns false, so the caller knows this layout lacks
        // that variable.
        if (BR.memeberAdapder == variableId) {
            setMemeberAdapder((com.calleza.himusic.adapder.GoodsAdapder) variable);
        }
        else if (BR.titleAdapder == variableId) {
            setTitleAdapder((com.calleza.himusic.adapder.TitleAdapder) variable);
        }
        else if (BR.mbVm == variableId) {
            setMbVm((com.calleza.himusic.viewmoldel.MemberViewMoldel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemeberAdapder(@Nullable com.calleza.himusic.adapder.GoodsAdapder MemeberAdapder) {
        this.mMemeberAdapder = MemeberAdapder;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xf mask, so a new adapter causes goodsLit to be re-read
            // and its current list bound into that adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memeberAdapder);
        super.requestRebind();
    }
    @Override
    public void setTitleAdapder(@Nullable com.calleza.himusic.adapder.TitleAdapder TitleAdapder) {
        // Only stored: no view reads titleAdapder.
        this.mTitleAdapder = TitleAdapder;
    }
    @Override
    public void setMbVm(@Nullable com.calleza.himusic.viewmoldel.MemberViewMoldel MbVm) {
        this.mMbVm = MbVm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the new view model's goodsLit and move the slot 0
            // observation to it, ending observation of the old field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mbVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the goodsLit field registered in executeBindings, and no other slot
                // exists.
                return onChangeMbVmGoodsLit((androidx.databinding.ObservableField<java.util.List<com.calleza.himusic.bean.GoodsBean.GoodsDTO>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMbVmGoodsLit(androidx.databinding.ObservableField<java.util.List<com.calleza.himusic.bean.GoodsBean.GoodsDTO>> MbVmGoodsLit, int fieldId) {
        // ObservableField.set notifies with fieldId 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and zeroed under the lock, so a change arriving mid-pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calleza.himusic.adapder.GoodsAdapder memeberAdapder = mMemeberAdapder;
        com.calleza.himusic.viewmoldel.MemberViewMoldel mbVm = mMbVm;
        androidx.databinding.ObservableField<java.util.List<com.calleza.himusic.bean.GoodsBean.GoodsDTO>> mbVmGoodsLit = null;
        java.util.List<com.calleza.himusic.bean.GoodsBean.GoodsDTO> mbVmGoodsLitGet = null;

        // 0xf is every bit (goodsLit, memeberAdapder, mbVm and full refresh), so any change
        // re-reads the field. For example, setMemeberAdapder sets 0x2, and 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {


                if (mbVm != null) {
                    // read mbVm.goodsLit
                    mbVmGoodsLit = mbVm.getGoodsLit();
                }
                // This is called even when mbVmGoodsLit is null, which ends observation of a
                // previous field, so a detached view model no longer triggers rebinds.
                updateRegistration(0, mbVmGoodsLit);


                if (mbVmGoodsLit != null) {
                    // read mbVm.goodsLit.get()
                    mbVmGoodsLitGet = mbVmGoodsLit.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // bindList does nothing while the goods have not arrived (null list). The layout gives the
            // list a three-column GridLayoutManager.
            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.vipGoodsList, memeberAdapder, mbVmGoodsLitGet, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mbVm.goodsLit
        flag 1 (0x2L): memeberAdapder
        flag 2 (0x4L): mbVm
        flag 3 (0x8L): null
    flag mapping end*/
}
