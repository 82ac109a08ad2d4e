/*
 * Extensions on an Activity class build an Intent aimed at it and run the optional config block on
 * it, then either return the Intent or start it.
 */
@file:JvmName("ActivityKt")

package com.dortalia.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

fun <A : Activity> Class<A>.intent(context: Context, config: (Intent.() -> Unit) = {}): Intent {
    val intent = Intent(context, this)
    intent.config()
    return intent
}

fun <A : Activity> Class<A>.start(context: Context, config: (Intent.() -> Unit) = {}) {
    val intent = Intent(context, this)
    intent.config()
    context.startActivity(intent)
}
