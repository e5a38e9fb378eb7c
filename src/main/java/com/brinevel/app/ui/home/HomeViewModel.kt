/*
 * Relays a string change through LiveData: mChange posts from any thread, and observers read it
 * through favouriteChange.
 */
package com.brinevel.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val mChangeFavourite = MutableLiveData<String>()

    val favouriteChange: LiveData<String> get() = mChangeFavourite

    fun mChange(changeValue: String) {
        mChangeFavourite.postValue(changeValue)
    }
}
