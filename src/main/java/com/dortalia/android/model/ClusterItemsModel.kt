/*
 * Adapts a snippet, position, optional title and icon to the Mapbox cluster plugin's ClusterItem,
 * returning a missing title as an empty string. infoObject rides along with the marker and is not
 * read here.
 */
package com.dortalia.android.model

import com.mapbox.mapboxsdk.annotations.Icon
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.plugins.cluster.clustering.ClusterItem

class ClusterItemsModel(private var snippet: String, private var position: LatLng, private var title: String? = null, private val icon: Icon, val infoObject: Any) : ClusterItem {

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String {
        return title ?: ""
    }

    override fun getSnippet(): String {
        return snippet
    }

    override fun getIcon(): Icon {
        return icon
    }
}
