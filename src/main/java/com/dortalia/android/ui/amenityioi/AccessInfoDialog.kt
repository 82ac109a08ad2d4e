/*
 * Full-screen dialog showing an IOI's access notes and its access information entries grouped into
 * expandable sections. display stores the IOI both on the instance and in the arguments before
 * showing it; onCreate restores it from the arguments when the field is empty. onCreateView then
 * builds the parent rows from it for AccessInfoAdapter, and onStart sizes the window once the
 * dialog exists.
 */
package com.dortalia.android.ui.amenityioi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalia.android.R
import com.dortalia.android.databinding.DialogAccessInfoBinding
import com.dortalia.android.model.IOI

class AccessInfoDialog : DialogFragment(){

    /**
     * Both are set in onCreateView and must not be read before it has run.
     */
    lateinit var binding: DialogAccessInfoBinding
    lateinit var toolbar: Toolbar

    var ioiObject: IOI? = null
    private var fm: FragmentManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // A dialog the system recreates, e.g. after rotation, gets its IOI back from the arguments.
        if (ioiObject == null) ioiObject = arguments?.getParcelable(TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogAccessInfoBinding.inflate(inflater, container, false)
        toolbar = binding.root.findViewById(R.id.toolbar)

        // Tags keep first-seen order: entries (A, v1), (B, v2), (A, v3) give parent A holding v1
        // and v3, then parent B holding v2, each starting collapsed.
        val parentList = ArrayList<AccessInfoAdapter.ParentData>()

        // Group access information values by their tag
        ioiObject?.ioi_access_information?.forEach{ information ->
            val parentData = parentList.find { it.parentTitle!! == information.tag }
            if (parentData != null){
                parentData.subList.add(AccessInfoAdapter.ChildData(information.value!!))
            } else {
                val newParent = AccessInfoAdapter.ParentData(information.tag)
                newParent.subList.add(AccessInfoAdapter.ChildData(information.value!!))
                parentList.add(newParent)
            }
        }
        binding.expandableRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.expandableRecycleView.adapter = AccessInfoAdapter(requireContext(), parentList)
        binding.expandableRecycleView.isNestedScrollingEnabled = false

        // ioiObject must be assigned before the view is created, as display does (onCreate restores
        // it for a recreated dialog). A null here throws.
        binding.notes.text = ioiObject!!.ioi_access_notes
        binding.close.setOnClickListener{
            dismiss()
        }
        return binding.root
    }

    /**
     * The toolbar assigned in onCreateView gets a navigation action that dismisses the dialog, as
     * the close button does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener{
            this.dismiss()
        }
        toolbar.title = "Access Information"
    }

    /**
     * The window is sized and animated here because the dialog and its window exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    companion object {
        const val TAG = "AccessInfoDialog"
        /**
         * ioiObject is set before show so that onCreateView can read it, and kept in the arguments
         * for a recreated dialog.
         */
        fun display(ioiObject: IOI, fragmentManager: FragmentManager): AccessInfoDialog{
            val accessInfoDialog = AccessInfoDialog()
            accessInfoDialog.ioiObject = ioiObject
            accessInfoDialog.arguments = Bundle().apply { putParcelable(TAG, ioiObject) }
            accessInfoDialog.fm = fragmentManager
            // The dialog is shown under TAG, and the instance is returned so the caller can keep a
            // reference to it.
            accessInfoDialog.show(fragmentManager, TAG)
            return accessInfoDialog
        }
    }

}
