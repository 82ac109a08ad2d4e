/*
 * Subclasses lose every options-menu item: they opt into menu callbacks and then empty whatever
 * the menu holds.
 */
package com.dortalia.android.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

/**
 * Clears the options menu (MainActivity's account button included) while shown.
 */
abstract class BaseFragmentWithoutMenu : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }
}
