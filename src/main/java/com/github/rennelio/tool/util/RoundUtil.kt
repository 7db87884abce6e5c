/*
 * Rounds Float and Double values to one, two or three decimal places, either half up or toward
 * zero. Every extension turns the number into its toString form and passes that to the private
 * round, which does the rounding in BigDecimal. Float results come back as Double and are then
 * narrowed to Float.
 */
package com.github.rennelio.tool.util

import java.math.BigDecimal
import java.math.RoundingMode

//保留x位小数，四舍五入或直接舍去
//注意，float转string后需要注意精度误差

private fun round(value: String, scale: Int, mode: RoundingMode): Double {
    // Parsing the string rather than the binary value keeps the digits as printed, so
    // 2.675.roundHalfUp2() gives 2.68. DOWN cuts toward zero, so -1.29 rounded to one place gives
    // -1.2. NaN and infinities produce strings BigDecimal cannot parse, so they throw
    // NumberFormatException.
    return BigDecimal(value).setScale(scale, mode).toDouble()
}

//Float

fun Float.roundHalfUp1(): Float {
    return round(this.toString(), 1, RoundingMode.HALF_UP).toFloat()
}

fun Float.roundHalfUp2(): Float {
    return round(this.toString(), 2, RoundingMode.HALF_UP).toFloat()
}

fun Float.roundHalfUp3(): Float {
    return round(this.toString(), 3, RoundingMode.HALF_UP).toFloat()
}

fun Float.roundDown1(): Float {
    return round(this.toString(), 1, RoundingMode.DOWN).toFloat()
}

fun Float.roundDown2(): Float {
    return round(this.toString(), 2, RoundingMode.DOWN).toFloat()
}

fun Float.roundDown3(): Float {
    return round(this.toString(), 3, RoundingMode.DOWN).toFloat()
}

//Double

fun Double.roundHalfUp1(): Double {
    return round(this.toString(), 1, RoundingMode.HALF_UP)
}

fun Double.roundHalfUp2(): Double {
    return round(this.toString(), 2, RoundingMode.HALF_UP)
}

fun Double.roundHalfUp3(): Double {
    return round(this.toString(), 3, RoundingMode.HALF_UP)
}

fun Double.roundDown1(): Double {
    return round(this.toString(), 1, RoundingMode.DOWN)
}

fun Double.roundDown2(): Double {
    return round(this.toString(), 2, RoundingMode.DOWN)
}

fun Double.roundDown3(): Double {
    return round(this.toString(), 3, RoundingMode.DOWN)
}
