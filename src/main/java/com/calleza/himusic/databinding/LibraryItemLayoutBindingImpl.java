/*
 * Keeps one chip's TextView in step with three values. Each setter ORs one bit into mDirtyFlags
 * and asks for a rebind. executeBindings then swaps the bits out under the lock, unboxes only the
 * colours whose bit or the full-refresh bit 0x8 is set, and writes the matching properties.
 * Nothing is observed, so changes reach the view only through the setters or invalidateAll.
 */
package com.calleza.himusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.BR;

/**
 * One folder chip of the save dialog: fileName is the text, colorContent the background colour and
 * textColor the text colour, all on the TextView in slot 1.
 */
public class LibraryItemLayoutBindingImpl extends LibraryItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LibraryItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the TextView that every value is written
        // to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LibraryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: none of the three values is watched for its own changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is the full-refresh bit, which each mask in executeBindings
                // includes.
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
        // Dispatches on the BR id; an undeclared id returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.colorContent == variableId) {
            setColorContent((java.lang.Integer) variable);
        }
        else if (BR.fileName == variableId) {
            setFileName((java.lang.String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorContent(@Nullable java.lang.Integer ColorContent) {
        this.mColorContent = ColorContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorContent);
        super.requestRebind();
    }
    @Override
    public void setFileName(@Nullable java.lang.String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fileName);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Integer colorContent = mColorContent;
        java.lang.String fileName = mFileName;
        java.lang.Integer textColor = mTextColor;
        // These start at 0, but each is used only under the same mask that filled it, so a colour
        // whose bit is clear is never written as 0.
        int androidxDatabindingViewDataBindingSafeUnboxColorContent = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextColor = 0;

        // 0x9 is colorContent 0x1 plus full refresh 0x8. A lone setColorContent leaves dirtyFlags
        // at 0x1, which passes here but fails 0xa and 0xc, so only the background changes.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(colorContent)
                androidxDatabindingViewDataBindingSafeUnboxColorContent = androidx.databinding.ViewDataBinding.safeUnbox(colorContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(textColor)
                androidxDatabindingViewDataBindingSafeUnboxTextColor = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // A null colorContent unboxes to 0 and gives a transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorContent));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fileName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null textColor likewise becomes colour 0, which is transparent text.
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorContent
        flag 1 (0x2L): fileName
        flag 2 (0x4L): textColor
        flag 3 (0x8L): null
    flag mapping end*/
}
