/*
 * Wraps one nullable integer status in a serializable object.
 */
package com.calleza.himusic.bean

import java.io.Serializable

class AuthentucationCodeBean : Serializable {
    var status: Int? = null
}
