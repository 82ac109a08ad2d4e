/*
 * Clears every Realm object and the app's files directory, then posts two BaseExtras values to
 * report completion.
 */
package com.dortalia.android.viewmodel

import android.app.Application
import com.dortalia.android.base.BaseViewModel
import com.dortalia.android.model.BaseExtras
import io.realm.Realm

class MainViewModel(application: Application) : BaseViewModel(application) {

    fun offload() {
        onApiStart()
        // Runs synchronously on the calling thread, and deleteAll inside the transaction removes
        // all Realm objects.
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()

        // deleteRecursively removes filesDir itself as well as everything under it.
        getApplication<Application>().filesDir.deleteRecursively()

        baseExtras.postValue(BaseExtras(false))
        baseExtras.postValue(BaseExtras("Downloaded activities removed"))
    }

}
