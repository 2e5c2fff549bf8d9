/*
 * Binds the delete-tips dialog. The header image and the cancel text are found by tag, and the
 * delete_tips_tv and delete_file_tv texts by id. imageUrl is unboxed and handed to
 * ImageLoadAdapder.imageRoundCircle for the header image. dialog and clickHandler are read only
 * when the cancel text is tapped, and the handler's cancel_dialog then gets the current dialog.
 * Setters OR in their dirty bit and request a rebind, and executeBindings clears the bits and acts
 * on mask 0x9 for the image and 0x8 for the listener.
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
import com.calleza.himusic.util.ImageLoadAdapder;

/**
 * Binds imageUrl into the header image and routes the cancel text to clickHandler.cancel_dialog.
 * The delete text gets its listener from DialogUtil.
 */
public class DeleteTipsLayoutBindingImpl extends DeleteTipsLayoutBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 (header image, cancel text) are found by tag; ids fill slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_tips_tv, 3);
        sViewsWithIds.put(R.id.delete_file_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DeleteTipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: tag-found views at 0 to 2 and the id views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeleteTipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // delete_file_tv (slot 4) comes before delete_tips_tv (slot 3) in the superclass order,
        // and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass attaches a listener that is not null.
        // Its source id 1 is the only one this binding uses.
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is part of both masks, so the first pass loads the image
                // and attaches the listener.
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
        // Returns false for other ids, and imageUrl must be an Integer here or the cast throws.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.Integer) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((CommonDialogUtil) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.Integer ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable CommonDialogUtil Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2, like bit 0x4 in setClickHandler, appears in no mask in executeBindings. The
            // new value changes no view and is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        java.lang.Integer imageUrl = mImageUrl;
        // Stays 0 unless a mask matches, and safeUnbox also gives 0 for a null imageUrl.
        int androidxDatabindingViewDataBindingSafeUnboxImageUrl = 0;

        // 0x9 is 0x8 | 0x1. For example, after setImageUrl alone dirtyFlags is 0x1, and 0x1 & 0x9
        // is nonzero, so the image is reloaded. Meanwhile 0x1 & 0x8 is 0, so the listener is not
        // set again.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(imageUrl)
                androidxDatabindingViewDataBindingSafeUnboxImageUrl = androidx.databinding.ViewDataBinding.safeUnbox(imageUrl);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The image view gets the unboxed value together with the fixed argument 20.
            ImageLoadAdapder.imageRoundCircle(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxImageUrl, 20);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass, since the listener object itself never changes.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickHandlerAdapedr clickHandler = mClickHandler;
        // Both fields are read into locals once, so the handler and the dialog passed to it are
        // taken at the same moment.
        CommonDialogUtil dialog = mDialog;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // Only the handler is checked: the dialog is passed even when null. sourceId is not
        // consulted because only one listener exists.
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.cancel_dialog(dialog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): dialog
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
