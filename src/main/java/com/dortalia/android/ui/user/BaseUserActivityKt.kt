package com.dortalia.android.ui.user

/**
 * Literal string values; changing one changes every place that reads it.
 */
const val SIGN_UP_PASSWORD = "password"

const val SIGN_UP_EMAIL = "email"

const val SIGN_UP_FULL_NAME = "full_name"
