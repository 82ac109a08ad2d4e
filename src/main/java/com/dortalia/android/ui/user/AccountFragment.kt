/*
 * Shows the account screen and sets which actions are visible from the stored user: guests see
 * only account creation, other users see edit, logout, delete and schools, and only admins also
 * see trail creation. One click listener routes every button, either to other screens, to AppUtils
 * session helpers or to a delete confirmation dialog. Deletion goes through UserViewModel, and its
 * result comes back through the baseResponse observer, which logs the user out on success. The
 * viewModel field is set in getViewModel and read in onCreateView, so getViewModel has to run
 * first.
 */
package com.dortalia.android.ui.user

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentAccountBinding
import com.dortalia.android.ui.school.SchoolExplorersActivity
import com.dortalia.android.ui.trailuploader.TrailUploaderActivity
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.viewmodel.UserViewModel

class AccountFragment() : BaseFragmentWithoutMenu(), OnClickListener {

    lateinit var binding: FragmentAccountBinding
    lateinit var viewModel: UserViewModel

    companion object {
        fun newInstance(): BaseFragment {
            return AccountFragment()
        }
    }

    /**
     * This is the only place viewModel is assigned; if onCreateView runs before this, the lateinit
     * read in the observe call throws.
     */
    override fun getViewModel(): BaseViewModel? {
        viewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        binding.tvBuildNumber.setText("v4.0.56 (214)")
        // Any successful response logs the user out, and a failed one does nothing; the only
        // request this fragment sends is onDeleteAccount, so a successful deletion ends the
        // session.
        viewModel.baseResponse.observe(viewLifecycleOwner, Observer {
            when (it.isSuccess()) {
                true -> {
                    AppUtils.logout(requireContext())
                }
                false -> {}
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        val user = Prefs.getInstance(requireContext()).user
        // With no stored user, isAdmin falls back to false and isGuest is not true, so the else
        // branch shows the signed-in layout without trail creation.
        val isAdmin = user?.isAdmin ?: false
        // The get-in-touch and privacy buttons are never toggled here, so they keep their layout
        // visibility for guests and users alike.
        if (user?.isGuest == true) {
            binding.logoutButton.setVisibility(View.GONE)
            binding.createAccountButton.setVisibility(View.VISIBLE)
            binding.deleteAccountButton.setVisibility(View.GONE)
            binding.editButton.setVisibility(View.GONE)
            binding.schoolsButton.setVisibility(View.GONE)
            binding.createTrailButton.setVisibility(View.GONE)
        } else {
            if(isAdmin)binding.createTrailButton.setVisibility(View.VISIBLE)
            else binding.createTrailButton.setVisibility(View.GONE)
            binding.logoutButton.setVisibility(View.VISIBLE)
            binding.createAccountButton.setVisibility(View.GONE)
            binding.deleteAccountButton.setVisibility(View.VISIBLE)
            binding.editButton.setVisibility(View.VISIBLE)
            binding.schoolsButton.setVisibility(View.VISIBLE)
        }
        // Listeners are attached to every button, hidden ones included; a GONE view cannot be
        // tapped, so only the visible set can act.
        setListener()
    }

    private fun setListener() {
        binding.editButton.setOnClickListener(this)
        binding.createTrailButton.setOnClickListener(this)
        binding.logoutButton.setOnClickListener(this)
        binding.createAccountButton.setOnClickListener(this)
        binding.getInTouchButton.setOnClickListener(this)
        binding.schoolsButton.setOnClickListener(this)
        binding.privacyPolicyButton.setOnClickListener(this)
        binding.deleteAccountButton.setOnClickListener(this)
        // The root view's id matches no branch in onClick, so taps on it are consumed and do
        // nothing.
        binding.main.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view throws here, and any id not listed below is ignored.
        when (v!!.id) {
            R.id.editButton -> {
                ProfileActivity.startActivity(requireContext())
            }
            R.id.logoutButton -> {
                AppUtils.logout(requireContext())
            }
            R.id.createAccountButton -> {
                AppUtils.logoutAndCreateAccount(requireContext())
            }
            R.id.deleteAccountButton -> {
                startDeleteAccount()
            }
            R.id.getInTouchButton -> {
                addFragment(R.id.main_container, GetInTouchFragment.newInstance())
            }
            R.id.schoolsButton -> {
                SchoolExplorersActivity.start(requireContext())
            }
            R.id.createTrailButton -> {
                TrailUploaderActivity.startActivity(requireContext())
            }
            R.id.privacyPolicyButton -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://trails.example/privacy-policy-2")
                )
                startActivity(intent)
            }
        }
    }

    /**
     * The "No" button only dismisses the dialog; only "Yes" sends the delete request, whose result
     * reaches the observer set up in onCreateView.
     */
    fun startDeleteAccount() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Delete account")
            .setMessage("Are you sure you want to delete your account?")
            .setNegativeButton("No") { _, _ ->

            }
            .setPositiveButton("Yes") { _, _ ->
                deleteAccount()
            }
        val dialog = builder.create()
        dialog.show()
    }

    fun deleteAccount() {
        viewModel.onDeleteAccount()
    }
}
