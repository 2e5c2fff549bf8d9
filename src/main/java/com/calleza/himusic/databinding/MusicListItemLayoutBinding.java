/*
 * Declares the abstract binding for a music list row. It exposes nine views from the row layout
 * and six bindable inputs: an adapter, a click handler, the MusicBean shown, an Integer image
 * value, a position and a time string. The subclass implements the setters and decides which of
 * them trigger a redraw, while the getters return the stored fields. The static inflate and bind
 * methods create or attach the binding for R.layout.music_list_item_layout.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.bean.MusicBean;

public abstract class MusicListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkedImg;
    @NonNull
    public final ImageView moreDragImg;
    @NonNull
    public final ImageView moreFunctionImg;
    @NonNull
    public final ImageView moreVideoImg;
    @NonNull
    public final ImageView musicCoverImg;
    @NonNull
    public final TextView musicNameTv;
    @NonNull
    public final ImageView playMusicImgList;
    @NonNull
    public final RelativeLayout playMusicRv;
    @NonNull
    public final ImageView timeIconImg;
    /**
     * The click callback in the generated subclass reads the adapter, the handler and the bean
     * from these fields at click time.
     */
    public MusicListAdapder mAdapder;
    public ClickHandlerAdapedr mClickHandler;
    public MusicBean mMusicMsg;
    /**
     * Despite its name, this is an Integer. The subclass unboxes it to an int and hands it to
     * ImageLoadAdapder.imageRoundCircle.
     */
    public Integer mPlayUrl;
    public Integer mPosition;
    /**
     * Text that the subclass writes into the row's second TextView.
     */
    public String mTimeLong;

    /**
     * _localFieldCount is the number of observable slots. The subclass passes 1 so that it can
     * watch the bound MusicBean.
     */
    public MusicListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkedImg, ImageView moreDragImg, ImageView moreFunctionImg
        , ImageView moreVideoImg, ImageView musicCoverImg, TextView musicNameTv
        , ImageView playMusicImgList, RelativeLayout playMusicRv, ImageView timeIconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedImg = checkedImg;
        this.moreDragImg = moreDragImg;
        this.moreFunctionImg = moreFunctionImg;
        this.moreVideoImg = moreVideoImg;
        this.musicCoverImg = musicCoverImg;
        this.musicNameTv = musicNameTv;
        this.playMusicImgList = playMusicImgList;
        this.playMusicRv = playMusicRv;
        this.timeIconImg = timeIconImg;
    }
    /**
     * Each abstract setter is implemented by the subclass. Some of them set a dirty bit and
     * request a rebind, while others only store the value.
     */
    public abstract void setAdapder(@Nullable MusicListAdapder Adapder);
    public MusicListAdapder getAdapder() {
        return mAdapder;
    }
    public abstract void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler);
    public ClickHandlerAdapedr getClickHandler() {
        return mClickHandler;
    }
    public abstract void setMusicMsg(@Nullable MusicBean MusicMsg);
    /**
     * Returns whatever was last set, which may be null before the first call.
     */
    @Nullable
    public MusicBean getMusicMsg() {
        return mMusicMsg;
    }
    public abstract void setPlayUrl(@Nullable java.lang.Integer PlayUrl);
    @Nullable
    public java.lang.Integer getPlayUrl() {
        return mPlayUrl;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setTimeLong(@Nullable java.lang.String TimeLong);
    @Nullable
    public java.lang.String getTimeLong() {
        return mTimeLong;
    }
    @NonNull
    public static MusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates music_list_item_layout and casts the generated binding to this type. It
        // attaches the view to root only when attachToRoot is true.
        return (MusicListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.music_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the view itself.
        return (MusicListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.music_list_item_layout, null, false, component);
    }
    /**
     * Binds a view that was already inflated from music_list_item_layout.
     */
    public static MusicListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MusicListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (MusicListItemLayoutBinding)bind(component, view, R.layout.music_list_item_layout);
    }
}
