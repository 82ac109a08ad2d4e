/*
 * Shows a static help screen whose only interaction is a back button, which hands control to the
 * hosting activity's back handling. The layout is inflated through view binding in onCreateView,
 * and the click listener is wired once the view exists.
 */
package com.dortalia.android.ui.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentSchoolHelpBinding

class SchoolsHelpFragment : BaseFragmentWithoutMenu(), View.OnClickListener {

    lateinit var binding: FragmentSchoolHelpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false lets the fragment framework attach the returned root itself.
        binding = FragmentSchoolHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The screen needs no view model, so the base class receives null.
     */
    override fun getViewModel(): BaseViewModel? = null

    private fun init() {
        setListener()
    }

    private fun setListener() {
        binding.backButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The listener is only registered on backButton, so v is that view here.
        when (v!!.id) {
            R.id.backButton -> requireActivity().onBackPressed()
        }
    }

    companion object {
        fun newInstance(): BaseFragment = SchoolsHelpFragment()
    }
}
