/*
 * Realm record mapping a url, used as primary key, to a uri string.
 */
package com.dortalia.android.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UrlUriFileRealm : RealmObject {
    @PrimaryKey
    var url : String = ""

    var uri: String = ""

    constructor() {
        url = ""
        uri = ""
    }
}
