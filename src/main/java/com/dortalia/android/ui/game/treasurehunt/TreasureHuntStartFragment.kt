/*
 * Shows a start button and forwards each tap to the TreasureHuntStartClickListener that the host
 * registers through setClickListener.
 */
package com.dortalia.android.ui.game.treasurehunt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentTreasureHuntStartBinding

class TreasureHuntStartFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentTreasureHuntStartBinding
    /**
     * Stays null until setClickListener is called, and taps made before then are ignored.
     */
    private var clickListener: TreasureHuntStartClickListener? = null

    /**
     * Lets the host react to the start tap without this fragment knowing what follows.
     */
    interface TreasureHuntStartClickListener {
        fun onClick()
    }

    companion object {
        fun newInstance() : TreasureHuntStartFragment {
            return TreasureHuntStartFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTreasureHuntStartBinding.inflate(inflater, container, false)
        // The listener is attached on every onCreateView, so a recreated view is wired again.
        binding.btnStartGame.setOnClickListener(this)
        return binding.root
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    fun setClickListener(clickListener: TreasureHuntStartClickListener) {
        this.clickListener = clickListener
    }

    override fun onClick(v: View?) {
        clickListener?.onClick()
    }
}
