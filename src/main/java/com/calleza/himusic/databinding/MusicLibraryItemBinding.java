/*
 * Declares the abstract binding for the music library item layout. It holds three ImageViews that
 * the layout identifies by ID, and two bindable values, a background color and a music name. The
 * setters are left to the generated subclass, while the getters return the stored fields. The
 * static inflate and bind methods build or attach the binding for R.layout.music_library_item.
 */
package com.calleza.himusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.calleza.himusic.R;

public abstract class MusicLibraryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemRela;
    @NonNull
    public final ImageView radioImg;
    @NonNull
    public final ImageView removeImg;
    /**
     * These fields hold the last values passed to the setters; the getters return them unchanged.
     */
    public Integer mBgColor;
    public String mMusicName;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    public MusicLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemRela, ImageView radioImg, ImageView removeImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRela = itemRela;
        this.radioImg = radioImg;
        this.removeImg = removeImg;
    }
    /**
     * The subclass decides whether setting this value marks the binding dirty.
     */
    public abstract void setBgColor(@Nullable java.lang.Integer BgColor);
    @Nullable
    public java.lang.Integer getBgColor() {
        return mBgColor;
    }
    public abstract void setMusicName(@Nullable java.lang.String MusicName);
    @Nullable
    public java.lang.String getMusicName() {
        return mMusicName;
    }
    @NonNull
    public static MusicLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the generated binding cast to this type. When root is
        // non-null and attachToRoot is true, the inflated view is added to root.
        return (MusicLibraryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.music_library_item, root, attachToRoot, component);
    }
    @NonNull
    public static MusicLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is created unattached and without parent layout
        // parameters.
        return (MusicLibraryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.music_library_item, null, false, component);
    }
    /**
     * Use this form for a view that has already been inflated from music_library_item instead of
     * inflating a new one.
     */
    public static MusicLibraryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MusicLibraryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MusicLibraryItemBinding)bind(component, view, R.layout.music_library_item);
    }
}
