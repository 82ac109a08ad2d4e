/*
 * Holds the key strings for API request and response fields, grouped by area, plus one numeric
 * limit. Several keys differ only slightly, so choose by the exact string.
 */
package com.dortalia.android.utils

object ApiConstants {

    /**
     * This is a plain count rather than a key, unlike every other member here.
     */
    const val ITEMS_LIMIT = 10

    // Common Params
    const val ID = "id"
    const val CREATED_AT = "created_at"
    const val UPDATED_AT = "updated_at"
    const val GAME_ID = "game_id"
    const val STATUS = "status"
    /**
     * This is separate from VENUE_ID below, which holds "venue_id"; the two are different keys.
     */
    const val VENUES_ID = "venues_id"
    const val TRAIL_ID = "trails_id"
    const val SUCCESS = "success"
    const val SUBTRAIL_ID = "sub_trail_id"
    const val AVATAR = "avatar"
    const val COLOR = "color"

    // Users
    const val CREDENTIALS_ID = "credentials_id"
    const val CREDENTIALS_TYPE = "credentials_type"
    const val EMAIL = "email"
    const val IS_SUPERUSER = "is_superuser"
    const val SOCIAL_ID = "social_id"
    const val USER_ROLE = "user_role"
    const val USER_TYPE = "user_type"
    const val USERNAME = "username"
    const val POSTCODE = "postcode"
    const val DATE_OF_BIRTH = "date_of_birth"
    const val GENDER = "gender"
    const val HOME_LOCATION = "home_location"
    /**
     * The constant's name is spelled with an s but its key string uses a z; matching depends on
     * the string.
     */
    const val ORGANISATION_ID = "organization_id"
    const val PASSWORD = "password"

    // Pagination
    const val PAGE = "page"
    const val LIMIT = "limit"
    const val OFFSET = "offset"

    // Visit
    const val TIME_USED = "time_used"
    const val LAST_USED = "last_used"
    const val LOCATION_ID = "location_id"
    const val DURATION_IN_PARK = "duration_in_park"
    const val VENUE_ID = "venue_id"

    // Coordinates
    const val LAT = "lat"
    const val LNG = "lng"
    /**
     * These are separate keys from LAT and LNG above, so use whichever form the request in
     * question expects.
     */
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"

    // Trail points progress api
    const val QUIZ_ID = "quiz_id"
    const val EVENT_TYPE = "event_type"
    const val VIDEO_TRAIL_ID = "video_trail_id"

}
