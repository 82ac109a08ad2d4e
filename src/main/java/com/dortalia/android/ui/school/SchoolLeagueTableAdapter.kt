/*
 * Binds each Points item to a row that shows its name and its points rounded to a whole number,
 * while BaseBindingAdapter supplies the item list and the view holders.
 */
package com.dortalia.android.ui.school

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseBindingViewHolder
import com.dortalia.android.databinding.ItemPointsBinding
import com.dortalia.android.model.Points
import kotlin.math.roundToInt

class SchoolLeagueTableAdapter : BaseBindingAdapter<Points>() {
    override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding = ItemPointsBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        // This cast holds because bind inflates ItemPointsBinding for every view type.
        val binding = holder.binding as ItemPointsBinding
        items[position].run {
            binding.tvTitle.text = this.name
            // Ties round up, so 12.5 shows as 13 and 12.4 as 12. NaN points throw here.
            binding.tvSubtitle.text = this.getPoints().roundToInt().toString()
        }
    }
}
