/*
 * Concrete binding for activity_video that keeps the RecyclerView in step with the adapter and
 * videoVm's music list. Setters and the LiveData callback set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings then takes and clears those bits. It re-registers the
 * observer on videoVm.getMusicList(), reads the current value, and hands the list and adapter to
 * RecyclerViewBindingAdapter.bindList.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
                        // Only music_title needs an id lookup (slot 2); videoList reaches slot 1
                        // without an entry here, and the root is slot 0.
                        sViewsWithIds.put(R.id.music_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Room for 3 views: the root, videoList and musicTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the observed musicList LiveData.
        super(bindingComponent, root, 1
            , (com.calleza.himusic.util.Titleutil) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it lies inside the 0x1b mask, so the next pass
                // always reruns the list binding.
                mDirtyFlags = 0x10L;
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
        // Each branch casts to the setter's type, so an object of the wrong type throws
        // ClassCastException.
        if (BR.adapder == variableId) {
            setAdapder((com.calleza.himusic.adapder.MoviesVIdeoAdapder) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.calleza.himusic.adapder.ClickHandlerAdapedr) variable);
        }
        else if (BR.videoVm == variableId) {
            setVideoVm((com.calleza.himusic.viewmoldel.EmptyVIewMoldel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapder(@Nullable com.calleza.himusic.adapder.MoviesVIdeoAdapder Adapder) {
        this.mAdapder = Adapder;
        synchronized(this) {
            // 0x2 & 0x1b = 0x2, so a new adapter alone is enough to push the list again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapder);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.calleza.himusic.adapder.ClickHandlerAdapedr ClickHandler) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setVideoVm(@Nullable com.calleza.himusic.viewmoldel.EmptyVIewMoldel VideoVm) {
        this.mVideoVm = VideoVm;
        synchronized(this) {
            // A new view model forces the next pass to read musicList from it and move the
            // observer to that LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoVmMusicList((androidx.lifecycle.MutableLiveData<java.util.List<com.calleza.himusic.bean.MusicBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoVmMusicList(androidx.lifecycle.MutableLiveData<java.util.List<com.calleza.himusic.bean.MusicBean>> VideoVmMusicList, int fieldId) {
        // A LiveData change arrives as BR._all; only then is bit 0x1 set. Returning true tells the
        // base class the change matters and a rebind is due.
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
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calleza.himusic.adapder.MoviesVIdeoAdapder adapder = mAdapder;
        com.calleza.himusic.viewmoldel.EmptyVIewMoldel videoVm = mVideoVm;
        androidx.lifecycle.LiveData<java.util.List<com.calleza.himusic.bean.MusicBean>> videoVmMusicList = null;
        java.util.List<com.calleza.himusic.bean.MusicBean> videoVmMusicListGetValue = null;

        // 0x1b = 0x1 | 0x2 | 0x8 | 0x10, so a change to musicList, adapder, videoVm or an
        // invalidate-all leads here. For example, setAdapder's 0x2 alone still reloads the list.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (videoVm != null) {
                    // read videoVm.musicList
                    videoVmMusicList = videoVm.getMusicList();
                }
                // Registering null when videoVm is null drops any earlier observer, so an old list
                // can no longer trigger rebinds.
                updateLiveDataRegistration(0, videoVmMusicList);


                if (videoVmMusicList != null) {
                    // read videoVm.musicList.getValue()
                    videoVmMusicListGetValue = videoVmMusicList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // If videoVm or its LiveData is null, a null list is passed along with the adapter.
            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.videoList, adapder, videoVmMusicListGetValue, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoVm.musicList
        flag 1 (0x2L): adapder
        flag 3 (0x8L): videoVm
        flag 4 (0x10L): null
    flag mapping end*/
}
