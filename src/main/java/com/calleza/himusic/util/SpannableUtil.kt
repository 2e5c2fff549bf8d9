/*
 * Turns a supplied sentence into tappable text by attaching two MyClickableSpan objects at fixed
 * character ranges and installing LinkMovementMethod on the target TextView. The two methods
 * differ only in those offsets, so each fits one exact wording, and changing the wording means
 * recomputing the ranges.
 */
package com.calleza.himusic.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

object SpannableUtil {

    /**
     * Spans cover characters 9–14 and 16–21 because the end index is exclusive, so the text needs
     * at least 22 characters or setSpan throws; context must be non-null because of the !! below.
     */
    fun showAgree(context: Context?, mContactNone: TextView, string: String?) {
        val str = SpannableString(string)
        str.setSpan(
            MyClickableSpan("用户协议", context!!),
            9,
            15,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            MyClickableSpan("隐私政策", context),
            16,
            22,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mContactNone.text = str
        // Without this movement method the view does not pass taps on to the spans.
        mContactNone.movementMethod = LinkMovementMethod.getInstance();
    }

    /**
     * Works like showAgree for a longer sentence, with ranges 47–52 and 54–59, so at least 60
     * characters are required.
     */
    fun showRequestFailInviteRecord(
        context: Context?,
        mContactNone: TextView,
        string: String?
    ) {
        val str = SpannableString(string)
        str.setSpan(
            MyClickableSpan("用户协议", context!!),
            47,
            53,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            MyClickableSpan("隐私政策", context),
            54,
            60,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mContactNone.text = str
        mContactNone.movementMethod = LinkMovementMethod.getInstance();
    }
}
