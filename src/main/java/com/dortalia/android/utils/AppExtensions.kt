/*
 * Extension helpers for Android views and text fields, Parcel serialization of Realm lists,
 * time-string reformatting, weak references and recursive image listing and file deletion. The
 * helpers are independent except writeRealmList and readRealmList, which must pair: a presence
 * flag, then the size, then each item.
 */
package com.dortalia.android.utils

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.realm.RealmList
import io.realm.RealmModel
import java.io.File
import java.io.FileFilter
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

fun EditText.getTextValue() = this.text.toString()

/**
 * Only afterTextChanged reports, passing the whole current text.
 */
fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun TextView.onLoadHtmlText(text: String) {
    this.setText(Html.fromHtml(text, 0, null, HtmlTagHandle()))
    // Lets text longer than the view scroll inside it.
    this.movementMethod = ScrollingMovementMethod()
}

fun <T : RealmModel> Parcel.writeRealmList(realmList: RealmList<T>?) where T : Parcelable {
    // Null writes only this 0, while an empty list writes 1 then size 0 and reads back as an empty
    // list.
    this.writeInt(if(realmList == null) 0 else 1)

    realmList ?: return

    this.writeInt(realmList.size)

    realmList.forEach {
        this.writeParcelable(it, 0)
    }
}

inline fun <reified T : RealmModel> Parcel.readRealmList(): RealmList<T>? where T : Parcelable {
    val hasList = this.readInt()

    return hasList.takeIf { it > 0 }?.let {
        RealmList<T>().apply {
            // The size int is read once, when the range is built, before any item.
            for (i in 0 until this@readRealmList.readInt()) {
                this.add(
                    this@readRealmList.readParcelable<T>(T::class.java.classLoader)
                )
            }
        }
    }
}

fun String.convertDate(simpleDateFormat: SimpleDateFormat): String =
    try{
        // The receiver must start with HH:mm:ss; for example "14:05:00" formatted with "hh:mm a"
        // gives "02:05 PM", and any parse failure returns the receiver unchanged.
        val date: Date = SimpleDateFormat("HH:mm:ss").parse(this)
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        this
    }

fun <T> T.weak() = WeakReference(this)

/**
 * Directories pass so recursion can descend, and zero-length images are dropped.
 */
private val imageWithFolderFilter = FileFilter { file ->
    file.isDirectory || (isImageFile(file.absolutePath) && file.length() > 0)
}

fun getImagesList(file: File): List<File> {
    val result = mutableListOf<File>()

    if (!file.isDirectory) {
        // A file given directly is kept even if empty.
        if (isImageFile(file.absolutePath)) {
            result.add(file)
        }

        return result
    }

    // listFiles returns null when listing fails, leaving the result empty.
    file.listFiles(imageWithFolderFilter)
        ?.forEach {
            result.addAll(getImagesList(it))
        }

    return result
}

private fun isImageFile(filePath: String): Boolean {
    // The match is case-sensitive, so ".JPG" is excluded.
    return (filePath.endsWith(".jpg") || filePath.endsWith(".png"))
}

fun deleteRecursive(fileOrDirectory: File) {
    // Children go first because a non-empty directory cannot be deleted; delete results are
    // ignored.
    if (fileOrDirectory.isDirectory)
        for (child in fileOrDirectory.listFiles() ?: emptyArray())
            deleteRecursive(child)

    fileOrDirectory.delete()
}

// Discards the receiver, turning any expression into Unit
fun Any?.unit() {}

// Runs the block, e.g. after ?: where a Unit is wanted
inline fun unit(block: () -> Unit) = block()

// VISIBLE when true, GONE when false
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

// INVISIBLE when true, VISIBLE when false
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
