/*
 * Stores one answer choice for a question: its text and whether it is the right one. Realm
 * persists it, Gson fills it, and it can be passed through parcels.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class QuestionOptions : RealmObject, Parcelable {

  @SerializedName("text")
  var text: String = ""

  @SerializedName("correct")
  var correct: Boolean = false

  constructor()
  /* parcel constructor */
  constructor(parcel: Parcel) : this() {
    text = parcel.readString() ?: ""
    // The flag travels as a single byte, 1 for true and 0 for false, so any nonzero byte reads
    // back as true.
    correct = parcel.readByte() != 0.toByte()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeByte((if (correct) 1 else 0).toByte())
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QuestionOptions> {
    override fun createFromParcel(parcel: Parcel): QuestionOptions {
      return QuestionOptions(parcel)
    }

    override fun newArray(size: Int): Array<QuestionOptions?> {
      return arrayOfNulls(size)
    }
  }
}
