/*
 * Backs a one-button success dialog: the confirm text gets a single click listener, and the logo
 * and message views are only looked up. setClickHandler and setDialog store their values and set
 * bits 0x1 and 0x2. executeBindings ignores those bits and acts only on the full-refresh bit 0x4,
 * which attaches the listener. A click reads both fields at that moment and calls cancel_dialog,
 * so swapping either field takes effect without rebinding.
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
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.base.CommonDialogUtil;

/**
 * The confirm text closes the dialog through clickHandler.cancel_dialog; nothing else is bound.
 */
public class SettingMusicSuccessLayoutBindingImpl extends SettingMusicSuccessLayoutBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, the confirm text, is found by tag; ids fill slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_img, 2);
        sViewsWithIds.put(R.id.success_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SettingMusicSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the tagged confirm text at 1, and the logo and message at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingMusicSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the two id-mapped views; the root and confirm text stay
        // private here because this class uses them itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that identified the confirm text, leaving its tag free after lookup.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is ignored by _internalCallbackOnClick, since this is the only click
        // callback.
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        // Without this first refresh the confirm text would never get its listener, because no
        // setter sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit, which is the only one
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter, even though bits 0x1 and 0x2 change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted; any other returns false, and a mistyped value fails its
        // cast with ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((CommonDialogUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Example: a new handler set here leaves flags at 0x1, and 0x1 & 0x4 = 0, so the
            // listener is not re-attached; the next click still reaches the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable CommonDialogUtil Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setter that runs mid-bind queue its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full refresh; mCallback1 is final, so there is nothing else to update.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickHandlerAdapedr clickHandler = mClickHandler;
        CommonDialogUtil dialog = mDialog;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // A null handler turns the click into a no-op instead of throwing; the dialog, null or
        // not, is passed through.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.cancel_dialog(dialog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
