/*
 * Offers four ways to reach the team. Two buttons open an email app with a prefilled subject and
 * body, and two open the contacts or feedback screen in the main container. It has no view model,
 * so getViewModel returns null. Email requests use ACTION_SENDTO with a mailto URI, so only apps
 * handling that scheme are offered. If no such app is installed, startActivity throws
 * ActivityNotFoundException and a short toast is shown instead.
 */
package com.dortalia.android.ui.user

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dortalia.android.R
import com.dortalia.android.base.BaseFragment
import com.dortalia.android.base.BaseFragmentWithoutMenu
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.FragmentGetInTouchBinding

class GetInTouchFragment : BaseFragmentWithoutMenu(), View.OnClickListener {
    lateinit var binding: FragmentGetInTouchBinding
    /**
     * This is the recipient placed in both mailto URIs below.
     */
    private val email = "feedback@studio.example"

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    companion object {
        fun newInstance(): BaseFragment {
            return GetInTouchFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGetInTouchBinding.inflate(inflater, container, false)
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
        binding.feedbackButton.setOnClickListener(this)
        binding.helpButton.setOnClickListener(this)
        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.addButton.setOnClickListener(this)
        binding.contactsButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.addButton -> {
                try {
                    val subject = getString(R.string.adding_park)
                    val body =
                        "Hi Trail Finder team,\n\n I'd like to get my local park into the app so I can have games and trails included.\n\nThe name of my park is...."

                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // Uri.encode percent-encodes the subject and body so that spaces, newlines
                        // and & don't break the query; for example, a space becomes %20 and a
                        // newline becomes %0A.
                        data = Uri.parse("mailto:$email?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body))
                        // The same subject and body also go into extras, for mail apps that read
                        // EXTRA_SUBJECT and EXTRA_TEXT rather than the URI query.
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_TEXT, body)
                    }

                    startActivity(intent)
                } catch (error: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "Email not supported", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.contactsButton -> {
                // addFragment from the base class puts the new screen into main_container, and the
                // same call opens the feedback form below.
                addFragment(R.id.main_container, ContactsFragment.newInstance())
            }
            R.id.feedbackButton -> {
                addFragment(R.id.main_container, FeedbackFragment.newInstance())
            }
            R.id.helpButton -> {
                try {
                    val subject = getString(R.string.help_with_app)
                    val body = "Hi Trail Finder team,\n\nI am struggling to work out how to make the app work. My problem is....."

                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // This is built the same way as the add-park email, only with the help
                        // subject and body.
                        data = Uri.parse("mailto:$email?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body))
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_TEXT, body)
                    }

                    startActivity(intent)
                } catch (error: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "Email not supported", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
