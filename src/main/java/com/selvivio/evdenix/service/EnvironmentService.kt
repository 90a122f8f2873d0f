/*
 * Holds environment settings copied from a Bundle into a private map keyed by the EnvironmentKey
 * strings, and returns each one through its own getter. setEnv must run before any getter, because
 * getValue throws NoSuchElementException for a key that was never stored. After setEnv every key
 * is present, with an empty string for any the bundle lacks. getEnvironment turns the stored
 * environment name into an Environment value.
 */
package com.selvivio.evdenix.service

import android.content.pm.PackageInfo
import android.os.Bundle
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.type.Environment
import timber.log.Timber

object EnvironmentService {

    /**
     * Every setEnv call writes all EnvironmentKey entries, so a later call overwrites every value.
     */
    private var environmentMap = HashMap<String, String>()

    fun setEnv(bundle: Bundle) {
        EnvironmentKey.values().forEach {
            // getString returns the "" default both when the key is absent and when it maps to
            // null.
            environmentMap[it.value] = bundle.getString(it.value, "")
        }
    }

    fun debug() {
        EnvironmentKey.values().forEach {
            Timber.d("set env var: ${it.value} - ${environmentMap[it.value]}")
        }
    }

    fun getEnvironment(): Environment {
        return Environment.valueAsString(getEnvironmentName())
    }

    fun getNexusEndpoint(): String {
        return environmentMap.getValue(EnvironmentKey.NEXUS_ENDPOINT.value)
    }

    fun getAxsWebUrl(): String {
        return environmentMap.getValue(EnvironmentKey.AXS_WEB_URL.value)
    }

    fun getFirmwareServerEndpoint(): String {
        return environmentMap.getValue(EnvironmentKey.FIRMWARE_SERVER_ENDPOINT.value)
    }

    fun getEnvironmentName(): String {
        return environmentMap.getValue(EnvironmentKey.ENVIRONMENT_NAME.value)
    }

    fun getAuth0Domain(): String {
        return environmentMap.getValue(EnvironmentKey.AUTH0_DOMAIN.value)
    }

    fun getAuth0Connection(): String {
        return environmentMap.getValue(EnvironmentKey.AUTH0_CONNECTION.value)
    }

    fun getAuth0Audience(): String {
        return environmentMap.getValue(EnvironmentKey.AUTH0_AUDIENCE.value)
    }

    fun getAuth0ClientId(): String {
        return environmentMap.getValue(EnvironmentKey.AUTH0_CLIENT_ID.value)
    }

    fun getAuth0Scheme(): String {
        return environmentMap.getValue(EnvironmentKey.AUTH0_SCHEME.value)
    }

    fun getSupportEmail(): String {
        return environmentMap.getValue(EnvironmentKey.SUPPORT_EMAIL.value)
    }

    fun getLoggingUrl(): String {
        return environmentMap.getValue(EnvironmentKey.LOGGING_URL.value)
    }

    /**
     * Returns the package's versionName, not its numeric version code.
     */
    fun getVersionCode(): String {
        val context = ContextContentProvider.getApplicationContext()
        var versionCode = "failed to retrieve version"
        // With a null context the placeholder text is returned instead of a version name.
        context?.let { ctx ->
            val pInfo: PackageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            versionCode = pInfo.versionName
        }
        return versionCode

    }

    /**
     * Each value is the Bundle key read by setEnv. A new entry is stored automatically, but it
     * still needs its own getter to be read.
     */
    private enum class EnvironmentKey(val value: String) {
        ENVIRONMENT_NAME("com.selvivio.armyknife.environment_name"),
        NEXUS_ENDPOINT("com.selvivio.nexus_endpoint"),
        AXS_WEB_URL("com.selvivio.axs_url"),
        FIRMWARE_SERVER_ENDPOINT("com.selvivio.firmware_server_endpoint"),
        AUTH0_DOMAIN("com.auth0.domain"),
        AUTH0_CONNECTION("com.auth0.connection"),
        AUTH0_AUDIENCE("com.auth0.audience"),
        AUTH0_CLIENT_ID("com.auth0.client_id"),
        AUTH0_SCHEME("com.auth0.scheme"),
        SUPPORT_EMAIL("com.selvivio.supportEmail"),
        LOGGING_URL("com.selvivio.loggingUrl");
    }
}
