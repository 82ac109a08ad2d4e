/*
 * Renders one tab per point of a SubTrail: a dot, or a circular progress bar when the point has an
 * audio file, with connecting lines hidden at the two ends. The field index marks the selected
 * tab. A tap on another tab moves index and reports the position through TrailsGameTabsListener,
 * while a tap on the selected tab starts or stops its audio through the one AudioPlayerWrapper the
 * adapter holds. Pixel sizes for the progress bar are worked out from dp when holders are created
 * and applied in setMargin. Calling onPause stops any playing audio and drops the player.
 */
package com.dortalia.android.ui.game.trails

import android.content.Context
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dortalia.android.R
import com.dortalia.android.customview.CircleProgressBar
import com.dortalia.android.model.SubTrail
import com.dortalia.android.model.TrailsPointFile
import com.dortalia.android.ui.amenityioi.AudioPlayerWrapper

class TrailsGameTabsAdapter(
        val context: Context,
        val subTrail: SubTrail,
        val listener: TrailsGameTabsListener
) : RecyclerView.Adapter<TrailsGameTabsAdapter.TabViewHolder>() {

    /**
     * Position of the selected tab; onBindViewHolder reads it and both the click handler and
     * setSelectedIndex write it.
     */
    var index: Int = 0
    /**
     * At most one player at a time; null means nothing is playing or it was released.
     */
    private var audioPlayerWrapper: AudioPlayerWrapper? = null

    private var marginSelected: Int = 0
    private var marginNotSelected: Int = 0

    private var barWidthSelected: Int = 0
    private var barWidthNotSelected: Int = 0

    interface TrailsGameTabsListener {
        fun onPositionClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_trail_image_tab, null, false)
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Each tab takes a fifth of the screen width, e.g. 1080 px gives 216 px, so five tabs span
        // the screen.
        view.findViewById<ConstraintLayout>(R.id.content).layoutParams.width = screenWidth / 5

        // The dp values are converted per holder; on a density-2.0 screen 5 dp becomes 10 px and
        // 15 dp becomes 30 px.
        marginSelected = getSizeFromDPs(5f)
        barWidthSelected = getSizeFromDPs(4f)
        marginNotSelected = getSizeFromDPs(15f)
        barWidthNotSelected = getSizeFromDPs(2f)

        return TabViewHolder(view)
    }

    /**
     * Pausing the player and nulling it means the next tap on the selected tab starts a fresh
     * player instead of toggling the old one off.
     */
    fun onPause() {
        audioPlayerWrapper?.onPause()
        audioPlayerWrapper = null
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = subTrail.trails_points[position]
        // Only the first file typed "audio" is used; a point with no such file is drawn as a plain
        // dot.
        val audioFile: TrailsPointFile? = item.files.firstOrNull { it.file_type == "audio" }
        val haveAudio = audioFile != null
        val selected = position == index
        val first = position == 0
        val last = position == subTrail.trails_points.size - 1

        if (haveAudio) {
            holder.tabDotNotSelected.visibility = View.GONE
            holder.tabDotSelected.visibility = View.GONE
            holder.audioProgress.visibility = View.VISIBLE
            setMargin(holder.audioProgress, selected)
        } else {
            if (selected) {
                holder.tabDotNotSelected.visibility = View.GONE
                holder.tabDotSelected.visibility = View.VISIBLE
            } else {
                holder.tabDotNotSelected.visibility = View.VISIBLE
                holder.tabDotSelected.visibility = View.GONE
            }
            holder.audioProgress.visibility = View.GONE
        }

        // The first tab has no line on its left and the last none on its right, so a single tab
        // shows neither.
        if (first) {
            holder.leftLine.visibility = View.GONE
        } else {
            holder.leftLine.visibility = View.VISIBLE
        }

        if (last) {
            holder.rightLine.visibility = View.GONE
        } else {
            holder.rightLine.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // Any playing audio is paused first, whichever tab was tapped.
            audioPlayerWrapper?.onPause()

            if (index == position) {
                // A second tap on the selected tab toggles audio playback
                if (audioPlayerWrapper != null) {
                    audioPlayerWrapper?.onPause()
                    audioPlayerWrapper = null
                } else {
                    // A point whose audio entry has a null file path shows the progress bar but
                    // starts nothing.
                    if (audioFile?.file != null) {
                        audioPlayerWrapper = AudioPlayerWrapper(context, holder.audioProgress)
                        audioPlayerWrapper!!.onButtonClick(Uri.parse(audioFile.file))
                    }
                }
            } else {
                // The adapter does not notify RecyclerView here, so the tabs keep their old look
                // until they are rebound.
                index = position
                // The paused player belongs to the old tab, so the next tap here starts this tab's audio.
                audioPlayerWrapper = null
                listener.onPositionClicked(position)
            }
        }
    }

    /**
     * Only the stored index changes; the tabs are redrawn only when they are next bound.
     */
    fun setSelectedIndex(position: Int) {
        index = position
    }

    override fun getItemCount(): Int {
        return subTrail.trails_points.size
    }

    class TabViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tabDotSelected: View = itemView.findViewById(R.id.tabDotSelected)
        var tabDotNotSelected: View = itemView.findViewById(R.id.tabDotNotSelected)
        var audioProgress: CircleProgressBar = itemView.findViewById(R.id.audioProgressBar)
        var rightLine: View = itemView.findViewById(R.id.rightLine)
        var leftLine: View = itemView.findViewById(R.id.leftLine)
    }

    /**
     * A selected tab gets smaller top and bottom margins (5 dp instead of 15 dp) and a thicker
     * stroke (4 dp instead of 2 dp), so its circle is drawn larger.
     */
    private fun setMargin(circleProgressBar: CircleProgressBar, selected: Boolean) {
        val topSize = if (selected) {
            marginSelected
        } else {
            marginNotSelected
        }
        val strokeWidth = if (selected) {
            barWidthSelected
        } else {
            barWidthNotSelected
        }

        val layoutParams = circleProgressBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topSize
        layoutParams.bottomMargin = topSize
        // Assigning the params back makes the view lay out again with the new margins.
        circleProgressBar.layoutParams = layoutParams
        circleProgressBar.strokeWidth = strokeWidth.toFloat()
    }

    private fun getSizeFromDPs(dps: Float): Int {
        val displayMetrics = context.resources.displayMetrics

        // The result is truncated toward zero, so a value of 10.5 px becomes 10.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dps,
                displayMetrics).toInt()
    }
}
