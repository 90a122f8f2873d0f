/*
 * Builds Retrofit clients that share one setup. Each has an OkHttp client whose interceptors log
 * requests and responses and add a bearer token. Each also has a Gson converter with custom
 * adapters for Bike, Component and User that writes null fields. Callers choose the base URL and
 * the HTTP logging level, and every call builds a new client and converter.
 */
package com.selvivio.evdenix.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.model.BikeTypeAdapter
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.ComponentTypeAdapter
import com.selvivio.evdenix.model.User
import com.selvivio.evdenix.model.UserTypeAdapter
import com.selvivio.evdenix.service.AuthService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object NexusApiFactory {
    fun build(baseUrl: String, level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY): Retrofit {
        Timber.d("build() baseUrl: %s", baseUrl)

        val logging = HttpLoggingInterceptor()
        logging.level = level

        // Interceptors run in the order they are added. LoggingInterceptor and the HTTP logger
        // therefore see each request before AuthorizationInterceptor adds its header, so the token
        // never appears in their output.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(logging)
            .addInterceptor(AuthorizationInterceptor())
            .build()

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Bike::class.java, BikeTypeAdapter())
                .registerTypeAdapter(Component::class.java, ComponentTypeAdapter())
                .registerTypeAdapter(User::class.java, UserTypeAdapter())
                // send null values
                .serializeNulls()
                .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit
    }

    private class AuthorizationInterceptor: Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is read on every request, so a new token from AuthService applies to the
            // next call without rebuilding the client.
            var authToken = AuthService.getAuthToken()
            val request: Request = chain.request()
            val newRequest: Request = request.newBuilder().addHeader("Authorization", "Bearer " + authToken).build()
            val response: Response = chain.proceed(newRequest)

            return response
        }
    }

    private class LoggingInterceptor: Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val t1: Long = System.nanoTime()

            Timber.d("starting request: %s", request.url)

            val response: Response = chain.proceed(request)
            val t2 = System.nanoTime()

            // Nanoseconds divided by 1e6 give milliseconds, e.g. 12,345,678 ns is logged as
            // 12.3ms.
            Timber.d("response received %s in %.1fms%n", request.url, (t2 - t1) / 1e6)

            // Reading the body for the log consumes it. A new body is therefore built from the
            // same text and content type so that Retrofit can still parse the response.
            val rawBytes = response.body!!.bytes()
            val rawBytesString = String(rawBytes, Charsets.UTF_8)

            Timber.d("response: $rawBytesString")

            val builder: Response.Builder = response.newBuilder()
            val body: ResponseBody = rawBytesString.toResponseBody(response.body!!.contentType())
            return builder.body(body).build()
        }
    }
}
