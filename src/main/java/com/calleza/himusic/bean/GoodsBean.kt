/*
 * Holds a nullable list of GoodsDTO entries, each describing one purchasable item. Both classes
 * are observable for data binding and serializable.
 */
package com.calleza.himusic.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

class GoodsBean : BaseObservable(), Serializable {
    val goods: List<GoodsDTO>? = null

    class GoodsDTO : BaseObservable(), Serializable {
        /**
         * This is the only mutable field, so it carries the local selection state. The other
         * fields are vals that stay null unless set by reflection.
         */
        var isChecked = false
        val id: Int? = null
        val description: String? = null
        val actualPrice: Long? = null
        val desc: String? = null
        val price: Long? = null
        val isRecommendation: Int? = null
        val payPercentage: Int? = null
        val productId: String? = null
        val duration: Int? = null
        val amountPerDay: Double? = null
        val gIdx: Int? = null
    }
}
