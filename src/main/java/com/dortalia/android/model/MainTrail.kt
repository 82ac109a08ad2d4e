/*
 * Realm-stored trail record keyed by game id, with its title; the private fields are reached only
 * through explicit getters and setters.
 */
package com.dortalia.android.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MainTrail : RealmObject() {

    /**
     * As primary key, game_id must be unique per stored record; it starts at 0.
     */
    @PrimaryKey
    @SerializedName("game_id")
    private var game_id: Int? = 0
    private var game_title: String? = ""

    fun getGame_id(): Int? {
        return game_id
    }

    fun setGame_id(game_id: Int?) {
        this.game_id = game_id
    }

    fun getGame_title(): String? {
        return game_title
    }

    fun setGame_title(game_title: String?) {
        this.game_title = game_title
    }
}
