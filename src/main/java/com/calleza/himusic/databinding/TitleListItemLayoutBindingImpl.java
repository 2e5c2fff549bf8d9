/*
 * Shows one title string in titleNameTv and looks up the name_line view by id for other code.
 * setTtileName stores the string, sets bit 0x1 and asks for a rebind. executeBindings then pushes
 * the string into the text view whenever that bit or the full-refresh bit 0x2 is set.
 */
package com.calleza.himusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;

/**
 * Binds ttileName into titleNameTv. The colour and the underline are set by TitleAdapder.
 */
public class TitleListItemLayoutBindingImpl extends TitleListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleNameTv is bound, so it sits at slot 1 by its tag; name_line is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, titleNameTv at 1 by tag, and name_line at 2 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass lists name_line before titleNameTv, so the slots are passed in the order
        // 2, 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound text view's tag only served the lookup, so it is cleared.
        this.titleNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, because executeBindings tests 0x3, which
                // includes it.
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
        // ttileName is the only variable this layout has; every other id returns false.
        if (BR.ttileName == variableId) {
            setTtileName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTtileName(@Nullable java.lang.String TtileName) {
        this.mTtileName = TtileName;
        synchronized(this) {
            // Example: two calls before the next frame both set 0x1, and only the last string is
            // shown, since executeBindings reads the field once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ttileName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ttileName = mTtileName;

        // 0x3 covers a new name (0x1) or a full refresh (0x2). Either one alone, for example 0x1 &
        // 0x3 = 0x1, is enough to set the text.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name shows as empty text. The androidx adapter skips setText when the
            // contents are unchanged, so rebinding the same title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNameTv, ttileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ttileName
        flag 1 (0x2L): null
    flag mapping end*/
}
