/*
 * Inner payload for venue games that reads the "venue_games" array into a nullable property, which
 * defaults to an empty list.
 */
package com.dortalia.android.network.response

import com.google.gson.annotations.SerializedName
import com.dortalia.android.model.VenueGamesModel
import java.util.ArrayList

data class VenueGamesListResponse(@SerializedName("venue_games") var venueGames: ArrayList<VenueGamesModel>? = ArrayList())
