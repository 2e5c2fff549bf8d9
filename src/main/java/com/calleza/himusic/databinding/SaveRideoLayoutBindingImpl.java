/*
 * Backs a save dialog with an eight-slot view array, one click listener on the cancel text and a
 * folder RecyclerView filled by RecyclerViewBindingAdapter.bindList. Each setter stores its value,
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock and runs only the blocks whose bits are set. The click handler and
 * dialog are read when a click arrives, not while binding, so changing them redraws nothing.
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
import com.calleza.himusic.adapder.LibraryAdapder;
import com.calleza.himusic.base.CommonDialogUtil;

/**
 * Binds the folder list into floderList with bindList and routes the cancel text to
 * clickHandler.cancel_dialog. The save text gets its listener from DialogUtil.
 */
public class SaveRideoLayoutBindingImpl extends SaveRideoLayoutBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no include tags, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slots 1 (floderList) and 2 (cancel text) are found by tag; ids fill slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_title, 3);
        sViewsWithIds.put(R.id.tip_file_name, 4);
        sViewsWithIds.put(R.id.file_name_et, 5);
        sViewsWithIds.put(R.id.tip_floder_name, 6);
        sViewsWithIds.put(R.id.save_file_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SaveRideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0, the two tagged views at 1 and 2, and the id-mapped
        // views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SaveRideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, which is why the slot indices
        // jump. The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings matched on, so those view tags are free once the
        // views are bound.
        this.floderList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root as belonging to this binding, so the binding can later be found again
        // from that view.
        setRootTag(root);
        // One listener object serves the cancel text. Its id 1 comes back as sourceId, which
        // _internalCallbackOnClick does not read because this is the only callback.
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        // Queues a first executeBindings with the full-refresh bit, so the listener and list are
        // applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough, because both blocks in
                // executeBindings test it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the layout lacks that variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.adapder == variableId) {
            setAdapder((LibraryAdapder) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((CommonDialogUtil) variable);
        }
        else if (BR.list == variableId) {
            setList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapder(@Nullable LibraryAdapder Adapder) {
        // Example: setAdapder and then setList before the next frame leave flags 0x1 | 0x8 = 0x9,
        // so a single executeBindings runs bindList once with both values.
        this.mAdapder = Adapder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapder);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        // No block in executeBindings tests 0x2; the new handler is used at the next click because
        // the callback reads the field then.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable CommonDialogUtil Dialog) {
        // Bit 0x4 likewise triggers no view update; the dialog is only read when a click arrives.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable java.util.List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.list);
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryAdapder adapder = mAdapder;
        java.util.List list = mList;
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh, since mCallback1 never changes after construction.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // 0x19 is adapder, list or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: after setList alone the flags are 0x8, and 0x8 & 0x19 = 0x8, so bindList
            // runs with the current adapter, possibly null, and the new list. After setDialog
            // alone, 0x4 & 0x19 = 0, so the list is left as it is.
            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.floderList, adapder, list, false, false);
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

        // With no handler set the click does nothing; a null dialog is passed on unchanged.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.cancel_dialog(dialog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapder
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): dialog
        flag 3 (0x8L): list
        flag 4 (0x10L): null
    flag mapping end*/
}
