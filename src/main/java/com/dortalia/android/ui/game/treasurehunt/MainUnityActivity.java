/*
 * Hosts the Unity player and lays three overlays over it: a timed loading screen, a character
 * overlay with reload, camera and question buttons, and an overlay with only a reload button.
 * Unity reports back through receiveStr. Once showUnity has run, it removes the loading screen,
 * marks the activity initialized and opens TreasureHuntActivity, and later strings swap overlays
 * on the main thread. In the other direction, SetModel, ResetScene, UseAudio and
 * TakeScreenshotAndroid messages go to MessageController. Intent extras are read again on every
 * resume, and should_go_to_treasure_hunt decides between leaving for the hunt and resuming the
 * player with the model.
 */
package com.dortalia.android.ui.game.treasurehunt;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalia.android.R;
import com.dortalia.android.model.TreasureHunt;
import com.dortalia.android.model.VenueGamesModel;
import com.dortalia.android.ui.MainActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainUnityActivity extends UnityPlayerActivity {

    private static String TAG = "MainUnityActivity";

    /**
     * Null when the intent has no question_model_id; in that case sendUnityMessage and resetScene
     * do nothing.
     */
    private String modelId;
    private int locationId;
    private TreasureHunt treasureHunt;
    private VenueGamesModel venueGamesModel;
    private ConstraintLayout overlayLoading;
    private ConstraintLayout overlayCharacter;
    private ConstraintLayout overlayWithResetButton;
    /**
     * Set on the main thread by showUnity; until then receiveStr only logs the strings it gets.
     */
    private boolean loadedUnity = false;
    private boolean foundPlane = false;
    /**
     * Static, so it stays true for the rest of the process once showUnity has run, even for later
     * instances; onResume needs it before it acts on should_go_to_treasure_hunt.
     */
    static boolean isInitialized = false;
    private boolean shouldGoToTreasureHunt;
    // Set while a screenshot is being taken; blocks model updates and scene resets
    private boolean isTakingPhoto = false;
    // Runs the loading and photo timers, which are removed when the activity is destroyed
    private final Handler timers = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only Errors are caught and logged here; an Exception still propagates.
        try {
            super.onCreate(savedInstanceState);
            setupValuesFromIntent(getIntent());

            setupUnity();
        } catch(Error err) {
            err.printStackTrace();
            Log.d(TAG, "Error: " + err.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mutes Unity's audio while paused; audio is switched on again only by
        // changeToCharacterLayout, not by onResume.
        audioOff();
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            setupValuesFromIntent(getIntent());
            // The flag asks for one trip to the treasure hunt, so once read it is turned off (in a
            // copy, leaving the delivered intent as it was sent).
            setIntent(new Intent(getIntent()).putExtra("should_go_to_treasure_hunt", false));
            // Example: with the flag true but isInitialized still false, the else branch runs, and
            // the hunt is opened later by showUnity instead.
            if (shouldGoToTreasureHunt && isInitialized) {
                resetStateFlags();
                TreasureHuntActivity.Companion.startActivity(MainUnityActivity.this, locationId, treasureHunt, venueGamesModel);
                // The player stays paused while the hunt is in front; on the next resume the flag
                // cleared above sends control to the else branch, which resumes it.
                mUnityPlayer.pause();
            } else {
                foundPlane = false;
                resumeAndSendMessage();
            }
        } catch(Error err) {
            err.printStackTrace();
            Log.d(TAG, "Error: " + err.toString());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Ensure portrait buttons are visible when coming back to portrait on return
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only the character overlay's layoutInfo view is toggled; the other overlays keep
            // their layout.
            setButtonLayoutLandscape(overlayCharacter, R.id.layoutInfo);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setButtonLayoutPortrait(overlayCharacter, R.id.layoutInfo);
        }
    }

    void setButtonLayoutLandscape(ConstraintLayout layoutToModify, int layoutId) {
        View info = layoutToModify.findViewById(layoutId);
        info.setVisibility(View.GONE);
    }

    void setButtonLayoutPortrait(ConstraintLayout layoutToModify, int layoutId) {
        View info = layoutToModify.findViewById(layoutId);
        info.setVisibility(View.VISIBLE);
    }

    /**
     * The intent read here may have come through onNewIntent, because that method replaces
     * getIntent().
     */
    void setupValuesFromIntent(Intent intent) {
        modelId = intent.getStringExtra("question_model_id");
        // The current value is passed as the default, so locationId keeps its previous value when
        // the extra is missing.
        locationId = intent.getIntExtra("location_id", locationId);
        treasureHunt = intent.getParcelableExtra("treasureHunt");
        venueGamesModel = intent.getParcelableExtra("venue_name");
        shouldGoToTreasureHunt = intent.getBooleanExtra("should_go_to_treasure_hunt", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that the following onResume reads the new extras instead of the launch
        // intent's.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timers.removeCallbacksAndMessages(null);

        try {
            mUnityPlayer.pause();
            mUnityPlayer.quit();
        } catch(Exception err) {

        }
    }


    /**
     * Needs mUnityPlayer, which super.onCreate provides. The overlays are inflated without a
     * parent so they can be added to the player view later.
     */
    public void setupUnity() {

        overlayLoading = (ConstraintLayout) View.inflate(this, R.layout.overlay_ar_loading, null);
        overlayCharacter = (ConstraintLayout) View.inflate(this, R.layout.overlay_ar_character, null);
        overlayWithResetButton = (ConstraintLayout) View.inflate(this, R.layout.overlay_ar_with_reset, null);

        ImageView btnReload = overlayCharacter.findViewById(R.id.btnReload);
        btnReload.setOnClickListener(view -> {
            resetStateFlags();
            resetScene();
        });

        // Both overlays use the id btnReload, so each lookup is made inside its own overlay.
        ImageView btnReloadForEnvironmentMap = overlayWithResetButton.findViewById(R.id.btnReload);
        btnReloadForEnvironmentMap.setOnClickListener(view -> {
            resetStateFlags();
            resetScene();
        });

        AppCompatTextView btnCamera = overlayCharacter.findViewById(R.id.btnCamera);
        btnCamera.setOnClickListener(view -> {
            openCamera();
            // Cleared by the timer that openCamera posts; until then model changes and scene
            // resets are skipped.
            isTakingPhoto = true;
        });

        AppCompatTextView btnAnswerQuestion = overlayCharacter.findViewById(R.id.btnAnswerQuestion);
        btnAnswerQuestion.setOnClickListener(view -> {
            showQuestions();
        });

        setContentView(mUnityPlayer.getView());

        ProgressBar progressBar = overlayLoading.findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.INVISIBLE);
        TextView tvLoading = overlayLoading.findViewById(R.id.text);
        tvLoading.setText("Characters are loading...");

        // Timing: the text changes at 3 s and the bar starts at 9 s, adding 1 every 500 ms, so the
        // 100th step lands at 9000 + 99 × 500 = 58500 ms and the call at 59000 ms stops the chain.
        timers.postDelayed(this::changeLoadingTextToFindingLocation, 3000);

        // Adds the loading overlay and pauses the player; onResume, which follows onCreate,
        // resumes it through resumeAndSendMessage.
        changeToLoadingLayout();

    }

    /**
     * Reached from the question button and from Unity's ShowQuestions string. REORDER_TO_FRONT
     * brings an existing TreasureHuntActivity forward instead of creating another one.
     */
    private void showQuestions() {
        changeToDetecting();
        resetStateFlags();
        Intent i = new Intent(MainUnityActivity.this, TreasureHuntActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        mUnityPlayer.pause();

    }

    private void changeLoadingTextToFindingLocation() {
        TextView tvLoading = overlayLoading.findViewById(R.id.text);
        tvLoading.setText("Finding your location...");
        timers.postDelayed(this::incrementProgressBar, 6000);
    }

    private void incrementProgressBar() {
        TextView tvLoading = overlayLoading.findViewById(R.id.text);
        tvLoading.setText("Loading...");

        ProgressBar progressBar = overlayLoading.findViewById(R.id.progressBar);

        progressBar.setVisibility(View.VISIBLE);

        // Each call rewrites the text and reschedules itself until the progress reaches 100.
        if (progressBar.getProgress() < 100) {
            progressBar.setProgress(progressBar.getProgress() + 1);
            timers.postDelayed(this::incrementProgressBar, 500);
        }

    }

    private void resetStateFlags() {
        foundPlane = false;
    }

    private void changeToLoadingLayout() {
        mUnityPlayer.addView(overlayLoading);
        mUnityPlayer.pause();
    }

    private void changeToDetecting() {
        // Removes only the character overlay; the reset-only overlay stays if it is showing.
        mUnityPlayer.removeView(overlayCharacter);
    }

    private void changeToCharacterLayout() {
        // Both overlays are removed before one is added, because addView throws for a child that
        // already has a parent; removing a view that isn't attached does nothing.
        mUnityPlayer.removeView(overlayCharacter);
        mUnityPlayer.removeView(overlayWithResetButton);
        mUnityPlayer.addView(overlayWithResetButton);
        audioOn();
    }

    private void changeToCharacterLayoutWithButtons() {
        mUnityPlayer.removeView(overlayCharacter);
        mUnityPlayer.removeView(overlayWithResetButton);
        // Same swap as changeToCharacterLayout, but it leaves the audio setting as it is.
        mUnityPlayer.addView(overlayCharacter);
    }

    private void resumeAndSendMessage() {
        sendUnityMessage();
        mUnityPlayer.resume();
    }

    private void sendUnityMessage() {
        if (modelId != null) {
            // Skipped while a screenshot is pending, so the model isn't changed under the capture.
            if (isTakingPhoto == false) {
                UnityPlayer.UnitySendMessage("MessageController", "SetModel", modelId);
            }
        }
    }

    private void resetScene() {
        if (modelId != null) {
            if (isTakingPhoto == false) {
                // After the reset message, the character overlay is removed, leaving the
                // reset-only overlay if it was shown.
                UnityPlayer.UnitySendMessage("MessageController", "ResetScene", "");
                changeToDetecting();
            }
        }
    }

    private void audioOn() {
        UnityPlayer.UnitySendMessage("MessageController", "UseAudio", "on");
    }

    private void audioOff() {
        UnityPlayer.UnitySendMessage("MessageController", "UseAudio", "off");
    }

    private void showUnity() {
        // Posted to the main looper so that the view changes and the activity start happen on the
        // UI thread, whichever thread called receiveStr.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mUnityPlayer.removeView(overlayLoading);
                loadedUnity = true;
                isInitialized = true;
                changeToDetecting();
                TreasureHuntActivity.Companion.startActivity(MainUnityActivity.this, locationId, treasureHunt, venueGamesModel);

            }
        });
    }

    /**
     * Example: if "Plane Touched" arrives before loading has finished, showUnity is posted but has
     * normally not run yet, so loadedUnity is still false below and the string is only logged.
     */
    public void receiveStr(String str) {
        if (loadedUnity == false) {
            showUnity();
        }
        Log.i(TAG, "Unity receiveStr : " + str);

        if (loadedUnity) {
            if (str.equals("ShowQuestions")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showQuestions();
                    }
                });
            }
            // "Plane Touched" and "HideActionButtons" both lead to the reset-only overlay with
            // audio on; "ShowActionButtons" leads to the full button overlay.
            if (str.equals("Plane Touched")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        changeToCharacterLayout();
                    }
                });
            }
            if (str.equals("ShowActionButtons")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        changeToCharacterLayoutWithButtons();
                    }
                });
            }
            if (str.equals("HideActionButtons")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        changeToCharacterLayout();
                    }
                });
            }
        }

    }

    private void openCamera(){

        // Uses the first app-specific pictures directory. Unity gets the directory and the file
        // name joined by a comma, and the file name is the current time in milliseconds.
        String path = getExternalFilesDirs(Environment.DIRECTORY_PICTURES)[0].getAbsolutePath();
        String fileName = Long.toString(System.currentTimeMillis());
        UnityPlayer.UnitySendMessage("MessageController", "TakeScreenshotAndroid", path + "," + fileName);
        // A fixed 1250 ms delay, not a reply from Unity, ends the photo step: the flag is cleared
        // and the dialog is opened with the same path and name.
        timers.postDelayed( () -> {
            isTakingPhoto = false;
            UnityActivityUtils.Companion.showImageDialog(this, path, fileName);
        }, 1250);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the leave dialog, yet the key event is still passed to the Unity player and
        // its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed();
        }

        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the activity is not finished here; each button
        // cancels the dialog and may bring another activity to the front.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_treasurehunt_are_you_sure_map,null);
        Button btnLeaveGame = dialogView.findViewById(R.id.btnLeaveGame);
        btnLeaveGame.setOnClickListener(v -> {
            dialog.cancel();
            Intent intent = new Intent(MainUnityActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });
        Button btnMap = dialogView.findViewById(R.id.btnMap);
        btnMap.setOnClickListener(v -> {
            dialog.cancel();
            Intent intent = new Intent(MainUnityActivity.this, TreasureHuntActivity.class);
            // If the map is already running then it will bring it back, instead of making new instance
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Set only on this path, which lets TreasureHuntActivity tell this launch apart from
            // the one made by the question button.
            intent.putExtra("return_to_map", true);
            startActivity(intent);
        });
        Button btnContinue = dialogView.findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

}
