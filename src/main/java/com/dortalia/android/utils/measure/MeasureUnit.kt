/*
 * Root of all units; factor scales a value to the shared base unit.
 */
package com.dortalia.android.utils.measure

sealed class MeasureUnit(val factor: Double)
