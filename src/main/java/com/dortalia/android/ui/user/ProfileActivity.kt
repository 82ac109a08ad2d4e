/*
 * Lets the signed-in user edit their email, postcode, birth year and gender, starting from the
 * user stored in Prefs. onCreate binds the layout, shows that user through data binding and adds
 * text watchers that raise the isDirty flag; picking a value in the year or gender wheel dialog
 * raises it too. Saving, from the menu or from the back-press prompt, copies the field values onto
 * the user read from Prefs and hands it to UserViewModel.callUpdateUserApi. When userResponse
 * emits, the flag is cleared and onBackPressed runs again, so the screen closes without a prompt;
 * validation errors only show a snackbar.
 */
package com.dortalia.android.ui.user

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.contrarywind.view.WheelView
import com.dortalia.android.R
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityProfileBinding
import com.dortalia.android.model.User
import com.dortalia.android.network.response.UserResponse
import com.dortalia.android.utils.AppUtils
import com.dortalia.android.utils.Prefs
import com.dortalia.android.utils.getTextValue
import com.dortalia.android.utils.validator.ValidationErrorModel
import com.dortalia.android.viewmodel.UserViewModel
import java.util.Calendar

class ProfileActivity : BaseUserActivity(), View.OnClickListener {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    private lateinit var binding: ActivityProfileBinding
    /**
     * Assigned only in getViewModel, and setObservables and save both read it, so getViewModel
     * must have run before init reaches setObservables.
     */
    lateinit var viewModel: UserViewModel
    /**
     * Raised by any edit to the email or postcode field and by any picker choice, and cleared only
     * when userResponse emits; while it is true, back asks whether to save.
     */
    private var isDirty = false
    /**
     * Feeds the binding only; save reads Prefs again instead of using this field.
     */
    private var user: User? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        init()
    }

    /**
     * The user is bound before the observers are added, and title is set between the two steps.
     */
    private fun init() {
        setViewDetail()
        title = getString(R.string.your_details)
        setObservables()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Yes calls save, and the screen then closes only once userResponse emits; No calls super
        // directly, so the edits are dropped.
        if (isDirty) {
            val builder = AlertDialog.Builder(this)
                .setMessage(getString(R.string.do_you_want_to_save_your_changes))
                .setTitle(getString(R.string.save))
            builder.setPositiveButton("Yes") { dialog, which ->
                save()
            }

            builder.setNegativeButton("No") { dialog, which ->
                super.onBackPressed()
            }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        } else
            super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                save()
            }
        }
        // Save is handled here but the call still falls through, and the superclass result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Get user data
     */
    private fun setUserData() {
        user = Prefs.getInstance(applicationContext).user
        // isDirty is still false here, so onBackPressed closes without a prompt; the rest of this
        // method still runs with a null user.
        if (user == null) {
            AppUtils.showSnackBar(
                this,
                binding.root,
                getString(R.string.user_detail_not_found)
            )
            onBackPressed()
        }
        binding.user = user
        // Bound values are written to the views now, before the watchers below are attached, so
        // loading the user does not count as an edit.
        binding.executePendingBindings()

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Any change raises the flag, even one that puts back the original text.
            override fun afterTextChanged(s: Editable) {
                setDirty()
            }
        })


        binding.etPostcode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                setDirty()
            }
        })
    }


    /**
     * Set flag as user has made some changes for the data
     */
    private fun setDirty() {
        isDirty = true
    }


    /**
     * ViewModelProviders returns the UserViewModel scoped to this activity, creating it only on
     * first request, and keeps it in viewModel.
     */
    override fun getViewModel(): BaseViewModel {
        viewModel =
            ViewModelProviders.of(this)[UserViewModel::class.java]
        return viewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.etGender -> openSexPicker()
            R.id.etYear -> openDatePicker()
        }
    }

    private fun save() {
        // This edits a fresh copy from Prefs, not the bound user, and only sets email, postcode,
        // date of birth and gender on it.
        val user = Prefs.getInstance(this).user

        // If Prefs holds no user, these safe calls do nothing and the !! at the end throws.
        user?.email = binding.etEmail.getTextValue()
        user?.postcode = binding.etPostcode.getTextValue()

        // A year text shorter than four characters leaves dateOfBirth as stored; for example,
        // "1990" becomes "01/01/1990", is parsed with dd/MM/yyyy, and its milliseconds divided by
        // 1000 are stored as a seconds string.
        if (binding.etYear.getTextValue().length > 3) {
            //we are getting date in format 01/01/yyyy
            //convert it dd/mm/yyyy into unix timestamp
            val dob = "01/01/" + binding.etYear.getTextValue()
            val timestampInSeconds =
                AppUtils.convertStringToDate(
                    dob,
                    "dd/MM/yyyy"
                ).time / 1000
            user?.dateOfBirth = timestampInSeconds.toString()
        }

        // Turns the displayed, resource-based label back into a fixed English value; text that
        // matches none of the four labels leaves gender unchanged.
        val gender = binding.etGender.getTextValue()
        if (gender == getString(R.string.male))
            user?.gender = "Male"
        else if (gender == getString(R.string.female))
            user?.gender = "Female"
        else if (gender == getString(R.string.other))
            user?.gender = "Other"
        else if (gender == getString(R.string.rather_not_say))
            user?.gender = "Rather not say"
        viewModel.callUpdateUserApi(user!!)
    }

    private fun setObservables() {
        // Any emission, null included, is treated as success: a snackbar shows, the flag clears
        // and the screen closes.
        viewModel.userResponse.observe(
            this,
            Observer { userResponse: UserResponse? ->
                AppUtils.showSnackBar(
                    this,
                    binding.root,
                    getString(R.string.profile_updated)
                )
                isDirty = false
                onBackPressed()
            }
        )
        // A null model shows nothing; msg is used as a string resource id.
        viewModel.validationError.observe(
            this,
            Observer<ValidationErrorModel?> { validationErrorModel: ValidationErrorModel? ->
                if (validationErrorModel != null) AppUtils.showSnackBar(
                    this,
                    binding.root,
                    getString(validationErrorModel.msg)
                )
            }
        )
    }

    private fun setViewDetail() {
        setUserData()
    }

    /**
     * Create list of years from the given year up to 14 years before the current year to display it to user in picker.
     */
    private fun createListFromYear(year: Int): List<String> {
        // With a start of 1900 the list runs from "1900" up to fourteen years before the current
        // year, both ends included; a start later than that bound gives an empty list.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        return ArrayList((year..currentYear - 14).map { it.toString() })
    }

    private fun openDatePicker() {
        var yearList = createListFromYear(1900)
        var dialog = Dialog(this, R.style.DialogStyle)
        val view = getDialogView(R.string.select_year, yearList)
        val wheelView = view.findViewById<WheelView>(R.id.recyclerView)
        val button = view.findViewById<AppCompatTextView>(R.id.btnSelect)

        button.setOnClickListener {
            // currentItem is used as an index into yearList, so getDialogView must show this same
            // list in the same order.
            binding.etYear.setText(yearList[wheelView.currentItem])
            setDirty()
            dialog.dismiss()
        }

        showDialog(dialog, view)
    }

    private fun openSexPicker() {
        // The order and wording of these labels must match the comparisons in save, or a picked
        // value will not be mapped.
        val sexList: ArrayList<String> =
            arrayListOf(
                getString(R.string.male),
                getString(R.string.female),
                getString(R.string.other),
                getString(R.string.rather_not_say)
            )

        val dialog = Dialog(this, R.style.DialogStyle)
        val view = getDialogView(R.string.select_gender, sexList)
        val wheelView = view.findViewById<WheelView>(R.id.recyclerView)
        val button = view.findViewById<AppCompatTextView>(R.id.btnSelect)

        button.setOnClickListener {
            // currentItem indexes sexList, which is the list passed to getDialogView above.
            binding.etGender.setText(sexList[wheelView.currentItem])
            setDirty()
            dialog.dismiss()
        }

        showDialog(dialog, view)
    }
}
