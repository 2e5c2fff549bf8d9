/*
 * Implements the music list row binding. It writes the song name and the time text into two
 * TextViews and loads an image chosen by the unboxed playUrl value into playMusicImgList. It also
 * installs one click listener on moreFunctionImg. Each input owns a bit in mDirtyFlags: 0x1
 * musicMsg, 0x4 timeLong, 0x8 adapter, 0x10 click handler and 0x20 playUrl, while 0x40 marks a
 * full invalidation. executeBindings updates each view only when its mask matches. The click
 * listener is set only on a full invalidation. When clicked, it reads the current handler, bean
 * and adapter and calls more_funtional if a handler is present. setPosition only stores its value.
 */
package com.calleza.himusic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.generated.callback.OnClickListener;
import com.calleza.himusic.util.ImageLoadAdapder;

public class MusicListItemLayoutBindingImpl extends MusicListItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ID views take slots 5 to 10. The bound views sit at 1 to 4 and the root at 0, and
        // these indexes match the casts in the private constructor.
        sViewsWithIds.put(R.id.play_music_rv, 5);
        sViewsWithIds.put(R.id.checked_img, 6);
        sViewsWithIds.put(R.id.music_cover_img, 7);
        sViewsWithIds.put(R.id.time_icon_img, 8);
        sViewsWithIds.put(R.id.more_drag_img, 9);
        sViewsWithIds.put(R.id.more_video_img, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * A single listener object whose clicks are routed back into _internalCallbackOnClick with
     * source ID 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public MusicListItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MusicListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreFunctionImg.setTag(null);
        this.musicNameTv.setTag(null);
        this.playMusicImgList.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that it exists when the first pass installs it on
        // moreFunctionImg.
        mCallback23 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // a full rebind refreshes each view.
                mDirtyFlags = 0x40L;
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
        // Returns false for variable IDs this layout does not declare.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.timeLong == variableId) {
            setTimeLong((java.lang.String) variable);
        }
        else if (BR.adapder == variableId) {
            setAdapder((MusicListAdapder) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else if (BR.musicMsg == variableId) {
            setMusicMsg((MusicBean) variable);
        }
        else if (BR.playUrl == variableId) {
            setPlayUrl((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapder(@Nullable MusicListAdapder Adapder) {
        this.mAdapder = Adapder;
        synchronized(this) {
            // The adapter and handler bits are not tested in executeBindings. Their new values are
            // picked up when the next click reads the fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapder);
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
    public void setMusicMsg(@Nullable MusicBean MusicMsg) {
        // Registering slot 0 makes whole-object notifications from the bean arrive in
        // onFieldChange.
        updateRegistration(0, MusicMsg);
        this.mMusicMsg = MusicMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.musicMsg);
        super.requestRebind();
    }
    @Override
    public void setPlayUrl(@Nullable java.lang.Integer PlayUrl) {
        this.mPlayUrl = PlayUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playUrl);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Sets no dirty bit and requests no rebind. The stored value is not read when binding
        // views or handling clicks.
        this.mPosition = Position;
    }
    @Override
    public void setTimeLong(@Nullable java.lang.String TimeLong) {
        this.mTimeLong = TimeLong;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeLong);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMusicMsg((MusicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicMsg(MusicBean MusicMsg, int fieldId) {
        // Only BR._all marks the name dirty. A notification for a single property returns false
        // and changes nothing.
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
            // Copy and clear under the lock so that setters running during this pass mark the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeLong = mTimeLong;
        MusicBean musicMsg = mMusicMsg;
        java.lang.Integer playUrl = mPlayUrl;
        java.lang.String musicMsgMusicName = null;
        int androidxDatabindingViewDataBindingSafeUnboxPlayUrl1 = 0;

        // 0x41 is the bean bit or the invalidation bit. With a null bean the name stays null, and
        // the text view is set to null.
        if ((dirtyFlags & 0x41L) != 0) {



                if (musicMsg != null) {
                    // read MusicMsg.musicName
                    musicMsgMusicName = musicMsg.getMusicName();
                }
        }
        // 0x60 is the playUrl bit or the invalidation bit. safeUnbox turns a null Integer into 0.
        // For example, a null playUrl with mask 0x20 passes 0 to the image loader.
        if ((dirtyFlags & 0x60L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(PlayUrl)
                    androidxDatabindingViewDataBindingSafeUnboxPlayUrl1 = androidx.databinding.ViewDataBinding.safeUnbox(playUrl);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeLong);
        }
        // Only the invalidation bit installs the listener. The first pass does this because the
        // constructor calls invalidateAll, and the listener object never changes afterwards.
        if ((dirtyFlags & 0x40L) != 0) {

            this.moreFunctionImg.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameTv, musicMsgMusicName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The loader receives the unboxed int and a fixed third argument of 0.
            ImageLoadAdapder.imageRoundCircle(this.playMusicImgList, androidxDatabindingViewDataBindingSafeUnboxPlayUrl1, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MusicListAdapder adapder = mAdapder;
        // The three fields are copied into locals so that one click sees one consistent set of
        // values.
        ClickHandlerAdapedr clickHandler = mClickHandler;
        MusicBean musicMsg = mMusicMsg;



        boolean clickHandlerJavaLangObjectNull = false;
        // The variable holds true when the handler is non-null, despite its name. A missing
        // handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // The bean and the adapter are passed as they are and may be null.
            clickHandler.more_funtional(musicMsg, adapder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
