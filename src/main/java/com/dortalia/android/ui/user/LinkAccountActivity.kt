/*
 * Lets the user pick an area and then an organisation from bottom wheel-picker dialogs, links the
 * account to that pair, and can compose an email when their school is missing. Area and
 * organisation lists come from observed view-model data and are cached in fields. Picking a
 * different area clears the organisation choice and requests that area's organisations, and the
 * organisation field becomes visible once a non-empty list arrives. Saving sends both selections
 * only when both are set, and a link response shows its message and closes the screen. Values from
 * the stored user prefill both text fields on start.
 */
package com.dortalia.android.ui.user

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityLinkAccountBinding
import com.dortalia.android.model.KeyValue
import com.dortalia.android.model.User
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.viewmodel.GeneralDetailViewModel

class LinkAccountActivity : BaseActivity(), View.OnClickListener {

    /**
     * Recipient used when building the mailto link for the "can't find" option.
     */
    private var email = "support@app.example"

    lateinit var viewModel: GeneralDetailViewModel
    lateinit var binding: ActivityLinkAccountBinding

    /**
     * Cached lists stay null until the view model delivers a non-empty list, and empty or null
     * deliveries never overwrite them.
     */
    private var areaList: List<KeyValue>? = null
    private var organisationList: List<KeyValue>? = null

    /**
     * Current dialog choices; saving does nothing unless both are non-null.
     */
    private var selectedArea: KeyValue? = null
    private var selectedOrganisation: KeyValue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link_account)

        init()
    }

    /**
     * Also stores the view model in the field that init and the click handler use, so this must
     * have run before init is called.
     */
    override fun getViewModel(): BaseViewModel {
        viewModel = ViewModelProviders.of(this).get(GeneralDetailViewModel::class.java)
        return viewModel
    }

    override fun onClick(view: View?) {
        // The area picker opens only once a non-empty area list is cached; the school picker needs
        // selectedArea, which the prefill in init never sets, so a prefilled area still has to be
        // picked from the dialog first.
        when (view!!.id) {
            R.id.etArea -> {
                areaList?.also {
                    if (it.isNotEmpty()) {
                        val title = getString(R.string.choose_area)
                        openAreaDialog(title, it)
                    }
                }
            }
            R.id.etSchool -> {
                selectedArea?.also {
                    val title = getString(R.string.choose_organisation)
                    openOrganisationDialog(title, organisationList!!)
                }
            }
            R.id.saveButton -> {
                selectedArea?.also { a ->
                    selectedOrganisation?.also { o ->
                        viewModel.linkAccount(a, o)
                    }
                }
            }
            // The mailto URI carries the encoded subject and body, and the same subject and text
            // are also set as intent extras.
            R.id.tvCantFind -> {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(
                        "mailto:" + email +
                                "?subject=" + Uri.encode("My school is not showing") +
                                "&body=" + Uri.encode(
                            "Hi there Love Exploring,\n\n" +
                                    "I want to link my account to my school by it’s not on the list, my school name and address is..."
                        )
                    )
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "My school is not showing"
                    )
                    intent.putExtra(
                        Intent.EXTRA_TEXT, "Hi there Love Exploring,\n\n" +
                                "I want to link my account to my school by it’s not on the list, my school name and address is..."
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "Email not supported", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {

            }
        }
    }

    private fun setObservables() {
        viewModel.areas.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                areaList = it
            }
        })

        // Making etSchool visible here undoes the INVISIBLE set when a different area is picked.
        viewModel.organisations.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                organisationList = it
                binding.etSchool.visibility = View.VISIBLE
            }
        })

        // The hub beneath this screen started it, so finishing returns there.
        viewModel.linkAccountResponse.observe(this, Observer {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            finish()
        })

        // Null values are skipped; msg is a string resource id resolved here.
        viewModel.validationError.observe(this, Observer {
            it?.also {
                AppUtils.showSnackBar(this, binding.root, getString(it.msg))
            }
        })
    }

    private fun init() {
        // Areas are requested before the observers are attached; LiveData still hands the latest
        // value to an observer once it is attached and active.
        viewModel.getAreaList()

        setObservables()

        val savedUser: User? = Prefs.getInstance(applicationContext).user
        // With a saved area, its name is shown and its organisations are fetched, but selectedArea
        // stays null.
        savedUser?.area?.also {
            binding.etArea.setText(it.name)
            viewModel.getOrganisationList(it.id)
        }
        // Shows the saved organisation name while selectedOrganisation stays null, so saving still
        // needs fresh picks from both dialogs.
        binding.etSchool.setText(savedUser?.organization?.name)

        // Only the save button gets this listener in this method.
        binding.saveButton.setOnClickListener(this)
    }

    private fun openAreaDialog(title: String, dataSet: List<KeyValue>) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        val factory = LayoutInflater.from(this)
        val dialogView: View = factory.inflate(R.layout.dialog_picker, null)
        dialogView.findViewById<TextView>(R.id.txtTitle).text = title
        val wheelView = dialogView.findViewById<WheelView>(R.id.recyclerView)
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(dataSet)
        val btnSelect = dialogView.findViewById<AppCompatTextView>(R.id.btnSelect)
        // Picking an area that compares equal to the current one keeps the organisation; a
        // different area hides and clears the school field, drops the organisation and fetches the
        // new list.
        btnSelect.setOnClickListener {
            val pickedArea = dataSet[wheelView.currentItem]
            if (selectedArea != pickedArea) {
                selectedArea = pickedArea
                binding.etSchool.visibility = View.INVISIBLE
                binding.etSchool.setText("")
                selectedOrganisation = null

                viewModel.getOrganisationList(selectedArea!!.id)
            }

            binding.etArea.setText(selectedArea!!.name)
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            // Replaces the window attributes with a copy anchored to the bottom at 70% of the
            // screen height.
            window.attributes = getDialogLayoutParams(dialog)
        }
    }

    private fun openOrganisationDialog(title: String, dataSet: List<KeyValue>) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        val factory = LayoutInflater.from(this)
        val dialogView: View = factory.inflate(R.layout.dialog_picker, null)
        dialogView.findViewById<TextView>(R.id.txtTitle).text = title
        val wheelView = dialogView.findViewById<WheelView>(R.id.recyclerView)
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(dataSet)
        val btnSelect = dialogView.findViewById<AppCompatTextView>(R.id.btnSelect)
        btnSelect.setOnClickListener {
            // Unlike the area picker, this always replaces the choice and triggers no reload.
            selectedOrganisation = dataSet[wheelView.currentItem]
            binding.etSchool.setText(selectedOrganisation!!.name)
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.attributes = getDialogLayoutParams(dialog)
        }
    }

    /**
     * Copies the dialog's current attributes and overrides only height and gravity; a display 2000
     * pixels tall gives a height of 1400 pixels pinned to the bottom.
     */
    private fun getDialogLayoutParams(dialog: Dialog): WindowManager.LayoutParams {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.height = (height * 0.7f).toInt()
        layoutParams.gravity = Gravity.BOTTOM
        return layoutParams
    }

    companion object {
        /**
         * Launches with no flags, so this screen stacks on top of the caller.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, LinkAccountActivity::class.java)
            context.startActivity(intent)
        }
    }
}
