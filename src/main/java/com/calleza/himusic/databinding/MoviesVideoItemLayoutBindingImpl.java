/*
 * Binds one movie or video list item to a MusicBean. It shows the bean's music name in a text view
 * and passes the bean's net_p_path to ImageLoadAdapder.imageNetRoundCircle for the poster image. A
 * long bit mask records which inputs changed: bit 0x1 marks a new or changed bean and bit 0x8
 * marks a full invalidation. executeBindings reads the mask, clears it, and redraws when either
 * bit is set. The duration and click-handler setters only store their values and set no bit, so
 * setting them alone never causes a redraw.
 */
package com.calleza.himusic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.util.ImageLoadAdapder;

public class MoviesVideoItemLayoutBindingImpl extends MoviesVideoItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array. These slots must match the
        // indexes that the private constructor casts to each view type.
        sViewsWithIds.put(R.id.movies_videoplayer, 3);
        sViewsWithIds.put(R.id.video_msg_lin, 4);
        sViewsWithIds.put(R.id.play_music_img, 5);
        sViewsWithIds.put(R.id.music_mune_lin, 6);
        sViewsWithIds.put(R.id.progress_current, 7);
        sViewsWithIds.put(R.id.progree_tv, 8);
        sViewsWithIds.put(R.id.total_tv, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MoviesVideoItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count for indexes 0 to 9: the root view, the two bound views at 1 and
        // 2, and the seven ID views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MoviesVideoItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setDataBean fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on the two bound views are cleared once they have been mapped
        // to their fields.
        this.mboundView0.setTag(null);
        this.musicNameDetailsTv.setTag(null);
        this.posterImg.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, so any earlier partial bits are folded
                // into this full rebind.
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
        boolean variableSet = true;
        // Returns false for any variable ID this layout does not declare. Callers can use that to
        // tell whether the variable belongs to this binding.
        if (BR.musicDruation == variableId) {
            setMusicDruation((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.calleza.himusic.adapder.ClickHandlerAdapedr) variable);
        }
        else if (BR.dataBean == variableId) {
            setDataBean((MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicDruation(@Nullable String MusicDruation) {
        this.mMusicDruation = MusicDruation;
    }
    @Override
    public void setClickHandler(@Nullable com.calleza.himusic.adapder.ClickHandlerAdapedr ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setDataBean(@Nullable MusicBean DataBean) {
        // Registering the bean in slot 0 means its property notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, DataBean);
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((MusicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBean(MusicBean DataBean, int fieldId) {
        // Only a whole-object notification marks the bean dirty. A notification for a single
        // property returns false and sets no bit.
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
            // The mask is copied and reset while holding the lock. A setter that runs during
            // binding therefore sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicBean dataBean = mDataBean;
        java.lang.String dataBeanNetPPath = null;
        java.lang.String dataBeanMusicName = null;

        // 0x9 is 0x1 or 0x8. For example, after only setDataBean the mask is 0x1, 0x1 & 0x9 is
        // nonzero, and both getters run. With a null bean both locals stay null, so the name text
        // is set to null and a null path reaches the image loader.
        if ((dirtyFlags & 0x9L) != 0) {



                if (dataBean != null) {
                    // read DataBean.net_p_path
                    dataBeanNetPPath = dataBean.getNet_p_path();
                    // read DataBean.musicName
                    dataBeanMusicName = dataBean.getMusicName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameDetailsTv, dataBeanMusicName);
            // The image loader receives the fixed integer 24 as its third argument.
            ImageLoadAdapder.imageNetRoundCircle(this.posterImg, dataBeanNetPPath, 24);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
