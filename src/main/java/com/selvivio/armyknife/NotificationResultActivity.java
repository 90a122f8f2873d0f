package com.selvivio.armyknife;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * NotificationResultActivity is simply a router for notification results.
 * It opens the notification_url passed in its Intent with a VIEW intent
 * and finishes itself once paused.
 */
public class NotificationResultActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("[NotificationResultActivity]", "in result activity");

        // Built before the try so the catch has nothing to undo.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            // getExtras() is null when the intent carries no extras; that NullPointerException and
            // one from a null URL in Uri.parse land in the catch.
            String notification_url = getIntent().getExtras().getString("notification_url");

            Log.d("[NotificationResultActivity]",
                  "notification extras getString(notification_url): " + notification_url);

            intent.setData(Uri.parse(notification_url));
            // No handler for the URL scheme throws ActivityNotFoundException, which is caught
            // below.
            startActivity(intent);
        } catch (NullPointerException e) {
            Log.d("[NotificationResultActivity]",
                  "Null pointer exception thrown while attempting to retrieve notification_url");
        } catch (ActivityNotFoundException e) {
            Log.d("[NotificationResultActivity]",
                  "No activity found to handle notification_url");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Finishing on pause keeps this routing screen out of the back stack once the opened view
        // takes over.
        finish();
    }
}
