/*
 * Pairs a nullable list of MusicBean items with a nullable integer type.
 */
package com.calleza.himusic.bean

import java.io.Serializable

class DeteleMusicbean : Serializable {
    var list: List<MusicBean>? = null
    var type: Int? = null
}
