/*
 * Wraps two asynchronous REST calls in Kovenant promises: fetching notifications and registering a
 * push token. Each method builds a fresh Retrofit with the given access token, enqueues the call,
 * and settles a deferred from Retrofit's callback. The returned promise stays pending until the
 * HTTP exchange ends.
 */
package com.selvivio.armyknife.legacy.network

import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

object NotificationApi {

    fun get(accessToken: String): Promise<NotificationList, Exception> {
        Timber.d("[NotificationApi] get(): start:")

        val deferred = deferred<NotificationList, Exception>()

        val http = Api.Request.getRetrofit(accessToken).create(NotificationApiHttp::class.java)

        // enqueue returns at once, and the deferred is resolved or rejected only inside one of the
        // two callbacks below.
        http.get().enqueue(object : Callback<List<NotificationResponse>> {
            override fun onResponse(call: Call<List<NotificationResponse>>, response: Response<List<NotificationResponse>>) {
                val body = response?.body()
                // Retrofit gives a null body for non-2xx responses, so such responses reject with
                // the error body. An empty JSON array resolves with an empty NotificationList.
                if (body != null) {
                    val notifications: ArrayList<NotificationApiGson> = arrayListOf<NotificationApiGson>()
                    body.forEach {
                        // Copies each parsed field one to one, keeping nulls for bike, component,
                        // view_ts, title and body.
                        notifications.add(NotificationApiGson(id = it.id, owner = it.owner, bike = it.bike, component = it.component, view_ts = it.view_ts, notification_type = it.notification_type, title = it.title, body = it.body))
                    }
                    val result = NotificationList(notifications)

                    deferred.resolve(result)
                } else {
                    deferred.reject(Exception("[NotificationApi] get(): invalid response body: ${response?.errorBody()}"))
                }
            }

            override fun onFailure(call: Call<List<NotificationResponse>>, t: Throwable) {
                // Network errors and failures to convert the response land here, and the Throwable
                // is wrapped as the rejection cause.
                deferred.reject(Exception(t))
            }
        })

        return deferred.promise
    }

    fun saveFcmToken(accessToken: String, fcmToken: String): Promise<Unit, Exception> {
        Timber.d("[NotificationApi] saveFcmToken(): start:")

        val deferred = deferred<Unit, Exception>()

        val http = Api.Request.getRetrofit(accessToken).create(FcmTokenApiHttp::class.java)

        // Only the token is supplied, so source takes its default value.
        val body = FcmTokenRequestBody(token = fcmToken)

        Timber.d("[NotificationApi] saveFcmToken(): body.source: ${body.source}")

        http.saveFcmToken(body).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Timber.d("[NotificationApi] saveFcmToken(): onFailure : $t")
                deferred.reject(Exception(t))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Success needs a non-null body, which Retrofit gives only for 2xx responses. The
                // body's content is only logged.
                if (response?.body() != null) {
                    Timber.d("[NotificationApi] saveFcmToken(): ${response?.body()}")
                    deferred.resolve(Unit)
                } else {
                    deferred.reject(Exception("[NotificationApi] saveFcmToken(): invalid response: ${response?.errorBody()}"))
                }
            }
        })

        return deferred.promise
    }
}
