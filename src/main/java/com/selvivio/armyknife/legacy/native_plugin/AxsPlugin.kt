/*
 * Serves the web layer's calls for native screens, account, sync and notifications. Screen calls
 * copy required string parameters onto an Intent, save the call and start the screen for a result.
 * handleOnActivityResult later resolves that saved call with the result code and every extra.
 * Account and notification calls check their parameters in order, then resolve or reject once the
 * service's result succeeds or fails. Logout and sync resolve as soon as their service call
 * returns.
 */
package com.selvivio.armyknife.legacy.native_plugin

import android.app.Activity
import android.content.Intent
import com.getcapacitor.JSObject
import com.getcapacitor.NativePlugin
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.google.gson.Gson
import com.selvivio.armyknife.NotificationResultActivity
import com.selvivio.armyknife.extensions.getStringFromAKErorr
import com.selvivio.armyknife.extensions.showError
import com.selvivio.armyknife.legacy.service.NotificationService
import com.selvivio.evdenix.model.Login
import com.selvivio.evdenix.model.Signup
import com.selvivio.evdenix.service.AuthService
import com.selvivio.evdenix.service.SyncServiceCoordinator
import com.selvivio.evdenix.type.AKErrorType
import com.selvivio.evdenix.type.ActivityRequestCode
import com.selvivio.evdenix.type.SocialAuthProvider
import com.selvivio.evdenix.ui.activity.ComponentDetailActivity
import com.selvivio.evdenix.ui.activity.DrivetrainSettingsActivity
import com.selvivio.evdenix.ui.activity.FirmwareUpdateActivity
import com.selvivio.evdenix.ui.activity.LanguageSelectActivity
import timber.log.Timber

/**
 * The app's own screens and account for the web layer: each screen is opened for a result, which
 * resolves the call; the account, sync and notification calls pass through to their services.
 */
@NativePlugin(
    requestCodes = [
        AxsPlugin.SIMULATE_CRASH,
        AxsPlugin.UNDEFINED,
        AxsPlugin.LANGUAGE_SELECT,
        AxsPlugin.UPDATE_FROM_DFU
    ]
)
class AxsPlugin : Plugin() {
    /**
     * An activity result reaches handleOnActivityResult only when its request code is listed in
     * the annotation's requestCodes, so a new screen code needs a constant here and an entry
     * there.
     */
    companion object {
        // MainActivity turns this request code, answered without data, into a crash
        const val SIMULATE_CRASH = 666

        // ActivityRequestCode's codes, as the constants the annotation takes
        const val UNDEFINED = 0
        const val LANGUAGE_SELECT = 1
        const val UPDATE_FROM_DFU = 2
    }

    @PluginMethod
    fun simulateCrash(call: PluginCall) {
        Timber.d("simulateCrash()")
        saveCall(call)
        startActivityForResult(call, Intent(context, NotificationResultActivity::class.java), SIMULATE_CRASH)
    }

    /** A string parameter; a missing one rejects the call with the parameter error. */
    private fun PluginCall.required(name: String): String? {
        // The Elvis branch reports the error and yields null, so each caller ends with ?: return
        // before any screen or service is reached; an empty string still counts as present.
        return getString(name) ?: null.also { showError(activity.getStringFromAKErorr(AKErrorType.INVALID_PARAM)) }
    }

    /** Opens a screen for its result, with the named parameters as its extras (extra to parameter). */
    private fun openScreen(call: PluginCall, screen: Class<out Activity>, requestCode: ActivityRequestCode, vararg extras: Pair<String, String>) {
        val i = Intent(context, screen)
        // Parameters are read in order, and the first missing one returns from openScreen before
        // saveCall, so nothing starts. Example: openFirmwareUpdate with component_id but no
        // firmware_id sets componentId, then stops at firmware_id.
        for ((extra, parameter) in extras) i.putExtra(extra, call.required(parameter) ?: return)
        // The call is saved before the screen starts, because the result arrives in
        // handleOnActivityResult and is matched to savedCall, not to this call.
        saveCall(call)
        // handleOnActivityResult never checks the request code, so every screen's result is
        // handled alike.
        startActivityForResult(call, i, requestCode.code)
    }

    @PluginMethod
    fun openComponentDetail(call: PluginCall) {
        Timber.d("openComponentDetail(call:$call)")
        openScreen(call, ComponentDetailActivity::class.java, ActivityRequestCode.UPDATE_FROM_DFU, "componentId" to "component_id")
    }

    @PluginMethod
    fun openFirmwareUpdate(call: PluginCall) {
        Timber.d("openFirmwareUpdate(call:$call)")
        openScreen(call, FirmwareUpdateActivity::class.java, ActivityRequestCode.UPDATE_FROM_DFU,
            "componentId" to "component_id", "firmwareId" to "firmware_id")
    }

    @PluginMethod
    fun openDrivetrainSettings(call: PluginCall) {
        Timber.d("openDrivetrainSettings(call:$call)")
        openScreen(call, DrivetrainSettingsActivity::class.java, ActivityRequestCode.UNDEFINED, "componentId" to "component_id")
    }

    @PluginMethod
    fun openLanguageSelect(call: PluginCall) {
        Timber.d("openLanguageSelect(call:$call)")
        // No extras are needed, so the call is saved and the language screen opened at once.
        openScreen(call, LanguageSelectActivity::class.java, ActivityRequestCode.LANGUAGE_SELECT)
    }

    /**
     * A screen's result resolves its call: the result code (ResultCode.EnterredDfu after a
     * firmware update was started) and the result's extras (LocaleService.localeResult's
     * selectedLocale from the language screen).
     */
    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleOnActivityResult(requestCode, resultCode, data)
        Timber.d("handleOnActivityResult(requestCode:$requestCode, resultCode:$resultCode)")
        // result_code is always sent, with each extra copied beside it under its own key. Example:
        // RESULT_OK (-1) with selectedLocale "de" gives {"result_code": -1, "selectedLocale":
        // "de"}; a null Intent gives result_code alone.
        val result = JSObject().put("result_code", resultCode)
        data?.extras?.let { extras -> extras.keySet().forEach { result.put(it, extras.get(it)) } }
        // With no saved call the result is dropped.
        savedCall?.success(result)
    }

    @PluginMethod
    fun signUp(call: PluginCall) {
        Timber.d("signUp()")
        // Parameters are checked as username, then email, then password; the first missing one
        // ends the method before AuthService is called.
        val username = call.required("username") ?: return
        val email = call.required("email") ?: return
        val password = call.required("password") ?: return
        // Resolves empty on success; a failure rejects with its message.
        AuthService.signup(Signup(username, email, password))
            .success { call.success() }
            .fail { call.error(it.message) }
    }

    @PluginMethod
    fun logIn(call: PluginCall) {
        Timber.d("logIn()")
        val email = call.required("email") ?: return
        val password = call.required("password") ?: return
        AuthService.login(Login(email, password))
            .success { user -> call.success(JSObject().put("auth0_sub", user.auth0_sub).put("email", user.email)) }
            .fail { call.error(it.message) }
    }

    /** The provider's sign-in page opens in the host's browser, which returns to the app. */
    @PluginMethod
    fun socialSignIn(call: PluginCall) {
        Timber.d("socialSignIn()")
        val provider = call.required("provider") ?: return
        val socialAuthProvider = try {
            SocialAuthProvider.from(provider)
        } catch (e: IllegalArgumentException) {
            // An unknown provider name throws IllegalArgumentException and is reported as the same
            // parameter error as a missing provider; return ends the method there.
            return call.showError(activity.getStringFromAKErorr(AKErrorType.INVALID_PARAM))
        }
        // The call stays pending until the sign-in result arrives, then gets the same auth0_sub
        // and email fields as logIn.
        AuthService.socialSignIn(activity, socialAuthProvider)
            .success { user -> call.success(JSObject().put("auth0_sub", user.auth0_sub).put("email", user.email)) }
            .fail { call.error(it.message) }
    }

    @PluginMethod
    fun logOut(call: PluginCall) {
        Timber.d("logOut()")
        // The call resolves right after logout returns; no result of it is awaited.
        AuthService.logout()
        call.success()
    }

    @PluginMethod
    fun resetPassword(call: PluginCall) {
        Timber.d("resetPassword()")
        val email = call.required("email") ?: return
        AuthService.reset(email)
            .success { call.success() }
            .fail { call.error(it.message) }
    }

    /** Runs on the plugin thread: the sync's downloads and uploads block until done. */
    @PluginMethod
    fun sync(call: PluginCall) {
        Timber.d("sync()")
        // should_notify defaults to false when the web layer omits it.
        SyncServiceCoordinator.sync(call.getBoolean("should_notify", false))
        call.success()
    }

    @PluginMethod
    fun getNotifications(call: PluginCall) {
        Timber.d("getNotifications()")
        // Gson writes the notifications as JSON text that JSObject parses, so the fields of that
        // text's top-level object become the response.
        NotificationService.getNotifications(AuthService.getAuthToken())
            .success { call.success(JSObject(Gson().toJson(it))) }
            .fail { call.error(it.message) }
    }

    @PluginMethod
    fun saveFcmToken(call: PluginCall) {
        Timber.d("saveFcmToken()")
        val fcmToken = call.required("fcm_token") ?: return
        NotificationService.saveFcmToken(AuthService.getAuthToken(), fcmToken)
            .success { call.success() }
            .fail { call.error(it.message) }
    }
}
