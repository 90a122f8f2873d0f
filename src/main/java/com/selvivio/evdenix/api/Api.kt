/*
 * Adapts a Retrofit suspend call into a single awaited result. The call runs on a new
 * IO-dispatcher coroutine. The suspended caller resumes with the response for a successful status,
 * or with an exception for an error status or a thrown failure.
 */
package com.selvivio.evdenix.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import retrofit2.Response

import timber.log.Timber

object Api {
    /**
     * Perform asynchronous api request within coroutine scope. Invoke returned continuation with
     * result or error, depending on success
     * @param call - api method call
     * @return the successful response
     */
    suspend fun <T> request(call: suspend () -> Response<T>): Response<T> = suspendCoroutine { cont: Continuation<Response<T>> ->
        Timber.d("request():")
        // A new scope is made for each request, so it is not tied to the caller's scope or
        // cancellation.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = call()
                withContext(Dispatchers.IO) {
                    try {
                        // isSuccessful means a status of 200–299. For example, a 404 resumes the
                        // caller with an exception whose message ends in 404.
                        if (response.isSuccessful) {
                            cont.resume(response)
                        } else {
                            val error = Exception("[Api] request: invalid response: ${response.code()}")
                            cont.resumeWithException(error)
                        }
                    } catch (e: Throwable) {
                        Timber.e(e, "response: error: $e")
                        cont.resumeWithException(e)
                    }
                }
            } catch (e: Exception) {
                // Failures thrown by the call itself, such as network or conversion errors, reach
                // the caller as that same exception.
                Timber.e(e, "request: error: $e")
                cont.resumeWithException(e)
            }
        }
    }
}
