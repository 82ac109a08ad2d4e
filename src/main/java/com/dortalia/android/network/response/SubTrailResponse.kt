/*
 * Realm-persisted record of a trail's sub-trails, filled by Gson from snake_case keys; trailsId is
 * the primary key, so two stored records cannot share it.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.model.SubTrail
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubTrailResponse : RealmObject() {

    @SerializedName("trails_id")
    @PrimaryKey
    var trailsId: Int = 0

    @SerializedName("venue_id")
    var venueId: Int = 0

    /**
     * Without an annotation, Gson reads the "sub_trails" key through the property name.
     */
    var sub_trails: RealmList<SubTrail> = RealmList()

}
