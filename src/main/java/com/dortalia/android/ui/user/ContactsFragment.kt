/*
 * Shows a contact screen with a fixed phone number and email address and opens the matching app
 * when a button is tapped. The website button opens a browser view, the phone button opens the
 * dialer with the number prefilled, and the email button starts a compose intent with a "Feedback"
 * subject. It has no view model, and every action is handled in a single click listener.
 */
package com.dortalia.android.ui.user

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast
import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentContactsBinding

class ContactsFragment() : BaseFragmentWithoutMenu(), OnClickListener {

    lateinit var binding: FragmentContactsBinding
    private val email: String = "feedback@trails.example"
    private val phone: String = "0100 0000000"

    companion object {
        fun newInstance(): BaseFragment {
            return ContactsFragment()
        }
    }

    /**
     * Returning null tells the base fragment that this screen has no view model.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        binding.phoneButton.setText(phone)
        binding.emailButton.setText(email)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setListener()
    }

    private fun setListener() {
        binding.webButton.setOnClickListener(this)
        binding.phoneButton.setOnClickListener(this)
        binding.emailButton.setOnClickListener(this)
        // The root view's id has no branch in onClick, so taps on it are consumed with no action.
        binding.main.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.webButton -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.trails.example")
                )
                startActivity(intent)
            }
            R.id.phoneButton -> {
                // Whitespace is stripped so the tel: URI holds only the digits: "0100 0000000"
                // becomes "01000000000". ACTION_DIAL only fills in the dialer and does not place
                // the call.
                val phone = phone.filterNot { x -> x.isWhitespace() }
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${phone}")
                )
                startActivity(intent)
            }
            R.id.emailButton -> {
                // Only this branch catches ActivityNotFoundException; when no app handles mailto,
                // a toast is shown instead of the compose screen.
                try {
                    // The subject is URI-encoded into the mailto query and also passed as
                    // EXTRA_SUBJECT, so mail apps that read only one of them still get it.
                    val uri = "mailto:${email}?subject=" + Uri.encode("Feedback")
                    val intent = Intent(Intent.ACTION_SENDTO).apply {data = Uri.parse(uri)}
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "Email not supported", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
