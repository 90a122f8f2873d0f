/*
 * Checks the online services against LocalServer's server. These are component models seeded
 * online and offline, a beta tester's firmware list, the SDK logger's posts to the logging route,
 * and notifications with FCM token registration. Each test first points the app at the shared
 * server. Work on other threads is awaited by polling, and blocking promise gets are used where
 * the service returns a promise.
 */
package com.selvivio.evdenix

import android.app.Activity
import android.net.ConnectivityManager
import com.selvivio.armyknife.legacy.service.NotificationService
import com.selvivio.evdenix.service.AuthService
import com.selvivio.evdenix.service.ComponentModelService
import com.selvivio.evdenix.service.FirmwareService
import com.selvivio.evdenix.service.LoggingService
import com.selvivio.evdenix.store.FirmwareStore
import com.selvivio.evdenix.type.FirmwareLevel
import com.selvivio.evdenix.type.FirmwareType
import com.selvivio.sramkit.Logger
import com.selvivio.standin.server.Server
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Component models, firmware, logging and notifications against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class OnlineServicesTest {
    companion object {
        /**
         * Loads the native library once, when the class is first used, before any test runs.
         */
        init {
            // as MainActivity does: AndroidFwManager asks the SDK's core which family a model is in
            System.loadLibrary("sramkit")
        }
    }

    private lateinit var server: Server

    @Before
    fun start() {
        server = LocalServer.start()
    }

    @Test
    fun componentModelsComeFromTheServerOnlineAndFromTheRawDataOffline() {
        // Online, the models come from the server, and that list includes model 72.
        ComponentModelService.seed()
        assertNotNull(ComponentModelService.findByModelId(72))

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Seeding again offline uses the raw data: 72 is then gone and 3003 is present, so a seed
        // replaces the earlier models instead of adding to them.
        ComponentModelService.seed()
        assertNull(ComponentModelService.findByModelId(72))
        assertNotNull(ComponentModelService.findByModelId(3003))
    }

    @Test
    fun aBetaTesterGetsAFamilysFirmwareListAndBetaLevel() {
        LocalServer.logIn("beta.tester@localhost")
        // The firmware manager is created on an activity before any download.
        FirmwareService.newManager(Robolectric.buildActivity(Activity::class.java).setup().get())
        var listed: Boolean? = null
        // The download runs on the IO dispatcher, so the test polls until the result is set.
        CoroutineScope(Dispatchers.IO).launch { listed = FirmwareService.downloadAvailableFirmware(3001) }
        LocalServer.await { listed != null }

        assertEquals(true, listed)
        assertEquals("3.1.0", FirmwareStore.getLatestPublicFirmware(3001)!!.version)
        assertEquals(listOf("3.2.0"), FirmwareStore.getAllFirmwareForLevel(3001, FirmwareLevel.BETA).map { it.version })
        // The BAMBAM firmware type reports beta level 1 for this account.
        assertEquals(1, FirmwareService.getFirmwareBetaLevel(FirmwareType.BAMBAM).beta)
    }

    @Test
    fun theSdksWarningsAndErrorsArePostedToTheLoggingRoute() {
        // LoggingService is the Logger the app hands the device SDK (CoreBleService, FirmwareService)
        val logger: Logger = LoggingService
        // Only the error must reach the server, as exactly one log entry with severity ERROR;
        // nothing is posted for the info message.
        logger.info("scan started")
        logger.error("tyrewiz: sensor fault")
        LocalServer.await { server.backend.logs.any { "sensor fault" in it.toString() } }
        assertEquals("ERROR", server.backend.logs.single { "sensor fault" in it.toString() }["severity"].asString)
        assertTrue(server.backend.logs.none { "scan started" in it.toString() })
    }

    @Test
    fun notificationsAreListedAndAnFcmTokenIsPosted() {
        LocalServer.logIn("notified@localhost")
        val token = AuthService.getAuthToken()
        // A blocking get on the promise; the server lists the titles in this order.
        val notifications = NotificationService.getNotifications(token).get().notifications
        assertEquals(listOf("Firmware available", "Welcome"), notifications.map { it.title })

        NotificationService.saveFcmToken(token, "fcm-token-1").get()
        // The server stores the FCM token under the account's sub as its owner.
        assertEquals(server.accounts.find("notified@localhost").sub, server.backend.fcmTokens["fcm-token-1"]!!["owner"].asString)
        // An unknown token makes the listing fail.
        assertTrue(runCatching { NotificationService.getNotifications("stale").get() }.isFailure)
    }
}
