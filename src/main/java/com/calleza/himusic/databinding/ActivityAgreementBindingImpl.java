/*
 * Concrete binding for activity_agreement: mapBindings collects the root and three identified
 * views into a four-slot array, and the constructor hands slots 1 to 3 to the parent and keeps
 * slot 0 as the root. setVariable routes the aaMv and titleContent ids to their setters, which
 * only store values; the synchronized dirty flags mark pending work until executeBindings resets
 * them.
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

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number put with each id is its slot in the bindings array; slots 1, 2 and 3 match
        // the casts in the private constructor, so changing one means changing the other.
        sViewsWithIds.put(R.id.title_agreement, 1);
        sViewsWithIds.put(R.id.title_agreement2, 2);
        sViewsWithIds.put(R.id.wb_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calleza.himusic.util.Titleutil) bindings[1]
            , (com.calleza.himusic.util.Titleutil) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is nonzero, so hasPendingBindings reports true until executeBindings runs;
                // it replaces the all-ones field value.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.aaMv == variableId) {
            setAaMv((com.calleza.himusic.viewmoldel.EmptyVIewMoldel) variable);
        }
        else if (BR.titleContent == variableId) {
            setTitleContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAaMv(@Nullable EmptyVIewMoldel AaMv) {
        this.mAaMv = AaMv;
    }

    @Override
    public void setTitleContent(@Nullable String TitleContent) {
        // Stores the text only; executeBindings does not read it, so this binding pushes it to no
        // view.
        this.mTitleContent = TitleContent;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
