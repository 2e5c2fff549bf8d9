/*
 * Custom title bar view that reads its title text, back-button mode and text color from XML
 * attributes and pushes them into a data-binding layout inflated into itself. All setup happens
 * once in the constructor. Afterwards the public textView and binding fields expose the inflated
 * views. Clicks go through a ClickHandlerAdapedr built from the hosting Activity.
 */
package com.calleza.himusic.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.databinding.TitleItemLayoutBinding

/**
 * 标题栏
 */
class Titleutil constructor(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    var textView: TextView? = null
    var binding: TitleItemLayoutBinding? = null
    var titleName: String? = null

    init {
        // Both arguments are forced non-null, so this view can only be built with a context and an
        // attribute set, as when it is inflated from XML.
        initView(context!!, attrs!!)
    }
    @SuppressLint("ResourceAsColor")
    private fun initView(context: Context?, attrs: AttributeSet?) {
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HeadText)
        titleName = typedArray.getString(R.styleable.HeadText_ht_titleName)
        // Back mode defaults to 1, so the ic_back icon is shown when the attribute is missing.
        val imageID = typedArray.getInt(R.styleable.HeadText_ht_backMode, 1)
        val textColor= typedArray.getColor(R.styleable.HeadText_ht_titleTextColor, Color.parseColor("#283149"))
        // attachToRoot is true, so the inflated layout becomes a direct child of this view.
        binding = androidx.databinding.DataBindingUtil.inflate<TitleItemLayoutBinding>(
            inflater,
            R.layout.title_item_layout,
            this, true
        )
        textView = binding!!.titleTv


        binding!!.setImageUrl(imageID)

        // Mode 0 hides the back image, 1 uses ic_back, and any other value, for example 2, uses
        // ic_back_white. In the 0 case the image value stays the raw mode number set just above.
        when (imageID) {
            0 -> {
                binding!!.backImg.visibility = View.GONE
            }
            1 -> {
                binding!!.setImageUrl(R.mipmap.ic_back)
                binding!!.backImg.visibility = View.VISIBLE
            }
            else -> {
                binding!!.backImg.visibility = View.VISIBLE
                binding!!.setImageUrl(R.mipmap.ic_back_white)
            }
        }
        binding!!.titleName=titleName
        binding!!.titleTextColor=textColor
        // The cast throws ClassCastException unless the view was inflated with an Activity
        // context.
        binding!!.clickHandler = ClickHandlerAdapedr(context as Activity)
    }

}
