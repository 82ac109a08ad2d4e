/*
 * Gives the paging library a new EventDataSource on every create call, built from the factory's
 * single PagingExtras and PagingParams.
 */
package com.dortalia.android.ui.event.paging

import androidx.paging.DataSource
import com.dortalia.android.model.Event
import com.dortalia.android.model.PagingExtras
import com.dortalia.android.utils.common.PagingParams

class EventDataFactory(
    private val pagingExtras: PagingExtras,
    val pagingParams: PagingParams
) : DataSource.Factory<Long, Event>() {

    override fun create(): DataSource<Long, Event> {
        return EventDataSource(pagingExtras, pagingParams)
    }
}
