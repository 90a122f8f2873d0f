/*
 * Shares one local Server among all tests and points the app at it. start sets up the providers,
 * then rewrites every meta-data endpoint to the server's port and hands them to
 * EnvironmentService. It then installs the key store and trusts the server. await polls a
 * condition while draining the main looper, and its promise form waits for a Kovenant promise and
 * returns its value. logIn builds on both to give a test a signed-in user.
 */
package com.selvivio.evdenix

import android.content.pm.PackageManager
import android.os.Looper
import com.selvivio.evdenix.model.Login
import com.selvivio.evdenix.model.Signup
import com.selvivio.evdenix.model.User
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.provider.EnvironmentContentProvider
import com.selvivio.evdenix.service.AuthService
import com.selvivio.evdenix.service.EnvironmentService
import com.selvivio.standin.keystore.AndroidKeyStore
import com.selvivio.standin.server.Server
import nl.komponents.kovenant.Promise
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The server stand-in for tests: started once for the test JVM on a free port (the app's REST
// objects keep the base URL they first read), the app pointed at it as EnvironmentContentProvider
// does, with the manifest's endpoints on that port; its media certificate trusted.
object LocalServer {
    const val PASSWORD = "secret-1"
    /**
     * Started on first use and kept for the JVM; port 0 lets the system choose a free port.
     */
    val server: Server by lazy { Server.start(0) }

    fun start(): Server {
        Robolectric.setupContentProvider(ContextContentProvider::class.java)
        Robolectric.setupContentProvider(EnvironmentContentProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val env = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        // Every meta-data entry must be a string, and each ":" followed by Server.PORT in it is
        // replaced by ":" and the port actually bound.
        for (key in env.keySet()) env.putString(key, env.getString(key)!!.replace(":${Server.PORT}", ":${server.port()}"))
        EnvironmentService.setEnv(env)
        AndroidKeyStore.install()
        server.trust()
        return server
    }

    // for work the app hands to real threads and the main looper
    fun await(condition: () -> Boolean) {
        // Up to 500 rounds with 10 ms sleeps, about five seconds plus the idling, before the test
        // fails.
        repeat(500) {
            // The main looper is drained before each check, so work the app posted to it can bring
            // the condition about.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    fun <V> await(promise: Promise<V, *>): V {
        await { promise.isDone() }
        // Called only once the promise is done, so get doesn't wait.
        return promise.get()
    }

    /** Logs in to the account of this email, signed up first unless the server has it. */
    fun logIn(email: String): User {
        // The username is the part of the email before '@', and every account uses PASSWORD.
        if (server.accounts.find(email) == null) await(AuthService.signup(Signup(email.substringBefore('@'), email, PASSWORD)))
        return await(AuthService.login(Login(email, PASSWORD)))
    }
}
