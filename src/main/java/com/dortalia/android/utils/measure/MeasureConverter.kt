/*
 * Converts through the base value: 1500 m to KM gives 1500 / 1000 = 1.5.
 */
package com.dortalia.android.utils.measure

infix fun <U : MeasureUnit> Measure<U>.convert(to: U): Measure<U> {
    val value = base.value / to.factor
    return Measure(value, to)
}
