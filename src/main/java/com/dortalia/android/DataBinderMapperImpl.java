/*
 * Turns a layout key and an inflated root view into the matching binding object for 82 layouts,
 * and answers two reverse lookups: view tag to layout key, and binding variable id to name.
 * getDataBinder maps the R.layout value to an internal id from 1 to 82 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and hands off to one of two switch
 * methods picked by (id - 1) / 50. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString
 * reads InnerBrLookup. Every table is static, filled once at class initialization and only read
 * afterwards; the three layout tables must agree on layouts and tags.
 */
package com.dortalia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortalia.android.databinding.ActivityActivitesListBindingImpl;
import com.dortalia.android.databinding.ActivityEventDetailBindingImpl;
import com.dortalia.android.databinding.ActivityEventListBindingImpl;
import com.dortalia.android.databinding.ActivityGetStartedBindingImpl;
import com.dortalia.android.databinding.ActivityImageSliderBindingImpl;
import com.dortalia.android.databinding.ActivityIntroductionBindingImpl;
import com.dortalia.android.databinding.ActivityLevelBindingImpl;
import com.dortalia.android.databinding.ActivityLinkAccountBindingImpl;
import com.dortalia.android.databinding.ActivityLoginBindingImpl;
import com.dortalia.android.databinding.ActivityLoginEmailBindingImpl;
import com.dortalia.android.databinding.ActivityMainBindingImpl;
import com.dortalia.android.databinding.ActivityMainNonUnityBindingImpl;
import com.dortalia.android.databinding.ActivityProfileBindingImpl;
import com.dortalia.android.databinding.ActivitySchoolExplorersBindingImpl;
import com.dortalia.android.databinding.ActivitySchoolLeagueTableBindingImpl;
import com.dortalia.android.databinding.ActivitySignUpBindingImpl;
import com.dortalia.android.databinding.ActivitySplashBindingImpl;
import com.dortalia.android.databinding.ActivityTermsBindingImpl;
import com.dortalia.android.databinding.ActivityTrailUploaderBindingImpl;
import com.dortalia.android.databinding.ActivityTrailsGameBindingImpl;
import com.dortalia.android.databinding.ActivityTrailsGameCompleteBindingImpl;
import com.dortalia.android.databinding.ActivityTreasureHuntBindingImpl;
import com.dortalia.android.databinding.ActivityVideoTrailsBindingImpl;
import com.dortalia.android.databinding.AppLoadingDialogBindingImpl;
import com.dortalia.android.databinding.CircleTrailsViewBindingImpl;
import com.dortalia.android.databinding.CircleTrailsViewCompleteBindingImpl;
import com.dortalia.android.databinding.DialogAccessInfoBindingImpl;
import com.dortalia.android.databinding.DialogAmenityIoiBindingImpl;
import com.dortalia.android.databinding.DialogCommonBindingImpl;
import com.dortalia.android.databinding.DialogHintBindingImpl;
import com.dortalia.android.databinding.DialogImageBindingImpl;
import com.dortalia.android.databinding.DialogLocationTriggerBindingImpl;
import com.dortalia.android.databinding.DialogPhotoBindingImpl;
import com.dortalia.android.databinding.DialogResetPasswordBindingImpl;
import com.dortalia.android.databinding.DialogTryAgainBindingImpl;
import com.dortalia.android.databinding.EventDetailsBindingImpl;
import com.dortalia.android.databinding.FragmentAccountBindingImpl;
import com.dortalia.android.databinding.FragmentBasicDialogBindingImpl;
import com.dortalia.android.databinding.FragmentContactsBindingImpl;
import com.dortalia.android.databinding.FragmentFeedbackBindingImpl;
import com.dortalia.android.databinding.FragmentGameIntroBindingImpl;
import com.dortalia.android.databinding.FragmentGameQuestionBindingImpl;
import com.dortalia.android.databinding.FragmentGameResultBindingImpl;
import com.dortalia.android.databinding.FragmentGetInTouchBindingImpl;
import com.dortalia.android.databinding.FragmentIntroductionBindingImpl;
import com.dortalia.android.databinding.FragmentSchoolHelpBindingImpl;
import com.dortalia.android.databinding.FragmentTrailIntroBindingImpl;
import com.dortalia.android.databinding.FragmentTrailsGameImageBindingImpl;
import com.dortalia.android.databinding.FragmentTrailsGameImagesBindingImpl;
import com.dortalia.android.databinding.FragmentTrailsGameImagesOverlayBindingImpl;
import com.dortalia.android.databinding.FragmentTreasureHuntCameraPermissionBindingImpl;
import com.dortalia.android.databinding.FragmentTreasureHuntMapBindingImpl;
import com.dortalia.android.databinding.FragmentTreasureHuntStartBindingImpl;
import com.dortalia.android.databinding.FragmentVenueBindingImpl;
import com.dortalia.android.databinding.FragmentVenueDetailBindingImpl;
import com.dortalia.android.databinding.FragmentVenueDetailsMapBindingImpl;
import com.dortalia.android.databinding.FragmentVenueItemsListBindingImpl;
import com.dortalia.android.databinding.FragmentVenueListBindingImpl;
import com.dortalia.android.databinding.FragmentVenueMapBindingImpl;
import com.dortalia.android.databinding.FragmentVideoTrailsMapBindingImpl;
import com.dortalia.android.databinding.FragmentVideoTrailsVideoIntroBindingImpl;
import com.dortalia.android.databinding.FragmentVideoTrailsVideoOneBindingImpl;
import com.dortalia.android.databinding.FragmentVideoTrailsVideoThreeBindingImpl;
import com.dortalia.android.databinding.FragmentVideoTrailsVideoTwoBindingImpl;
import com.dortalia.android.databinding.ItemActivityBindingImpl;
import com.dortalia.android.databinding.ItemEventBindingImpl;
import com.dortalia.android.databinding.ItemEventTypeBindingImpl;
import com.dortalia.android.databinding.ItemGamesBindingImpl;
import com.dortalia.android.databinding.ItemImageSliderBindingImpl;
import com.dortalia.android.databinding.ItemPointsBindingImpl;
import com.dortalia.android.databinding.ItemTrailsBindingImpl;
import com.dortalia.android.databinding.ItemVenueBindingImpl;
import com.dortalia.android.databinding.ItemVideoSliderBindingImpl;
import com.dortalia.android.databinding.LayoutEventFilterBindingImpl;
import com.dortalia.android.databinding.LayoutOptionBindingImpl;
import com.dortalia.android.databinding.LayoutTreasurehuntGameCompleteBindingImpl;
import com.dortalia.android.databinding.LayoutTreasurehuntGameSurveyBindingImpl;
import com.dortalia.android.databinding.LayoutVideotrailsGameCompleteBindingImpl;
import com.dortalia.android.databinding.OverlayArCharacterBindingImpl;
import com.dortalia.android.databinding.OverlayArLoadingBindingImpl;
import com.dortalia.android.databinding.OverlayArWithResetBindingImpl;
import com.dortalia.android.databinding.SkipIntroDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance shares the same static tables and behaves
 * identically. The overridden methods are the entry points a DataBinderMapper caller uses, and the
 * two private switch methods are reached only through the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
     * getDataBinder treats 0 as "layout not handled here", so no layout may ever be given id 0.
     */
    private static final int LAYOUT_ACTIVITYACTIVITESLIST = 1;

    private static final int LAYOUT_ACTIVITYEVENTDETAIL = 2;

    private static final int LAYOUT_ACTIVITYEVENTLIST = 3;

    private static final int LAYOUT_ACTIVITYGETSTARTED = 4;

    private static final int LAYOUT_ACTIVITYIMAGESLIDER = 5;

    private static final int LAYOUT_ACTIVITYINTRODUCTION = 6;

    private static final int LAYOUT_ACTIVITYLEVEL = 7;

    private static final int LAYOUT_ACTIVITYLINKACCOUNT = 8;

    private static final int LAYOUT_ACTIVITYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYLOGINEMAIL = 10;

    private static final int LAYOUT_ACTIVITYMAIN = 11;

    private static final int LAYOUT_ACTIVITYMAINNONUNITY = 12;

    private static final int LAYOUT_ACTIVITYPROFILE = 13;

    private static final int LAYOUT_ACTIVITYSCHOOLEXPLORERS = 14;

    private static final int LAYOUT_ACTIVITYSCHOOLLEAGUETABLE = 15;

    private static final int LAYOUT_ACTIVITYSIGNUP = 16;

    private static final int LAYOUT_ACTIVITYSPLASH = 17;

    private static final int LAYOUT_ACTIVITYTERMS = 18;

    /**
     * The numeric value, not the position of the declaration, decides routing: 20 and 21 are
     * declared before 19, yet all three fall in bucket 0, since (19 - 1) / 50, (20 - 1) / 50 and
     * (21 - 1) / 50 are all 0. Across all constants the ids 1 to 82 are each used exactly once,
     * with no gaps.
     */
    private static final int LAYOUT_ACTIVITYTRAILSGAME = 20;

    private static final int LAYOUT_ACTIVITYTRAILSGAMECOMPLETE = 21;

    /**
     * The static block below stores 19 for activity_trail_uploader, matching this constant, so the
     * id stays the same wherever the declaration sits.
     */
    private static final int LAYOUT_ACTIVITYTRAILUPLOADER = 19;

    private static final int LAYOUT_ACTIVITYTREASUREHUNT = 22;

    private static final int LAYOUT_ACTIVITYVIDEOTRAILS = 23;

    private static final int LAYOUT_APPLOADINGDIALOG = 24;

    private static final int LAYOUT_CIRCLETRAILSVIEW = 25;

    private static final int LAYOUT_CIRCLETRAILSVIEWCOMPLETE = 26;

    private static final int LAYOUT_DIALOGACCESSINFO = 27;

    private static final int LAYOUT_DIALOGAMENITYIOI = 28;

    private static final int LAYOUT_DIALOGCOMMON = 29;

    private static final int LAYOUT_DIALOGHINT = 30;

    private static final int LAYOUT_DIALOGIMAGE = 31;

    private static final int LAYOUT_DIALOGLOCATIONTRIGGER = 32;

    private static final int LAYOUT_DIALOGPHOTO = 33;

    private static final int LAYOUT_DIALOGRESETPASSWORD = 34;

    private static final int LAYOUT_DIALOGTRYAGAIN = 35;

    private static final int LAYOUT_EVENTDETAILS = 36;

    private static final int LAYOUT_FRAGMENTACCOUNT = 37;

    private static final int LAYOUT_FRAGMENTBASICDIALOG = 38;

    private static final int LAYOUT_FRAGMENTCONTACTS = 39;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 40;

    private static final int LAYOUT_FRAGMENTGAMEINTRO = 41;

    private static final int LAYOUT_FRAGMENTGAMEQUESTION = 42;

    private static final int LAYOUT_FRAGMENTGAMERESULT = 43;

    private static final int LAYOUT_FRAGMENTGETINTOUCH = 44;

    private static final int LAYOUT_FRAGMENTINTRODUCTION = 45;

    private static final int LAYOUT_FRAGMENTSCHOOLHELP = 46;

    private static final int LAYOUT_FRAGMENTTRAILINTRO = 47;

    private static final int LAYOUT_FRAGMENTTRAILSGAMEIMAGE = 48;

    private static final int LAYOUT_FRAGMENTTRAILSGAMEIMAGES = 49;

    /**
     * 50 is the highest id internalGetViewDataBinding0 handles, since (50 - 1) / 50 = 0. An id
     * moved above 50 must also have its case moved into internalGetViewDataBinding1, or
     * getDataBinder returns null for that layout.
     */
    private static final int LAYOUT_FRAGMENTTRAILSGAMEIMAGESOVERLAY = 50;

    /**
     * 51 opens the second bucket, since (51 - 1) / 50 = 1, so this constant and every later one up
     * to 82 is served by internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTTREASUREHUNTCAMERAPERMISSION = 51;

    private static final int LAYOUT_FRAGMENTTREASUREHUNTMAP = 52;

    private static final int LAYOUT_FRAGMENTTREASUREHUNTSTART = 53;

    private static final int LAYOUT_FRAGMENTVENUE = 54;

    private static final int LAYOUT_FRAGMENTVENUEDETAIL = 55;

    private static final int LAYOUT_FRAGMENTVENUEDETAILSMAP = 56;

    private static final int LAYOUT_FRAGMENTVENUEITEMSLIST = 57;

    private static final int LAYOUT_FRAGMENTVENUELIST = 58;

    private static final int LAYOUT_FRAGMENTVENUEMAP = 59;

    private static final int LAYOUT_FRAGMENTVIDEOTRAILSMAP = 60;

    private static final int LAYOUT_FRAGMENTVIDEOTRAILSVIDEOINTRO = 61;

    private static final int LAYOUT_FRAGMENTVIDEOTRAILSVIDEOONE = 62;

    private static final int LAYOUT_FRAGMENTVIDEOTRAILSVIDEOTHREE = 63;

    private static final int LAYOUT_FRAGMENTVIDEOTRAILSVIDEOTWO = 64;

    private static final int LAYOUT_ITEMACTIVITY = 65;

    private static final int LAYOUT_ITEMEVENT = 66;

    private static final int LAYOUT_ITEMEVENTTYPE = 67;

    private static final int LAYOUT_ITEMGAMES = 68;

    private static final int LAYOUT_ITEMIMAGESLIDER = 69;

    private static final int LAYOUT_ITEMPOINTS = 70;

    private static final int LAYOUT_ITEMTRAILS = 71;

    private static final int LAYOUT_ITEMVENUE = 72;

    private static final int LAYOUT_ITEMVIDEOSLIDER = 73;

    private static final int LAYOUT_LAYOUTEVENTFILTER = 74;

    private static final int LAYOUT_LAYOUTOPTION = 75;

    private static final int LAYOUT_LAYOUTTREASUREHUNTGAMECOMPLETE = 76;

    private static final int LAYOUT_LAYOUTTREASUREHUNTGAMESURVEY = 77;

    private static final int LAYOUT_LAYOUTVIDEOTRAILSGAMECOMPLETE = 78;

    private static final int LAYOUT_OVERLAYARCHARACTER = 79;

    private static final int LAYOUT_OVERLAYARLOADING = 80;

    private static final int LAYOUT_OVERLAYARWITHRESET = 81;

    /**
     * 82 is the highest id and also the size passed to both layout tables. Ids up to 100 would
     * still map to bucket 1, while 101 would give (101 - 1) / 50 = 2, which no case in
     * getDataBinder handles, so that layout would come back as null.
     */
    private static final int LAYOUT_SKIPINTRODIALOG = 82;

    /**
     * Maps each R.layout value to its internal id; the initial capacity of 82 equals the number of
     * puts in the static block, so the array does not grow while it is filled. SparseIntArray
     * keeps its int keys sorted and finds them by binary search, without boxing them.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

    static {
        // Runs once when the class is initialized, before any method here can read the table. Each
        // put pairs one layout with a distinct internal id; a repeated key would silently replace
        // the earlier id, since SparseIntArray.put overwrites an existing mapping. A layout added
        // here also needs a LAYOUT_ constant, a case in the switch method for its bucket and an
        // entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activites_list, LAYOUT_ACTIVITYACTIVITESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_account, LAYOUT_ACTIVITYLINKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_email, LAYOUT_ACTIVITYLOGINEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_non_unity, LAYOUT_ACTIVITYMAINNONUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_explorers, LAYOUT_ACTIVITYSCHOOLEXPLORERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_league_table, LAYOUT_ACTIVITYSCHOOLLEAGUETABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
        // Stored with id 19 although its constant is declared after those for 20 and 21; lookups
        // only see the stored value, so declaration order has no effect on routing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trail_uploader, LAYOUT_ACTIVITYTRAILUPLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trails_game, LAYOUT_ACTIVITYTRAILSGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trails_game_complete, LAYOUT_ACTIVITYTRAILSGAMECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_treasure_hunt, LAYOUT_ACTIVITYTREASUREHUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trails, LAYOUT_ACTIVITYVIDEOTRAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_loading_dialog, LAYOUT_APPLOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_trails_view, LAYOUT_CIRCLETRAILSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_trails_view_complete, LAYOUT_CIRCLETRAILSVIEWCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_access_info, LAYOUT_DIALOGACCESSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amenity_ioi, LAYOUT_DIALOGAMENITYIOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_trigger, LAYOUT_DIALOGLOCATIONTRIGGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_try_again, LAYOUT_DIALOGTRYAGAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_details, LAYOUT_EVENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_dialog, LAYOUT_FRAGMENTBASICDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_intro, LAYOUT_FRAGMENTGAMEINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_question, LAYOUT_FRAGMENTGAMEQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_result, LAYOUT_FRAGMENTGAMERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_in_touch, LAYOUT_FRAGMENTGETINTOUCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_help, LAYOUT_FRAGMENTSCHOOLHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trail_intro, LAYOUT_FRAGMENTTRAILINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trails_game_image, LAYOUT_FRAGMENTTRAILSGAMEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trails_game_images, LAYOUT_FRAGMENTTRAILSGAMEIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trails_game_images_overlay, LAYOUT_FRAGMENTTRAILSGAMEIMAGESOVERLAY);
        // From this put on every stored id is above 50, so getDataBinder sends these layouts to
        // internalGetViewDataBinding1 rather than the first switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure_hunt_camera_permission, LAYOUT_FRAGMENTTREASUREHUNTCAMERAPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure_hunt_map, LAYOUT_FRAGMENTTREASUREHUNTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure_hunt_start, LAYOUT_FRAGMENTTREASUREHUNTSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue, LAYOUT_FRAGMENTVENUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_detail, LAYOUT_FRAGMENTVENUEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_details_map, LAYOUT_FRAGMENTVENUEDETAILSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_items_list, LAYOUT_FRAGMENTVENUEITEMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_list, LAYOUT_FRAGMENTVENUELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_map, LAYOUT_FRAGMENTVENUEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_trails_map, LAYOUT_FRAGMENTVIDEOTRAILSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_trails_video_intro, LAYOUT_FRAGMENTVIDEOTRAILSVIDEOINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_trails_video_one, LAYOUT_FRAGMENTVIDEOTRAILSVIDEOONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_trails_video_three, LAYOUT_FRAGMENTVIDEOTRAILSVIDEOTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_trails_video_two, LAYOUT_FRAGMENTVIDEOTRAILSVIDEOTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_type, LAYOUT_ITEMEVENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games, LAYOUT_ITEMGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points, LAYOUT_ITEMPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trails, LAYOUT_ITEMTRAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_venue, LAYOUT_ITEMVENUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_slider, LAYOUT_ITEMVIDEOSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_filter, LAYOUT_LAYOUTEVENTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_option, LAYOUT_LAYOUTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_treasurehunt_game_complete, LAYOUT_LAYOUTTREASUREHUNTGAMECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_treasurehunt_game_survey, LAYOUT_LAYOUTTREASUREHUNTGAMESURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_videotrails_game_complete, LAYOUT_LAYOUTVIDEOTRAILSGAMECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_ar_character, LAYOUT_OVERLAYARCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_ar_loading, LAYOUT_OVERLAYARLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_ar_with_reset, LAYOUT_OVERLAYARWITHRESET);
        // Last of the 82 puts. A LAYOUT_ constant without a put here is never returned by the
        // lookup, so its case in the switch methods can never be reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skip_intro_dialog, LAYOUT_SKIPINTRODIALOG);
    }

    /**
     * Builds the binding for internal ids 1 to 50 after confirming that the root view's tag names
     * the same layout. Each case either returns a new binding or throws IllegalArgumentException.
     * The caller has already rejected a null tag, and the string literal is the receiver of
     * equals, so a tag of any type can be compared without a cast.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Keys on the internal id computed by getDataBinder. Case labels are matched by value, so
        // the order in which the cases are written has no effect on which one runs.
        switch(internalId) {
            case  LAYOUT_ACTIVITYACTIVITESLIST: {
                // Example: R.layout.activity_activites_list maps to internal id 1 and lands here,
                // and only a root tagged exactly "layout/activity_activites_list_0" passes. A tag
                // that is not a String, or a String naming any other layout, makes equals return
                // false, and the code falls to the throw below.
                if ("layout/activity_activites_list_0".equals(tag)) {
                    // Each call constructs a fresh binding from the component and the root view;
                    // nothing here keeps it, so asking twice for the same view yields two separate
                    // objects.
                    return new ActivityActivitesListBindingImpl(component, view);
                }
                // Reached when layoutId and the view's tag disagree, for instance when a view
                // inflated from another layout is passed with this layout's key. The message
                // appends the received tag through string concatenation, which calls the tag's
                // toString.
                throw new IllegalArgumentException("The tag for activity_activites_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEVENTDETAIL: {
                if ("layout/activity_event_detail_0".equals(tag)) {
                    return new ActivityEventDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEVENTLIST: {
                if ("layout/activity_event_list_0".equals(tag)) {
                    return new ActivityEventListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGETSTARTED: {
                if ("layout/activity_get_started_0".equals(tag)) {
                    return new ActivityGetStartedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGESLIDER: {
                if ("layout/activity_image_slider_0".equals(tag)) {
                    return new ActivityImageSliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTRODUCTION: {
                if ("layout/activity_introduction_0".equals(tag)) {
                    return new ActivityIntroductionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLEVEL: {
                if ("layout/activity_level_0".equals(tag)) {
                    return new ActivityLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLINKACCOUNT: {
                if ("layout/activity_link_account_0".equals(tag)) {
                    return new ActivityLinkAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_link_account is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                // Example trace: getDataBinder gets R.layout.activity_login, the lookup yields 9,
                // (9 - 1) / 50 = 0 sends it to this method, and a root tagged
                // "layout/activity_login_0" becomes an ActivityLoginBindingImpl.
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINEMAIL: {
                if ("layout/activity_login_email_0".equals(tag)) {
                    return new ActivityLoginEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Id 12 has its own tag, distinct from the one for activity_main at id 11, so a root
            // inflated from either of these layouts is rejected if it is passed under the other's
            // key.
            case  LAYOUT_ACTIVITYMAINNONUNITY: {
                if ("layout/activity_main_non_unity_0".equals(tag)) {
                    return new ActivityMainNonUnityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_non_unity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILE: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new ActivityProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCHOOLEXPLORERS: {
                if ("layout/activity_school_explorers_0".equals(tag)) {
                    return new ActivitySchoolExplorersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_school_explorers is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCHOOLLEAGUETABLE: {
                if ("layout/activity_school_league_table_0".equals(tag)) {
                    return new ActivitySchoolLeagueTableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_school_league_table is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUP: {
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new ActivitySignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTERMS: {
                if ("layout/activity_terms_0".equals(tag)) {
                    return new ActivityTermsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
            }
            // Unlike the constant declarations, the cases here run 18, 19, 20 in numeric order;
            // since matching is by value, either arrangement routes each id to the same case.
            case  LAYOUT_ACTIVITYTRAILUPLOADER: {
                if ("layout/activity_trail_uploader_0".equals(tag)) {
                    return new ActivityTrailUploaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trail_uploader is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTRAILSGAME: {
                if ("layout/activity_trails_game_0".equals(tag)) {
                    return new ActivityTrailsGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trails_game is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTRAILSGAMECOMPLETE: {
                if ("layout/activity_trails_game_complete_0".equals(tag)) {
                    return new ActivityTrailsGameCompleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trails_game_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTREASUREHUNT: {
                if ("layout/activity_treasure_hunt_0".equals(tag)) {
                    return new ActivityTreasureHuntBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_treasure_hunt is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOTRAILS: {
                if ("layout/activity_video_trails_0".equals(tag)) {
                    return new ActivityVideoTrailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_trails is invalid. Received: " + tag);
            }
            case  LAYOUT_APPLOADINGDIALOG: {
                if ("layout/app_loading_dialog_0".equals(tag)) {
                    return new AppLoadingDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_loading_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLETRAILSVIEW: {
                if ("layout/circle_trails_view_0".equals(tag)) {
                    return new CircleTrailsViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_trails_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CIRCLETRAILSVIEWCOMPLETE: {
                if ("layout/circle_trails_view_complete_0".equals(tag)) {
                    return new CircleTrailsViewCompleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for circle_trails_view_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGACCESSINFO: {
                if ("layout/dialog_access_info_0".equals(tag)) {
                    return new DialogAccessInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_access_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAMENITYIOI: {
                if ("layout/dialog_amenity_ioi_0".equals(tag)) {
                    return new DialogAmenityIoiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_amenity_ioi is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOMMON: {
                if ("layout/dialog_common_0".equals(tag)) {
                    return new DialogCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGHINT: {
                if ("layout/dialog_hint_0".equals(tag)) {
                    return new DialogHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGIMAGE: {
                if ("layout/dialog_image_0".equals(tag)) {
                    return new DialogImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOCATIONTRIGGER: {
                if ("layout/dialog_location_trigger_0".equals(tag)) {
                    return new DialogLocationTriggerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_location_trigger is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPHOTO: {
                if ("layout/dialog_photo_0".equals(tag)) {
                    return new DialogPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRESETPASSWORD: {
                if ("layout/dialog_reset_password_0".equals(tag)) {
                    return new DialogResetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTRYAGAIN: {
                if ("layout/dialog_try_again_0".equals(tag)) {
                    return new DialogTryAgainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_try_again is invalid. Received: " + tag);
            }
            case  LAYOUT_EVENTDETAILS: {
                if ("layout/event_details_0".equals(tag)) {
                    return new EventDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for event_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNT: {
                if ("layout/fragment_account_0".equals(tag)) {
                    return new FragmentAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBASICDIALOG: {
                if ("layout/fragment_basic_dialog_0".equals(tag)) {
                    return new FragmentBasicDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basic_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTACTS: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new FragmentContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFEEDBACK: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGAMEINTRO: {
                if ("layout/fragment_game_intro_0".equals(tag)) {
                    return new FragmentGameIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGAMEQUESTION: {
                if ("layout/fragment_game_question_0".equals(tag)) {
                    return new FragmentGameQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_question is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGAMERESULT: {
                if ("layout/fragment_game_result_0".equals(tag)) {
                    return new FragmentGameResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_game_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGETINTOUCH: {
                if ("layout/fragment_get_in_touch_0".equals(tag)) {
                    return new FragmentGetInTouchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_get_in_touch is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTRODUCTION: {
                if ("layout/fragment_introduction_0".equals(tag)) {
                    return new FragmentIntroductionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSCHOOLHELP: {
                if ("layout/fragment_school_help_0".equals(tag)) {
                    return new FragmentSchoolHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_school_help is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRAILINTRO: {
                if ("layout/fragment_trail_intro_0".equals(tag)) {
                    return new FragmentTrailIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trail_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRAILSGAMEIMAGE: {
                if ("layout/fragment_trails_game_image_0".equals(tag)) {
                    return new FragmentTrailsGameImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trails_game_image is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRAILSGAMEIMAGES: {
                if ("layout/fragment_trails_game_images_0".equals(tag)) {
                    return new FragmentTrailsGameImagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trails_game_images is invalid. Received: " + tag);
            }
            // Id 50, the last one this method covers; id 51 is handled in
            // internalGetViewDataBinding1, so together the two methods have a case for every id
            // stored in INTERNAL_LAYOUT_ID_LOOKUP.
            case  LAYOUT_FRAGMENTTRAILSGAMEIMAGESOVERLAY: {
                if ("layout/fragment_trails_game_images_overlay_0".equals(tag)) {
                    return new FragmentTrailsGameImagesOverlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trails_game_images_overlay is invalid. Received: " + tag);
            }
        }
        // Reached only if internalId matches no case above. getDataBinder sends only ids 1 to 50
        // here and each has a case, so with the tables as they stand every call returns a binding
        // or throws first.
        return null;
    }

    /**
     * Same contract as internalGetViewDataBinding0, for internal ids 51 to 82: a matching tag
     * yields a new binding, a mismatched tag throws IllegalArgumentException, and an id with no
     * case returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            // Example trace: R.layout.fragment_treasure_hunt_camera_permission maps to 51, (51 -
            // 1) / 50 = 1 routes it here, and only the root tag
            // "layout/fragment_treasure_hunt_camera_permission_0" passes.
            case  LAYOUT_FRAGMENTTREASUREHUNTCAMERAPERMISSION: {
                if ("layout/fragment_treasure_hunt_camera_permission_0".equals(tag)) {
                    return new FragmentTreasureHuntCameraPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_treasure_hunt_camera_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTREASUREHUNTMAP: {
                if ("layout/fragment_treasure_hunt_map_0".equals(tag)) {
                    return new FragmentTreasureHuntMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_treasure_hunt_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTREASUREHUNTSTART: {
                if ("layout/fragment_treasure_hunt_start_0".equals(tag)) {
                    return new FragmentTreasureHuntStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_treasure_hunt_start is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVENUE: {
                if ("layout/fragment_venue_0".equals(tag)) {
                    return new FragmentVenueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_venue is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVENUEDETAIL: {
                if ("layout/fragment_venue_detail_0".equals(tag)) {
                    return new FragmentVenueDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_venue_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVENUEDETAILSMAP: {
                if ("layout/fragment_venue_details_map_0".equals(tag)) {
                    return new FragmentVenueDetailsMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_venue_details_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVENUEITEMSLIST: {
                if ("layout/fragment_venue_items_list_0".equals(tag)) {
                    return new FragmentVenueItemsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_venue_items_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVENUELIST: {
                if ("layout/fragment_venue_list_0".equals(tag)) {
                    return new FragmentVenueListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_venue_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVENUEMAP: {
                if ("layout/fragment_venue_map_0".equals(tag)) {
                    return new FragmentVenueMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_venue_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOTRAILSMAP: {
                if ("layout/fragment_video_trails_map_0".equals(tag)) {
                    return new FragmentVideoTrailsMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_trails_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOTRAILSVIDEOINTRO: {
                if ("layout/fragment_video_trails_video_intro_0".equals(tag)) {
                    return new FragmentVideoTrailsVideoIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_trails_video_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOTRAILSVIDEOONE: {
                if ("layout/fragment_video_trails_video_one_0".equals(tag)) {
                    return new FragmentVideoTrailsVideoOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_trails_video_one is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOTRAILSVIDEOTHREE: {
                if ("layout/fragment_video_trails_video_three_0".equals(tag)) {
                    return new FragmentVideoTrailsVideoThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_trails_video_three is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOTRAILSVIDEOTWO: {
                if ("layout/fragment_video_trails_video_two_0".equals(tag)) {
                    return new FragmentVideoTrailsVideoTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_trails_video_two is invalid. Received: " + tag);
            }
            // The item layouts, ids 65 to 73, go through the same tag check as every other layout;
            // each inflated root must carry its own exact tag, or construction fails with
            // IllegalArgumentException here.
            case  LAYOUT_ITEMACTIVITY: {
                if ("layout/item_activity_0".equals(tag)) {
                    return new ItemActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVENT: {
                if ("layout/item_event_0".equals(tag)) {
                    return new ItemEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVENTTYPE: {
                if ("layout/item_event_type_0".equals(tag)) {
                    return new ItemEventTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_event_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGAMES: {
                if ("layout/item_games_0".equals(tag)) {
                    return new ItemGamesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_games is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMAGESLIDER: {
                if ("layout/item_image_slider_0".equals(tag)) {
                    return new ItemImageSliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOINTS: {
                if ("layout/item_points_0".equals(tag)) {
                    return new ItemPointsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_points is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTRAILS: {
                if ("layout/item_trails_0".equals(tag)) {
                    return new ItemTrailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trails is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVENUE: {
                if ("layout/item_venue_0".equals(tag)) {
                    return new ItemVenueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_venue is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOSLIDER: {
                if ("layout/item_video_slider_0".equals(tag)) {
                    return new ItemVideoSliderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_slider is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEVENTFILTER: {
                if ("layout/layout_event_filter_0".equals(tag)) {
                    return new LayoutEventFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_event_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTOPTION: {
                if ("layout/layout_option_0".equals(tag)) {
                    return new LayoutOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_option is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTREASUREHUNTGAMECOMPLETE: {
                if ("layout/layout_treasurehunt_game_complete_0".equals(tag)) {
                    return new LayoutTreasurehuntGameCompleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_treasurehunt_game_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTREASUREHUNTGAMESURVEY: {
                if ("layout/layout_treasurehunt_game_survey_0".equals(tag)) {
                    return new LayoutTreasurehuntGameSurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_treasurehunt_game_survey is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTVIDEOTRAILSGAMECOMPLETE: {
                if ("layout/layout_videotrails_game_complete_0".equals(tag)) {
                    return new LayoutVideotrailsGameCompleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_videotrails_game_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_OVERLAYARCHARACTER: {
                if ("layout/overlay_ar_character_0".equals(tag)) {
                    return new OverlayArCharacterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for overlay_ar_character is invalid. Received: " + tag);
            }
            case  LAYOUT_OVERLAYARLOADING: {
                if ("layout/overlay_ar_loading_0".equals(tag)) {
                    return new OverlayArLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for overlay_ar_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_OVERLAYARWITHRESET: {
                if ("layout/overlay_ar_with_reset_0".equals(tag)) {
                    return new OverlayArWithResetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for overlay_ar_with_reset is invalid. Received: " + tag);
            }
            // Id 82, the last case; an id above it that reached this switch would match nothing
            // and fall through to the null below.
            case  LAYOUT_SKIPINTRODIALOG: {
                if ("layout/skip_intro_dialog_0".equals(tag)) {
                    return new SkipIntroDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for skip_intro_dialog is invalid. Received: " + tag);
            }
        }
        // As in the first method, no id from 51 to 82 reaches this line, because each has a case
        // above that returns or throws.
        return null;
    }

    /**
     * Takes the key of the inflated layout and its root view. Returns null when the key is not in
     * INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the root has no tag, lets the switch
     * methods throw IllegalArgumentException when the tag names another layout, and otherwise
     * returns a new binding for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for keys never put, which is why internal ids start at 1;
        // any layoutId outside the 82 stored ones gives 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is read only for stored layouts, so a null view with an unknown layoutId simply
        // returns null; with a stored layoutId, a null view throws NullPointerException at getTag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is reported apart from a wrong tag: this RuntimeException fires
                // before either switch method runs, while a tag that names another layout produces
                // IllegalArgumentException inside the switch methods.
                throw new RuntimeException("view must have a tag");
            }
            // Splits the ids into blocks of 50, one switch method per block; integer division
            // truncates, so id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 =
            // 1 and id 82 gives 81 / 50 = 1.
            switch ((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for layoutId; this line is reached when
        // the lookup gave 0, or when the bucket matched neither case.
        return null;
    }

    /**
     * Multi-root overload: returns null for a null or empty array and for a layoutId that is not
     * stored. For a stored layoutId it checks only views[0] for a tag, throwing RuntimeException
     * when that tag is missing, and otherwise still returns null, since no layout here is matched
     * for an array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking first keeps views[0] from throwing NullPointerException on a null array or
        // ArrayIndexOutOfBoundsException on an empty one.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is examined; later elements of the array are never read,
            // so a null element after index 0 causes no error.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here, so its result is null
        // for every input.
        return null;
    }

    /**
     * Inverse of the tag check in the switch methods: returns the R.layout value for a tag string
     * such as "layout/item_venue_0", which gives R.layout.item_venue, and 0 when the tag is null
     * or not in the table, so 0 is the answer for an unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so the lookup alone would also end in 0; returning early
        // skips touching InnerLayoutIdLookup, whose first access triggers the class initialization
        // that fills its map.
        if (tag == null) {
            return 0;
        }
        // The first call here initializes InnerLayoutIdLookup and runs its static block; later
        // calls only read the finished map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // get returns a boxed Integer that is null for an unknown tag; unboxing null would throw
        // NullPointerException, so the null case is turned into 0 before any conversion to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name stored for a binding id in InnerBrLookup: 22 gives "viewModel" and
     * 9 gives "frag". Any id outside 0 to 22, negatives included, gives null, because
     * SparseArray.get returns null for a key that was never put.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call here initializes InnerBrLookup and fills its table; later calls only read
        // it.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one depends on, here a single mapper from the androidx base
     * adapters package. A new list and a new mapper object are created on every call, so a caller
     * may keep or change the returned list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 1 matches the single add below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because that mapper shares the simple name DataBinderMapperImpl
        // with this class, so an import could not bring it in under that name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so that its table is built only when convertBrIdToString first uses
     * it: Java initializes a nested static class on its first use, not when the outer class is
     * initialized.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 23 equals the number of ids, 0 through 22, put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            // Ids run without gaps from 0 to 22; after "_all" at 0, the names are stored in
            // alphabetical order, for example "dialogSubTitle" at 3 comes before "dialogTitle" at
            // 4 because 'S' sorts before 'T'.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "bodyText");
            sKeys.put(3, "dialogSubTitle");
            sKeys.put(4, "dialogTitle");
            sKeys.put(5, "event");
            sKeys.put(6, "eventType");
            sKeys.put(7, "feedbackViewModel");
            sKeys.put(8, "firstButtonText");
            // "frag" and "fragment" are different names with different ids, 9 and 10, so a lookup
            // by id never confuses them even though one name is a prefix of the other.
            sKeys.put(9, "frag");
            sKeys.put(10, "fragment");
            sKeys.put(11, "game");
            sKeys.put(12, "introductionModel");
            sKeys.put(13, "isLast");
            sKeys.put(14, "question");
            sKeys.put(15, "secondButtonText");
            sKeys.put(16, "subTrail");
            // Likewise "subTrail" at 16 and "subTrails" at 17 are separate entries; the returned
            // name is the exact stored string.
            sKeys.put(17, "subTrails");
            sKeys.put(18, "trailsPoint");
            sKeys.put(19, "uploadDetails");
            sKeys.put(20, "user");
            sKeys.put(21, "venue");
            sKeys.put(22, "viewModel");
        }
    }

    /**
     * Reverse map of the tag strings checked in the switch methods: each key equals, character for
     * character, the literal in the case for the same layout, so a tag that getLayoutId resolves
     * also passes the tag check when getDataBinder receives the resolved value. Like
     * InnerBrLookup, it is filled on first use, here from getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for 82 entries: HashMap rounds the requested capacity 82 up to 128, whose resize
         * threshold at the default load factor of 0.75 is 96, so all 82 puts fit without
         * rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

        static {
            // Keys follow the form "layout/" plus the layout name plus "_0"; a key that differs
            // from the switch literal by a single character makes getLayoutId return 0 for a tag
            // that getDataBinder would accept.
            sKeys.put("layout/activity_activites_list_0", R.layout.activity_activites_list);
            sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
            sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
            sKeys.put("layout/activity_get_started_0", R.layout.activity_get_started);
            sKeys.put("layout/activity_image_slider_0", R.layout.activity_image_slider);
            sKeys.put("layout/activity_introduction_0", R.layout.activity_introduction);
            sKeys.put("layout/activity_level_0", R.layout.activity_level);
            sKeys.put("layout/activity_link_account_0", R.layout.activity_link_account);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_email_0", R.layout.activity_login_email);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_main_non_unity_0", R.layout.activity_main_non_unity);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_school_explorers_0", R.layout.activity_school_explorers);
            sKeys.put("layout/activity_school_league_table_0", R.layout.activity_school_league_table);
            sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
            // Listed before activity_trails_game, as in INTERNAL_LAYOUT_ID_LOOKUP; HashMap ignores
            // insertion order for lookups, so only the key and its value matter.
            sKeys.put("layout/activity_trail_uploader_0", R.layout.activity_trail_uploader);
            sKeys.put("layout/activity_trails_game_0", R.layout.activity_trails_game);
            sKeys.put("layout/activity_trails_game_complete_0", R.layout.activity_trails_game_complete);
            sKeys.put("layout/activity_treasure_hunt_0", R.layout.activity_treasure_hunt);
            sKeys.put("layout/activity_video_trails_0", R.layout.activity_video_trails);
            sKeys.put("layout/app_loading_dialog_0", R.layout.app_loading_dialog);
            sKeys.put("layout/circle_trails_view_0", R.layout.circle_trails_view);
            sKeys.put("layout/circle_trails_view_complete_0", R.layout.circle_trails_view_complete);
            sKeys.put("layout/dialog_access_info_0", R.layout.dialog_access_info);
            sKeys.put("layout/dialog_amenity_ioi_0", R.layout.dialog_amenity_ioi);
            sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
            sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
            sKeys.put("layout/dialog_image_0", R.layout.dialog_image);
            sKeys.put("layout/dialog_location_trigger_0", R.layout.dialog_location_trigger);
            sKeys.put("layout/dialog_photo_0", R.layout.dialog_photo);
            sKeys.put("layout/dialog_reset_password_0", R.layout.dialog_reset_password);
            sKeys.put("layout/dialog_try_again_0", R.layout.dialog_try_again);
            sKeys.put("layout/event_details_0", R.layout.event_details);
            sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
            sKeys.put("layout/fragment_basic_dialog_0", R.layout.fragment_basic_dialog);
            sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_game_intro_0", R.layout.fragment_game_intro);
            sKeys.put("layout/fragment_game_question_0", R.layout.fragment_game_question);
            sKeys.put("layout/fragment_game_result_0", R.layout.fragment_game_result);
            sKeys.put("layout/fragment_get_in_touch_0", R.layout.fragment_get_in_touch);
            sKeys.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
            sKeys.put("layout/fragment_school_help_0", R.layout.fragment_school_help);
            sKeys.put("layout/fragment_trail_intro_0", R.layout.fragment_trail_intro);
            sKeys.put("layout/fragment_trails_game_image_0", R.layout.fragment_trails_game_image);
            sKeys.put("layout/fragment_trails_game_images_0", R.layout.fragment_trails_game_images);
            sKeys.put("layout/fragment_trails_game_images_overlay_0", R.layout.fragment_trails_game_images_overlay);
            sKeys.put("layout/fragment_treasure_hunt_camera_permission_0", R.layout.fragment_treasure_hunt_camera_permission);
            sKeys.put("layout/fragment_treasure_hunt_map_0", R.layout.fragment_treasure_hunt_map);
            sKeys.put("layout/fragment_treasure_hunt_start_0", R.layout.fragment_treasure_hunt_start);
            sKeys.put("layout/fragment_venue_0", R.layout.fragment_venue);
            sKeys.put("layout/fragment_venue_detail_0", R.layout.fragment_venue_detail);
            sKeys.put("layout/fragment_venue_details_map_0", R.layout.fragment_venue_details_map);
            sKeys.put("layout/fragment_venue_items_list_0", R.layout.fragment_venue_items_list);
            sKeys.put("layout/fragment_venue_list_0", R.layout.fragment_venue_list);
            sKeys.put("layout/fragment_venue_map_0", R.layout.fragment_venue_map);
            sKeys.put("layout/fragment_video_trails_map_0", R.layout.fragment_video_trails_map);
            sKeys.put("layout/fragment_video_trails_video_intro_0", R.layout.fragment_video_trails_video_intro);
            sKeys.put("layout/fragment_video_trails_video_one_0", R.layout.fragment_video_trails_video_one);
            sKeys.put("layout/fragment_video_trails_video_three_0", R.layout.fragment_video_trails_video_three);
            sKeys.put("layout/fragment_video_trails_video_two_0", R.layout.fragment_video_trails_video_two);
            sKeys.put("layout/item_activity_0", R.layout.item_activity);
            sKeys.put("layout/item_event_0", R.layout.item_event);
            sKeys.put("layout/item_event_type_0", R.layout.item_event_type);
            sKeys.put("layout/item_games_0", R.layout.item_games);
            sKeys.put("layout/item_image_slider_0", R.layout.item_image_slider);
            sKeys.put("layout/item_points_0", R.layout.item_points);
            sKeys.put("layout/item_trails_0", R.layout.item_trails);
            sKeys.put("layout/item_venue_0", R.layout.item_venue);
            sKeys.put("layout/item_video_slider_0", R.layout.item_video_slider);
            sKeys.put("layout/layout_event_filter_0", R.layout.layout_event_filter);
            sKeys.put("layout/layout_option_0", R.layout.layout_option);
            sKeys.put("layout/layout_treasurehunt_game_complete_0", R.layout.layout_treasurehunt_game_complete);
            sKeys.put("layout/layout_treasurehunt_game_survey_0", R.layout.layout_treasurehunt_game_survey);
            sKeys.put("layout/layout_videotrails_game_complete_0", R.layout.layout_videotrails_game_complete);
            sKeys.put("layout/overlay_ar_character_0", R.layout.overlay_ar_character);
            sKeys.put("layout/overlay_ar_loading_0", R.layout.overlay_ar_loading);
            sKeys.put("layout/overlay_ar_with_reset_0", R.layout.overlay_ar_with_reset);
            // Last of 82 entries, one per LAYOUT_ constant; a layout given a put in
            // INTERNAL_LAYOUT_ID_LOOKUP but no entry here can still be bound from its layout key,
            // while getLayoutId returns 0 for its tag.
            sKeys.put("layout/skip_intro_dialog_0", R.layout.skip_intro_dialog);
        }
    }
}
