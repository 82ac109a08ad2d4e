/*
 * Shows the details of either an IOI or an Amenity in a full-screen dialog. The companion
 * factories store the object on the instance and in the arguments, and onCreate reads it back from
 * the arguments when the field is empty. onCreateView builds the view model, binding, image
 * slider, audio wrapper and click handlers, so onViewCreated, onSliderClick and onPause depend on
 * it having run. Link buttons go through openLink, and a slider tap opens an enlarged-image
 * overlay that either overlay control hides again.
 */
package com.dortalia.android.ui.amenityioi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.dortalia.android.R
import com.dortalia.android.databinding.DialogAmenityIoiBinding
import com.dortalia.android.model.Amenity
import com.dortalia.android.model.IOI
import com.dortalia.android.model.IOIAmenityFiles

class AmenityIOIDialog : DialogFragment(), ImageSliderFragment.OnSliderClickListener {
    companion object {
        const val TAG = "AmenityIOIDialog"

        /**
         * Builds the dialog without showing it; the field serves this instance, while the "ioi"
         * argument is what onCreate reads if the system recreates the fragment.
         */
        fun newInstance(ioiObject: IOI?, fm: FragmentManager): AmenityIOIDialog {
            val dialog = AmenityIOIDialog()
            dialog.ioiObject = ioiObject
            dialog.arguments = Bundle().apply { putParcelable("ioi", ioiObject) }
            dialog.fm = fm
            return dialog
        }

        fun newInstance(amenityObject: Amenity?, fm: FragmentManager): AmenityIOIDialog {
            val dialog = AmenityIOIDialog()
            dialog.amenityObject = amenityObject
            dialog.arguments = Bundle().apply { putParcelable("amenity", amenityObject) }
            dialog.fm = fm
            return dialog
        }

        /**
         * Creates the dialog, shows it under TAG in the given manager, and returns it so the
         * caller can keep a reference.
         */
        fun display(ioiObject: IOI, fragmentManager: FragmentManager): AmenityIOIDialog {
            val dialog = newInstance(ioiObject, fragmentManager)
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        fun display(amenityObject: Amenity, fragmentManager: FragmentManager): AmenityIOIDialog {
            val dialog = newInstance(amenityObject, fragmentManager)
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    /**
     * These lateinit fields are assigned in onCreateView, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAmenityIoiBinding
    lateinit var viewModel: AmenityIOIViewModel
    private var ioiObject: IOI? = null
    private var amenityObject: Amenity? = null
    private var fm: FragmentManager? = null
    /**
     * Stays null until onCreateView creates it; onPause dereferences it with !!.
     */
    private var audioPlayerWrapper: AudioPlayerWrapper? = null
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set here, before the dialog window is created, so it takes
        // effect.
        setStyle(
            STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // A dialog the system recreates, e.g. after rotation, gets its object back from the arguments.
        if (ioiObject == null) ioiObject = arguments?.getParcelable("ioi")
        if (amenityObject == null) amenityObject = arguments?.getParcelable("amenity")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DialogAmenityIoiBinding.inflate(inflater, container, false)
        // Built after onCreate has restored the object; when both objects are null, the view
        // model's getters fall back to empty strings, empty lists or null.
        viewModel = AmenityIOIViewModel(ioiObject, amenityObject)
        audioPlayerWrapper = AudioPlayerWrapper(requireContext(), binding.progressBar)
        binding.viewModel = viewModel
        toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)


        val imagesFiles = viewModel.imagesFile

        val adapter = ImageSliderAdapter(
            imagesFiles, this,
            this
        )
        binding.viewPager.adapter = adapter

        if (imagesFiles.size > 0) {
            // Every page is kept alive; for example, with 4 files the limit is 4. The size check
            // avoids passing 0, which ViewPager2 rejects.
            binding.viewPager.offscreenPageLimit = imagesFiles.size
        }

        // Creates one tab per page to act as position dots; the empty lambda leaves each tab
        // without a title.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { tab, position -> }.attach()

        // Tapping the enlarged image or the close button hides the overlay that onSliderClick
        // shows.
        binding.imageView.setOnClickListener()
        {
            binding.imageContainer.visibility = View.GONE
        }

        binding.imageClose.setOnClickListener()
        {
            binding.imageContainer.visibility = View.GONE
        }

        // The image slider takes a third of the screen height
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height: Int = displayMetrics.heightPixels

        val params: ConstraintLayout.LayoutParams = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            // For example, a display 1920 px high gives 1920 * 0.33 = 633.6, truncated to 633 px.
            this.height = (height * 0.33).toInt()
        }
        binding.viewPager.layoutParams = params

        binding.navigationButton.setOnClickListener() {
            // The navigation link is built from the object's coordinates; openLink ignores the
            // click if no app can open it.
            openLink(binding.viewModel!!.navigationUrl)
        }

        binding.accessInfoButton.setOnClickListener() {
            // Access information exists only for an IOI, so for an amenity this click does
            // nothing.
            if (ioiObject != null) {
                AccessInfoDialog.display(ioiObject!!, parentFragmentManager)
            }
        }

        binding.twitterButton.setOnClickListener {
            openLink(binding.viewModel!!.twitterUrl)
        }

        binding.facebookButton.setOnClickListener {
            openLink(binding.viewModel!!.facebookUrl)
        }

        binding.websiteButton.setOnClickListener {
            openLink(binding.viewModel!!.websiteUrl)
        }

        binding.voiceButton.setOnClickListener {
            // Reads the voice-over file path, which !! requires to be non-null, and hands its Uri
            // to the wrapper, which decides what a click does.
            val uri = Uri.parse(viewModel.voiceOver!!.file_path)
            audioPlayerWrapper!!.onButtonClick(uri)
        }

        binding.instaButton.setOnClickListener {
            openLink(binding.viewModel!!.instagramUrl)
        }

        // Makes links inside the HTML-derived description text respond to taps.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()

        return binding.getRoot()
    }

    /**
     * Called by the image slider pages; it shows the overlay and loads the tapped image's URL into
     * it with Glide.
     */
    override fun onSliderClick(url: String) {
        binding.imageContainer.visibility = View.VISIBLE
        Glide.with(binding.imageView.context).load(url).into(binding.imageView)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Takes the title from the view model, which is empty when neither object was given.
        toolbar.title = viewModel.name
    }

    override fun onStart() {
        super.onStart()

        // The window is resized in onStart because the dialog window exists by then; MATCH_PARENT
        // in both directions fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation);
    }

    /**
     * Opens the URL with an ACTION_VIEW intent; only ActivityNotFoundException is caught, so any
     * other exception still propagates.
     */
    private fun openLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the link; ignore the click
        }
    }

    override fun onPause() {
        super.onPause()

        // Pauses playback whenever the dialog stops being in the foreground.
        audioPlayerWrapper!!.onPause()
    }

    /**
     * Turns each file in the list into one ViewPager2 page fragment, keyed by its position.
     */
    class ImageSliderAdapter(val list: ArrayList<IOIAmenityFiles>, fa: Fragment, val clickListener: ImageSliderFragment.OnSliderClickListener):
        FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment {
            // "image" files get a page with the click listener, "video" files get a video page,
            // and any other type gets an image page without the listener.
            return when (list[position].file_type) {
                "image" -> ImageSliderFragment.newInstance(list[position].file_path, clickListener)
                "video" -> VideoSliderFragment.newInstance(list[position].file_path)
                else -> ImageSliderFragment.newInstance(list[position].file_path)
            }
        }
    }

}
