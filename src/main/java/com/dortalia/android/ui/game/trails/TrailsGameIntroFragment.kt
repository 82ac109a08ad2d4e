/*
 * Shows an introduction screen for one trail and starts the trails game activity for it.
 * newInstance packs the venue id and trail into the fragment arguments, and onCreateView reads
 * them back before inflating the binding and giving each of six status icons its own explanatory
 * dialog. onViewCreated binds the trail to the layout and hooks the open button, and onResume logs
 * a view event. binding is lateinit, so it must be set in onCreateView before onViewCreated uses
 * it.
 */
package com.dortalia.android.ui.game.trails

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.onesignal.OneSignal
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.DialogCommonBinding
import com.dortalia.android.databinding.FragmentTrailIntroBinding
import com.dortalia.android.model.SubTrail
import com.dortalia.android.utils.AnalyticsManager
import android.app.Dialog

/**
 * Fragment that displays information regarding the trail and starts the trails game activity.
 */
class TrailsGameIntroFragment : BaseFragmentWithoutMenu(), View.OnClickListener {
    lateinit var binding: FragmentTrailIntroBinding
    var trail: SubTrail? = null
    var venueId: Int = 0


    companion object {
        /**
         * The keys "trail" and "venue_id" must match the ones read back in onCreateView.
         */
        fun newInstance(venueId: Int, trail: SubTrail): BaseFragment {
            val fragment = TrailsGameIntroFragment()
            val args = Bundle()
            args.putParcelable("trail", trail)
            args.putInt("venue_id", venueId)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onStart() {
        super.onStart()
        setToolbarTitle("Trails")
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments leave venueId at 0 and trail null.
        venueId = arguments?.getInt("venue_id") ?: 0
        trail = arguments?.getParcelable("trail")
        binding = FragmentTrailIntroBinding.inflate(inflater, container, false)

        binding.apply {
            // run makes the context the receiver, so this and getString refer to it; each icon
            // pair shares a title and differs only in body text and image.
            requireContext().run {
                addClickListener(this, busIcon, getString(R.string.Bus), getString(R.string.BUS_BODY_TRUE), R.drawable.ic_bus)
                addClickListener(this, busIconFalse, getString(R.string.Bus), getString(R.string.BUS_BODY_FALSE), R.drawable.ic_no_bus)
                addClickListener(this, wheelChairIcon, getString(R.string.Step), getString(R.string.STEP_BODY_TRUE), R.drawable.ic_step_free)
                addClickListener(this, wheelChairIconFalse, getString(R.string.Step), getString(R.string.STEP_BODY_FALSE), R.drawable.ic_steps)
                addClickListener(this, circularIcon, getString(R.string.Circular), getString(R.string.CIRCULAR_BODY_TRUE), R.drawable.ic_circular)
                addClickListener(this, circularIconFalse, getString(R.string.Circular), getString(R.string.CIRCULAR_BODY_FALSE), R.drawable.ic_not_circular)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.openTrail.setOnClickListener(this)
        binding.subTrail = trail
        // Lets tvText scroll its own text.
        binding.tvText.movementMethod = ScrollingMovementMethod()
    }

    override fun onResume() {
        super.onResume()

        val analyticsManager = AnalyticsManager(activity as Activity)
        // Throws if the fragment was created without a trail argument.
        analyticsManager.viewTrailIntro(trail!!.name)
    }

    private fun openTrail() {
        // With a null trail, the button does nothing.
        trail?.let {
            // Whole seconds since the epoch, so 1,700,500 ms becomes 1700.
            val time = System.currentTimeMillis() / 1000
            OneSignal.getUser().addTag("openTrailTime", time.toString())
            OneSignal.getUser().addTag("openTrailId", it.trails_id.toString())
            TrailsGameActivity.startActivity(requireContext(), it, venueId)
        }

    }

    override fun onClick(v: View) {
        // Only the open button is routed through this listener; the icons use their own lambdas.
        when (v.id) {
            R.id.openTrail -> openTrail()
        }
    }

    /**
     * Each tap inflates a fresh dialog binding, so no dialog state is shared between taps.
     */
    fun addClickListener(context: Context, icon: ImageButton, title: String, bodyText: String, imageResource: Int) {
        icon.setOnClickListener {
            val dialogBinding = DialogCommonBinding.inflate(LayoutInflater.from(context))
            dialogBinding.apply {
                dialogTitle = title
                dialogSubTitle = "This icon tells you the status of the trail"
                firstButtonText = "Close"
                this.bodyText = bodyText
                image.setImageResource(imageResource)
            }


            // Declared before the Close listener so that lambda can cancel the dialog assigned
            // below; it reads the variable at click time, when it is already set.
            var dialog: Dialog? = null
            dialogBinding.btnFirst.setOnClickListener {
                dialog?.cancel()
            }

            dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also {
                it.setContentView(dialogBinding.root)
                it.show()
            }
        }
    }
}
