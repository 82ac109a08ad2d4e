/*
 * Collects the app's shared constants: request and permission codes, shared-preference keys, date
 * and time patterns, media and progress keys, game type codes, Intent extra keys, and GLIDE_IMAGE,
 * a prefix to which an image URL is appended before loading. The sender and receiver of an Intent
 * extra or a stored preference must use the same constant, because only the string links them.
 * Some strings here repeat ApiConstants text exactly, such as "quiz_id", "game_id", "location_id"
 * and "venue_id".
 */
package com.dortalia.android.utils

object AppConstants {

    // Request codes
    const val LOCATION_REQUEST_CODE = 100
    /**
     * Together with LOCATION_REQUEST_CODE above, these request codes all differ, so a result
     * callback can tell the requests apart by code.
     */
    const val STORAGE_REQUEST_CODE = 101
    const val CAMERA_REQUEST_CODE = 102
    const val GPS_REQUEST_CODE = 103
    const val REQUEST_CODE_ANSWER = 111

    // Permissions codes
    const val PERMISSION_LOCATION = 1221
    /**
     * Together with PERMISSION_LOCATION above, these three values differ from each other and from
     * the request codes.
     */
    const val PERMISSION_EXTERNAL_STORAGE = 1228
    const val PERMISSION_CAMERA = 1238

    // Prefs constants
    const val PREFS_TOKEN = "token"
    const val PREFS_USER = "user"
    const val PREFS_LAT = "lat"
    const val PREFS_LNG = "lng"
    const val PREFS_IS_INTRO_COMPLETED = "isIntroCompleted"

    /**
     * These are date-format patterns: MMM and EEE give short month and weekday names, and HH uses
     * a 24-hour clock.
     */
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
    const val DEFAULT_DATE_YEAR_FORMAT = "yyyy"
    const val DEFAULT_DATE_MONTH_FORMAT = "MMM"
    const val DEFAULT_DATE_DATE_FORMAT = "dd"
    const val DEFAULT_DATE_DAY_FORMAT = "EEE"
    const val EXTRA_DATE_FORMAT = "dd/MM/yyyy"
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DEFAULT_TIME_FORMAT = "HH:mm"

    /**
     * These time bounds are written in the hours-and-minutes shape of DEFAULT_TIME_FORMAT.
     */
    const val MIN_TIME = "00:00"
    const val MAX_TIME = "10:00"

    // Users type
    const val EMAIL_USER = 1

    // iOI constants
    const val IOI_ID_PROPERTY = "ioiId"

    // Gallery type
    const val IMAGE = "image"
    const val VIDEO = "video"
    const val AUDIO = "audio"

    // Quiz
    const val QUIZ_IMAGE = "quizImage"
    const val QUIZ = "quizProgress"
    const val TREASURE_HUNT = "treasureHuntProgress"
    const val TRAIL_PROGRESS = "trailProgress"
    const val VIDEO_TRAIL_PROGRESS = "videoTrailProgress"
    const val TRAIL_POINT_PROGRESS = "trailPointProgress"
    const val QUIZ_START_TIME = "starTime"
    const val SELECTED_ID = "selectedID"
    const val AR_DETECTION_SHOWN = "arDetectionShown"

    // Game type
    const val GAME_TYPE_QUIZ = 4
    /**
     * Together with GAME_TYPE_QUIZ above, these are integer codes matched against a game's type;
     * the values are not in sequence, so compare by constant.
     */
    const val GAME_TYPE_VIDEO_TRAIL = 6
    const val GAME_TYPE_TREASURE_HUNT = 1

    // Intent extras
    const val INTENT_LOCATION = "location"
    const val INTENT_EVENT = "event"
    const val INTENT_QUIZ_INFO = "quiz_info"
    /**
     * This is the same text as ApiConstants.QUIZ_ID, but here it is used as an Intent extra key.
     */
    const val INTENT_QUIZ_ID = "quiz_id"
    const val INTENT_REQUEST_CLOSE = "request_close"
    const val RETURN_TO_MAP = "return_to_map"
    const val INTENT_QUIZ_RESULT = "quiz_result"
    const val INTENT_QUIZ_IMAGE = "quiz_image"
    const val INTENT_QUESTION_RESULT = "question_result"
    const val INTENT_QUESTION_ID = "question_id"
    const val INTENT_QUESTION_MODEL_ID = "question_model_id"
    const val INTENT_POINTS = "points"
    const val INTENT_QUE_INFO = "que_info"
    const val INTENT_TIME = "time"
    const val INTENT_IS_LAST = "is_last"
    const val INTENT_QUIZ_DATA = "quiz_data"
    const val INTENT_QUESTION_LATITUDE = "question_latitude"
    const val INTENT_QUESTION_LONGITUDE = "question_longitude"
    const val INTENT_QUESTION_FALLBACK_IMAGE = "question_fallback_image"
    const val INTENT_QUESTION_FALLBACK_AUDIO = "question_fallback_audio"
    const val INTENT_PHOTO = "photo"
    const val INTENT_TITLE = "title"
    const val INTENT_GAME = "game"
    const val INTENT_AMENITY = "amenity"
    const val INTENT_IOI = "ioi"
    const val INTENT_TRAIL = "trail"
    const val INTENT_SUB_TRAIL = "subTrails"
    const val INTENT_TREASURE_HUNT = "treasureHunt"
    const val INTENT_LOCATION_ID = "location_id"
    const val INTENT_GAME_ID = "game_id"
    const val INTENT_VIDEO_TRAIL = "videoTrail"
    const val INTENT_SHOW_START_GAME = "show_start_game"
    const val INTENT_IS_TRAIL = "is_trails"
    const val INTENT_IS_LAST_QUESTION = "is_last_question"
    const val INTENT_SHOULD_GO_TO_TREASURE_HUNT = "should_go_to_treasure_hunt"
    const val INTENT_TOTAL_QUESTION = "total_question"
    const val INTENT_CURRENT_QUESTION = "current_question"
    const val INTENT_IS_CORRECT_ANSWER = "is_correct_answer"
    const val INTENT_TRAIL_TIME = "trail_time"
    const val INTENT_TRAIL_DISTANCE = "trail_distance"
    const val INTENT_GAME_TYPE = "game_type"
    const val INTENT_IS_CORRECT = "is_correct"
    const val INTENT_IMAGES = "images"
    const val INTENT_VIDEOS = "videos"
    const val INTENT_ALLOW_SKIP = "allow_skip"
    /**
     * Sender and receiver must share the exact key string, so refer to it through this constant
     * rather than retyping the text.
     */
    const val INTENT_ALLOW_TRY_AGAIN = "allpw_try_again"
    const val INTENT_VENUE_ID = "venue_id"
    const val INTENT_PROVIDER = "provider"
    const val INTENT_VENUE_NAME = "venue_name"
    const val INTENT_VENUE_IMAGE = "venue_image"
    const val INTENT_INDEX = "index"
    const val POSITION = "position"
    const val INTENT_SURVEY_URL = "survey_url"

    // Glide
    const val GLIDE_IMAGE =  "https://api.venues.example/image.php?url="

}
