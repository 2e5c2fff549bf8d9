/*
 * Binds three nullable values of the analysis child layout to its views: two Booleans pick VISIBLE
 * or GONE for the link panel and the local-video panel, and a String fills the notes text. Each of
 * the three setters stores its value, ORs its bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and touches only the views whose
 * bit, or the full-refresh bit 0x8, is set. childVm and clickHandler are kept but set no bit, and
 * no observable fields are watched, so view changes come only through the three setters.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.viewmoldel.AnalysisViewMoldel;

/**
 * Shows the link panel (linkRel) for islinkVideo and the local-video panel (addVideo) for isVideo,
 * and puts textContent into the notes TextView in slot 3.
 */
public class FragmentAnalysisChildBindingImpl extends FragmentAnalysisChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-3 are the root, linkRel, addVideo and the notes text, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_video_tv, 4);
        sViewsWithIds.put(R.id.clear_et_lin, 5);
        sViewsWithIds.put(R.id.clear_tv, 6);
        sViewsWithIds.put(R.id.link_et, 7);
        sViewsWithIds.put(R.id.sure_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentAnalysisChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 slots, putting tagged views
        // at their tag number and the id-only views at the numbers given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAnalysisChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, which is why onFieldChange
        // can always return false; each cast must match the view found in that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.addVideo.setTag(null);
        this.linkRel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets all three views even if no setter runs;
        // with every value still null that means both panels GONE and the notes text set from
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 is part of all three masks in
                // executeBindings, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including one a setter has set for a pass that
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false so the caller can tell the variable was
        // not taken; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.islinkVideo == variableId) {
            setIslinkVideo((java.lang.Boolean) variable);
        }
        else if (BR.isVideo == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (BR.textContent == variableId) {
            setTextContent((java.lang.String) variable);
        }
        else if (BR.childVm == variableId) {
            setChildVm((AnalysisViewMoldel) variable);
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
    public void setIslinkVideo(@Nullable java.lang.Boolean IslinkVideo) {
        this.mIslinkVideo = IslinkVideo;
        synchronized(this) {
            // ORing under the same lock that executeBindings uses to read and clear the flags
            // keeps this bit from being lost if both run at once on different threads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.islinkVideo);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setIsVideo(@Nullable java.lang.Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }
    @Override
    public void setTextContent(@Nullable java.lang.String TextContent) {
        this.mTextContent = TextContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textContent);
        super.requestRebind();
    }
    @Override
    public void setChildVm(@Nullable AnalysisViewMoldel ChildVm) {
        // Only stored: no view reads childVm.
        this.mChildVm = ChildVm;
    }
    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        // Only stored: the fragment wires its own clicks.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // leaves its bit for the next pass. Example: after only setIsVideo(true) the flags are
        // 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0 while 0x2 & 0xa is not, so only addVideo becomes
        // VISIBLE and the link panel and notes text keep their state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean islinkVideo = mIslinkVideo;
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.String textContent = mTextContent;
        int islinkVideoViewVISIBLEViewGONE = 0;
        int isVideoViewVISIBLEViewGONE = 0;

        // 0x9 is islinkVideo's bit 0x1 or the full-refresh bit 0x8; the visibility local keeps its
        // 0 default only when this block is skipped, and then it is never applied.
        if ((dirtyFlags & 0x9L) != 0) {

                // read islinkVideo ? View.VISIBLE : View.GONE; null counts as false
                islinkVideoViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(islinkVideo) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read isVideo ? View.VISIBLE : View.GONE; null counts as false
                isVideoViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isVideo) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.addVideo.setVisibility(isVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.linkRel.setVisibility(islinkVideoViewVISIBLEViewGONE);
        }
        // 0xc is textContent's bit 0x4 or full refresh; a null String is handed to the adapter as
        // it is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): islinkVideo
        flag 1 (0x2L): isVideo
        flag 2 (0x4L): textContent
        flag 3 (0x8L): null
    flag mapping end*/
}
