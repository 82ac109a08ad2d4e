/*
 * Shows a question's fallback image and audio over a live back-camera preview for the treasure
 * hunt, and turns a photo into a composite with that image. Intent extras feed
 * setupValuesFromIntent, which fills the shared fields in onCreate and again on every resume;
 * onNewIntent swaps the intent so the following resume reads the new extras. The camera button
 * asks for permissions, and only a full grant leads to takePhoto. takePhoto saves a capture on
 * cameraExecutor, then on the main thread loads the fallback image with Glide, merges the two with
 * createSingleImageFromMultipleImages and writes the result for a dialog. Audio plays while
 * resumed and is released on pause.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityMainNonUnityBinding
import com.dortalia.android.model.TreasureHunt
import com.dortalia.android.model.VenueGamesModel
import com.dortalia.android.ui.MainActivity
import com.dortalia.android.utils.PermUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MainNonUnityActivity : BaseActivity() {

    /**
     * Set in onCreate before any other use; every later read unwraps it with !!, so
     * setupValuesFromIntent must not run before setContentView.
     */
    private var binding: ActivityMainNonUnityBinding? = null
    /**
     * Assigned when the camera provider is ready; until then takePhoto returns without doing
     * anything.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * An intent without location_id keeps the previous value, because the current value is the
     * default in getIntExtra.
     */
    private var locationId: Int = 0
    /**
     * Read from the intent only while null, so the first intent's value stays for this instance
     * even when later intents carry another one.
     */
    private var treasureHunt: TreasureHunt? = null
    private var venueGamesModel: VenueGamesModel? = null
    private var fallbackImage: String? = null
    /**
     * Single background thread that receives the capture-saved callback; created at the end of
     * onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var fallbackAudio: String? = null
    /**
     * Non-null from playAudio until stopAudio releases it; the null check in playAudio stops
     * repeated setup calls from starting a second player.
     */
    private var player: MediaPlayer? = null
    /**
     * Read fresh from each intent in setupValuesFromIntent and acted on in onResume.
     */
    private var shouldGoToTreasureHunt: Boolean = false
    /**
     * Request code that onRequestPermissionsResult matches to tell the camera request apart from
     * others.
     */
    private val PERMISSION_CODE = 101

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and stays true after the first
         * resume in the process.
         */
        var isInitialized = false
        private const val TAG = "MainNonUnityActivity"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: setupValuesFromIntent and both click listeners read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_non_unity)

        // Requires the treasureHunt and venue_name extras on the first intent, since the casts and
        // the !! below cannot accept null.
        setupValuesFromIntent(intent)

        binding!!.btnCamera.setOnClickListener {
            openCamera()
        }

        binding!!.btnAnswerQuestion.setOnClickListener {
            val intent = Intent(this, TreasureHuntActivity::class.java)
            // Brings an existing game screen forward rather than creating one, and passes no
            // extras.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The camera binds asynchronously, so the game screen opened next appears on top while
        // this screen's preview is still starting.
        startCamera()
        TreasureHuntActivity.startActivity(
            this,
            locationId,
            treasureHunt!!,
            venueGamesModel!!
        )

        // Created after startCamera; it is first needed only in takePhoto, which runs after a
        // permission result.
        cameraExecutor = Executors.newSingleThreadExecutor()

    }

    /**
     * Starts CameraX library
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider future completes, so views and
        // imageCapture are touched on the UI thread.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            val metrics = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }
            Log.d(TAG, "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

            // Preview, capture and analysis all use this one ratio so their framing matches the
            // screen.
            val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)

            // The window's display, since a ready provider runs this listener before the first
            // layout pass attaches the view and gives it a display.
            val rotation = windowManager.defaultDisplay.rotation
            // Preview
            val preview = Preview.Builder()
                // We request aspect ratio but no resolution
                .setTargetAspectRatio(screenAspectRatio)
                .build()

            // Attach the viewfinder's surface provider to preview use case
            preview.setSurfaceProvider(binding!!.preview.surfaceProvider)
            // Stored in the field before binding, so takePhoto stops returning early from this
            // point on.
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                // We request aspect ratio but no resolution to match preview config, but letting
                // CameraX optimize for whatever specific resolution best fits our use cases
                .setTargetAspectRatio(screenAspectRatio)
                // Set initial target rotation, we will have to call this again if rotation changes
                // during the lifecycle of this use case
                .setTargetRotation(rotation)
                .build()

            // ImageAnalysis
            // Build the image analysis use case and instantiate our analyzer
            val imageAnalyzer = ImageAnalysis.Builder()
                // We request aspect ratio but no resolution
                .setTargetAspectRatio(screenAspectRatio)
                // Set initial target rotation, we will have to call this again if rotation changes
                // during the lifecycle of this use case
                .setTargetRotation(rotation)
                .build()
            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // unbindAll clears earlier bindings so the new set does not clash with them; any
            // failure is only logged.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalyzer
                )
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // cameraExecutor is always initialized by this point, since onCreate sets it.
        cameraExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // The player is released here, so onResume, through setupValuesFromIntent, creates a new
        // one and audio starts again.
        stopAudio()
    }

    override fun onResume() {
        try {
            super.onResume()
            // On first launch this repeats onCreate's call; the player created there already
            // exists, so no second playback starts.
            setupValuesFromIntent(intent)
            // The flag asks for one trip to the treasure hunt, so once read it is turned off (in a
            // copy, leaving the delivered intent as it was sent).
            intent = Intent(intent).putExtra("should_go_to_treasure_hunt", false)
            // Opens the game screen only on later resumes whose intent asked for it, never on the
            // first resume.
            if(shouldGoToTreasureHunt && isInitialized) {
                TreasureHuntActivity.startActivity(
                    this,
                    locationId,
                    treasureHunt!!,
                    venueGamesModel!!
                )
            }
            // Set after the first resume, since onCreate has already opened the game screen.
            isInitialized = true
        } catch (error: Error) {
            // Only Error is caught here; exceptions from the code above propagate.
            error.printStackTrace()
            Log.d(TAG, "Error: $error")
        }
    }

    /**
     * Sets up values from the incoming Intents
     */
    fun setupValuesFromIntent(intent: Intent) {
        // Overwritten on every call, so an intent without these extras clears them to null.
        fallbackImage = intent.getStringExtra("question_fallback_image")
        fallbackAudio = intent.getStringExtra("question_fallback_audio")
        locationId = intent.getIntExtra("location_id", locationId)
        if (treasureHunt == null) {
            treasureHunt = intent.getParcelableExtra<TreasureHunt>("treasureHunt") as TreasureHunt
        }
        if (venueGamesModel == null) {
            venueGamesModel = intent.getParcelableExtra<VenueGamesModel>("venue_name") as VenueGamesModel
        }
        shouldGoToTreasureHunt = intent.getBooleanExtra("should_go_to_treasure_hunt", false)
        // Reloaded on every call, so a new intent's image replaces the old one.
        Glide.with(binding!!.image.context)
            .load(fallbackImage)
            .into(binding!!.image)
        // Audio is skipped when the extra is missing or empty.
        fallbackAudio?.let { audio ->
            if (audio.isNotEmpty()) {
                val audioUri = Uri.parse(audio)
                playAudio(audioUri)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onResume runs after onNewIntent, so replacing the intent here is what lets it read the
        // new extras.
        setIntent(intent)
    }

    private fun openCamera() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The photo is taken only from onRequestPermissionsResult, never directly from here.
        requestPermissions(permissions, PERMISSION_CODE)
    }

    private fun takePhoto() {
        // The same timestamp names both the raw capture and the overlaid file, so the pair can be
        // matched.
        val millis = System.currentTimeMillis().toString()
        val overlayedImageName = millis + "overlayed"
        // Uses the first app-specific external directory for pictures.
        val outputDirectory = getExternalFilesDirs(Environment.DIRECTORY_PICTURES)[0].absolutePath
        val file = File(outputDirectory)
        // Returns before any file or callback is set up while the camera is not ready.
        val imageCapture = imageCapture ?: return
        // Create time-stamped output file to hold the image
        val photoFile = File(
            file,
            "$millis.png"
        )
        // Create output options object which contains file + metadata
        val metadata = ImageCapture.Metadata()
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()
        // Setup image capture listener which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.d(TAG, "Photo capture failed: ${exc.message}")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    // savedUri can be null for file outputs, so the log falls back to the file's
                    // own URI.
                    val msg = "Photo capture succeeded: ${savedUri ?: Uri.fromFile(photoFile)}"
                    Log.d(TAG, msg)
                    // Switches to the main thread before starting the Glide request; it uses the
                    // application context, so it is not tied to this activity's lifecycle.
                    runOnUiThread {
                        Glide
                            .with(application)
                            .asBitmap()
                            .load(fallbackImage)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {}
                                override fun onResourceReady(
                                    resource: Bitmap, transition: Transition<in Bitmap>?
                                ) {
                                    // Decodes the capture from the path CameraX has just written.
                                    val finalImage =
                                        createSingleImageFromMultipleImages(
                                            "$outputDirectory/$millis.png",
                                            resource
                                        )
                                    val overlayFile = File(
                                        outputDirectory,
                                        "$overlayedImageName.png"
                                    )
                                    try {
                                        val outputStream: OutputStream =
                                            FileOutputStream(overlayFile)
                                        // Quality 100 keeps the most detail the format allows.
                                        finalImage.compress(
                                            Bitmap.CompressFormat.JPEG, 100, outputStream
                                        )
                                        // The stream is flushed and closed before the directory
                                        // and name are handed to the dialog, so the file is
                                        // complete when it is read.
                                        outputStream.flush()
                                        outputStream.close()
                                        UnityActivityUtils.showImageDialog(
                                            this@MainNonUnityActivity, outputDirectory, overlayedImageName
                                        )
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            })
                    }
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_CODE) {
            // A photo is taken only when no entry is denied.
            if (hasAllPermissionsGranted(grantResults)) {
                takePhoto()
            } else if (PermUtils.neverAskAgainSelected(
                    this,
                    Manifest.permission.CAMERA
                )
                || PermUtils.neverAskAgainSelected(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // A plain denial does nothing, so the user can tap the camera button and be asked
                // again.
                openPermissionSettings()
            }
        }
    }

    /**
     * An empty results array has no denied entry, so it returns true.
     */
    fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    private fun openPermissionSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Points the settings screen at this app's own details page.
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }


    internal fun createSingleImageFromMultipleImages(
        firstImage: String,
        secondImage: Bitmap
    ): Bitmap {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // ARGB_8888 keeps full color and alpha for the drawing below.
        var image: Bitmap = BitmapFactory.decodeFile(firstImage, options)

        // Handle orientation for the captured image
        var width = image.width
        var height = image.height
        // A landscape capture is rotated 90 degrees to portrait, and width and height are
        // refreshed so the centering below uses the rotated size, e.g. 1920x1080 becomes
        // 1080x1920.
        if (width > height) {
            val matrix = Matrix()
            matrix.postRotate(90f)
            image = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
            width = image.width
            height = image.height
        }

        // A new bitmap of the same size and config serves as the canvas, with the capture drawn
        // first as the background.
        val overlayImage = Bitmap.createBitmap(image.width, image.height, image.config)
        val canvas = Canvas(overlayImage)
        canvas.drawBitmap(image, 0f, 0f, null)

        // The overlay is fitted inside the capture, keeping its shape: for a 1080x1920 capture and
        // a 500x500 overlay, the scale is min(2.16, 3.84) = 2.16, giving 1080x1080.
        val scaleFactor = min(
            image.width.toFloat() / secondImage.width,
            image.height.toFloat() / secondImage.height
        )
        val scaledWidth = secondImage.width * scaleFactor
        val scaledHeight = secondImage.height * scaleFactor
        val src = Rect(0, 0, secondImage.width, secondImage.height)
        // Centers the scaled overlay: for the example above, dest is (0, 420, 1080, 1500).
        val dest = RectF((width - scaledWidth) / 2, (height - scaledHeight) / 2, (width + scaledWidth) / 2, (height + scaledHeight) / 2)

        Log.d("SRC", src.toShortString())
        Log.d("DEST", dest.toShortString())

        canvas.drawBitmap(secondImage, src, dest, null)
        return overlayImage
    }

    /**
     * super is not called, so back never closes this screen directly; only the dialog's buttons
     * move elsewhere.
     */
    override fun onBackPressed() {
        val dialog: Dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_treasurehunt_are_you_sure_map, null, false)
        val leaveGame: Button = view.findViewById(R.id.btnLeaveGame)
        leaveGame.setOnClickListener{
            dialog.cancel()
            val mainActivity = Intent(this, MainActivity::class.java)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(mainActivity)
        }
        val showMap: Button = view.findViewById(R.id.btnMap)
        showMap.setOnClickListener {
            dialog.cancel()
            val treasureHuntMap = Intent(
                this, TreasureHuntActivity::class.java
            )
            treasureHuntMap.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Tells the reordered game screen to show its map.
            treasureHuntMap.putExtra("return_to_map", true)
            startActivity(treasureHuntMap)
        }
        val cancel: Button = view.findViewById(R.id.btnContinue)
        cancel.setOnClickListener { dialog.cancel() }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     *  Detecting the most suitable ratio for dimensions provided in @params by counting absolute
     *  of preview ratio to one of the provided values.
     *
     *  @param width - preview width
     *  @param height - preview height
     *  @return suitable aspect ratio
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Orientation does not matter because the long side is divided by the short one: 1080x2340
        // gives about 2.17, nearer 16:9 (1.78) than 4:3 (1.33).
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // A tie picks 4:3; for example, 1200x1600 gives exactly 1.33.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun playAudio(uri: Uri) {
        if (player == null) {
            player = MediaPlayer()
            player!!.setDataSource(this, uri)
            // Preparation is asynchronous; playback begins only in the prepared listener.
            player!!.prepareAsync()
            player!!.setOnPreparedListener {
                player!!.start()
            }
        }
    }

    private fun stopAudio() {
        player?.apply {
            // After release the field is set to null, so the next playAudio call builds a fresh
            // player.
            stop()
            reset()
            release()
            player = null
        }
    }

}
