package com.selvivio.armyknife

import android.app.Notification
import android.content.Intent
import com.getcapacitor.JSObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// What Firebase delivers to the app's messaging service: a new token, a message.
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host()
    }

    @Test
    fun aNewTokenReachesThePushNotificationsPlugin() {
        // The token comes first: the plugin keeps it for the first listener. The other order races
        // (the listener is added on the plugins' thread, the token arrives on this one).
        host.firebase.onNewToken("token-7")
        val listener = host.call("PushNotifications", "addListener", JSObject().put("eventName", "registration"))
        host.await { host.answersTo(listener).isNotEmpty() }
        assertEquals("token-7", host.answersTo(listener).single().getJSObject("data")!!.getString("value"))
    }

    @Test
    fun aMessagePostsANotificationWhoseTapOpensItsUrl() {
        host.message(JSONObject("""{"notification": {"title": "Firmware", "body": "3.1.0 is out"},
            "data": {"notification_url": "http://localhost/notifications/9"}}"""))
        val notification = host.notifications.single()
        assertEquals("AXSweb", notification.channelId)
        assertEquals("Firmware", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("3.1.0 is out", notification.extras.getString(Notification.EXTRA_TEXT))

        host.tap(notification)
        assertEquals(NotificationResultActivity::class.java, host.front.javaClass)
        val opened = host.outside.single()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://localhost/notifications/9", opened.dataString)
    }

    @Test
    fun aMessageWithDataOnlyStillPostsItsNotification() {
        host.message(JSONObject("""{"data": {"notification_url": "http://localhost/notifications/10"}}"""))
        assertEquals(null, host.notifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
