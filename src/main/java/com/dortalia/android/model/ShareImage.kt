/*
 * Pairs an image Uri with a mutable checked flag for selection.
 */
package com.dortalia.android.model

import android.net.Uri

class ShareImage(val url: Uri, var isChecked: Boolean)
