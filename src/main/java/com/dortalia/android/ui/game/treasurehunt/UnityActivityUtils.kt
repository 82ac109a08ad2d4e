/*
 * Routes the app into the treasure hunt game screens and shows and saves photos taken during a
 * hunt. Both `start` and `restart` get their target from `getIntent`, which logs a view event and
 * picks the AR or non-AR activity, then add their own extras. `showImageDialog` builds the image
 * path once and uses it three ways: the preview, the share action and the gallery copy. The
 * gallery copy runs each time the dialog opens, after `show()`.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.dortalia.android.R
import com.dortalia.android.model.QuestionCharacter
import com.dortalia.android.model.TreasureHunt
import com.dortalia.android.model.VenueGamesModel
import com.dortalia.android.utils.AnalyticsManager
import com.dortalia.android.utils.Prefs

import java.io.File
import java.io.FileInputStream

class UnityActivityUtils {
    companion object {

        /**
         * Opens a hunt from a venue; the `should_go_to_treasure_hunt` flag and the location, venue
         * and hunt extras are added only here, not in `restart`.
         */
        fun start(activity: Activity, locationId: Int, data: VenueGamesModel, treasureHunt: TreasureHunt) {
            getIntent(activity, treasureHunt).also {
                // With REORDER_TO_FRONT, an existing instance of the chosen activity is brought
                // forward and receives this intent, rather than a second copy being stacked.
                it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                it.putExtra("location_id", locationId)
                it.putExtra("treasureHunt", treasureHunt)
                it.putExtra("venue_name", data)
                it.putExtra("should_go_to_treasure_hunt", true)
                activity.startActivity(it)
            }
        }

        /**
         * Sends the chosen question character's model name and its fallback image and audio to the
         * game activity, without the venue extras that `start` sets.
         */
        fun restart(activity: Activity, treasureHunt: TreasureHunt, questionCharacter: QuestionCharacter) {
            getIntent(activity, treasureHunt).also {
                it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                it.putExtra("question_model_id", questionCharacter.modelName)
                it.putExtra("question_fallback_image", questionCharacter.fallbackImage)
                it.putExtra("question_fallback_audio", questionCharacter.fallbackAudio)
                activity.startActivity(it)
            }
        }

        private fun getIntent(activity: Activity, treasureHunt: TreasureHunt): Intent {
            // The Unity (AR) activity is used only when the saved preference says AR is supported
            // and the hunt is not a non-AR game. Either one false gives the non-AR activity. Both
            // branches log the same "title - id" view event first.
            return if (Prefs.getInstance(activity).arSupported && !treasureHunt.isNonArGame()) {
                AnalyticsManager(activity)
                    .viewTreasureHunt("${treasureHunt.game_title} - ${treasureHunt.game_id}")
                Intent(activity, MainUnityActivity::class.java)
            } else {
                AnalyticsManager(activity)
                    .viewTreasureHunt("${treasureHunt.game_title} - ${treasureHunt.game_id}")
                Intent(activity, MainNonUnityActivity::class.java)
            }
        }

        fun showImageDialog(activity: Activity, folderName: String, imageName: String) {
            // For example, folder "/data/x" and name "clue1" give "/data/x/clue1.png". The same
            // string feeds the share file, the Glide preview and the gallery copy.
            val path = "${folderName}/${imageName}.png"
            val dialog = Dialog(activity, R.style.DialogSlideAnim)
            val sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null)

            /**
             * For Close button
             *
             */
            sheetView.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                dialog.dismiss()
            }

            sheetView.findViewById<View>(R.id.btnShare).setOnClickListener {
                // The share button wraps the local file in a content URI under this authority, so
                // the receiving app can read it through the granted read permission.
                FileProvider.getUriForFile(activity, "com.dortalia.android.fileprovider", File(path))
                    .also { uri ->
                        val share = Intent()
                            .apply {
                                action = Intent.ACTION_SEND
                                type = "image/jpeg"
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                putExtra(Intent.EXTRA_STREAM, uri)
                            }
                        activity.startActivity(
                            Intent.createChooser(
                                share,
                                activity.getString(R.string.action_choose_app)
                            )
                        )
                    }
            }

            Glide.with(activity)
                .load(Uri.parse("file://${path}"))
                .into(sheetView.findViewById<ImageView>(R.id.imageView))
            dialog.setContentView(sheetView)
            dialog.show()
            // Runs on every call, after the dialog is visible, so opening the same image twice
            // adds two gallery entries.
            saveImageToGallery(activity.contentResolver, path)
        }

        /**
         * Inserts a MediaStore image row, then streams the file's bytes into it. If there is no
         * path, or any step throws, any row already inserted is deleted so no empty entry is left.
         */
        private fun saveImageToGallery(cr: ContentResolver?, imagePath: String?) {

            val values = ContentValues()

            values.put(MediaStore.Images.Media.TITLE, "Love Exploring")
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "Love Exploring")
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "Love Exploring")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            val time = System.currentTimeMillis()
            // DATE_ADDED and DATE_MODIFIED are stored in seconds, and DATE_TAKEN in milliseconds;
            // for example 5,000 ms gives 5 for the first two.
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000)
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000)
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time)

            var uri: Uri? = null

            try {
                uri = cr!!.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (imagePath != null) {
                    FileInputStream(imagePath).use { imageIn ->
                        cr.openOutputStream(uri!!).use { imageOut ->
                            val buffer = ByteArray(1024)
                            // Copies 1 KB at a time; `read` returns -1 at end of file, which falls
                            // into the break branch.
                            while (true) {
                                val length = imageIn.read(buffer)
                                if (length > 0)
                                    imageOut!!.write(buffer, 0, length)
                                else
                                    break
                            }
                        }
                    }
                } else {
                    // With no path there is nothing to copy, so the row just inserted is removed.
                    cr.delete(uri!!, null, null)
                }
            } catch (e: Exception) {
                // `uri` is still null if the insert itself failed, so only a created row is
                // deleted.
                if (uri != null) {
                    cr!!.delete(uri, null, null)
                }
            }
        }
    }
}
