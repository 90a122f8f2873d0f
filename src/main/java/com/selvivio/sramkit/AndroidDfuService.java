/*
 * Configures the DfuBaseService library service: notifications target AndroidNotificationActivity
 * and isDebug always reports true.
 */
package com.selvivio.sramkit;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class AndroidDfuService extends DfuBaseService {
    protected Class <? extends Activity> getNotificationTarget() {
        return AndroidNotificationActivity.class;
    }
    protected boolean isDebug() {
        return true;
    }
}
