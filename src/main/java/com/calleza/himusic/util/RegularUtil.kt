/*
 * Accepts only 11-digit strings that start with 1 and whose second digit is 3 to 9.
 */
package com.calleza.himusic.util

import java.util.regex.Pattern

class RegularUtil {
    fun isMobilPhone(phone: String): Boolean {
        if (phone.length != 11) {
            return false
        } else {
            val pattern = Pattern.compile("[1][3456789]\\d{9}")
            val matcher = pattern.matcher(phone)
            return matcher.matches()
        }
    }
}
