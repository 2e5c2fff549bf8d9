/*
 * Concrete binding for activity_main: mapBindings fills a seven-slot array with the root and six
 * identified views, and the constructor reorders those slots into the parent's alphabetical
 * parameter list. setVariable accepts only the mainVM id, and setMainVM stores the value without
 * marking anything dirty. The synchronized mDirtyFlags is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.calleza.himusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot; for example main_vp at 1 becomes the fifth constructor
        // argument as mainVp, and analusis_img at 6 becomes the first as analusisImg.
        sViewsWithIds.put(R.id.main_vp, 1);
        sViewsWithIds.put(R.id.main_rg, 2);
        sViewsWithIds.put(R.id.home_rb, 3);
        sViewsWithIds.put(R.id.analusis_rb, 4);
        sViewsWithIds.put(R.id.mine_rb, 5);
        sViewsWithIds.put(R.id.analusis_img, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids mapped to 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.calleza.himusic.util.MyRadioButton) bindings[4]
            , (com.calleza.himusic.util.MyRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.calleza.himusic.util.NoSclloViewpager) bindings[1]
            , (com.calleza.himusic.util.MyRadioButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only the mainVM id is consumed; other ids leave the binding untouched and return false.
        if (BR.mainVM == variableId) {
            setMainVM((com.calleza.himusic.viewmoldel.EmptyVIewMoldel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable EmptyVIewMoldel MainVM) {
        this.mMainVM = MainVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, matching the local field count of 0
        // passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
