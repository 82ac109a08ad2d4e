/*
 * Base fragment that ties a subclass's view model to shared error and progress feedback. onCreate
 * fetches the view model once and observes its baseExtras for the fragment's lifetime. An API
 * error becomes a snackbar, an error resource id goes to showErrorMsg, and the progress flag shows
 * or hides the host BaseActivity's spinner.
 */
package com.dortalia.android.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dortalia.android.utils.AppUtils

abstract class BaseFragment : Fragment() {

    var mViewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the subclasses' lateinit view models are set by then.
        mViewModel = getViewModel()
        mViewModel?.baseExtras?.observe(this) {
            if (it?.apiError != null) {
                // The view must exist here, because requireView throws otherwise.
                AppUtils.showSnackBar(requireActivity(), requireView(), it.apiError!!)
            }
            // -1 means no message; any other value is a string resource id, resolved in
            // showErrorMsg.
            if (it != null && it.errorMsg != -1)
                showErrorMsg(it.errorMsg)
            // A null flag leaves the spinner as it is.
            if (it?.progressBar != null) {
                if (it.progressBar!!)
                    showProgress()
                else hideProgress()
            }
        }
    }

    abstract fun getViewModel(): BaseViewModel?

    open fun showErrorMsg(errorMsg: Int) {
        view?.let { AppUtils.showSnackBar(requireActivity(), it, getString(errorMsg)) }
    }

    fun showProgress() {
        (activity as? BaseActivity)?.showProgress()
    }

    fun hideProgress() {
        (activity as? BaseActivity)?.hideProgress()
    }

    fun setToolbarTitle(title: String) {
        requireActivity().title = title
    }

    /**
     * Like BaseActivity.addFragment: added on the activity's back stack, keyed by class name.
     */
    fun addFragment(resId: Int, fragment: BaseFragment) {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.add(resId, fragment)
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.commit()
    }
}
