/*
 * Connects a folder's song-list page to its variables. Eight setters each store a value and set
 * one dirty bit, and executeBindings tests masks that pair each bit with the full-refresh bit
 * 0x200, so only the views that value feeds are updated. The song list is observed through slot 0
 * on listVm.musicList, so a new LiveData value sets 0x1 and rebinds the list. The delete icon's
 * listener is attached once, on a full refresh, and reads clickHandler and databean only when
 * tapped, which is why bits 0x2 and 0x40 gate no view update.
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
import com.calleza.himusic.bean.DeteleMusicbean;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.util.ImageLoadAdapder;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

/**
 * A folder's song list. listVm.musicList goes into musicList with bindList; imageUrl is the
 * header cover (an empty or missing url shows the placeholder), titleName, musicNum and videoName
 * are texts, and the delete icon calls clickHandler.deleteMusicItem with databean.
 */
public class ActivityMusicListBindingImpl extends ActivityMusicListBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound views, found by tag; the views only looked up fill slots 7
        // to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_music, 7);
        sViewsWithIds.put(R.id.music_play_img, 8);
        sViewsWithIds.put(R.id.play_all_tv_music, 9);
        sViewsWithIds.put(R.id.music_play_type_img, 10);
        sViewsWithIds.put(R.id.data_empty_lin, 11);
        sViewsWithIds.put(R.id.add_music_list_tv, 12);
        sViewsWithIds.put(R.id.music_msg_lin, 13);
        sViewsWithIds.put(R.id.progressbar, 14);
        sViewsWithIds.put(R.id.image_music, 15);
        sViewsWithIds.put(R.id.music_list_lin_img, 16);
        sViewsWithIds.put(R.id.music_play_lin_img, 17);
        sViewsWithIds.put(R.id.music_current_time, 18);
        sViewsWithIds.put(R.id.music_sb, 19);
        sViewsWithIds.put(R.id.music_long_time_tv, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 21 views by slot. The base constructor takes them in its own field
        // order, so the tag-found slots 1, 4, 5 and 6 are mixed among the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holding the listVm.musicList LiveData registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (com.calleza.himusic.util.Titleutil) bindings[7]
            );
        // This clears the lookup tags on the root and on slots 1 to 6. setRootTag lets
        // DataBindingUtil.getBinding find this binding from the root.
        this.deleteImgMusice.setTag(null);
        this.imageMusicTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.musicList.setTag(null);
        this.musicNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones start value with the full-refresh bit 0x200 alone, so the
        // first pass sets every bound view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x2 and 0x40 also count as pending, though the next pass updates no view for
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Eight ids are accepted; any other returns false. A value of the wrong type for an
        // accepted id fails at its cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else if (BR.adapder == variableId) {
            setAdapder((MusicListAdapder) variable);
        }
        else if (BR.musicNum == variableId) {
            setMusicNum((java.lang.String) variable);
        }
        else if (BR.listVm == variableId) {
            setListVm((EmptyVIewMoldel) variable);
        }
        else if (BR.videoName == variableId) {
            setVideoName((java.lang.String) variable);
        }
        else if (BR.databean == variableId) {
            setDatabean((DeteleMusicbean) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.titleName == variableId) {
            setTitleName((java.lang.String) variable);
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
            // clickHandler feeds no view: its bit only schedules a pass, and the new handler is
            // used at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
    public void setMusicNum(@Nullable java.lang.String MusicNum) {
        this.mMusicNum = MusicNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.musicNum);
        super.requestRebind();
    }
    @Override
    public void setListVm(@Nullable EmptyVIewMoldel ListVm) {
        this.mListVm = ListVm;
        synchronized(this) {
            // Bit 0x10 makes the next pass call getMusicList on the new view model and move the
            // slot 0 observation to that LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listVm);
        super.requestRebind();
    }
    @Override
    public void setVideoName(@Nullable java.lang.String VideoName) {
        this.mVideoName = VideoName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.videoName);
        super.requestRebind();
    }
    @Override
    public void setDatabean(@Nullable DeteleMusicbean Databean) {
        this.mDatabean = Databean;
        synchronized(this) {
            // Like clickHandler, databean is read only when the delete icon is tapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.databean);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x80 together with 0x200 makes up the 0x280 mask, so only the cover image is
            // reloaded.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, and it is made from executeBindings.
                return onChangeListVmMusicList((androidx.lifecycle.MutableLiveData<java.util.List<MusicBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListVmMusicList(androidx.lifecycle.MutableLiveData<java.util.List<MusicBean>> ListVmMusicList, int fieldId) {
        // Only BR._all is handled, and LiveData changes reach this point only if a lifecycle owner
        // was set on the binding. Returning true asks the base class for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and zeroed under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        MusicListAdapder adapder = mAdapder;
        java.lang.String musicNum = mMusicNum;
        EmptyVIewMoldel listVm = mListVm;
        java.lang.String videoName = mVideoName;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String titleName = mTitleName;
        androidx.lifecycle.LiveData<java.util.List<MusicBean>> listVmMusicList = null;
        java.util.List<MusicBean> listVmMusicListGetValue = null;
        java.lang.String imageUrlJavaLangObjectNullImageUrl = null;
        // imageUrl != null
        boolean imageUrlJavaLangObjectNull = false;

        // 0x211 is the list value, listVm or a full refresh. For example, setListVm sets 0x10, and
        // 0x10 & 0x211 is nonzero, so the new LiveData is read and observed.
        if ((dirtyFlags & 0x211L) != 0) {

                if (listVm != null) {
                    // read listVm.musicList
                    listVmMusicList = listVm.getMusicList();
                }
                // This runs even with a null LiveData, which drops observation of a previous list.
                updateLiveDataRegistration(0, listVmMusicList);


                if (listVmMusicList != null) {
                    // read listVm.musicList.getValue()
                    listVmMusicListGetValue = listVmMusicList.getValue();
                }
        }
        // 0x280 means a new imageUrl or a full refresh.
        if ((dirtyFlags & 0x280L) != 0) {

                // imageUrl ?? "": the adapter shows the placeholder for an empty one.
                imageUrlJavaLangObjectNull = (imageUrl) != (null);
                imageUrlJavaLangObjectNullImageUrl = ((imageUrlJavaLangObjectNull) ? (imageUrl) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener is attached only on a full refresh, because it reads its inputs when
            // tapped.
            this.deleteImgMusice.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            ImageLoadAdapder.imageNetRoundCircle(this.imageMusicTitle, imageUrlJavaLangObjectNullImageUrl, 20);
        }
        // Each text mask pairs one variable's bit with 0x200: 0x300 is titleName, 0x208 musicNum
        // and 0x220 videoName. For example, setMusicNum sets 0x8, which matches only 0x208, so
        // only mboundView3 is re-set.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleName);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, musicNum);
        }
        // 0x215 is listVm.musicList, adapder, listVm or a full refresh.
        if ((dirtyFlags & 0x215L) != 0) {

            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.musicList, adapder, listVmMusicListGetValue, false, false);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameTv, videoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickHandlerAdapedr clickHandler = mClickHandler;
        // Both values are read when the icon is tapped, so the last setDatabean before the tap
        // decides what deleteMusicItem receives; a null databean is passed on unchanged.
        DeteleMusicbean databean = mDatabean;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, the tap does nothing.
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.deleteMusicItem(databean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listVm.musicList
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): adapder
        flag 3 (0x8L): musicNum
        flag 4 (0x10L): listVm
        flag 5 (0x20L): videoName
        flag 6 (0x40L): databean
        flag 7 (0x80L): imageUrl
        flag 8 (0x100L): titleName
        flag 9 (0x200L): null
    flag mapping end*/
}
