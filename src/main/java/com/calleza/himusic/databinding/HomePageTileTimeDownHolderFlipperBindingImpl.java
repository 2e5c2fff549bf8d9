/*
 * Concrete binding for the flipper layout that maps three views and copies a PaymentsBean's avatar
 * and content into the image and text views. Pending work is tracked in a two-bit dirty mask.
 * setData and change events from the observed bean set bit 0x1, invalidateAll sets bit 0x2, and
 * requestRebind schedules executeBindings. executeBindings snapshots and clears the mask under the
 * instance lock before it touches any view. Because of that, a change arriving during a pass sets
 * a fresh bit and is picked up by the next pass.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.BR;

public class HomePageTileTimeDownHolderFlipperBindingImpl extends HomePageTileTimeDownHolderFlipperBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomePageTileTimeDownHolderFlipperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the
        // ImageView and slot 2 the TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomePageTileTimeDownHolderFlipperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observable variable, data, tracked under
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared after mapping so no binding markers stay in the tree. setRootTag
        // then stores this binding on the root so later bind lookups find it.
        this.ivLeftImg.setTag(null);
        this.ivRightImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are bound even before setData is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: invalidation replaces any pending bits with
                // 0x2. That value still satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask, including the 0x2 set by the constructor, reports pending work until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.data returns false, telling the caller the variable is not part of this
     * layout. A value of another type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.calleza.himusic.bean.PaymentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.calleza.himusic.bean.PaymentsBean Data) {
        // Registering under local id 0 makes later changes on this bean reach onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then requests a rebind, which runs executeBindings
        // later rather than at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made in setData. Every other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.calleza.himusic.bean.PaymentsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the dirty bit. A change to any single property returns false and leaves
     * the mask untouched, so the views are not refreshed for it.
     */
    private boolean onChangeData(com.calleza.himusic.bean.PaymentsBean Data, int fieldId) {
        switch (fieldId) {
            // 0: the whole data object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is snapshotted and cleared under the lock. Bits set after this point belong to
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataContent = null;
        com.calleza.himusic.bean.PaymentsBean data = mData;

        // Either bit causes a full refresh. For example, after setData the mask is 0x1, and 0x1 &
        // 0x3 = 1, so both views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and null is what the image loader and
                // setText receive.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.content
                    dataContent = data.getContent();
                }


                if((dirtyFlags & 0x3L) != 0) {

                        com.calleza.himusic.util.ImageLoadAdapder.imageNetRoundCircle(this.ivLeftImg, dataAvatar, 100);
                }
                if((dirtyFlags & 0x3L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivRightImg, dataContent);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
