/*
 * Base for activities that share view-model error and progress reporting, Up navigation and
 * fragment transaction helpers. In onCreate it takes the subclass's view model from getViewModel
 * and observes its baseExtras, turning apiError or errorMsg into snackbars and progressBar into
 * showProgress or hideProgress. It registers itself as a back-stack listener, so
 * shouldDisplayHomeUp runs on every back-stack change. The progress dialog is created on first
 * show and reused afterwards.
 */
package com.dortalia.android.base

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dortalia.android.R
import com.dortalia.android.utils.AppUtils

abstract class BaseActivity : AppCompatActivity(), LifecycleOwner,
    FragmentManager.OnBackStackChangedListener {

    private lateinit var progressDialog: Dialog
    var mViewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewModel is called before the subclass's own onCreate code runs, and a null result
        // skips the observer, so no errors or progress are shown.
        mViewModel = getViewModel()
        mViewModel?.baseExtras?.observe(this) {
            if (it?.apiError != null) {
                AppUtils.showSnackBar(this, getRootView(), it.apiError!!)
            }
            // errorMsg is read as a string resource id, with -1 meaning no message, and one event
            // can show both an apiError and an errorMsg snackbar.
            if (it != null && it.errorMsg != -1)
                AppUtils.showSnackBar(this, getRootView(), resources.getString(it.errorMsg))
            if (it?.progressBar != null) {
                if (it.progressBar!!)
                    showProgress()
                else hideProgress()
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(this)
        shouldDisplayHomeUp()
    }

    /**
     * @return a boolean whether the action succeeded.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Up pops one fragment while any back-stack entry exists, so with two entries Up pops
        // twice and finishes the activity on the third press.
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else
            finish()
        return true
    }

    override fun onBackStackChanged() {

        shouldDisplayHomeUp()
    }

    protected open fun shouldDisplayHomeUp() {
        // Always show the Up button when there is an action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    abstract fun getViewModel(): BaseViewModel?

    private fun getRootView(): View {
        // The snackbar anchors to the first child of the content frame, or to the decor view when
        // no content view has been set yet.
        return (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
            ?: window.decorView.rootView
    }

    fun showProgress() {
        if (!::progressDialog.isInitialized) progressDialog = Dialog(this).also {
            it.requestWindowFeature(
                Window.FEATURE_NO_TITLE
            )
        }
        // Each call inflates a new layout and starts a new animator, replacing the dialog's
        // content every time showProgress runs.
        val view = LayoutInflater.from(this).inflate(R.layout.app_loading_dialog, null, false)
        val objectAnimator = ObjectAnimator.ofFloat(
            view.findViewById<ImageView>(R.id.imageView2),
            View.ROTATION,
            360f,
            0f
        )
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.duration = 1500
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
        progressDialog.setContentView(view)
        progressDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                android.R.color.transparent
            )
        )
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
    }

    fun hideProgress() {
        if (::progressDialog.isInitialized && progressDialog.isShowing)
            progressDialog.dismiss()
    }

    protected fun replaceFragment(resId: Int, fragment: BaseFragment, tag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(resId, fragment, tag)
        fragmentTransaction.commit()
    }


    protected fun replaceFragment(resId: Int, fragment: BaseFragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(resId, fragment)
        fragmentTransaction.commit()
    }

    protected fun removeFragment(fragment: BaseFragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.remove(fragment)
        fragmentTransaction.commit()
    }


    protected fun addFragment(resId: Int, fragment: BaseFragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(resId, fragment)
        // Only addFragment records a back-stack entry, named after the fragment class, so only
        // fragments added this way are undone by Up or back.
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.commit()
    }

}
