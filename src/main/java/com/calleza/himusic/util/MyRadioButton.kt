/*
 * A radio button that reads an optional top drawable from the custom mrb_drawableTop attribute.
 * Its top icon is always drawn at a fixed 70×70 pixels, whatever the drawable's intrinsic size.
 */
package com.calleza.himusic.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.calleza.himusic.R

class MyRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton)
        // A missing attribute gives null, so no top icon is drawn.
        val top = typedArray.getDrawable(R.styleable.MyRadioButton_mrb_drawableTop)
        typedArray.recycle()
        // This call goes through the override below, so the icon from XML also gets the fixed
        // size.
        setCompoundDrawablesWithIntrinsicBounds(null, top, null, null)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        // super first applies intrinsic bounds, then the top bounds are reset to 70×70 pixels and
        // setCompoundDrawables applies them as given. The other sides keep their intrinsic bounds.
        top?.setBounds(0, 0, 70, 70)
        setCompoundDrawables(left, top, right, bottom)
    }
}
