/*
 * Shows a simple screen with a title, body text and one button, whose strings go in through
 * newInstance as fragment arguments and are read back in onCreateView. A tap on the button is
 * passed to the listener given to setClickListener. If no listener has been set, the tap does
 * nothing.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentBasicDialogBinding

class BasicDialogFragment: BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentBasicDialogBinding
    private var clickListener: TreasureHuntOpenCameraClickListener? = null

    companion object {
        /**
         * The strings travel in the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(
            title: String,
            text: String,
            buttonText: String
        ): BasicDialogFragment {
            val fragment = BasicDialogFragment()

            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("text", text)
            bundle.putString("buttonText", buttonText)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * There is no view model here, so null is returned.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBasicDialogBinding.inflate(inflater, container, false)
        // The fragment itself handles the click, through onClick below.
        binding.button.setOnClickListener(this)

        // A missing key reads as null and leaves the view with no text.
        binding.title.text = arguments?.getString("title")
        binding.text.text = arguments?.getString("text")
        binding.button.text = arguments?.getString("buttonText")

        return binding.root
    }

    /**
     * The listener lives only in this instance and is not stored in the arguments.
     */
    fun setClickListener(clickListener: TreasureHuntOpenCameraClickListener) {
        this.clickListener = clickListener
    }

    override fun onClick(v: View?) {
        clickListener?.onClick()
    }

    interface TreasureHuntOpenCameraClickListener {
        fun onClick()
    }

}
