/*
 * Double extensions that build measures; m, hm and km all use meters as the base unit, so 3.0.hm
 * has baseValue 300.0.
 */
package com.dortalia.android.utils.measure

fun Double.toMeasure(unit: MeasureUnit, baseUnit: MeasureUnit = unit) =
    Measure(this, unit, baseUnit)

val Double.m
    get() = toMeasure(Length.M, Length.M)

val Double.km
    get() = toMeasure(Length.KM, Length.M)

val Double.hm
    get() = toMeasure(Length.HM, Length.M)
