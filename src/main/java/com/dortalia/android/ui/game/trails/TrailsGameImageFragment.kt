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

/**
 * One pager page, showing the first image of a trail point.
 */
class TrailsGameImageFragment : BaseFragment() {


    lateinit var trailsPoint : TrailsPoint
    lateinit var binding: FragmentTrailsGameImageBinding

    companion object {

        /**
         * trailsPoint is set on the instance, not in arguments. It must be assigned this way
         * before onCreateView runs.
         */
        fun newInstance(trailsPoint: TrailsPoint): BaseFragment =  TrailsGameImageFragment().also {
            it.trailsPoint = trailsPoint
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrailsGameImageBinding.inflate(inflater, container, false)
        binding.trailsPoint = trailsPoint
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first file is loaded. With no files, the spinner is hidden straight away.
        if(trailsPoint.files.size > 0){
            val url = trailsPoint.files.get(0)!!.file
            // An empty URL skips loading.
            if(url.length > 0){
                binding.progressBar.visibility = View.VISIBLE
                // 120000 ms gives the download up to two minutes. The spinner is hidden only once
                // a bitmap arrives.
                Glide.with(binding.imageView.context)
                    .asBitmap()
                    .load(url)
                    .timeout(120000)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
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
