/*
 * Exposes a sub-trail's distance as a Measure whose length unit is chosen from its unit string.
 */
package com.dortalia.android.extensions

import com.dortalia.android.model.SubTrail
import com.dortalia.android.utils.measure.Length
import com.dortalia.android.utils.measure.Measure

val SubTrail.measure: Measure<out Length>
    get() {
        // The unit string is lowercased before matching, and any value not matched is read as
        // metres.
        return when(this.distance_unit.lowercase()) {
            SubTrail.Unit.M -> Measure(distance, Length.M)
            SubTrail.Unit.KM -> Measure(distance, Length.KM, Length.M)
            else -> Measure(distance, Length.M)
        }
    }
