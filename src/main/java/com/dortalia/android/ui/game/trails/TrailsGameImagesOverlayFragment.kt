/*
 * Shows a horizontal strip of tabs for a sub-trail's points, plus a panel with the selected
 * point's message and an optional button that opens an AmenityIOIDialog. selectImage is the single
 * update path. It runs once from onCreateView with the "index" argument and can be called again by
 * the host, and each call moves the adapter's selection, scrolls the strip and rebinds the panel.
 * The host must be a TrailsGameActivity that implements
 * TrailsGameTabsAdapter.TrailsGameTabsListener, and tab events reach it through the adapter. The
 * adapter's onPause runs on fragment pause, before each selection change and before a dialog
 * opens.
 */
package com.dortalia.android.ui.game.trails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentTrailsGameImagesOverlayBinding
import com.dortalia.android.model.SubTrail
import com.dortalia.android.ui.amenityioi.AmenityIOIDialog

class TrailsGameImagesOverlayFragment : BaseFragment() {

    lateinit var binding: FragmentTrailsGameImagesOverlayBinding

    lateinit var subTrail: SubTrail
    private var trailsGameTabsAdapter: TrailsGameTabsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    var index: Int = 0

    lateinit var listener: TrailsGameTabsAdapter.TrailsGameTabsListener

    override fun getViewModel(): BaseViewModel? = null

    companion object {
        fun newInstance(index: Int) = TrailsGameImagesOverlayFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        subTrail = (requireActivity() as TrailsGameActivity).subTrail
        listener = requireActivity() as TrailsGameTabsAdapter.TrailsGameTabsListener
        index = arguments!!.getInt("index", 0)

        // Binding
        binding = FragmentTrailsGameImagesOverlayBinding.inflate(inflater, container, false)
        // Setup
        trailsGameTabsAdapter = TrailsGameTabsAdapter(requireContext(), subTrail, listener)
        binding.tabLayout.adapter = trailsGameTabsAdapter
        binding.tabLayout.hasFixedSize()
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tabLayout.layoutManager = layoutManager

        selectImage(index)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        trailsGameTabsAdapter?.onPause()
    }

    /**
     * Must run after onCreateView, because the adapter and layoutManager are force-unwrapped and
     * binding is lateinit.
     */
    fun selectImage(index: Int) {
        this.index = index
        trailsGameTabsAdapter?.onPause()
        trailsGameTabsAdapter!!.setSelectedIndex(index)
        // Rebinds every tab, so both the previously selected tab and the new one redraw.
        trailsGameTabsAdapter!!.notifyDataSetChanged()
        // The first tab is scrolled to the start, and any other tab is centred. For a 1000px strip
        // and a 40px dot, the offset is 500 - 20 = 480, so the dot spans 480 to 520. On the first
        // call from onCreateView the strip width may still be 0, which gives an offset of -20.
        if (index == 0) {
            layoutManager!!.scrollToPosition(index)
        } else {
            val tabDotWidth = requireContext().resources.getDimension(R.dimen.leTabDotWidth)
            val offset = (binding.tabLayout.width / 2 - tabDotWidth / 2)
            layoutManager!!.scrollToPositionWithOffset(index, offset.toInt())
        }

        // Throws if index is outside trails_points or if that entry is null.
        val trailsPoint = subTrail.trails_points[index]!!

        // Panel copy
        binding.text.text = trailsPoint.message

        // Linked AmenityIOI
        when {
            // A linked amenity takes precedence when both links are set. The click listener is
            // replaced on each call, so the button opens the link of the current point.
            trailsPoint.linked_amenity != null -> {
                binding.btnMore.visibility = View.VISIBLE
                binding.btnMore.setOnClickListener {
                    trailsGameTabsAdapter!!.onPause()
                    AmenityIOIDialog.display(
                        trailsPoint.linked_amenity!!,
                        parentFragmentManager
                    )
                }
            }
            trailsPoint.linked_ioi != null -> {
                binding.btnMore.visibility = View.VISIBLE
                binding.btnMore.setOnClickListener {
                    trailsGameTabsAdapter!!.onPause()
                    AmenityIOIDialog.display(
                        trailsPoint.linked_ioi!!,
                        parentFragmentManager
                    )
                }
            }
            else -> {
                // The listener from an earlier point stays attached, but the hidden button cannot
                // be tapped.
                binding.btnMore.visibility = View.GONE
            }
        }

        // Visibility of panel
        binding.panel.visibility =
            if (trailsPoint.message.isEmpty() && trailsPoint.linked_ioi == null) {
                // The panel is hidden only when the message is empty and there is no linked IOI. A
                // point with an empty message and only a linked amenity still gets INVISIBLE,
                // which keeps the panel's space in the layout.
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        binding.content.requestLayout()
    }
}
