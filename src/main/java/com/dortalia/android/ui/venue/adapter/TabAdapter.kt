/*
 * Holds the fragments a ViewPager2 shows as tabs, in the order addFragment received them.
 * createFragment hands back those same instances rather than building new ones, so every tab must
 * be added before the pager asks for items.
 */
package com.dortalia.android.ui.venue.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    private val fragments = ArrayList<Fragment>()

    /**
     * The tabs get their icons and descriptions from VenueFragment, so the title is not kept.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
