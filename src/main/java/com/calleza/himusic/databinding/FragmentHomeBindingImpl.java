/*
 * Binds the home tab's views to plain variables and to two LiveData lists held by homeVm, and
 * turns three clicks into calls on clickHandler. Setters store a value, OR a bit into mDirtyFlags
 * and request a rebind, while new values inside the two LiveData arrive through onFieldChange as
 * bit 0x1 or 0x2. executeBindings takes and clears the flags, re-reads homeVm's LiveData only when
 * a matching bit is set and re-registers the observer for that slot. It then updates only the
 * views whose masks match. The click listeners are attached on the full-refresh pass and read the
 * current variables when a click happens.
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
import com.calleza.himusic.adapder.MusicLibraryAdapder;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.bean.DeteleMusicbean;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

/**
 * The home tab. homeVm.musicLiraryList goes into the folder list and homeVm.musicList into the
 * song list, both with bindList; musicNum and videoName are texts. The "new" and "manage" texts
 * call clickHandler.add_floder and delete_floder, the delete icon clickHandler.deleteMusicItem.
 * msgBean is only stored.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the bound views, found by tag; the views only looked up fill slots 8
        // to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hm_title_img, 8);
        sViewsWithIds.put(R.id.music_library_title, 9);
        sViewsWithIds.put(R.id.constraint_layout, 10);
        sViewsWithIds.put(R.id.music_library_tv, 11);
        sViewsWithIds.put(R.id.music_library_line, 12);
        sViewsWithIds.put(R.id.music_frequently_tv, 13);
        sViewsWithIds.put(R.id.music_frequently_line, 14);
        sViewsWithIds.put(R.id.play_music_all_img, 15);
        sViewsWithIds.put(R.id.play_all_tv, 16);
        sViewsWithIds.put(R.id.play_type_img, 17);
        sViewsWithIds.put(R.id.placrholder_lin, 18);
        sViewsWithIds.put(R.id.add_music_tv, 19);
        sViewsWithIds.put(R.id.cover_view, 20);
        sViewsWithIds.put(R.id.video_paly_lin, 21);
        sViewsWithIds.put(R.id.image_music, 22);
        sViewsWithIds.put(R.id.music_current_time, 23);
        sViewsWithIds.put(R.id.music_sb, 24);
        sViewsWithIds.put(R.id.music_long_time_tv, 25);
        sViewsWithIds.put(R.id.music_play_lin_img, 26);
        sViewsWithIds.put(R.id.music_list_lin_img, 27);
        sViewsWithIds.put(R.id.progressbar, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the bound views 0 to 7 are found by tag, the rest at the numbers given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds homeVm.musicLiraryList, 1 holds homeVm.musicList.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // The tags used to find the bound views during mapping are cleared once the views are held
        // in fields.
        this.deleteImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.musicList.setTag(null);
        this.musicNameTv.setTag(null);
        this.musicRecyclerview.setTag(null);
        setRootTag(root);
        // listeners: 1 new folder, 2 manage folders, 3 delete songs
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        // Each listener hands its number back to _internalCallbackOnClick, whose switch picks the
        // handler method; the three are built once here and reused on every bind.
        mCallback2 = new com.calleza.himusic.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.himusic.generated.callback.OnClickListener(this, 3);
        // Sets only the full-refresh bit 0x800, so the first pass attaches the listeners and fills
        // every text and list from whatever has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x800 is part of every mask tested in
                // executeBindings, so no view is skipped.
                mDirtyFlags = 0x800L;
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
        // Nine variable ids are accepted; msgBean is stored without a bit and every other one
        // marks its own bit. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException in its cast.
        boolean variableSet = true;
        if (BR.musicNum == variableId) {
            setMusicNum((java.lang.String) variable);
        }
        else if (BR.videoName == variableId) {
            setVideoName((java.lang.String) variable);
        }
        else if (BR.msgBean == variableId) {
            setMsgBean((MusicBean) variable);
        }
        else if (BR.listAdapder == variableId) {
            setListAdapder((MusicListAdapder) variable);
        }
        else if (BR.musicAdapder == variableId) {
            setMusicAdapder((MusicLibraryAdapder) variable);
        }
        else if (BR.cView == variableId) {
            setCView((android.view.View) variable);
        }
        else if (BR.homeVm == variableId) {
            setHomeVm((EmptyVIewMoldel) variable);
        }
        else if (BR.databean == variableId) {
            setDatabean((DeteleMusicbean) variable);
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
    public void setMusicNum(@Nullable java.lang.String MusicNum) {
        this.mMusicNum = MusicNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.musicNum);
        super.requestRebind();
    }
    @Override
    public void setVideoName(@Nullable java.lang.String VideoName) {
        this.mVideoName = VideoName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoName);
        super.requestRebind();
    }
    @Override
    public void setMsgBean(@Nullable MusicBean MsgBean) {
        // Only stored; no expression reads it.
        this.mMsgBean = MsgBean;
    }
    @Override
    public void setListAdapder(@Nullable MusicListAdapder ListAdapder) {
        // Bit 0x20 is tested only by mask 0x922, so a new list adapter re-runs bindList for the
        // song list and leaves the folder list alone.
        this.mListAdapder = ListAdapder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listAdapder);
        super.requestRebind();
    }
    @Override
    public void setMusicAdapder(@Nullable MusicLibraryAdapder MusicAdapder) {
        // Bit 0x40 is tested only by mask 0x941 for the folder list's bindList; this adapter is
        // also read at click time by the new-folder and manage-folder listeners.
        this.mMusicAdapder = MusicAdapder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.musicAdapder);
        super.requestRebind();
    }
    @Override
    public void setCView(@Nullable android.view.View CView) {
        // cView is only passed to delete_floder when the manage text is clicked; its bit 0x80
        // appears in none of executeBindings' masks.
        this.mCView = CView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cView);
        super.requestRebind();
    }
    @Override
    public void setHomeVm(@Nullable EmptyVIewMoldel HomeVm) {
        // Bit 0x100 is in both 0x901 and 0x902, so a new homeVm re-reads and re-registers both
        // LiveData lists and re-runs both bindList calls.
        this.mHomeVm = HomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }
    @Override
    public void setDatabean(@Nullable DeteleMusicbean Databean) {
        // databean is read only when the delete icon is clicked, as the argument to
        // deleteMusicItem.
        this.mDatabean = Databean;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.databean);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        // The three listeners read mClickHandler when clicked, so a later handler takes effect
        // without the listeners being attached again.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the folder list, 1 for the song list; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmMusicLiraryList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeHomeVmMusicList((androidx.lifecycle.MutableLiveData<java.util.List<MusicBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVmMusicLiraryList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> HomeVmMusicLiraryList, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, which marks bit 0x1; returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmMusicList(androidx.lifecycle.MutableLiveData<java.util.List<MusicBean>> HomeVmMusicList, int fieldId) {
        // Same as for the folder list, with bit 0x2 for the song list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: a new value in homeVm.musicList reaches onChangeHomeVmMusicList and sets 0x2.
        // Here 0x2 & 0x903 and 0x2 & 0x902 are non-zero, so the song list is read, while 0x2 &
        // 0x901 is 0, so the folder list is not. Of the view masks only 0x922 matches, so only the
        // song list's bindList runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicNum = mMusicNum;
        java.lang.String videoName = mVideoName;
        MusicListAdapder listAdapder = mListAdapder;
        MusicLibraryAdapder musicAdapder = mMusicAdapder;
        EmptyVIewMoldel homeVm = mHomeVm;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> homeVmMusicLiraryList = null;
        java.util.List<java.lang.String> homeVmMusicLiraryListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<MusicBean>> homeVmMusicList = null;
        java.util.List<MusicBean> homeVmMusicListGetValue = null;

        // 0x903 is either LiveData bit, homeVm's bit 0x100 or full refresh; outside it both list
        // values stay null.
        if ((dirtyFlags & 0x903L) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.musicLiraryList
                        homeVmMusicLiraryList = homeVm.getMusicLiraryList();
                    }
                    // Runs even when homeVm or its LiveData is null, so slot 0 is pointed at the
                    // LiveData of the current homeVm, or at nothing when there is none.
                    updateLiveDataRegistration(0, homeVmMusicLiraryList);


                    // getValue can still be null before any value has been set, and that null is
                    // passed on to bindList.
                    if (homeVmMusicLiraryList != null) {
                        // read homeVm.musicLiraryList.getValue()
                        homeVmMusicLiraryListGetValue = homeVmMusicLiraryList.getValue();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.musicList
                        homeVmMusicList = homeVm.getMusicList();
                    }
                    // Slot 1 is kept pointed at the current homeVm's song list in the same way.
                    updateLiveDataRegistration(1, homeVmMusicList);


                    if (homeVmMusicList != null) {
                        // read homeVm.musicList.getValue()
                        homeVmMusicListGetValue = homeVmMusicList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Attached only on full refresh; each listener reads its arguments when clicked, not
            // here.
            this.deleteImg.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // 0x804 is musicNum's bit or full refresh.
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, musicNum);
        }
        // 0x922 is homeVm.musicList, listAdapder, homeVm or a full refresh.
        if ((dirtyFlags & 0x922L) != 0) {

            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.musicList, listAdapder, homeVmMusicListGetValue, false, false);
        }
        // 0x808 is videoName's bit or full refresh.
        if ((dirtyFlags & 0x808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameTv, videoName);
        }
        // 0x941 is homeVm.musicLiraryList, musicAdapder, homeVm or a full refresh.
        if ((dirtyFlags & 0x941L) != 0) {

            com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter.bindList(this.musicRecyclerview, musicAdapder, homeVmMusicLiraryListGetValue, false, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor, and an id outside 1
        // to 3 does nothing. In each case a null handler makes the click a no-op, while a null
        // adapter, homeVm, cView or databean is passed on unchecked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MusicLibraryAdapder musicAdapder = mMusicAdapder;
                EmptyVIewMoldel homeVm = mHomeVm;
                ClickHandlerAdapedr clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Passes the folder adapter and homeVm as they are at click time, not as they
                    // were at the last bind.
                    clickHandler.add_floder(musicAdapder, homeVm);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MusicLibraryAdapder musicAdapder = mMusicAdapder;
                android.view.View cView = mCView;
                ClickHandlerAdapedr clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.delete_floder(musicAdapder, cView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DeteleMusicbean databean = mDatabean;
                ClickHandlerAdapedr clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.deleteMusicItem(databean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVm.musicLiraryList
        flag 1 (0x2L): homeVm.musicList
        flag 2 (0x4L): musicNum
        flag 3 (0x8L): videoName
        flag 4 (0x10L): msgBean
        flag 5 (0x20L): listAdapder
        flag 6 (0x40L): musicAdapder
        flag 7 (0x80L): cView
        flag 8 (0x100L): homeVm
        flag 9 (0x200L): databean
        flag 10 (0x400L): clickHandler
        flag 11 (0x800L): null
    flag mapping end*/
}
