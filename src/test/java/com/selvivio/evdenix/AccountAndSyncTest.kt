/*
 * Drives AuthService and the sync services against the local Server from LocalServer, checking on
 * both the app side and the server side. The first test covers the account's life: sign-up and
 * login, the token resolving to its account, a profile change uploaded, logout, a wrong password
 * and a login with no key store. The second test seeds a bike on the server and saves another
 * while offline. It then checks that one sync brings each bike to the other side, and that
 * deleting a bike archives it on the server. Both tests share the server, so each uses its own
 * email.
 */
package com.selvivio.evdenix

import android.net.ConnectivityManager
import com.auth0.android.authentication.AuthenticationException
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.model.Login
import com.selvivio.evdenix.service.AuthService
import com.selvivio.evdenix.service.BikeService
import com.selvivio.evdenix.service.SyncServiceCoordinator
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.store.UserStore
import com.selvivio.standin.keystore.AndroidKeyStore
import com.selvivio.standin.server.Server
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import java.security.Security
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Sign-in through AuthService and the sync services against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountAndSyncTest {
    private lateinit var server: Server

    @Before
    fun start() {
        // Run before each test: points the app at the shared server again and returns that same
        // server.
        server = LocalServer.start()
    }

    @Test
    fun signsUpLogsInCallsWithTheTokenAndLogsOut() {
        // Signs the account up first when the server doesn't know it yet.
        val user = LocalServer.logIn("rider@localhost")
        val account = server.accounts.find("rider@localhost")
        // the user as the server's /api/users/ gave it for the token
        assertEquals(account.sub, user.auth0_sub)
        assertEquals(account.id, UserStore.getActiveUser()!!.id)
        // The server must resolve the app's stored token to this very account object, not merely
        // an equal one.
        assertSame(account, server.accounts.holder(AuthService.getAuthToken()))

        UserStore.getActiveUser()!!.apply { language_code = "de" }.save()
        // The upload is asynchronous, so the next line polls until the server's settings hold the
        // key.
        SyncServiceCoordinator.uploadActiveUser()
        LocalServer.await { account.settings.has("language_code") }
        assertEquals("de", account.settings["language_code"].asString)

        AuthService.logout()
        // Logout is done once the active user is gone, and the component models must still be
        // stored afterwards.
        LocalServer.await { UserStore.getActiveUser() == null && ComponentModel().queryAll().isNotEmpty() }
        assertEquals("", AuthService.getAuthToken())

        // This login is refused, and the promise completes with an AuthenticationException flagged
        // as invalid credentials.
        val refused = AuthService.login(Login("rider@localhost", "wrong"))
        LocalServer.await { refused.isDone() }
        assertTrue((refused.getError() as AuthenticationException).isInvalidCredentials)
        // The password-reset request for the same email must complete.
        LocalServer.await(AuthService.reset("rider@localhost"))

        // credentials that can't be kept (no usable key store) refuse the login instead of leaving it pending
        Security.removeProvider("AndroidKeyStore")
        val unkept = AuthService.login(Login("rider@localhost", LocalServer.PASSWORD))
        LocalServer.await { unkept.isDone() }
        // The provider is reinstalled before the assertion, so a failure here still leaves a key
        // store for later tests.
        AndroidKeyStore.install()
        assertTrue(unkept.isFailure())
    }

    @Test
    fun syncBringsServerBikesDownAndSendsLocalBikesAndArchivesUp() {
        LocalServer.logIn("syncer@localhost")
        // A real 60×40 JPEG, so the server and the app handle actual image bytes.
        val photo = File.createTempFile("photo", ".jpeg").apply { ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpeg", this) }
        // "Trail" exists only on the server until the sync.
        server.backend.addBike("syncer@localhost", "Trail", photo.readBytes())
        // saved offline, so only the sync sends it
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The current network is kept so it can be restored once "Road" is saved.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val road = BikeService.saveBike(null, "Road", photo.path)!!
        shadowOf(connectivity).setActiveNetworkInfo(network)

        SyncServiceCoordinator.sync(false)
        val bikes = BikeService.getBikes().associateBy { it.name }
        assertEquals(setOf("Road", "Trail"), bikes.keys)
        // The server's photo for "Trail" was downloaded into a non-empty local file.
        assertTrue(File(URI(bikes.getValue("Trail").local_image_uri)).length() > 0)
        // "Road" gets its id from the server during the sync, and the store looks it up by the
        // saved object.
        val roadId = BikeStore.find(road)!!.id!!
        assertEquals("Road", server.backend.bike(roadId)["name"].asString)
        // The photo for "Road" was uploaded, and the server records it under an https URL.
        assertTrue(server.backend.bike(roadId)["image"].asString.startsWith("https://"))

        BikeService.deleteBike(road)
        // Deletion reaches the server as an archived flag, and the record can still be read there.
        assertTrue(server.backend.bike(roadId)["archived"].asBoolean)
    }
}
