/*
 * Result states: Success carries data, while InProgress and Error, typed Nothing, fit any
 * ResultModel<T> through out-variance.
 */
package com.selvivio.evdenix.type

sealed class ResultModel<out T: Any> {
    data class Success<out T: Any>(val data: T): ResultModel<T>()
    object InProgress: ResultModel<Nothing>()
    data class Error(val exception: Exception): ResultModel<Nothing>()
}
