/*
 * Wraps Glide so ImageViews can be loaded with a shared placeholder and error image and an
 * optional transformation: grayscale, blur, rounded corners, a circle, or a circle with a border.
 * Every transformation runs after a CenterCrop inside a MultiTransformation. Each loader builds a
 * RequestOptions, then calls Glide.with(context).load(model).apply(options).into(view), and most
 * of them force-unwrap a nullable context and view. The download helpers run a file request with
 * no view, copy Glide's cached file into a folder under external storage, and report the result
 * through a VideoTrimListener. The remaining helpers save a Bitmap as a PNG and pass files to the
 * media store.
 */
package com.calleza.himusic.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.ColorInt

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.calleza.himusic.R

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class GlideUtils {

    /**
     * Holds every helper, so callers use GlideUtils.loadImage(...) without creating an instance.
     */
    companion object {

        //全局占位/异常图
        var placeholderImage = R.mipmap.img_placeholder
        /**
         * Both fields start as the same mipmap and are mutable. Each loader reads them when it
         * builds its options, so a reassignment affects every later request but not requests
         * already started.
         */
        var errorImage = R.mipmap.img_placeholder

        /**
         * 加载图片
         */
        fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            // skipMemoryCache(true) makes each load decode again from the disk cache or the source
            // instead of reusing a bitmap held in memory.
            val options = RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true)
            // A null context or imageView throws a NullPointerException here, before any request
            // is made. Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载gif
         */
        fun loadGif(context: Context, res: Int, imageView: ImageView) {
            val options = RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true)

            // The listener returns false from both callbacks, so Glide still sets the resource or
            // the error drawable on the view itself. The listener changes nothing about the
            // result.
            Glide.with(context).load(res).apply(options).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).into(imageView)

        }

        /**
         * 加载黑白图片
         */
        fun loadBlackImage(context: Context?, url: String?, imageView: ImageView?) {
            // bitmapTransform replaces Glide's default view-based transform. CenterCrop runs
            // first, so the grayscale filter only works on the cropped bitmap. Unlike most loaders
            // here, this one keeps the memory cache.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), GrayscaleTransformation()))
                .placeholder(placeholderImage)
                .error(errorImage)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载图片限制大小
         */
        fun loadImageSize(context: Context?, url: String?, imageView: ImageView?, width: Int, height: Int) {
            // override(width, height) fixes the decoded size in pixels whatever the view's size,
            // and Priority.HIGH lets this request go ahead of normal-priority ones.
            val options = RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .override(width, height)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载图片，跳过内存缓存
         */
        fun loadImageSizeKipMemoryCache(context: Context?, url: String?, imageView: ImageView?) {
            val options = RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true)
            // Memory caching is turned off both on the builder and through the options, and both
            // set true, so the result is the same either way.
            Glide.with(context!!)
                .load(url)
                .skipMemoryCache(true)
                .apply(options)
                .into(imageView!!)
        }

        /**
         * 加载Bitmap圆角图片
         */
        fun loadBitmapSize(context: Context, bitmap: Bitmap, imageView: ImageView, roundingRadius: Int) {
            // The bitmap is encoded to PNG bytes so that Glide can take it as a byte-array model.
            // PNG is lossless, so the quality argument of 100 does not change the output.
            val byte = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byte)
            val imageBytes = byte.toByteArray()
            // RoundedCornersTransformation takes the radius, a margin of 0 and CornerType.ALL, so
            // all four corners of the cropped image are rounded by the same amount.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true)
            Glide.with(context).load(imageBytes).apply(options).into(imageView)
        }

        /**
         * 加载模糊
         */
        fun loadBlurImage(context: Context?, url: String?, imageView: ImageView?, radius: Int) {
            // Uses the blur library's default sampling. The radius sets how strong the blur is.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(radius)))
                .placeholder(placeholderImage)
                .error(errorImage)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载模糊，可设置采样
         */
        fun loadBlurImage(context: Context?, url: String?, imageView: ImageView?, radius: Int, sampling: Int) {
            // sampling is the factor the blur library scales the image down by before it blurs, so
            // a larger value gives a softer image at less cost.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(radius, sampling)))
                .placeholder(placeholderImage)
                .error(errorImage)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载圆形图片
         */
        fun loadCircleImage(context: Context?, url: String?, imageView: ImageView?) {
            // circleCrop yields a circular bitmap, and the area outside the circle is transparent.
            val options = RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)
        }

        /**
         * 加载圆角图片，以控件当前图片作占位图
         */
        fun loadRoundCircleImage(context: Context?, url: String?, imageView: ImageView?, roundingRadius: Int) {
            // The view's current drawable is used as both placeholder and error image, so the old
            // picture stays visible while loading and after a failure. If the view has no
            // drawable, both are null and nothing is shown meanwhile. DiskCacheStrategy.ALL keeps
            // both the source data and the transformed result on disk.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(imageView!!.drawable)
                .error(imageView.drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context!!).load(url).apply(options).into(imageView)
        }

        /**
         * 加载圆角图片
         */
        fun loadRoundCircleImage(context: Context?, url: String?, imageView: ImageView?, roundingRadius: Int, cornerType: RoundedCornersTransformation.CornerType?) {
            // cornerType chooses which corners get rounded and is passed through unchanged. This
            // variant uses the global placeholder and error image, not the view's drawable.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(roundingRadius, 0, cornerType)))
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)

        }

        /**
         * 加载资源圆角图片
         */
        fun loadRoundCircleImageInt(context: Context?, resId: Int, imageView: ImageView?, roundingRadius: Int) {
            // Loads a resource id instead of a URL. DownsampleStrategy.FIT_CENTER decides how the
            // source is scaled down while decoding, before the crop and rounding run.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(imageView!!.drawable)
                .error(imageView.drawable)
                .downsample(DownsampleStrategy.FIT_CENTER)
            Glide.with(context!!).load(resId).apply(options).into(imageView)
        }

        /**
         * 加载资源圆角图片，缓存全部
         */
        fun loadRoundCircleImageInt2(context: Context?, resId: Int, imageView: ImageView?, roundingRadius: Int) {
            // Same as loadRoundCircleImageInt, except that it caches everything on disk instead of
            // setting a downsample strategy.
            val options = RequestOptions
                .bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(roundingRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(imageView!!.drawable)
                .error(imageView.drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context!!).load(resId).apply(options).into(imageView)
        }


        /**
         * 加载带边框的圆形图ps：颜色注意带透明度，否则无效果 如0xffffffff,0ff是透明度
         */
        fun loadCircleWithBorderImage(context: Context?, url: String?, imageView: ImageView?, borderWidth: Int, @ColorInt borderColor: Int) {
            // CenterCrop first makes the image fill the target, then the border transformation
            // cuts the circle and draws a ring borderWidth pixels wide in borderColor.
            val multiTransformation = MultiTransformation(CenterCrop(), CropCircleWithBorderTransformation(borderWidth, borderColor))
            val options = RequestOptions
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true)
            Glide.with(context!!).load(url).apply(options).into(imageView!!)

        }


        /**
         * 图片预加载
         */
        fun preloadImage(context: Context?, url: String?) {
            // preload() fetches and caches the image at its original size with no view target, so
            // a later load of the same URL can be served from cache.
            Glide.with(context!!)
                .load(url)
                .preload()
        }


        /**
         * 该方法可用于图片下载，ps：别忘了在配置文件添加权限
         */
        @SuppressLint("CheckResult")
        fun downloadImage(context: Context, url: String?, filpath: String, photoName: String, videoDownLoad: VideoTrimListener) {
            // preload() starts the request without a view target, and Glide calls the listener on
            // the main thread. The work happens in the listener callbacks.
            Glide.with(context)
                    .asFile()
                    .load(url)
                    .addListener(object : RequestListener<File> {
                        // resource is the file Glide downloaded into its own cache. It is copied
                        // to <external storage>/Constants.FOLDER_NAME/filpath/photoName.png.
                        override fun onResourceReady(resource: File?, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            val sdDir = Environment.getExternalStorageDirectory()
                            //一层文件夹
                            val appDir = File(sdDir, Constants.FOLDER_NAME)
                            // mkdirs is not checked. If it fails, the copy below fails too and the
                            // listener gets onCancel.
                            if (!appDir.exists()) {
                                appDir.mkdirs()
                            }
                            // When filpath or photoName is empty, nothing is copied, no listener
                            // method is called and no toast is shown.
                            if (!TextUtils.isEmpty(filpath) && !TextUtils.isEmpty(photoName)) {
                                val folder = File(appDir, filpath)
                                if (!folder.exists()) {
                                    folder.mkdirs()
                                }
                                val file = File(folder, photoName + ".png")
                                // copy returns true only after the whole file has been written.
                                // Either way, the listener and a toast report the outcome.
                                if (copy(resource, file)) {
                                    videoDownLoad?.onFinishTrim(file.absolutePath)
                                    TToast.show(context, "保存成功")
                                } else {
                                    videoDownLoad?.onCancel()
                                    TToast.show(context, "保存失败")
                                }
                            }
                            // Returning false lets Glide go on and pass the file to the preload
                            // target.
                            return false
                        }

                        // Only a toast reports a failed download. The VideoTrimListener gets no
                        // callback on this path.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                            Toast.makeText(context, "下载失败，请检查网络", Toast.LENGTH_SHORT).show()
                            return false
                        }
                    }).preload()
        }

        /**
         * Follows the same path as downloadImage, but with a .mp4 name and a fallback name when
         * the folder or name is empty.
         */
        @SuppressLint("CheckResult")
        fun downloadvideo(context: Context, url: String?, newFolder: String, newVideoname :String, flag :Int, videoDownLoad: VideoTrimListener) {
            // Glide's download-only request reads a local video only from a File model, not from its path.
            Glide.with(context)
                    .asFile()
                    .load(if (url != null && File(url).exists()) File(url) else url)
                    .addListener(object : RequestListener<File> {
                        // The downloaded or local file is copied under Constants.FOLDER_NAME, in
                        // newFolder as newVideoname.mp4.
                        override fun onResourceReady(resource: File?, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            val sdDir = Environment.getExternalStorageDirectory()
                            //一层文件夹
                            val appDir = File(sdDir, Constants.FOLDER_NAME)
                            if (!appDir.exists()) {
                                appDir.mkdirs()
                            }
                            // Unlike the image download, empty names do not skip the save. They
                            // send the file straight into the app folder under a generated name.
                            if (!TextUtils.isEmpty(newFolder) && !TextUtils.isEmpty(newVideoname)) {
                                val folder = File(appDir, newFolder)
                                if (!folder.exists()) {
                                    folder.mkdirs()
                                }
                                val file = File(folder, newVideoname + ".mp4")
                                if (copy(resource, file)) {
                                    // Success passes the destination's absolute path to
                                    // onFinishTrim without showing a toast. Failure calls onCancel
                                    // and shows a toast.
                                    videoDownLoad?.onFinishTrim(file.absolutePath)
                                } else {
                                    videoDownLoad?.onCancel()
                                    TToast.show(context, "保存失败")
                                }

                            }
                            else {
                                // The name is the current time in milliseconds, so two saves
                                // within the same millisecond would write to the same file.
                                val file = File(appDir, System.currentTimeMillis().toString() + ".mp4")
                                if (copy(resource, file)) {
                                    videoDownLoad?.onFinishTrim(file.absolutePath)
                                } else {
                                    videoDownLoad?.onCancel()
                                    TToast.show(context, "保存失败")
                                }
                            }

                            return false
                        }

                        // As with images, a failed load shows only a toast and calls no listener
                        // method.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                            Toast.makeText(context, "下载失败，请检查网络", Toast.LENGTH_SHORT).show()
                            return false
                        }

                    }).preload()
        }


        /**
         * 复制文件，出错时打印异常并返回 false
         */
        fun copy(src: File?, dst: File?): Boolean {
            // A null source or destination copies nothing and returns false.
            if (dst == null || src == null) {
                return false
            }

            // in is a Kotlin keyword, so the backticks are needed to use it as a variable name.
            var `in`: FileInputStream? = null
            var out: FileOutputStream? = null

            try {
                `in` = FileInputStream(src)
                out = FileOutputStream(dst)

                // The file is copied in 1024-byte chunks until read returns -1. For example, a
                // 2500-byte file reads 1024, 1024, 452, then -1, which ends the loop after three
                // writes.
                val buf = ByteArray(1024)
                var len: Int
                do {
                    len = `in`!!.read(buf)
                    if (len > 0) {
                        out.write(buf, 0, len)
                    }
                } while (len > 0)
                // true means every byte was written. Any exception, such as a missing source or a
                // destination that cannot be written, goes to the catch below instead.
                return true
            } catch (e: Exception) {
                // Errors are printed and reported as false; the destination may be left partly
                // written.
                e.printStackTrace()
                return false
            } finally {
                // The streams are closed in the finally block, so they are closed whether the copy
                // succeeded or threw.
                try {
                    `in`?.close()
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        /**
         * 图片保存本地，失败时返回空串
         */
        fun saveBitmap(context: Context?, bm: Bitmap, folderName: String, picName: String): String {
            try {
                //图片保存地址
                val imagePath = Environment.getExternalStorageDirectory().absolutePath + "/" + Constants.FOLDER_NAME + "/" + folderName + "/" + picName + ".png"
                val path = File(imagePath)
                //判断文件是否存在
                if (!path.exists()) {
                    // Creates any missing folders before the file is created, so the
                    // FileOutputStream below can open it.
                    path.parentFile.mkdirs()
                    path.createNewFile()
                }
                // 写入图片
                val fos = FileOutputStream(path)
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                // The success toast is shown only after the stream has been flushed and closed.
                TToast.show(context, "保存成功")
                return imagePath
            } catch (e: FileNotFoundException) {
                Log.e("zwl", "saveBitmap:" + e.message + " ")
                e.printStackTrace()
            } catch (e: IOException) {
                Log.e("zwl", "saveBitmap2:" + e.message + " ")
                e.printStackTrace()
            }

            // An empty string is the failure value, so callers must check for it before using the
            // path. Exceptions other than FileNotFoundException and IOException are not caught
            // here.
            return ""
        }

        fun saveImageToGallery(context: Context, path: String) {
            val file = File(path)
            try {
                // The title is the part of the path after the last slash. For example,
                // "/x/y/pic.png" gives "pic.png". The MediaStore call copies the file into the
                // gallery.
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, path.substring(path.lastIndexOf('/') + 1), null)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        fun updatePhotoLisbary(context: Context?, path: String) {
            // The broadcast asks the media scanner to index the file at path, so it shows up in
            // gallery apps.
            context!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
        }


    }

}
