/*
 * Declares the REST endpoints as a Retrofit interface. Each method maps to a path relative to the
 * base URL and returns an RxJava Observable of the parsed response. Account calls post form maps,
 * listing and detail calls pass query maps, and uploads are multipart. Calls under "actions/"
 * report progress and points. The Path and Key objects hold the segment ActionsInterceptor looks
 * for and the form field names the actions calls use.
 */
package com.dortalia.android.network

import com.dortalia.android.base.BaseResponse
import com.dortalia.android.model.Event
import com.dortalia.android.model.OfflineSizeResponse
import com.dortalia.android.model.Points
import com.dortalia.android.network.response.ActivityListResponse
import com.dortalia.android.network.response.AddTrailResponse
import com.dortalia.android.network.response.AuthorisedVenueListResponse
import com.dortalia.android.network.response.EventTypeResponse
import com.dortalia.android.network.response.KeyValueResponse
import com.dortalia.android.network.response.ListResponse
import com.dortalia.android.network.response.MainTrailsResponse
import com.dortalia.android.network.response.QuizQuestionResponse
import com.dortalia.android.network.response.SubTrailsMainResponse
import com.dortalia.android.network.response.TreasureHuntResponse
import com.dortalia.android.network.response.UserResponse
import com.dortalia.android.network.response.VenueDetailsResponse
import com.dortalia.android.network.response.VenueGamesResponse
import com.dortalia.android.network.response.VenueListResponse
import com.dortalia.android.network.response.VideoTrailResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.ArrayList
import java.util.HashMap

interface ApiService {

    /**
     * FieldMap sends every map entry as a form field. Retrofit requires FormUrlEncoded on any
     * method that uses FieldMap or Field parameters.
     */
    @FormUrlEncoded
    @POST("login")
    fun apiSignIn(@FieldMap param: HashMap<String, String>): Observable<UserResponse>

    @FormUrlEncoded
    @POST("send-feedback")
    fun apiSendFeedback(@FieldMap param: HashMap<String, String>): Observable<UserResponse>

    @FormUrlEncoded
    @POST("register")
    fun apiSignUp(@FieldMap param: HashMap<String, String>): Observable<UserResponse>

    @FormUrlEncoded
    @POST("password/email")
    fun apiResetPassword(@FieldMap param: HashMap<String, String>): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("link-account")
    fun apiLinkAccount(@FieldMap param: HashMap<String, String>): Observable<BaseResponse>

    /**
     * The id fills the {id} placeholder in the path, and the request has no body.
     */
    @DELETE("remove-account/{id}")
    fun apiRemoveAccount(@retrofit2.http.Path("id") id: Int): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("update-account")
    fun apiUpdateUser(@FieldMap param: HashMap<String, String>): Observable<UserResponse>

    @GET("get-area-list")
    fun apiAreaList(): Observable<KeyValueResponse>

    /**
     * The placeholder name in the path must match the name in the Path annotation, or Retrofit
     * rejects the method.
     */
    @GET("get-organization-list/{AREA_ID}")
    fun apiOrganizationList(@retrofit2.http.Path("AREA_ID") areaId: Long): Observable<KeyValueResponse>

    @GET("get-event-types")
    fun apiGetEventType(): Observable<EventTypeResponse>

    /**
     * QueryMap appends each entry as a query parameter, so callers choose filters by what they put
     * in the map. An empty map sends none.
     */
    @GET("get-locations")
    fun apiGetVenueList(@QueryMap param: HashMap<String, String>): Observable<VenueListResponse>

    @GET("get-events")
    fun apiGetEventList(@QueryMap param: HashMap<String, String>): Observable<ListResponse<Event>>

    @GET("get-authorised-venues")
    fun apiAuthorisedVenues(@QueryMap param: HashMap<String, String>): Observable<AuthorisedVenueListResponse>

    @GET("get-location-details")
    fun apiGetVenueDetails(@QueryMap param: HashMap<String, String>): Observable<VenueDetailsResponse>

    @GET("get-location-games")
    fun apiGetGames(@QueryMap param: HashMap<String, String>): Observable<VenueGamesResponse>

    @GET("get-location-trails")
    fun apiGetMainTrails(@QueryMap param: HashMap<String, String>): Observable<MainTrailsResponse>

    @GET("get-trails-info")
    fun apiGetSubTrails(@QueryMap param: HashMap<String, String>): Observable<SubTrailsMainResponse>

    @GET("get-quiz-info")
    fun apiGetQuizQuestions(@QueryMap param: HashMap<String, String>): Observable<QuizQuestionResponse>

    @GET("get-game-info")
    fun apiGetGameInfo(@QueryMap param: HashMap<String, String>): Observable<TreasureHuntResponse>

    @GET("get-video-trail")
    fun apiGetVideoTrailInfo(@QueryMap param: HashMap<String, String>): Observable<VideoTrailResponse>

    @GET("get-offline-trails-info-size")
    fun apiGetOfflineTrailInfoSize(@QueryMap param: HashMap<String, String>): Observable<OfflineSizeResponse>

    @GET("get-offline-quiz-info-size")
    fun apiGetOfflineQuizInfoSize(@QueryMap param: HashMap<String, String>): Observable<OfflineSizeResponse>

    @GET("get-offline-games-info-size")
    fun apiGetOfflineGameInfoSize(@QueryMap param: HashMap<String, String>): Observable<OfflineSizeResponse>

    /**
     * The text fields travel as query parameters, and the images go as multipart parts, one per
     * list element.
     */
    @Multipart
    @POST("add-trail-from-images")
    fun apiUploadTrail(@Query("venue_id") venueId: Int, @Query("name_en") name: String, @Query("description_en") description: String, @Query("start_location_en") start: String, @Query("finish_location_en") finish: String, @Query("distance") distance: Int, @Query("typical_time") time: Int, @Part images: ArrayList<MultipartBody.Part>): Observable<AddTrailResponse>

    /**
     * Adds one image part to the sub-trail named by the subtrail_id query parameter.
     */
    @Multipart
    @POST("add-trail-waypoint-from-image")
    fun apiAddUploadTrail(@Query("subtrail_id") subTrailId: Int, @Part image: MultipartBody.Part): Observable<BaseResponse>

    /**
     * This GET is under actions, so ActionsInterceptor matches its path. It finds no form body, so
     * the request goes out unchanged.
     */
    @GET("actions/get-my-activity")
    fun apiGetMyActivity(): Observable<ActivityListResponse>

    @GET("actions/get-total-points")
    fun apiGetTotalPoints(): Observable<ListResponse<Points.Total>>

    @GET("actions/get-average-per-pupils")
    fun apiGetAveragePoints(): Observable<ListResponse<Points.Average>>

    @FormUrlEncoded
    @POST("add-activity-level")
    fun apiAddActivityLevel(@FieldMap param: HashMap<String, String>): Observable<BaseResponse>

    /**
     * POSTs under actions pass through ActionsInterceptor, which copies these form fields into a
     * fresh body before sending.
     */
    @FormUrlEncoded
    @POST("actions/viewed-trail")
    fun apiViewedTrail(@Field(Key.VENUE_ID) venueId: Int, @Field(Key.SUBTRAIL_ID) subTrailId: Int): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("actions/checkpoint-reached")
    fun apiCheckpointReached(@Field(Key.SUBTRAIL_ID) subTrailId: Int, @Field(Key.DISTANCE) distance: Int): Observable<BaseResponse>

    @FormUrlEncoded
    @POST("actions/trail-completed")
    fun apiTrailComplete(@Field(Key.SUBTRAIL_ID) subTrailId: Int, @Field(Key.DISTANCE) distance: Int, @Field(Key.TIME) time: Int): Observable<BaseResponse>

    /**
     * Retrofit skips null Field values, so a null gameId or gameTypeId is left out of the form
     * rather than sent as text.
     */
    @FormUrlEncoded
    @POST("actions/played-game")
    fun apiPlayedGame(@Field(Key.USER_ID) userId: Int, @Field(Key.USER_ORGANIZATION_ID) organizationId: Int, @Field(Key.VENUE_ID) venueId: Int, @Field(Key.GAME_ID) gameId: Int?, @Field(Key.GAME_TYPE_ID) gameTypeId: Int?, @Field(Key.DISTANCE) distance: Int, @Field(Key.TIME) time: Int): Observable<BaseResponse>

    /**
     * The defaults let callers give only the fields that apply. distance has no default, so it
     * must be passed by name whenever earlier arguments are skipped.
     */
    @FormUrlEncoded
    @POST("actions/answered-question")
    fun apiAnsweredQuestion(@Field(Key.USER_ID) userId: Int, @Field(Key.USER_ORGANIZATION_ID) organizationId: Int, @Field(Key.VENUE_ID) venueId: Int, @Field(Key.GAME_ID) gameId: Int? = null, @Field(Key.GAME_TYPE_ID) gameTypeId: Int? = null, @Field(Key.QUESTION_ID) questionId: Int? = null, @Field(Key.QUESTION_STATUS) questionStatus: Int? = null, @Field(Key.DISTANCE) distance: Int): Observable<BaseResponse>

    /**
     * Unlike apiPlayedGame and apiAnsweredQuestion, this call sends no user or organization id.
     */
    @FormUrlEncoded
    @POST("actions/earned-points")
    fun apiEarnedPoints(@Field(Key.VENUE_ID) venueId: Int, @Field(Key.GAME_ID) gameId: Int, @Field(Key.GAME_TYPE_ID) gameTypeId: Int, @Field(Key.QUESTION_ID) questionId: Int? = null, @Field(Key.QUESTION_STATUS) questionStatus: Int? = null, @Field(Key.EARNED_POINTS) earnedPoints: Int): Observable<BaseResponse>

    /**
     * ActionsInterceptor compares ACTIONS with each path segment, so changing it changes which
     * calls are rewritten.
     */
    object Path {
        const val ACTIONS = "actions"
    }

    /**
     * Field names shared by the actions calls. Changing a value changes the wire name for every
     * method that uses it.
     */
    object Key {
        const val USER_ID = "user_id"
        const val VENUE_ID = "venue_id"
        const val GAME_ID = "game_id"
        const val GAME_TYPE_ID = "game_type_id"
        const val QUESTION_ID = "question_id"
        const val QUESTION_STATUS = "question_status"
        const val SUBTRAIL_ID = "sub_trail_id"
        /**
         * The wire names state the units: distance in metres and time in seconds, both sent as
         * Int.
         */
        const val DISTANCE = "distance_travelled_metres"
        const val TIME = "time_taken_seconds"
        const val USER_ORGANIZATION_ID = "user_organization_id"
        const val EARNED_POINTS = "earned_points"
    }
}
