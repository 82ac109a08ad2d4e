/*
 * Binds paged Event items into ItemEventBinding rows. Event.CREATOR.diffUtil goes to the paged
 * base adapter. Each bind sets the event on the binding, then has Glide either load a URL built
 * for the event's image or clear the ImageView.
 */
package com.dortalia.android.ui.event.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.dortalia.android.R
import com.dortalia.android.base.BaseBindingPageListAdapter
import com.dortalia.android.base.BaseBindingViewHolder
import com.dortalia.android.databinding.ItemEventBinding
import com.dortalia.android.model.Event
import com.dortalia.android.utils.AppUtils

class EventAdapter : BaseBindingPageListAdapter<Event>(Event.CREATOR.diffUtil) {

    override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemEventBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        val itemEventBinding = holder.binding as ItemEventBinding
        val event = getItem(position)
        itemEventBinding.event = event

        // getItem can return null in a paged list, so the null-safe call leaves eventImage null
        // and the row takes the clear branch.
        val eventImage = event?.getImage()
        // Glide
        if (!eventImage.isNullOrEmpty()) {
            // getDimension gives pixels as a Float, which toLong truncates (180.75 becomes 180)
            // before it goes to AppUtils.getGlideImageURL with the screen width.
            val eventListImageHeight =
                itemEventBinding.ivMain.resources.getDimension(R.dimen.leEventImageHeight).toLong()
            val glideImageURL = AppUtils.getGlideImageURL(
                eventImage,
                AppUtils.simpleScreenWidth,
                eventListImageHeight
            )
            Glide.with(itemEventBinding.ivMain.context)
                .load(glideImageURL)
                .into(itemEventBinding.ivMain)
        } else {
            // A reused row drops the previous event's picture, or its load still under way.
            Glide.with(itemEventBinding.ivMain.context).clear(itemEventBinding.ivMain)
        }
    }
}
