/*
 * Keeps the popup's texts and list in step with the values set on it. Each setter ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings then swaps the bits out under the lock and
 * runs only the blocks whose mask meets them, with 0x80 as the full-refresh bit. The one listener
 * is built in the constructor and attached on a full refresh. It reads clickHandler and dialog
 * when the close icon is tapped.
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
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.base.CommonDialogUtil;
import com.calleza.himusic.bean.DeteleMusicbean;

/**
 * The play-list popup: dataList goes into recyclerList with bindList, musicNum and playName into
 * their texts, and the close icon calls clickHandler.cancel_dialog. The delete icon gets its
 * listener from DialogUtil; databean is only stored.
 */
public class MusicListPopupLayoutBindingImpl extends MusicListPopupLayoutBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 (close icon, count text, playing name, list) are found by tag; ids fill
        // slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_list_tv, 5);
        sViewsWithIds.put(R.id.play_music_all_img_popup, 6);
        sViewsWithIds.put(R.id.dialog_paly_type_img, 7);
        sViewsWithIds.put(R.id.delete_popup_img, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MusicListPopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 4 are tagged views, and 5 to 8 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MusicListPopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: dataList is not watched, so only setDataList, setAdapder or a
        // full refresh re-runs bindList.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.closePopupImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.playMusicNameTv.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings can attach it to the close
        // icon.
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 on its own is the full-refresh bit, which each mask in executeBindings
                // includes.
                mDirtyFlags = 0x80L;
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
        // Dispatches on the BR id; an undeclared id returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        if (BR.adapder == variableId) {
            setAdapder((MusicListAdapder) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else if (BR.dataList == variableId) {
            setDataList((java.util.List) variable);
        }
        else if (BR.databean == variableId) {
            setDatabean((DeteleMusicbean) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((CommonDialogUtil) variable);
        }
        else if (BR.musicNum == variableId) {
            setMusicNum((java.lang.String) variable);
        }
        else if (BR.playName == variableId) {
            setPlayName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapder(@Nullable MusicListAdapder Adapder) {
        // The adapter bit 0x1 is part of the 0x85 mask, so a new adapter re-runs bindList with the
        // current list.
        this.mAdapder = Adapder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapder);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        // Bit 0x2 here, and 0x10 for the dialog, is tested by no mask; both values are read only
        // when the close icon is tapped.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setDataList(@Nullable java.util.List DataList) {
        // The list is held by reference, and bit 0x4 sends it to bindList on the next pass
        // together with the current adapter.
        this.mDataList = DataList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataList);
        super.requestRebind();
    }
    @Override
    public void setDatabean(@Nullable DeteleMusicbean Databean) {
        // Only stored; no expression reads it.
        this.mDatabean = Databean;
    }
    @Override
    public void setDialog(@Nullable CommonDialogUtil Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setMusicNum(@Nullable java.lang.String MusicNum) {
        this.mMusicNum = MusicNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.musicNum);
        super.requestRebind();
    }
    @Override
    public void setPlayName(@Nullable java.lang.String PlayName) {
        this.mPlayName = PlayName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.playName);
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
            // Zeroing under the lock lets a setter that runs during the pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        MusicListAdapder adapder = mAdapder;
        java.util.List dataList = mDataList;
        java.lang.String musicNum = mMusicNum;
        java.lang.String playName = mPlayName;
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            this.closePopupImg.setOnClickListener(mCallback1);
        }
        // 0xa0 is musicNum 0x20 plus full refresh 0x80. A lone setMusicNum leaves dirtyFlags at
        // 0x20, which passes here but fails 0xc0 and 0x85, so only the count text changes.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, musicNum);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playMusicNameTv, playName);
        }
        // 0x85 is adapder, dataList or a full refresh.
        if ((dirtyFlags & 0x85L) != 0) {

            // The adapter and the list always go to bindList together, even when only one of them
            // changed; the two false arguments are fixed for this layout.
            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.recyclerList, adapder, dataList, false, false);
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

        // sourceId is not checked, because mCallback1 is the only listener. A null handler makes
        // the tap do nothing, while a null dialog is still passed on.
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
        flag 2 (0x4L): dataList
        flag 3 (0x8L): databean
        flag 4 (0x10L): dialog
        flag 5 (0x20L): musicNum
        flag 6 (0x40L): playName
        flag 7 (0x80L): null
    flag mapping end*/
}
