/*
 * Routes log calls either to Timber on the device or, when post is set, to postLog, which builds a
 * JSON record and sends it to the server on an IO coroutine. The d/w/i/e methods log locally
 * unless post is passed, while the Logger overrides always pass true. Because postLog keeps only
 * warnings and errors, debug and info calls through those overrides produce no output at all.
 */
package com.selvivio.evdenix.service

import android.os.Build
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selvivio.evdenix.api.LoggingRestController
import com.selvivio.sramkit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import com.selvivio.evdenix.util.Util

object LoggingService : Logger() {

    fun d( message : String? , post: Boolean = false) = prepareLog( Log.DEBUG , message , null , post )
    fun w( message : String?, post: Boolean = false ) = prepareLog( Log.WARN , message , null , post )
    fun i( message : String?, post: Boolean = false ) = prepareLog( Log.INFO , message , null , post )
    fun e( message : String?, post: Boolean = false ) = prepareLog( Log.ERROR, message , null , post )

    fun d( message : String? , t: Throwable?, post: Boolean = false) = prepareLog( Log.DEBUG , message , t, post )
    fun w( message : String?, t: Throwable?, post: Boolean = false ) = prepareLog( Log.WARN , message , t, post )
    fun i( message : String?, t: Throwable?, post: Boolean = false ) = prepareLog( Log.INFO , message , t, post )
    fun e( message : String?, t: Throwable?, post: Boolean = false ) = prepareLog( Log.ERROR, message , t, post )

    // Error : 6; warning : 5; information : 4; debug : 3; verbose : 2; assert : 7

    override fun debug(message: String) =
        prepareLog(
            Log.DEBUG,
            message ,
            null,
            true
        )
    override fun info(message: String) = prepareLog(Log.INFO,    message , null, true)
    override fun warning(message: String) = prepareLog( Log.WARN,     message , null, true)
    override fun error(message: String) = prepareLog(Log.ERROR,   message , null, true)


    /**
     * When post is true, Timber is never called, so a posted message does not also appear in local
     * logs.
     */
    private fun prepareLog(priority : Int, message: String?, throwable: Throwable? = null, post: Boolean) {
        if (post) postLog(priority, message, throwable)
        else if (throwable != null) Timber.log(priority, throwable, message)
        else Timber.log(priority, message)
    }

    // Only warnings and errors are sent to the server
    fun postLog( priority : Int, message : String?, t : Throwable? ) {
        val log = JsonObject()
        val severity : String

        // Any priority other than ERROR or WARN returns here before anything is sent; for example
        // Log.INFO (4) is dropped.
        when( priority ) {
            Log.ERROR -> severity = "ERROR"
            Log.WARN -> severity = "WARNING"
            else -> return
        }

        // sramid is added only when an active account exists; otherwise the record is sent without
        // it.
        UserService.getActiveUserAccount()?.let {
            log.addProperty( "sramid", it.id )
        }

        val logMessage = JsonArray()
        logMessage.add(message)
        // Only the stack frames are joined, one per line; the throwable's own message and cause
        // are left out.
        if( t != null ) logMessage.add(t.stackTrace.joinToString("\n"))

        log.addProperty( "severity", severity )
        log.addProperty( "ts" , System.currentTimeMillis() )
        log.add( "detail", logMessage )
        log.addProperty("platform", "android")
        log.addProperty("SDK", Build.VERSION.SDK_INT)
        log.addProperty("device", Build.DEVICE)
        log.addProperty("model", Build.MODEL.toString())
        log.addProperty("build", EnvironmentService.getVersionCode())

        // With no network the record is discarded rather than kept for later.
        if( Util.isNetworkAvailable() ) {
            try {
                // The try covers only starting the coroutine; anything thrown inside
                // LoggingRestController.post runs later on the IO dispatcher, outside it.
                GlobalScope.launch(Dispatchers.IO) {
                    LoggingRestController.post(log)
                }
            } catch (e: Exception) {
                Timber.e( e )
            }
        }
    }

}
