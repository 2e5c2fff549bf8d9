/*
 * Holds the preview screen's views: the root is found by tag and seven views by id, among them a
 * Titleutil title and a SeekBar. The imageUrl and rideoVm variables are kept in fields, but no
 * expression reads them. A binding pass therefore changes no view and only ends the pending state.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public class ActivityPreViewRideoBindingImpl extends ActivityPreViewRideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_music_img, 1);
        sViewsWithIds.put(R.id.poster_img, 2);
        sViewsWithIds.put(R.id.pre_title, 3);
        sViewsWithIds.put(R.id.progree_tv, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.save_music_tv, 6);
        sViewsWithIds.put(R.id.total_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreViewRideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven id views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreViewRideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.calleza.himusic.util.Titleutil) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag by which mapBindings found the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Returns false for other ids. imageUrl must be a String and rideoVm an EmptyVIewMoldel,
        // or the cast throws.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.rideoVm == variableId) {
            setRideoVm((EmptyVIewMoldel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Only stored: the poster is loaded by PreViewRideoActivity itself.
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setRideoVm(@Nullable EmptyVIewMoldel RideoVm) {
        // Stored without a dirty bit, notification or rebind, since nothing in the layout depends
        // on it.
        this.mRideoVm = RideoVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads a variable; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
