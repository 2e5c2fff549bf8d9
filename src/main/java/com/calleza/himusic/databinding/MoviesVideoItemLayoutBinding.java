/*
 * Exposes nine views of the movies_video_item_layout layout plus three variables: a
 * ClickHandlerAdapedr, a MusicBean and a duration string. The views include a
 * StandardGSYVideoPlayer, a poster image, a SeekBar and text views. Callers get an instance with
 * inflate or bind, set the variables through the abstract setters, and read them back through
 * getters that return the stored fields. The player and SeekBar are plain final fields, so any
 * code driving playback or progress works on them directly.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.bean.MusicBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

@SuppressWarnings("unused")
public abstract class MoviesVideoItemLayoutBinding extends ViewDataBinding {
  /**
   * A player view from the GSYVideoPlayer library. Nothing in this class configures it; it is
   * stored as received.
   */
  @NonNull
  public final StandardGSYVideoPlayer moviesVideoplayer;

  @NonNull
  public final ImageView musicMuneLin;

  @NonNull
  public final TextView musicNameDetailsTv;

  @NonNull
  public final ImageView playMusicImg;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final TextView progreeTv;

  /**
   * A SeekBar held directly. Nothing in this class sets its range or progress.
   */
  @NonNull
  public final SeekBar progressCurrent;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ConstraintLayout videoMsgLin;

  public ClickHandlerAdapedr mClickHandler;

  /**
   * Null until set. getDataBean returns this field unchanged.
   */
  public MusicBean mDataBean;

  /**
   * Stored as a String. Nothing in this class converts or formats the value.
   */
  public String mMusicDruation;

  /**
   * The nine view arguments are stored as received. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public MoviesVideoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer moviesVideoplayer, ImageView musicMuneLin, TextView musicNameDetailsTv,
      ImageView playMusicImg, ImageView posterImg, TextView progreeTv, SeekBar progressCurrent,
      TextView totalTv, ConstraintLayout videoMsgLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moviesVideoplayer = moviesVideoplayer;
    this.musicMuneLin = musicMuneLin;
    this.musicNameDetailsTv = musicNameDetailsTv;
    this.playMusicImg = playMusicImg;
    this.posterImg = posterImg;
    this.progreeTv = progreeTv;
    this.progressCurrent = progressCurrent;
    this.totalTv = totalTv;
    this.videoMsgLin = videoMsgLin;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  /**
   * Abstract. getDataBean reflects only what the implementation writes into mDataBean.
   */
  public abstract void setDataBean(@Nullable MusicBean dataBean);

  @Nullable
  public MusicBean getDataBean() {
    return mDataBean;
  }

  public abstract void setMusicDruation(@Nullable String musicDruation);

  @Nullable
  public String getMusicDruation() {
    return mMusicDruation;
  }

  /**
   * Inflates movies_video_item_layout under root with the default component. attachToRoot true
   * adds the tree to root immediately.
   */
  @NonNull
  public static MoviesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoviesVideoItemLayoutBinding>inflateInternal(inflater, R.layout.movies_video_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component, no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MoviesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoviesVideoItemLayoutBinding>inflateInternal(inflater, R.layout.movies_video_item_layout, null, false, component);
  }

  /**
   * Binds an existing tree from movies_video_item_layout through the default component. The lookup
   * is made by that layout id.
   */
  public static MoviesVideoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesVideoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoviesVideoItemLayoutBinding)bind(component, view, R.layout.movies_video_item_layout);
  }
}
