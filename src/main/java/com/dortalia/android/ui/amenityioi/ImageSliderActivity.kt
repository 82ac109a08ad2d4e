/*
 * Shows a swipeable pager over a list of amenity files passed in the launching intent, one page
 * per entry. The companion startActivity stores the list under "images" and onCreate reads it
 * back, choosing an image or video page for each entry by its file_type.
 */
package com.dortalia.android.ui.amenityioi

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dortalia.android.R
import com.dortalia.android.base.BaseActivity
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.databinding.ActivityImageSliderBinding
import com.dortalia.android.model.IOIAmenityFiles

import java.util.ArrayList

class ImageSliderActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context, images: ArrayList<IOIAmenityFiles>) {
            context.startActivity(Intent(context, ImageSliderActivity::class.java).apply {
                putExtra("images", images)
            })

        }
    }

    lateinit var binding: ActivityImageSliderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_slider)!!

        // Both !! operators throw if the activity is launched without the "images" extra, so
        // launch it through the companion startActivity.
        val images: ArrayList<IOIAmenityFiles> = intent.extras!!.getParcelableArrayList<IOIAmenityFiles>("images")!!

        binding.vpMain.adapter = ImageSliderAdapter(images, supportFragmentManager)
        // Keeping as many offscreen pages as there are entries keeps every page fragment alive, so
        // a VideoSliderFragment keeps its saved position while swiped away.
        binding.vpMain.offscreenPageLimit = images.size
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    class ImageSliderAdapter(val list: List<IOIAmenityFiles>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * The comparison is exact and case-sensitive: only "video" gives a video page, while
         * "image", "Video" or any other value gives an image page.
         */
        override fun getItem(position: Int): Fragment {
            return if (list.get(position).file_type.equals("image")) {
                ImageSliderFragment.newInstance(list.get(position).file_path)
            } else if (list.get(position).file_type.equals("video")) {
                VideoSliderFragment.newInstance(list.get(position).file_path)
            } else {
                ImageSliderFragment.newInstance(list.get(position).file_path)
            }
        }

        override fun getCount(): Int {
            return list.size
        }
    }
}
