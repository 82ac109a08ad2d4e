/*
 * Shows the image of one trail point as a page of the trail pager. The point travels in the
 * arguments, and onCreateView restores it and binds it to the layout. onViewCreated then loads the
 * image of the point's first file with Glide while a progress bar spins.
 */
package com.dortalia.android.ui.game.trails

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentTrailsGameImageBinding
import com.dortalia.android.model.TrailsPoint

class TrailsGameImageFragment : BaseFragment() {


    lateinit var trailsPoint : TrailsPoint
    lateinit var binding: FragmentTrailsGameImageBinding

    companion object {

        /**
         * trailsPoint goes in the arguments, so a page the pager recreates reads it back in
         * onCreateView.
         */
        fun newInstance(trailsPoint: TrailsPoint): BaseFragment =  TrailsGameImageFragment().also {
            it.arguments = Bundle().apply { putParcelable("trailsPoint", trailsPoint) }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if there are no arguments, and !! throws if the key is missing,
        // so create pages only through newInstance.
        trailsPoint = requireArguments().getParcelable("trailsPoint")!!
        binding = FragmentTrailsGameImageBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to the point.
        binding.trailsPoint = trailsPoint
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first file is shown, and with no files the spinner is hidden at once. With an
        // empty URL no load starts, and the spinner keeps whatever visibility the layout gave it.
        if(trailsPoint.files.size > 0){
            // The !! throws if the first file entry is null.
            val url = trailsPoint.files.get(0)!!.file
            if(url.length > 0){
                binding.progressBar.visibility = View.VISIBLE
                // 120000 ms gives the download up to two minutes. The spinner is hidden once a
                // bitmap arrives or the load fails.
                Glide.with(binding.imageView.context)
                    .asBitmap()
                    .load(url)
                    .timeout(120000)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.progressBar.visibility = View.GONE
                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.progressBar.visibility = View.GONE
                            binding.imageView.setImageBitmap(resource)
                        }
                    })
            }
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun getViewModel(): BaseViewModel? = null
}
