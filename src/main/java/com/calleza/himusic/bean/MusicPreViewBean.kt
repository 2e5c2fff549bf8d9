/*
 * Holds a nullable type together with two nullable path strings for a preview.
 */
package com.calleza.himusic.bean

import java.io.Serializable

class MusicPreViewBean(var type: Int?, var v_path: String?, var net_p_path: String?) : Serializable
