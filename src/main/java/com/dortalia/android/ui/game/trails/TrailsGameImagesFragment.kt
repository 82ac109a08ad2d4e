/*
 * Shows the trail's images in a horizontal pager that opens on the index passed to newInstance. It
 * reports each page the user settles on to the host activity, and it toggles between the expand
 * and close buttons. The host must be a TrailsGameActivity that also implements
 * TrailPointListener, because onCreateView casts it for both the sub-trail and the callbacks.
 * Swipes and button taps go out through the listener, and selectItem lets the host move the pager
 * from outside.
 */
package com.dortalia.android.ui.game.trails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentTrailsGameImagesBinding
import com.dortalia.android.model.SubTrail
import com.dortalia.android.ui.amenityioi.AudioPlayerWrapper

class TrailsGameImagesFragment : BaseFragment() {

    lateinit var binding: FragmentTrailsGameImagesBinding

    lateinit var subTrail: SubTrail
    lateinit var adapter: TrailsGameImagesAdapter
    /**
     * Read from the "selectedIndex" argument in onCreateView. The arguments must exist, as
     * newInstance sets them, because they are force-unwrapped.
     */
    var selectedIndex: Int = 0

    lateinit var listener: TrailPointListener
    private var audioPlayerWrapper: AudioPlayerWrapper? = null

    override fun getViewModel(): BaseViewModel? = null

    companion object {
        fun newInstance(selectedIndex: Int) = TrailsGameImagesFragment().apply {
            arguments = Bundle().apply {
                putInt("selectedIndex", selectedIndex)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both casts throw ClassCastException if the host activity is not a TrailsGameActivity
        // that implements TrailPointListener.
        subTrail = (requireActivity() as TrailsGameActivity).subTrail
        listener = requireActivity() as TrailPointListener
        selectedIndex = arguments!!.getInt("selectedIndex", 0)

        // Binding
        binding = FragmentTrailsGameImagesBinding.inflate(inflater, container, false)
        // Setup
        adapter = TrailsGameImagesAdapter(subTrail, this)
        binding.viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so nearby images are ready
        // before the user swipes to them.
        binding.viewPager.offscreenPageLimit = 2
        // Jumps without animation before the page callback is registered, so this first position
        // is not reported to the listener.
        binding.viewPager.setCurrentItem(selectedIndex, false)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page the pager settles on is passed to the host as the trail point index,
                // whether a swipe or selectItem caused it.
                selectImage(position)
            }
        })

        // Expand/Minimise icon
        binding.btnExpand.visibility = View.GONE
        // Starts in the expanded state, showing only the close button. Each button then hides
        // itself, shows the other one and notifies the host.
        binding.btnClose.visibility = View.VISIBLE
        binding.btnExpand.setOnClickListener {
            binding.btnExpand.visibility = View.GONE
            binding.btnClose.visibility = View.VISIBLE
            listener.onExpandImages()
        }
        binding.btnClose.setOnClickListener {
            binding.btnExpand.visibility = View.VISIBLE
            binding.btnClose.visibility = View.GONE
            listener.onCloseImages()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        audioPlayerWrapper?.onPause()
    }

    fun selectItem(index: Int) {
        // Smooth-scrolls the pager. When the page actually changes, onPageSelected fires and calls
        // onTrailPointChanged back on the host. This needs onCreateView to have run, because
        // binding is lateinit.
        binding.viewPager.setCurrentItem(index)
    }

    private fun selectImage(index: Int) {
        listener.onTrailPointChanged(index)
    }

    /**
     * Callbacks from the image pager to the hosting activity
     */
    interface TrailPointListener {
        fun onTrailPointChanged(index: Int)
        fun onExpandImages()
        fun onCloseImages()
    }


}
