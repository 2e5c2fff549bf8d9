/*
 * Holds nullable descriptive fields and an untyped extract list.
 */
package com.calleza.himusic.bean

import java.io.Serializable

/**
 * Every property is a read-only val set to null, so Kotlin code cannot assign them; any values
 * must come from reflection-based deserialization.
 */
class AnalysisBean : Serializable {
    val title: String? = null
    val type: String? = null
    val poster: String? = null
    val video_with_watermark: String? = null
    val video_without_watermark: String? = null
    val origin_url: String? = null
    val source: String? = null
    val dynamic: String? = null
    val extract: List<*>? = null
}
