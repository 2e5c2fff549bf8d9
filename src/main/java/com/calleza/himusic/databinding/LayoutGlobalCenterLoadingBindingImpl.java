/*
 * Concrete binding for the loading layout that maps two views and keeps a two-bit dirty mask: bit
 * 0x1 for showContent and bit 0x2 for full invalidation. setShowContent stores the text, sets bit
 * 0x1 and requests a rebind. executeBindings later snapshots and clears the mask under the lock,
 * then copies the text into loadingTv. No variable is observed for changes, so only setter calls
 * and invalidateAll cause a refresh.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.BR;

public class LayoutGlobalCenterLoadingBindingImpl extends LayoutGlobalCenterLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutGlobalCenterLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: the root FrameLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGlobalCenterLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the only variable is a plain String with nothing to
        // observe.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping leaves no binding markers in the tree, and setRootTag
        // links this binding to the root.
        this.loadingFragmelayout.setTag(null);
        this.loadingTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 instead of OR-ing. That is enough, since any nonzero
                // bit under 0x3 triggers the refresh.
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

    /**
     * Only BR.showContent is accepted, and a non-String value fails at the cast. Any other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showContent == variableId) {
            setShowContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no updateRegistration call, because a String cannot notify changes. This setter is
     * the only path that sets bit 0x1.
     */
    public void setShowContent(@Nullable java.lang.String ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showContent);
        super.requestRebind();
    }

    /**
     * The switch has no cases because no fields are registered, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showContent = mShowContent;

        // Example: after setShowContent("Loading") the mask is 0x1, 0x1 & 0x3 is nonzero, and
        // loadingTv receives that string. A null value is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTv, showContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showContent
        flag 1 (0x2L): null
    flag mapping end*/
}
