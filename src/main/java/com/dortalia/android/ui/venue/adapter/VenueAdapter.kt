/*
 * Binds Venue items into list rows, filling each row's distance label from the last location
 * passed to setLocation and loading the venue image with Glide. bind captures the parent's context
 * and inflates the row. onBindViewHolder then reads that context, the stored location and the item
 * at the given position. setLocation only stores the value, so a new location appears as rows are
 * bound again.
 */
package com.dortalia.android.ui.venue.adapter

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.dortalia.android.R
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseBindingViewHolder
import com.dortalia.android.databinding.ItemVenueBinding
import com.dortalia.android.model.Venue
import com.dortalia.android.utils.AppUtils

class VenueAdapter : BaseBindingAdapter<Venue>() {

    /**
     * Assigned only in bind; because it is lateinit, reading it before any bind has run throws.
     */
    lateinit var context: Context
    private var location: Location? = null

    override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        context = parent.context
        return ItemVenueBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        (holder.binding as? ItemVenueBinding)?.also { binding ->

            val item = items[position]
            if (location != null) {
                val venueLocation = Location("")
                venueLocation.latitude = item.venue_lat.toDouble()
                venueLocation.longitude = item.venue_lng.toDouble()
                // Distance in kilometres
                val distance = location!!.distanceTo(venueLocation) / 1000
                // Below 2 km the row shows the you-are-here text: 1500 m gives 1.5 and takes this
                // branch, while 3500 m gives 3.5 and is formatted into the distance string.
                if (distance < 2) {
                    binding.tvDistanceDetails.setText(R.string.you_are_here)
                } else {
                    val text = context.resources.getString(R.string.distance_away)
                    val format = String.format(text, distance)
                    binding.tvDistanceDetails.setText(format)
                }
            } else {
                // Clears text left by a previous item when a recycled row is bound without a
                // location.
                binding.tvDistanceDetails.text = ""
            }
            binding.venue = item

            // The dimension in pixels, truncated to a whole number for the image URL's height.
            val height = binding.ivMain.resources.getDimension(R.dimen.leVenueImageHeight).toLong()
            val url = item.venue_image?.let { AppUtils.getGlideImageURL(it, AppUtils.simpleScreenWidth, height) }
            Glide.with(binding.ivMain.context).load(url).into(binding.ivMain)
        }
    }

    fun setLocation(location: Location) {
        this.location = location
    }

}
