/*
 * Runs one sync pass: bikes are downloaded, then uploaded, then bike images are cleaned, one call
 * after another on the caller's thread. A shared in-progress flag turns away overlapping passes.
 * When asked, a local broadcast then announces that the pass finished. Separately, the active user
 * is patched to the server on a background IO coroutine that no caller waits for.
 */
package com.selvivio.evdenix.service

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selvivio.evdenix.api.UserRestController
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.store.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import com.selvivio.evdenix.util.Util

object SyncServiceCoordinator {

    /**
     * Set for the span of sync() so that an overlapping call returns early instead of starting a
     * second pass.
     */
    var syncInProgress = false

    /**
     * @param shouldNotify This parameter indicates if we should broadcast that the
     * sync completed.
     */
    fun sync(shouldNotify: Boolean) {
        Timber.d("sync()")

        val startTime = Calendar.getInstance().timeInMillis

        // Early exits still send the broadcast when asked, so a listener waiting for it is
        // released even though no sync ran.
        if (Util.isNetworkAvailable() == false) {
            Timber.d("sync() networking not available!")
            if (shouldNotify)
                notifyComplete()
            return
        }

        if (syncInProgress) {
            Timber.d("sync() already in progress!")
            if (shouldNotify)
                notifyComplete()
            return
        }

        syncInProgress = true

        SyncDownloadService.downloadBikes()
        SyncUploadService.uploadBikes()
        ImageService.cleanBikeImages()

        if (shouldNotify)
            notifyComplete()

        syncInProgress = false

        val completionTime = Calendar.getInstance().timeInMillis
        // Integer division truncates, so 2500 ms is logged as 2 seconds.
        Timber.d("sync() sync completed in %s seconds:", (completionTime - startTime) / 1000)
    }

    fun uploadActiveUser() {
        Timber.d("uploadActiveUser()")

        if (Util.isNetworkAvailable() == false)
            return

        val activeUser = UserStore.getActiveUser()
        if (activeUser != null) {
            Timber.d("uploadActiveUser() uploading user with id " + activeUser.id)
            // The function returns before the patch finishes, and any failure is only logged.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                try {
                    UserRestController.patch(activeUser)
                } catch (re: Exception) {
                    Timber.e(re, "error patching active user")
                }
            }
        } else {
            Timber.w("uploadActiveUser active user was null")
        }
    }

    private fun notifyComplete() {
        Timber.d("notifyComplete()")

        val context = ContextContentProvider.getApplicationContext()
        // Receivers must register for this exact action string to hear the completion.
        val broadcastIntent = Intent("axsSyncCompleted")
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }
}
