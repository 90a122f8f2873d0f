/*
 * Holds string constants for content types, header names and routes, and builds the Retrofit
 * instance used by the API objects in this package. getRetrofit makes a new OkHttp client and
 * Retrofit on each call. It uses Gson conversion, a base URL from EnvironmentService, and two
 * interceptors: one logs each exchange and one attaches the caller's bearer token.
 */
package com.selvivio.armyknife.legacy.network

import com.selvivio.evdenix.service.EnvironmentService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Api {
    class ContentType {
        companion object {
            const val Json = "application/json"
            const val Multipart = "multipart/form-data"
        }
    }

    class Header {
        companion object {
            const val Authorization = "Authorization"
            const val Accept = "Accept"
        }
    }

    class Route {
        companion object {
            const val Components = "/api/components/"
            const val Bikes = "/api/bikes/"
        }
    }

    class Request {
        companion object {
            /**
             * The token is captured by the interceptor, so a Retrofit built here sends that same
             * token on every request until a new one is built.
             */
            fun getRetrofit(accessToken: String): Retrofit {
                // Log request and response
                val logging = HttpLoggingInterceptor()
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC)

                // Add auth header
                val headerInterceptor = object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build()
                        return chain.proceed(request)
                    }
                }

                val client = OkHttpClient.Builder()
                // Application interceptors run in the order added, so the logger sees the request
                // before the Authorization header is attached. At BASIC level it logs only the
                // request and response lines.
                client.addInterceptor(logging)
                client.addInterceptor(headerInterceptor)

                val retrofit = Retrofit.Builder()
                        .baseUrl(EnvironmentService.getNexusEndpoint())
                        .client(client.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()

                return retrofit
            }
        }
    }

}
