/*
 * Holds typed references to the eighteen views of the activity_music_list layout, plus eight
 * bindable variables that the layout's expressions read: a ClickHandlerAdapedr, a
 * MusicListAdapder, an EmptyVIewMoldel, a DeteleMusicbean and four strings. Instances come from
 * the static inflate and bind factories, which all end in a ViewDataBinding call with
 * R.layout.activity_music_list. The variable setters are abstract, so a concrete subclass decides
 * how each value is stored, while each getter only returns its field.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.bean.DeteleMusicbean;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so the binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final TextView addMusicListTv;

  @NonNull
  public final LinearLayout dataEmptyLin;

  @NonNull
  public final ImageView deleteImgMusice;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final ImageView imageMusicTitle;

  @NonNull
  public final TextView musicCurrentTime;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final ImageView musicListLinImg;

  @NonNull
  public final TextView musicLongTimeTv;

  @NonNull
  public final RelativeLayout musicMsgLin;

  @NonNull
  public final TextView musicNameTv;

  @NonNull
  public final ImageView musicPlayImg;

  @NonNull
  public final ImageView musicPlayLinImg;

  @NonNull
  public final ImageView musicPlayTypeImg;

  @NonNull
  public final SeekBar musicSb;

  @NonNull
  public final TextView playAllTvMusic;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Titleutil titleMusic;

  /**
   * These public fields can be assigned directly, but doing so bypasses the abstract setters, so
   * changes belong in the matching set methods.
   */
  @Bindable
  public ClickHandlerAdapedr mClickHandler;

  @Bindable
  public MusicListAdapder mAdapder;

  /**
   * Held as a String, so a count must be turned into text before setMusicNum receives it.
   */
  @Bindable
  public String mMusicNum;

  @Bindable
  public EmptyVIewMoldel mListVm;

  @Bindable
  public String mVideoName;

  @Bindable
  public DeteleMusicbean mDatabean;

  /**
   * The image arrives as a String rather than as a drawable or bitmap.
   */
  @Bindable
  public String mImageUrl;

  @Bindable
  public String mTitleName;

  /**
   * Java requires the ViewDataBinding constructor to run first with the component, root and local
   * field count; each view argument is then copied into the field of the same name.
   */
  public ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMusicListTv, LinearLayout dataEmptyLin, ImageView deleteImgMusice,
      ImageView imageMusic, ImageView imageMusicTitle, TextView musicCurrentTime,
      RecyclerView musicList, ImageView musicListLinImg, TextView musicLongTimeTv,
      RelativeLayout musicMsgLin, TextView musicNameTv, ImageView musicPlayImg,
      ImageView musicPlayLinImg, ImageView musicPlayTypeImg, SeekBar musicSb,
      TextView playAllTvMusic, ProgressBar progressbar, Titleutil titleMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMusicListTv = addMusicListTv;
    this.dataEmptyLin = dataEmptyLin;
    this.deleteImgMusice = deleteImgMusice;
    this.imageMusic = imageMusic;
    this.imageMusicTitle = imageMusicTitle;
    this.musicCurrentTime = musicCurrentTime;
    this.musicList = musicList;
    this.musicListLinImg = musicListLinImg;
    this.musicLongTimeTv = musicLongTimeTv;
    this.musicMsgLin = musicMsgLin;
    this.musicNameTv = musicNameTv;
    this.musicPlayImg = musicPlayImg;
    this.musicPlayLinImg = musicPlayLinImg;
    this.musicPlayTypeImg = musicPlayTypeImg;
    this.musicSb = musicSb;
    this.playAllTvMusic = playAllTvMusic;
    this.progressbar = progressbar;
    this.titleMusic = titleMusic;
  }

  public abstract void setClickHandler(@Nullable ClickHandlerAdapedr clickHandler);

  public ClickHandlerAdapedr getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAdapder(@Nullable MusicListAdapder adapder);

  public MusicListAdapder getAdapder() {
    return mAdapder;
  }

  public abstract void setMusicNum(@Nullable String musicNum);

  @Nullable
  public String getMusicNum() {
    return mMusicNum;
  }

  public abstract void setListVm(@Nullable EmptyVIewMoldel listVm);

  public EmptyVIewMoldel getListVm() {
    return mListVm;
  }

  public abstract void setVideoName(@Nullable String videoName);

  @Nullable
  public String getVideoName() {
    return mVideoName;
  }

  /**
   * Takes the DeteleMusicbean object as a whole, and null is accepted.
   */
  public abstract void setDatabean(@Nullable DeteleMusicbean databean);

  @Nullable
  public DeteleMusicbean getDatabean() {
    return mDatabean;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(); the four-argument overload does
   * the actual inflation.
   */
  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal; with attachToRoot true the layout is
    // added to root.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
  }

  public static ActivityMusicListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and this cast assumes the view came from
    // activity_music_list.
    return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
  }
}
