/*
 * Adds list markers while Html.fromHtml converts text. An opening ol switches to numbering from
 * one, an opening ul switches to bullets, and each opening li appends a line break and the current
 * marker.
 */
package com.dortalia.android.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Lists for Html.fromHtml where the platform leaves them out: numbers inside ol, bullets inside
 * ul. Only tags the platform does not know reach this handler.
 */
class HtmlTagHandle : Html.TagHandler {

    private var ordered = false
    private var index = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!opening) return
        when (tag) {
            "ul" -> ordered = false
            "ol" -> {
                ordered = true
                index = 0
            }
            "li" -> output.append(if (ordered) "\n${++index}. " else "\n\u2022 ")
        }
    }
}
