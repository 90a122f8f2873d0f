/*
 * Returns this same instance, typed as read-only LiveData.
 */
package com.selvivio.evdenix.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
