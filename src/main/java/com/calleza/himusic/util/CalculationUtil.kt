/*
 * Converts an amount in fen to yuan. Dividing by 100 always gives an exact BigDecimal result.
 */
package com.calleza.himusic.util

import java.math.BigDecimal

object CalculationUtil {

    /**
     * 分转元，例如 1990 -> 19.9，3000 -> 30
     */
    fun money(fen: Long): BigDecimal {
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100))
    }
}
