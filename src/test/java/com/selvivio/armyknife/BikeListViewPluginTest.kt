/*
 * Checks that BikeListViewPlugin's callback keeps answering with the active user's bikes. A bike
 * saved through the bike screen both resolves that screen's call and shows up in a later callback
 * answer.
 */
package com.selvivio.armyknife

import com.getcapacitor.JSObject
import com.selvivio.evdenix.LocalServer
import com.selvivio.evdenix.service.BikeService
import com.selvivio.evdenix.ui.activity.AddEditBikeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bike list and the bike screen through BikeListViewPlugin.
@RunWith(RobolectricTestRunner::class)
class BikeListViewPluginTest {
    /**
     * Takes the bike names from one callback answer, in the order data.bikes lists them.
     */
    private fun names(list: JSObject) = list.getJSObject("data")!!.getJSONArray("bikes").let { bikes ->
        (0 until bikes.length()).map { bikes.getJSONObject(it).getString("name") }
    }

    @Test
    fun setCallbackSendsTheSavedBikesAndTheBikeScreenHandsBackANewOne() {
        val host = Host()
        // the bikes listed are the active user's
        LocalServer.logIn("cyclist@localhost")
        BikeService.saveBike(null, "Road", "")
        val list = host.call("BikeListViewPlugin", "setCallback")
        // The callback may answer more than once, so only its latest answer counts.
        host.await { host.answersTo(list).isNotEmpty() && names(host.answersTo(list).last()) == listOf("Road") }

        val add = host.call("BikeListViewPlugin", "startAddEditBike")
        host.await { host.front is AddEditBikeActivity }
        host.type("edit_txt_bike_name", "Gravel")
        host.click("btn_save_bike")
        // Saving shows a snackbar, and its action closes the screen so the startAddEditBike call
        // can resolve.
        host.click("snackbar_action")
        assertTrue(host.answer(add).getBoolean("success"))
        // Compared as a set, because the test does not pin the order the bikes are listed in.
        host.await { names(host.answersTo(list).last()).toSet() == setOf("Gravel", "Road") }
    }
}
