/*
 * Holds a character record attached to a question. Gson fills its fields from the JSON keys named
 * in the annotations, Realm persists it, and the Parcelable methods let it pass between Android
 * components. The parcel constructor and writeToParcel must use the same field order, which
 * differs from the declaration order. Nullable numbers go through writeValue and readValue, and
 * strings read back as null become empty, except marker_image, which stays nullable.
 */
package com.dortalia.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm needs model classes to be open so it can subclass them for managed objects.
 */
open class QuestionCharacter : RealmObject, Parcelable {
  @SerializedName("character_id")
  var modelName: String = ""

  @SerializedName("scale")
  var scale: Double? = null

  @SerializedName("created_at")
  var created_at: String = ""

  @SerializedName("id")
  var id: Int? = null

  @SerializedName("v2_filepath")
  var marker_image: String? = null


  @SerializedName("v2_name")
  var name: String = ""

  @SerializedName("image")
  var image: String = ""

  @SerializedName("updated_at")
  var updated_at: String = ""

  @SerializedName("status")
  var status: Int? = null

  @SerializedName("v2_fallback_image")
  var fallbackImage: String = ""

  @SerializedName("v2_fallback_audio")
  var fallbackAudio: String = ""

  /**
   * Realm and Gson create instances through this no-argument constructor, and the parcel
   * constructor chains to it so the field defaults are set before the parcel is read.
   */
  constructor()
  /* parcel constructor */
  constructor(parcel: Parcel) : this() {
    // readValue returns the boxed value or null, and the safe cast also gives null if the stored
    // value is not an Int.
    id = parcel.readValue(Int::class.java.classLoader) as? Int
    name = parcel.readString() ?: ""
    image = parcel.readString() ?: ""
    marker_image = parcel.readString()
    created_at = parcel.readString() ?: ""
    updated_at = parcel.readString() ?: ""
    status = parcel.readValue(Int::class.java.classLoader) as? Int
    modelName = parcel.readString() ?: ""
    scale = parcel.readValue(Double::class.java.classLoader) as? Double
    fallbackImage = parcel.readString() ?: ""
    fallbackAudio = parcel.readString() ?: ""
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeValue(id)
    parcel.writeString(name)
    parcel.writeString(image)
    parcel.writeString(marker_image)
    parcel.writeString(created_at)
    parcel.writeString(updated_at)
    parcel.writeValue(status)
    parcel.writeString(modelName)
    // Written as a nullable value so the reader stays aligned when scale is null
    parcel.writeValue(scale)
    parcel.writeString(fallbackImage)
    parcel.writeString(fallbackAudio)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR exposes the static CREATOR field that Android reads when it
   * rebuilds this class from a parcel.
   */
  companion object CREATOR : Parcelable.Creator<QuestionCharacter> {
    override fun createFromParcel(parcel: Parcel): QuestionCharacter {
      return QuestionCharacter(parcel)
    }

    override fun newArray(size: Int): Array<QuestionCharacter?> {
      return arrayOfNulls(size)
    }
  }
}
