/*
 * One pager page that shows a single image, loaded by Glide from the path stored in the fragment
 * arguments under "images". An optional listener receives that same path when the image is tapped.
 * The listener lives in a plain field rather than in the arguments, so a fragment rebuilt by the
 * system from its arguments has no listener.
 */
package com.dortalia.android.ui.amenityioi

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ItemImageSliderBinding

class ImageSliderFragment : BaseFragment() {

    companion object {
        fun newInstance(path: String): ImageSliderFragment {
            val fragment = ImageSliderFragment()
            val bundle = Bundle()
            bundle.putString("images", path)
            fragment.arguments = bundle
            return fragment
        }

        /*
        * Same as above, with a listener for clicks on the image
        * */
        fun newInstance(path: String, listener: OnSliderClickListener): ImageSliderFragment {
            val fragment = ImageSliderFragment()
            fragment.setOnClickListener(listener)
            val bundle = Bundle()
            bundle.putString("images", path)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: ItemImageSliderBinding
    private var listener: OnSliderClickListener? = null

    /**
     * The click handler reads this field at tap time, so setting the listener after the view is
     * created still takes effect.
     */
    fun setOnClickListener(listener: OnSliderClickListener) {
        this.listener = listener
    }

    /*
      * Click listeners for on item click
      * */
    interface OnSliderClickListener {
        fun onSliderClick(url: String)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ItemImageSliderBinding.inflate(inflater, container, false)
        // The handler is always attached but does nothing without a listener; the path is read
        // from the arguments on each tap.
        binding.ivImageSlider.setOnClickListener {
            if (listener != null) {
                val path = requireArguments().getString("images")
                listener?.onSliderClick(path!!)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val path = arguments?.getString("images")
        // Loading waits until onViewCreated, after onCreateView has set binding.
        Glide.with(requireContext()).load(path)
                .into(binding.ivImageSlider)
        Log.e("URL", "" + path)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

}
