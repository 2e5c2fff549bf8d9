/*
 * Turns the action sheet's rows into five click targets that all report to this binding. The
 * constructor builds five numbered OnClickListener objects; executeBindings attaches them on a
 * full-refresh pass and sets the loop row's text from playStyle. A tap returns through
 * _internalCallbackOnClick with the listener's number, which picks the ClickHandlerAdapedr method.
 * The handler, dialog, song and adapter are read only at tap time, so setting them needs no pass
 * of its own. A null handler makes every tap do nothing.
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
import com.calleza.himusic.bean.MusicBean;

/**
 * The song's action sheet. Each row calls its clickHandel method with the song, the dialog and the
 * adapter: loop toggle, ringtone, rename/move, share and cancel. playStyle is the loop row's text.
 */
public class MoreAbilityLayoutBindingImpl extends MoreAbilityLayoutBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the bound views, found by tag; cycle_img alone is found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the last of the eight slots; cycle_img is passed to the base class but nothing
        // here writes to it.
        sViewsWithIds.put(R.id.cycle_img, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public MoreAbilityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 6 are tagged views, and 7 is the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreAbilityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no variable, the song included, is watched for its own
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cancelTvMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 is the loop row's label, the one view this binding gives text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.playTypeLin.setTag(null);
        this.shareLin.setTag(null);
        this.textEditLin.setTag(null);
        this.tonesLin.setTag(null);
        setRootTag(root);
        // listeners: 1 loop, 2 ringtone, 3 rename, 4 share, 5 cancel
        mCallback1 = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calleza.himusic.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calleza.himusic.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calleza.himusic.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.calleza.himusic.generated.callback.OnClickListener(this, 5);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this full-refresh bit 0x20 attaches the listeners, so later setter calls
                // never re-attach them.
                mDirtyFlags = 0x20L;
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
        else if (BR.clickHandel == variableId) {
            setClickHandel((ClickHandlerAdapedr) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((CommonDialogUtil) variable);
        }
        else if (BR.musiccMsg == variableId) {
            setMusiccMsg((MusicBean) variable);
        }
        else if (BR.playStyle == variableId) {
            setPlayStyle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapder(@Nullable MusicListAdapder Adapder) {
        // Bit 0x1 is tested by no mask in executeBindings, so this triggers an empty pass. The
        // adapter matters only when the rename row is tapped.
        this.mAdapder = Adapder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapder);
        super.requestRebind();
    }
    @Override
    public void setClickHandel(@Nullable ClickHandlerAdapedr ClickHandel) {
        // The handler's bit 0x2, like those of dialog and song, changes no view; the value is read
        // when a row is tapped.
        this.mClickHandel = ClickHandel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandel);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable CommonDialogUtil Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setMusiccMsg(@Nullable MusicBean MusiccMsg) {
        this.mMusiccMsg = MusiccMsg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.musiccMsg);
        super.requestRebind();
    }
    @Override
    public void setPlayStyle(@Nullable java.lang.String PlayStyle) {
        this.mPlayStyle = PlayStyle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playStyle = mPlayStyle;
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // 0x20 is set only by invalidateAll, so the listeners are attached on the first pass
            // and again after any later full refresh.
            this.cancelTvMore.setOnClickListener(mCallback5);
            this.playTypeLin.setOnClickListener(mCallback1);
            this.shareLin.setOnClickListener(mCallback4);
            this.textEditLin.setOnClickListener(mCallback3);
            this.tonesLin.setOnClickListener(mCallback2);
        }
        // 0x30 is playStyle 0x10 plus full refresh; a null playStyle gives the loop row null text.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playStyle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor; any other value
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ClickHandlerAdapedr clickHandel = mClickHandel;
                CommonDialogUtil dialog = mDialog;
                MusicBean musiccMsg = mMusiccMsg;
                // clickHandel != null
                boolean clickHandelJavaLangObjectNull = false;

                clickHandelJavaLangObjectNull = (clickHandel) != (null);
                // Only the handler is checked; a null song or dialog is passed on as it is.
                if (clickHandelJavaLangObjectNull) {

                    clickHandel.looper_play_music(musiccMsg, dialog);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ClickHandlerAdapedr clickHandel = mClickHandel;
                CommonDialogUtil dialog = mDialog;
                MusicBean musiccMsg = mMusiccMsg;
                java.lang.String musiccMsgFilePath = null;
                // clickHandel != null
                boolean clickHandelJavaLangObjectNull = false;
                // musiccMsg != null
                boolean musiccMsgJavaLangObjectNull = false;

                clickHandelJavaLangObjectNull = (clickHandel) != (null);
                if (clickHandelJavaLangObjectNull) {

                    // For the ringtone row a null song gives a null file path, and the handler is
                    // still called with both the path and the song.
                    musiccMsgJavaLangObjectNull = (musiccMsg) != (null);
                    if (musiccMsgJavaLangObjectNull) {

                        // read musiccMsg.file_path
                        musiccMsgFilePath = musiccMsg.getFile_path();
                    }
                    clickHandel.setting_music(musiccMsgFilePath, dialog, musiccMsg);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MusicListAdapder adapder = mAdapder;
                ClickHandlerAdapedr clickHandel = mClickHandel;
                CommonDialogUtil dialog = mDialog;
                MusicBean musiccMsg = mMusiccMsg;
                // clickHandel != null
                boolean clickHandelJavaLangObjectNull = false;

                clickHandelJavaLangObjectNull = (clickHandel) != (null);
                if (clickHandelJavaLangObjectNull) {

                    // Rename is the one action that also receives the adapter; if setAdapder was
                    // never called, the handler gets null here.
                    clickHandel.update_music_msg(musiccMsg, dialog, adapder);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ClickHandlerAdapedr clickHandel = mClickHandel;
                CommonDialogUtil dialog = mDialog;
                // clickHandel != null
                boolean clickHandelJavaLangObjectNull = false;

                clickHandelJavaLangObjectNull = (clickHandel) != (null);
                if (clickHandelJavaLangObjectNull) {

                    // Share passes only the dialog, not the song.
                    clickHandel.wechar_share(dialog);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ClickHandlerAdapedr clickHandel = mClickHandel;
                CommonDialogUtil dialog = mDialog;
                // clickHandel != null
                boolean clickHandelJavaLangObjectNull = false;

                clickHandelJavaLangObjectNull = (clickHandel) != (null);
                if (clickHandelJavaLangObjectNull) {

                    // Cancel passes only the dialog to the handler.
                    clickHandel.cancel_dialog(dialog);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapder
        flag 1 (0x2L): clickHandel
        flag 2 (0x4L): dialog
        flag 3 (0x8L): musiccMsg
        flag 4 (0x10L): playStyle
        flag 5 (0x20L): null
    flag mapping end*/
}
