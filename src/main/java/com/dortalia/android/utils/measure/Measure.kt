/*
 * Pairs a value with its unit; baseValue multiplies by the factor, so 2.0.km gives Measure(2000.0,
 * M).
 */
package com.dortalia.android.utils.measure

data class Measure<out U : MeasureUnit> constructor(
    val value: Double,
    val unit: U,
    val baseUnit: U = unit,
)

val Measure<*>.baseValue: Double
    get() = value * unit.factor

val Measure<*>.base: Measure<MeasureUnit>
    get() = Measure(baseValue, baseUnit)
