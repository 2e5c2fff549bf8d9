/*
 * Implements the music library item binding. It writes the music name into the unnamed TextView at
 * slot 1 and looks up the root RelativeLayout and three image views from a five-slot bindings
 * array. Bit 0x2 marks a new music name and bit 0x4 marks a full invalidation, and executeBindings
 * sets the text when either bit is present. The background color setter only stores its value. No
 * observable object is registered, so onFieldChange always reports no change.
 */
package com.calleza.himusic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;

public class MusicLibraryItemBindingImpl extends MusicLibraryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots 2 to 4 given here must match the casts in the private constructor. Slots 0 and
        // 1 are the root and the text view, which the mapping finds by their tags.
        sViewsWithIds.put(R.id.item_rela, 2);
        sViewsWithIds.put(R.id.radio_img, 3);
        sViewsWithIds.put(R.id.remove_img, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public MusicLibraryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the text view, and the three ID views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MusicLibraryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means updateRegistration is never used, and onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and executeBindings tests it together with 0x2
                // through the mask 0x6.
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
        // Returns false for variable IDs this layout does not declare.
        boolean variableSet = true;
        if (BR.bgColor == variableId) {
            setBgColor((java.lang.Integer) variable);
        }
        else if (BR.musicName == variableId) {
            setMusicName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgColor(@Nullable java.lang.Integer BgColor) {
        // No dirty bit or rebind request is made here, so a new color is only stored.
        this.mBgColor = BgColor;
    }
    @Override
    public void setMusicName(@Nullable java.lang.String MusicName) {
        this.mMusicName = MusicName;
        synchronized(this) {
            // Marks the name as dirty. notifyPropertyChanged then informs any listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.musicName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so that updates made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicName = mMusicName;

        // For example, after setMusicName the mask is 0x2, 0x2 & 0x6 is nonzero, and the text is
        // set. A null name is passed straight to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, musicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
