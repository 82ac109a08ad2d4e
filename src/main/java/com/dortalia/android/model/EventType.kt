/*
 * An immutable pair of an event type's numeric id and name.
 */
package com.dortalia.android.model

data class EventType(val id: Int, val name: String)
