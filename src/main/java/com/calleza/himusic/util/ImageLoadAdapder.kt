/*
 * Connects layout attributes to the GlideUtils loaders through data binding. Each adapter is an
 * ImageView extension marked @JvmStatic so that generated binding code can call it as a static
 * method, and each passes the view's own context along.
 */
package com.calleza.himusic.util

import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.calleza.himusic.R

class ImageLoadAdapder {
    companion object {
        /**
         * 普通图片显示
         */
        @JvmStatic
        @BindingAdapter(value = ["imageLoad"])
        fun ImageView.imageLoad(url: String?) {
            // Runs whenever the bound imageLoad value changes. A null URL is handed to Glide as
            // is.
            GlideUtils.loadImage(context, url, this)
        }

        /**
         * 圆角图片显示
         */
        @JvmStatic
        @BindingAdapter(value = ["imageRoundCircle", "radius"])
        fun ImageView.imageRoundCircle(resId: Int,radius: Int) {
            // Takes a drawable resource id. The view's current drawable stays visible as the
            // placeholder while the rounded image loads.
            GlideUtils.loadRoundCircleImageInt(context, resId, this, radius)
        }

        /**
         * 圆角图片显示
         */
        @JvmStatic
        @BindingAdapter(value = ["imageRoundCircle", "radius"])
        fun ImageView.imageNetRoundCircle(imageNetRoundCircle: String?,radius: Int) {
            // A null or empty string falls back to the placeholder resource with a fixed radius of
            // 20. The bound radius is ignored in that case.
            if (!TextUtils.isEmpty(imageNetRoundCircle)){
                // Uses the same attribute names as the Int adapter above. Data binding chooses
                // between them by the type of the bound value.
                GlideUtils.loadRoundCircleImage(context, imageNetRoundCircle, this, radius)
            }else {
                GlideUtils.loadRoundCircleImageInt2(context, R.mipmap.img_placeholder, this, 20)
            }
        }


        /**
         * 圆形图片显示
         */
        @JvmStatic
        @BindingAdapter(value = ["imageCircle"])
        fun ImageView.imageCircle(url: String?) {
            GlideUtils.loadCircleImage(context, url, this)
        }


    }
}
