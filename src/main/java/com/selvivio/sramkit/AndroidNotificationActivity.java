/*
 * An activity with no UI of its own that always finishes in onCreate. If it is the root of its
 * task and activityClass is set, it first starts that class with FLAG_ACTIVITY_NEW_TASK.
 * Otherwise, finishing reveals whatever lies under it in the task.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened from the firmware update notification: brings back the app's activity (the one that
 * created the AndroidSramDfuController), starting it if its task is gone, and closes.
 */
public class AndroidNotificationActivity extends Activity {
    /**
     * Static and package-visible, so it must be set before the notification is tapped; while it is
     * null, the activity only finishes.
     */
    static Class<? extends Activity> activityClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTaskRoot() && activityClass != null) {
            Intent intent = new Intent(this, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }
}
