/*
 * Exception type carrying only a message, with no extra fields.
 */
package com.dortalia.android.utils.locationutils

class ActivityNotSetException constructor(message: String) : Exception(message) {
}
