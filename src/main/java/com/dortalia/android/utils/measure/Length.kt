/*
 * Length units whose factor gives meters per unit, for example KM = 1000.
 */
package com.dortalia.android.utils.measure

sealed class Length(factor: Double) : MeasureUnit(factor = factor) {
    object M : Length(1.0)
    object HM : Length(100.0)
    object KM : Length(1000.0)
}
