/*
 * Shows one introduction page. The page index travels in the arguments bundle under "position" and
 * selects an entry of AppUtils.getIntroductionArray. That entry is bound to the layout in
 * onCreateView, and Glide loads its image in onViewCreated.
 */
package com.dortalia.android.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentIntroductionBinding
import com.dortalia.android.utils.AppUtils

class IntroductionFragment : BaseFragment() {

    lateinit var binding: FragmentIntroductionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentIntroductionBinding.inflate(inflater, container, false)
        // Without arguments, neither the model nor the image is set; a missing key falls back to
        // page 0.
        arguments?.let { bundle ->
            val position = bundle.getInt("position", 0)
            binding.introductionModel = AppUtils.getIntroductionArray(resources)[position]
        }
        return binding.root
    }

    /**
     * New Instance of current class with args
     */
    companion object {
        /**
         * Arguments, unlike constructor parameters, survive the system recreating the fragment, so
         * the page index is kept.
         */
        fun newInstance(position: Int): IntroductionFragment {
            val f = IntroductionFragment()
            val b = Bundle()
            b.putInt("position", position)
            f.arguments = b
            return f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val position = bundle.getInt("position", 0)

            // binding is already set here because onCreateView runs before onViewCreated;
            // Glide.with(view) ties the load to this view.
            Glide.with(view).load(AppUtils.getIntroductionArray(resources)[position].imageId)
                .into(binding.imageMain)
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

}
