/*
 * Describes one music entry with file, network and video paths plus selection and playback flags.
 */
package com.calleza.himusic.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * The type defaults to 0 and isChecked to false. Every other constructor value must be passed,
 * though each may be null.
 */
class MusicBean(var musicName: String?, var musicLongTime: Int?, var isNewMusic: Boolean?, var file_path: String?, var net_p_path: String?, var vide_path: String?, var type: Int = 0,var isChecked:Boolean=false) : BaseObservable(), Serializable {
    /**
     * These two flags start false and sit outside the constructor, so callers set them after
     * creation.
     */
    var isPlay = false
    var isLooper = false
}
