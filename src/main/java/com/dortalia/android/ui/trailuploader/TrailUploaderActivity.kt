/*
 * Collects the details of a new trail (name, description, start, finish, distance, time, a venue
 * and a set of geotagged photos) and hands them to TrailUploaderViewModel for upload. On creation
 * it binds one shared UploadDetails object to the layout, observes the view model's venue list and
 * upload result, and requests the authorised venues behind a progress indicator. Text edits and
 * venue choices re-run enableButton, which gates the create button. Photos are accepted only when
 * checkExif finds both coordinates and a capture time. They are keyed by that time, so upload
 * sends them in chronological order.
 */
package com.dortalia.android.ui.trailuploader

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProviders

import com.contrarywind.view.WheelView
import com.contrarywind.adapter.WheelAdapter
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityTrailUploaderBinding
import com.dortalia.android.model.AuthorisedVenue

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class TrailUploaderActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityTrailUploaderBinding
    lateinit var trailUploaderViewModel: TrailUploaderViewModel
    /**
     * The single mutable state object, read by the layout through data binding and by the venue
     * dialog, the photo pickers, enableButton and upload.
     */
    private var uploadDetails = UploadDetails()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trail_uploader)
        binding.uploadDetails = uploadDetails
        // trailUploaderViewModel is lateinit and only assigned in getViewModel, so that method
        // must have run before this line or the access throws. A failed response shows its message
        // and keeps the screen open. Success uses the default finish, so dismissing the alert
        // closes the activity.
        trailUploaderViewModel.uploadResponse.observe(this) { uploadTrailsResponse ->
            hideProgress()
            if (!uploadTrailsResponse.isSuccess)
                showAlert("Error", "Failed to create trail\n${uploadTrailsResponse.message}", false)
            else
                showAlert("Success", "Trail created")
        }
        trailUploaderViewModel.authorisedVenuesResponse.observe(this) { authorisedVenuesResponse ->
            hideProgress()
            // Venues are sorted by name once here, and both the venue dialog's adapter and its
            // selection index this sorted list.
            uploadDetails.venues = authorisedVenuesResponse.venues.venueList.sortedBy { it.name }
        }
        // Runs once up front so the button's initial state matches the current UploadDetails, then
        // each watcher below re-runs it after an edit.
        enableButton()
        // The seven watchers are identical, and only afterTextChanged does work, re-checking
        // whether creation may be enabled.
        binding.selection.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        } )
        binding.name.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        } )
        binding.description.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        } )
        binding.start.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        } )
        binding.finish.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        } )
        binding.distance.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        } )
        binding.time.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        } )
        // Hidden again by the authorisedVenuesResponse observer above.
        showProgress()
        trailUploaderViewModel.getAuthorisedVenues()
    }

    override fun getViewModel(): BaseViewModel? {
        // Besides returning the view model, this assigns the lateinit field used throughout.
        // ViewModelProviders keeps the same instance across configuration changes of this
        // activity.
        trailUploaderViewModel = ViewModelProviders.of(this).get(TrailUploaderViewModel::class.java)
        return trailUploaderViewModel
    }

    /**
     * Dispatches by view id, and ids not listed are ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnTest -> test()
            R.id.btnSelect -> select()
            R.id.btnCreate -> upload()
            R.id.venue -> openVenueDialog()
        }
    }

    private fun openVenueDialog() {
        // A translucent dialog with no title bar, whose window is resized after show so that it
        // sits at the bottom of the screen.
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_picker, null)
        contentView.findViewById<TextView>(R.id.txtTitle).text = "Select a venue"
        val wheelView = contentView.findViewById<WheelView>(R.id.recyclerView)
        // Non-cyclic, so the wheel stops at the first and last venue instead of wrapping around.
        wheelView.setCyclic(false)
        wheelView.adapter = AuthorisedVenueAdapter(uploadDetails.venues)
        contentView.findViewById<AppCompatTextView>(R.id.btnSelect).setOnClickListener {
            // currentItem indexes the same list given to AuthorisedVenueAdapter, so the wheel
            // position maps straight to a venue; an empty list selects none.
            uploadDetails.venue = uploadDetails.venues.getOrNull(wheelView.currentItem)
            // Rebinds every expression so the chosen venue is displayed. enableButton then runs
            // again because the venue is one of its conditions.
            binding.invalidateAll()
            dialog.dismiss()
            enableButton()
        }
        dialog.setContentView(contentView)
        dialog.show()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Sizes the dialog to 70% of the screen height: a 2400 px tall display gives 1680 px. The
        // window's existing attributes are copied first so only the height and gravity change.
        val height: Int = (displayMetrics.heightPixels * 0.7f).toInt()
        val layoutParam = WindowManager.LayoutParams()
        layoutParam.copyFrom(dialog.window!!.attributes)
        layoutParam.height = height
        layoutParam.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = layoutParam
    }

    private fun upload() {
        showProgress()
        // Keys are EXIF capture times in epoch ms, so sorting them orders the photo URIs oldest
        // first. For example, keys 3000, 1000 and 2000 yield the photos taken at 1000, 2000 and
        // 3000.
        val urls = uploadDetails.selectedImages.keys.sorted().map {
            uploadDetails.selectedImages[it]!!
        }
        // venue!! relies on btnCreate being enabled only while venue is non-null, which
        // enableButton enforces. The result arrives through the uploadResponse observer, which
        // also hides the progress shown above.
        trailUploaderViewModel.uploadTrail(
            context = this,
            template = uploadDetails.venue!!.id,
            name = uploadDetails.trailName,
            description = uploadDetails.trailDescription,
            start = uploadDetails.trailStart,
            finish = uploadDetails.trailFinish,
            distance = uploadDetails.trailDistance,
            time = uploadDetails.trailTime,
            urls = urls
        )
        Log.d(TAG, "Create  ${uploadDetails.trailName} : ${uploadDetails.trailDescription}")
    }

    private fun test() {
        // Picks one image only to report whether it carries GPS data; the image is not added to
        // the selection.
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startSelectImageForTest.launch(Intent.createChooser(intent, "Select image"))
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A cancelled pick shows nothing. A missing URI, or an image
     * lacking coordinates or a capture time, shows the error alert, which leaves the screen open.
     */
    val startSelectImageForTest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val fileUri = result.data?.data
            if (fileUri != null && checkExif(fileUri).first)
                showAlert("Success", "Image has GPS details", false)
            else
                showAlert("Error", "Image does not have GPS details", false)
        }
    }

    private fun select() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_OPEN_DOCUMENT
            // ACTION_OPEN_DOCUMENT with EXTRA_ALLOW_MULTIPLE lets the user choose several images
            // in one pick.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startSelectImagesForSelection.launch(Intent.createChooser(intent, "Select images"))
    }

    val startSelectImagesForSelection = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultData = result.data
            resultData?.let {
                // Multiple picks arrive in clipData, while a single pick may arrive only in data,
                // so both are handled.
                if (it.clipData != null) {
                    val count = it.clipData!!.itemCount
                    // For three items the range is 0..2. A count of 0 gives the empty range 0..-1.
                    for (i in 0..count.minus(1)) {
                        addUri(it.clipData!!.getItemAt(i).uri)
                    }
                } else
                    it.data?.let { uri ->
                        addUri(uri)
                    }
            }
        }
    }

    private fun addUri(uri: Uri) {
        // A URI that is already selected is skipped, so picking the same photo again does not add
        // it twice.
        if (uploadDetails.selectedImages.values.contains(uri)) {
            return
        }
        // Photos lacking GPS or a capture time are rejected with a toast. Accepted ones are keyed
        // by capture time, so a photo whose time equals an existing key replaces that entry.
        val info = checkExif(uri)
        if (!info.first)
            Toast.makeText(this, "Image found without GPS data", Toast.LENGTH_LONG).show()
        else {
            uploadDetails.selectedImages[info.second] = uri
            // Rebinds the layout so views reading uploadDetails show the new selection.
            binding.invalidateAll()
        }
    }

    private fun enableButton() {
        // All six text fields must be non-empty, at least one photo must be selected and a venue
        // must be chosen; if any one is missing, creation stays disabled.
        val enable =
            uploadDetails.trailName.isNotEmpty() &&
            uploadDetails.trailDescription.isNotEmpty() &&
            uploadDetails.trailStart.isNotEmpty() &&
            uploadDetails.trailFinish.isNotEmpty() &&
            uploadDetails.trailDistance.isNotEmpty() &&
            uploadDetails.trailTime.isNotEmpty() &&
            uploadDetails.selectedImages.isNotEmpty() &&
            uploadDetails.venue != null
        binding.btnCreate.isEnabled = enable
        Log.d(TAG, "Create enabled $enable")
    }

    /**
     * finish defaults to true, so only callers passing false keep the activity open. The positive
     * button's empty handler just lets the click dismiss the dialog. Finishing happens in the
     * dismiss listener, so dismissing by any means triggers it.
     */
    private fun showAlert(title: String, message: String, finish: Boolean = true) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show().setOnDismissListener {
                if (finish)
                    finish()
            }
    }

    /**
     * Returns (true, capture time in epoch ms) only when the image has both a lat/long and a
     * readable DateTime; otherwise (false, 0).
     */
    fun checkExif(imagePath: Uri): Pair<Boolean, Long> {
        // Stays (false, 0) when the stream cannot be opened, when the DateTime is missing or
        // unparsable, or when there is no lat/long.
        var pair = Pair(false, 0L)
        val inputStream = contentResolver.openInputStream(imagePath)
        inputStream?.let {
            val exif = ExifInterface(inputStream)
            val dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME)
            var date: Date? = null
            if (!dateTime.isNullOrEmpty())
                // The EXIF DateTime has no zone, so it is read in the device's default time zone. A
                // malformed one, such as the blank placeholder, leaves no date.
                date = try { SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(dateTime) } catch (e: ParseException) { null }
            // exif.latLong is null without usable GPS tags; when present, index 0 is latitude and
            // index 1 is longitude.
            val latLong = exif.latLong
            latLong?.let {
                if (date != null) {
                    Log.d(TAG, "Latitude: ${it[0]}")
                    Log.d(TAG, "Longitude: ${it[1]}")
                    pair = Pair(true, date.time)
                }
            }
            it.close()
        }
        return pair
    }

    /**
     * Feeds venue names to the wheel by position in the list it is given.
     */
    class AuthorisedVenueAdapter(val venues: List<AuthorisedVenue>): WheelAdapter<String> {
        override fun getItem(index: Int): String {
            return venues[index].name
        }

        override fun getItemsCount(): Int = venues.size

        /**
         * Returns the index of the first venue with exactly that name, or -1 when none matches.
         */
        override fun indexOf(name: String): Int = venues.indexOfFirst { venue ->
            venue.name == name
        }
    }

    companion object {
        private const val TAG = "TrailUploader"

        /**
         * Passes no extras, so each launch starts from a freshly constructed UploadDetails.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TrailUploaderActivity::class.java))
        }
    }
}
