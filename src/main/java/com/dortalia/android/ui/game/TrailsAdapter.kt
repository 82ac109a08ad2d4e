/*
 * Binds each SubTrail in the adapter's items to an inflated ItemTrailsBinding row by setting it as
 * the layout's subTrail variable. When the trail has a non-empty file path, it also loads a sized
 * image into ivMain through Glide.
 */
package com.dortalia.android.ui.game

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.dortalia.android.R
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseBindingViewHolder
import com.dortalia.android.databinding.ItemTrailsBinding
import com.dortalia.android.model.SubTrail
import com.dortalia.android.utils.AppUtils

class TrailsAdapter(val context: Context) : BaseBindingAdapter<SubTrail>() {

    override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemTrailsBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        val itemTrailsBinding = holder.binding as ItemTrailsBinding
        val subTrail = items[position]
        itemTrailsBinding.subTrail = subTrail

        subTrail.filepath?.let {
            if (it.isNotEmpty()) {
                // getDimension returns pixels as a Float, and toLong drops the fraction. That
                // height and the screen width go into the image address, so the server is asked
                // for an image sized to the row.
                val height: Long = itemTrailsBinding.ivMain.resources.getDimension(R.dimen.leGameImageHeight).toLong()
                val finalImgPath = AppUtils.getGlideImageURL(it, AppUtils.simpleScreenWidth, height)
                Glide.with(itemTrailsBinding.ivMain.context).load(finalImgPath)
                    .into(itemTrailsBinding.ivMain)
            }
        }
    }
}
