/*
 * Wraps Auth0 for the app's email and password signup, login, social sign-in, password reset,
 * logout and access-token lookup, and reports each result through a Kovenant promise. Most calls
 * build a fresh OIDC-conformant API client from EnvironmentService settings, and credentials
 * persist through a SecureCredentialsManager backed by shared preferences. Login and social
 * sign-in first clear the active user and user data on the main dispatcher, then start the Auth0
 * request inside a task. Their credentials then pass through manageUserIsAuthenticated, which
 * saves them, fetches the profile, may check email verification and sets the active user. Token
 * reads suspend until the credentials manager calls back.
 */
package com.selvivio.evdenix.service

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.BaseCallback
import com.auth0.android.provider.AuthCallback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.DatabaseUser
import com.auth0.android.result.UserProfile
import com.selvivio.evdenix.model.Login
import com.selvivio.evdenix.model.Signup
import com.selvivio.evdenix.model.User
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.type.SocialAuthProvider

import io.realm.Realm

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.resolve
import nl.komponents.kovenant.task

import timber.log.Timber

/**
 * Holds no state of its own: each call reads the client id and domain afresh, through
 * getAuthentication or, in socialSignIn, directly.
 */
object AuthService {

    private fun getAuthentication(): AuthenticationAPIClient
    {
        Timber.d("getAuthentication():")

        val auth = Auth0(
            EnvironmentService.getAuth0ClientId(),
            EnvironmentService.getAuth0Domain()
        )
        // Set on the account before the client is built around it, so every request from the
        // returned client runs in OIDC-conformant mode.
        auth.isOIDCConformant = true

        return AuthenticationAPIClient(auth)
    }

    private fun getStorageManager(ctx: Context, authentication: AuthenticationAPIClient): SecureCredentialsManager
    {
        Timber.d("getStorageManager():")

        val storage = SharedPreferencesStorage(ctx)
        // The manager gets the authentication client as well as the storage so that it can renew
        // stored credentials when it is asked for them.
        return SecureCredentialsManager(ctx, authentication, storage)
    }

    fun signup(signupRequest: Signup): Promise<Unit, AuthenticationException>
    {
        Timber.d("signup():")

        val authentication = getAuthentication()
        // The promise is returned at once and is settled later from the Auth0 callback, not from
        // the task's own result.
        val deferred = deferred<Unit, AuthenticationException>()

        task {
            authentication.createUser(
                signupRequest.email,
                signupRequest.password,
                signupRequest.username,
                EnvironmentService.getAuth0Connection()
            ).start(object : BaseCallback<DatabaseUser, AuthenticationException> {
                override fun onSuccess(payload: DatabaseUser) {
                    Timber.d("signup() payload: $payload")
                    // Creating the user does not log it in, so no credentials are saved here; the
                    // caller still has to call login.
                    deferred.resolve()
                }

                override fun onFailure(error: AuthenticationException) {
                    Timber.e("signup() $error")
                    deferred.reject(error)
                }
            })
        }

        return deferred.promise
    }

    fun login(loginRequest: Login): Promise<User, AuthenticationException>
    {
        Timber.d("login()")

        val applicationContext = ContextContentProvider.getApplicationContext()
        val authentication = getAuthentication()
        val deferred = deferred<User, AuthenticationException>()

        // The coroutine is tied to no lifecycle. The clearing runs before the request starts, so
        // the previous user's data is gone even if this login then fails.
        CoroutineScope(Dispatchers.Main).launch {

            // clear the active user as well as any user data
            UserService.clearActiveUserAccount()
            UserService.clearUserData()

            task {

                authentication.login(
                    loginRequest.email,
                    loginRequest.password,
                    EnvironmentService.getAuth0Connection()
                )
                    .setAudience(EnvironmentService.getAuth0Audience())
                    .setScope("openid profile email offline_access")
                    .start(object : BaseCallback<Credentials, AuthenticationException> {

                        override fun onSuccess(payload: Credentials) {
                            Timber.d("login() paylod: $payload")

                            // Passing true means a password login whose email is not verified is
                            // rejected, and its saved credentials are cleared.
                            manageUserIsAuthenticated(
                                applicationContext,
                                payload,
                                true
                            )
                                .success { user -> deferred.resolve(user) }
                                .fail { error -> deferred.reject(error) }
                        }

                        override fun onFailure(error: AuthenticationException) {
                            Timber.e("login() $error")
                            deferred.reject(error)
                        }
                    })
            }
        }

        // The promise settles only after the clearing, the login request, the profile lookup and
        // the active-user update have all finished.
        return deferred.promise
    }

    fun logout()
    {
        Timber.d("logout()")

        val applicationContext = ContextContentProvider.getApplicationContext()
        val authentication = getAuthentication()
        val storageManager = getStorageManager(applicationContext, authentication)

        // Runs without signalling completion to the caller. Credentials are cleared before the
        // user data, then the component models are seeded again after the wipe.
        CoroutineScope(Dispatchers.IO).launch {
            storageManager.clearCredentials()
            UserService.clearUserData()
            UserService.clearActiveUserAccount()
            ComponentModelService.seed()

            Realm.getDefaultInstance().use {
                // Refreshing brings this Realm instance up to date with the writes just made, and
                // use closes it afterwards.
                it.refresh()
            }
        }
    }

    fun socialSignIn(activity: Activity, socialAuthProvider: SocialAuthProvider): Promise<User, Exception>
    {
        Timber.d("socialSignIn()")

        val applicationContext = ContextContentProvider.getApplicationContext()
        val deferred = deferred<User, Exception>()
        // Built here rather than through getAuthentication because WebAuthProvider takes the Auth0
        // account itself, not the API client.
        val auth = Auth0(
            EnvironmentService.getAuth0ClientId(),
            EnvironmentService.getAuth0Domain()
        )
        auth.isOIDCConformant = true

        CoroutineScope(Dispatchers.Main).launch {

            // clear the active user as well as any user data
            UserService.clearActiveUserAccount()
            UserService.clearUserData()

            task {
                WebAuthProvider
                    .init(auth)
                    .withConnection(socialAuthProvider.provider)
                    .withAudience(EnvironmentService.getAuth0Audience())
                    .withScope("openid profile email offline_access")
                    .withScheme(EnvironmentService.getAuth0Scheme())
                    .start(activity, object : AuthCallback {
                        override fun onSuccess(credentials: Credentials) {
                            // Passing false skips the email verification check for social logins.
                            manageUserIsAuthenticated(applicationContext, credentials, false)
                                .success { user: User -> deferred.resolve(user) }
                                .fail { error: Exception -> deferred.reject(error) }
                        }

                        override fun onFailure(exception: AuthenticationException?) {
                            // The exception's message is used when there is one; a null exception
                            // or a null message falls through to the generic message below.
                            if (null != exception) {
                                exception.message?.let {
                                    Timber.e("socialSignIn() $it")
                                    deferred.reject(
                                        Exception(
                                            it
                                        )
                                    )
                                    // Leaves onFailure so that the generic rejection below does
                                    // not also run.
                                    return
                                }
                            }

                            deferred.reject(Exception("Error retrieving credentials from social authentication provider"))
                        }

                        // Overload for failures reported with a dialog; the dialog is not shown,
                        // and the promise is only rejected.
                        override fun onFailure(dialog: Dialog) {
                            val error = Exception("Error retrieving credentials from social authentication provider with dialog")
                            Timber.e("socialSignIn() $error")
                            deferred.reject(error)
                        }
                    })
            }
        }

        return deferred.promise
    }

    fun reset(email: String): Promise<Unit, Exception>
    {
        Timber.d("reset()")

        val deferred = deferred<Unit, Exception>()
        val authentication = getAuthentication()

        task {

            authentication.resetPassword(
                email,
                EnvironmentService.getAuth0Connection()
            )
                .start(object : BaseCallback<Void?, AuthenticationException> {
                    override fun onSuccess(payload: Void?) {
                        Timber.d("success()")
                        deferred.resolve(Unit)
                    }

                    override fun onFailure(error: AuthenticationException) {
                        Timber.e("reset() $error")
                        // Wrapped in a plain Exception to fit the promise's error type, which
                        // keeps the Auth0 error as the cause.
                        deferred.reject(Exception(error))
                    }
                })
        }

        return deferred.promise
    }

    fun getAuthToken(): String
    {
        // Blocks the calling thread until the credentials manager answers, then returns the token
        // it resumed with.
        return runBlocking { getAuthTokenInternal() }
    }

    fun getAuthTokenAsync(): Job {
        return GlobalScope.launch { getAuthTokenInternal() }
    }

    internal suspend fun getAuthTokenInternal(): String = suspendCoroutine { continuation ->
        Timber.d("getAuthToken: start:")

        val applicationContext: Context = ContextContentProvider.getApplicationContext()
        val authentication = getAuthentication()
        val storageManager = getStorageManager(applicationContext, authentication)

        // The manager returns the stored credentials and may renew them with the refresh token
        // first, using the client passed to getStorageManager.
        storageManager.getCredentials(object: BaseCallback<Credentials, CredentialsManagerException> {
            override fun onSuccess(payload: Credentials?) {
                payload?.accessToken?.let {
                    Timber.d("getAuthToken: token retrieved")
                    continuation.resume(it)
                }
            }

            override fun onFailure(error: CredentialsManagerException?) {
                error?.message?.let {
                    Timber.d("getAuthToken: error: $it")
                    // A failure with a message resumes with an empty token instead of throwing, so
                    // callers of getAuthToken get a string either way.
                    continuation.resume("")
                }
            }
        })
    }

    /**
     * Steps run in order: save the credentials, fetch the profile with the access token, check
     * verification if asked, then set the active user. For example, with verifyEmailAddress true
     * and an unverified profile, the credentials are cleared and the promise is rejected with code
     * "401".
     */
    internal fun manageUserIsAuthenticated(ctx: Context, credentials: Credentials, verifyEmailAddress: Boolean): Promise<User, AuthenticationException>
    {
        Timber.d("manageUserIsAuthenticated()")

        val authentication = getAuthentication()
        val storageManager = getStorageManager(ctx, authentication)
        val deferred = deferred<User, AuthenticationException>()

        task {
            // Credentials are stored before the profile lookup, so they remain saved even if the
            // lookup then rejects; a failed email check clears them.
            storageManager.saveCredentials(credentials)

            // Without an access token no profile lookup is made and the promise is rejected below,
            // although the credentials were already saved.
            credentials.accessToken?.let {
                authentication.userInfo(it)
                    .start(object: BaseCallback<UserProfile, AuthenticationException>{

                        override fun onSuccess(profile: UserProfile) {
                            if (verifyEmailAddress) {
                                Timber.d("manageUserIsAuthenticated() verifying email address:")

                                if (!profile.isEmailVerified) {
                                    Timber.d("manageUserIsAuthenticated() email address for: ${profile.email} is not verified")
                                    storageManager.clearCredentials()

                                    // err - email not verified
                                    deferred.reject(
                                        AuthenticationException(
                                            "401",
                                            "Email address for ${profile.email} is not verified."
                                        )
                                    )
                                    return
                                }
                            }

                            // The profile id is the key that UserService.setActiveUser uses to
                            // pick the active user.
                            val id: String = profile.id
                            // A failed user fetch rejects the login rather than leaving it pending.
                            val user = try { UserService.setActiveUser(id) } catch (e: Exception) { return deferred.reject(AuthenticationException(e.toString())) }
                            // Resolves with the user that setActiveUser returned, which login and
                            // socialSignIn hand on to their own callers.
                            deferred.resolve(user)
                        }

                        override fun onFailure(error: AuthenticationException) {
                            Timber.e("manageUserIsAuthenticated() $error")
                            deferred.reject(error)
                        }
                    })
            } ?: run {
                val err = AuthenticationException("Invalid access token")
                // Rejects at once, since the userInfo request needs the token to run.
                deferred.reject(err)
            }
        }.fail { error ->
            // Credentials that cannot be stored (no usable key store) reject the login too.
            deferred.reject(AuthenticationException(error.toString()))
        }

        // The caller gets one promise for the whole chain. The task's own promise is only used to
        // catch a failed save.
        return deferred.promise
    }

}
