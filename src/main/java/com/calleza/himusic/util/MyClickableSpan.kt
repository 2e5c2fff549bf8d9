/*
 * A clickable text span, drawn in #4368F1 without underline, that opens AgreementActivity and
 * passes its content string as the "agreementType" extra.
 */
package com.calleza.himusic.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.calleza.himusic.mine.AgreementActivity

class MyClickableSpan(private val content: String, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Making the TextView's highlight transparent hides the tap highlight over the link text.
        avoidHintColor(widget)
        val intent = Intent(context, AgreementActivity::class.java)
        val bundle = Bundle()
        bundle.putString("agreementType", content)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false      //去掉下划延
        ds.color = Color.parseColor("#4368F1")  //设置颜色
    }

    private fun avoidHintColor(view: View) {
        if (view is TextView) {
            // Only TextView hosts are changed; any other view keeps its highlight.
            view.highlightColor = context.resources.getColor(android.R.color.transparent)
        }
    }

}
