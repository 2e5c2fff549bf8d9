/*
 * Connects the delete page's layout to its variables. Each setter stores a value, sets a dirty bit
 * and requests a rebind, and executeBindings turns the bits into view updates. Slot 0 observes the
 * view model's musicList LiveData, so a new value sets bit 0x1 through onFieldChange and the next
 * pass re-reads the list. The bits for type (0x8) and clickHandler (0x10) trigger no view work,
 * because those values are read only in _internalCallbackOnClick when a view is tapped.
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
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

/**
 * The delete page: detelePageVm.musicList goes into the list with bindList, select-all calls
 * clickHandler.delete_check_all and the delete row clickHandler.delete_music_file with the
 * adapter's list and type.
 */
public class ActivityDeteleBindingImpl extends ActivityDeteleBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 (list, select-all, delete row) are found by tag; delete_title by id.
        sViewsWithIds = new SparseIntArray();
        // delete_title has no bound value; mapBindings stores it at index 4, and the constructor
        // passes it to the base class as its second view.
        sViewsWithIds.put(R.id.delete_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityDeteleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 5 views indexed by slot, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeteleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holding the detelePageVm.musicList LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the tags that mapBindings used to find these views, freeing them. setRootTag
        // then marks the root so DataBindingUtil.getBinding can find this binding from the view.
        this.deleteLin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectAllTv.setTag(null);
        setRootTag(root);
        // listeners: 1 select all, 2 delete
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.himusic.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones start value with the full-refresh bit 0x20 alone, so the
        // first pass binds the list and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the type and clickHandler bits that no view uses,
            // until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id fails at its cast.
        if (BR.detelePageVm == variableId) {
            setDetelePageVm((EmptyVIewMoldel) variable);
        }
        else if (BR.adapder == variableId) {
            setAdapder((MusicListAdapder) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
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
    public void setDetelePageVm(@Nullable EmptyVIewMoldel DetelePageVm) {
        this.mDetelePageVm = DetelePageVm;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getMusicList on the new view model and move the
            // slot 0 observation to its list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detelePageVm);
        // requestRebind schedules one executeBindings for the next frame, so several setters
        // called in a row share a single pass.
        super.requestRebind();
    }
    @Override
    public void setAdapder(@Nullable MusicListAdapder Adapder) {
        this.mAdapder = Adapder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapder);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // No view reads type, so this bit only marks bindings as pending. The new value takes
            // effect at the next delete tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made in executeBindings; any other slot returns
                // false and causes no rebind.
                return onChangeDetelePageVmMusicList((androidx.lifecycle.MutableLiveData<java.util.List<com.calleza.himusic.bean.MusicBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetelePageVmMusicList(androidx.lifecycle.MutableLiveData<java.util.List<com.calleza.himusic.bean.MusicBean>> DetelePageVmMusicList, int fieldId) {
        // LiveData changes arrive with BR._all, and only if a lifecycle owner was set on the
        // binding. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed in one locked step, so a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyVIewMoldel detelePageVm = mDetelePageVm;
        MusicListAdapder adapder = mAdapder;
        androidx.lifecycle.LiveData<java.util.List<com.calleza.himusic.bean.MusicBean>> detelePageVmMusicList = null;
        java.util.List<com.calleza.himusic.bean.MusicBean> detelePageVmMusicListGetValue = null;

        // 0x23 is the list changing, the view model changing or a full refresh. For example, a new
        // musicList value sets 0x1, and 0x1 & 0x23 is nonzero, so the LiveData is re-read.
        if ((dirtyFlags & 0x23L) != 0) {

                if (detelePageVm != null) {
                    // read detelePageVm.musicList
                    detelePageVmMusicList = detelePageVm.getMusicList();
                }
                // This runs even with a null LiveData, which drops the old observation, so a
                // replaced or cleared view model stops triggering rebinds.
                updateLiveDataRegistration(0, detelePageVmMusicList);

                if (detelePageVmMusicList != null) {
                    // read detelePageVm.musicList.getValue()
                    detelePageVmMusicListGetValue = detelePageVmMusicList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {

            // 0x27 also covers a new adapder, so the list is handed to whichever adapter is
            // current.
            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.mboundView1, adapder, detelePageVmMusicListGetValue, false, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only on a full refresh, because they read the handler,
            // adapter and type when tapped, so later setter calls need not reattach them.
            this.deleteLin.setOnClickListener(mCallback2);
            this.selectAllTv.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MusicListAdapder adapder = mAdapder;
                ClickHandlerAdapedr clickHandler = mClickHandler;
                // Case 1 is select-all. With no clickHandler nothing happens; with no adapder the
                // handler still runs, but it receives a null list and a null adapter.
                java.util.List<com.calleza.himusic.bean.MusicBean> adapderList = null;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // adapder != null
                boolean adapderJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    adapderJavaLangObjectNull = (adapder) != (null);
                    if (adapderJavaLangObjectNull) {

                        // read adapder.list
                        adapderList = adapder.getList();
                    }
                    clickHandler.delete_check_all(adapderList, adapder);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MusicListAdapder adapder = mAdapder;
                ClickHandlerAdapedr clickHandler = mClickHandler;
                java.lang.Integer type = mType;
                java.util.List<com.calleza.himusic.bean.MusicBean> adapderList = null;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // adapder != null
                boolean adapderJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    adapderJavaLangObjectNull = (adapder) != (null);
                    if (adapderJavaLangObjectNull) {

                        // read adapder.list
                        adapderList = adapder.getList();
                    }
                    // safeUnbox turns a null type into 0 before delete_music_file receives it.
                    clickHandler.delete_music_file(adapderList, adapder, androidx.databinding.ViewDataBinding.safeUnbox(type));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detelePageVm.musicList
        flag 1 (0x2L): detelePageVm
        flag 2 (0x4L): adapder
        flag 3 (0x8L): type
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
