/*
 * Feeds a ViewPager2 one TrailsGameImageFragment per entry of the sub trail's trails_points, with
 * the page count equal to that list's size; a null entry throws.
 */
package com.dortalia.android.ui.game.trails

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dortalia.android.model.SubTrail

class TrailsGameImagesAdapter(val subTrail : SubTrail, fragment: Fragment) :
    FragmentStateAdapter(fragment)  {

    override fun getItemCount(): Int = subTrail.trails_points.size

    override fun createFragment(position: Int): Fragment {
        return TrailsGameImageFragment.newInstance(subTrail.trails_points.get(position)!!)
    }

}
