/*
 * Binds venue games to item_games rows; the row's data binding does all the display from the game
 * object.
 */
package com.dortalia.android.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dortalia.android.base.BaseBindingAdapter
import com.dortalia.android.base.BaseBindingViewHolder
import com.dortalia.android.databinding.ItemGamesBinding
import com.dortalia.android.model.VenueGamesModel

class GamesAdapter : BaseBindingAdapter<VenueGamesModel>() {
    override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemGamesBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        val itemGamesBinding = holder.binding as ItemGamesBinding
        // The cast holds because bind only ever inflates ItemGamesBinding.
        itemGamesBinding.game = items[position]
    }
}
