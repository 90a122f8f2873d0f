package com.selvivio.armyknife;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.getcapacitor.plugin.PushNotifications;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Service which handles incoming messages from Firebase.
 * For each received message a notification is shown whose
 * intent opens the message's notification_url.
 */
public class AxsFirebaseInstanceIdService extends FirebaseMessagingService {

    /**
     * Passes a refreshed Firebase token on to the push notifications plugin.
     *
     * @param refreshedToken Firebase Token
     */
    @Override
    public void onNewToken(String refreshedToken) {
        // The token is logged in full before being handed on.
        super.onNewToken(refreshedToken);
        Log.d("[Armyknife]", "[AxsFirebaseInstanceIdService] onNewToken: " + refreshedToken);
        PushNotifications.onNewToken(refreshedToken);
    }

    /**
     * Message received from Firebase: shows it as a notification.
     *
     * @param message Firebase Device Message
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Built before the message is read; notify() below posts through it using this service as
        // the context.
        NotificationManagerCompat notification_manager = NotificationManagerCompat.from(this);

        Intent notification_result_intent = new Intent(this, NotificationResultActivity.class);

        Log.d("[onMessageReceived]", "receiving remote message data: " + message.getData());
        // A message without notification_url puts a null extra, which the result activity's catch
        // then logs.
        notification_result_intent.putExtra("notification_url",
                                            message.getData().get("notification_url"));

        notification_result_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one PendingIntent for every message, so an
        // older notification's tap opens the newest URL.
        PendingIntent pending_intent = PendingIntent.getActivity(this, 0, notification_result_intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Data-only messages have no notification payload, so getNotification() is null here and
        // title and text are left empty.
        RemoteMessage.Notification payload = message.getNotification();
        Notification notification = new NotificationCompat.Builder(this, "AXSweb").setSmallIcon(R.drawable.ic_notification_icon)
                                                                                  .setContentTitle(payload != null ? payload.getTitle() : null)
                                                                                  .setContentText(payload != null ? payload.getBody() : null)
                                                                                  .setDefaults(Notification.DEFAULT_ALL)
                                                                                  .setPriority(NotificationCompat.PRIORITY_HIGH)
                                                                                  .setContentIntent(pending_intent)
                                                                                  .build();

        // Fixed id 1 replaces any earlier notification instead of stacking a new one.
        notification_manager.notify(1, notification);

    }
}
