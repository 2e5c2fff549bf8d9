/*
 * The position parameter is a plain constructor argument, not a stored property.
 */
package com.calleza.himusic.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

class  PlayMusicBean(position:Int) : BaseObservable(), Serializable
