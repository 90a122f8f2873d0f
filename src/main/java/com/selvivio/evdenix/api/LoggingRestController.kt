/*
 * Sends JSON log entries to the logging URL through a LoggingApi client that is built once, with
 * HTTP body logging turned off.
 */
package com.selvivio.evdenix.api

import com.google.gson.JsonObject
import com.selvivio.evdenix.service.EnvironmentService
import okhttp3.logging.HttpLoggingInterceptor

object LoggingRestController {
    private val baseUrl = EnvironmentService.getLoggingUrl()
    val api: LoggingApi = NexusApiFactory.build(baseUrl, HttpLoggingInterceptor.Level.NONE).create(LoggingApi::class.java)

    suspend fun post(logMessage: JsonObject) = api.post(logMessage)
}
