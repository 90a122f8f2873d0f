/*
 * Opens DrivetrainSettingsActivity on SimulatedDevices' connected derailleur and clicks its
 * controls through the decor view. It then reads the results back from the device through sramkit
 * listeners and from DrivetrainSettingsStore. Setup scans offline and connects the derailleur
 * before each test. The two error tests therefore break that link on purpose, one by resetting the
 * device manager and one by disconnecting, before they open the screen. Each open and click is
 * followed by a main looper idle, so device answers and dialogs exist before the asserts.
 */
package com.selvivio.evdenix.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selvivio.evdenix.R
import com.selvivio.evdenix.SimulatedDevices
import com.selvivio.evdenix.service.drivetrain.EnhancedModeService
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.selvivio.evdenix.type.drivetrain.EnhancedModeCompensatingCogs
import com.selvivio.evdenix.type.drivetrain.EnhancedModeCompensatingSize
import com.selvivio.evdenix.type.drivetrain.EnhancedModeMode
import com.selvivio.evdenix.type.drivetrain.GearRatio
import com.selvivio.evdenix.ui.activity.DrivetrainSettingsActivity
import com.selvivio.sramkit.DeviceFactory
import com.selvivio.sramkit.EnhancedmodeConfig
import com.selvivio.sramkit.EnhancedmodeConfigListener
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.MultishiftConfig
import com.selvivio.sramkit.MultishiftListener
import com.selvivio.sramkit.MultishiftPosition
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDeviceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The drivetrain settings screen as it is started: its activity with the bridge's componentId, on the
// simulated rear derailleur, whose system has a front derailleur (enhanced mode) and multishift.
@RunWith(RobolectricTestRunner::class)
class DrivetrainSettingsTest {
    /**
     * Key of the connected derailleur. It is also the bridge componentId the screen is opened with
     * and the key for the stored settings.
     */
    private val derailleur = "3001-3100001"
    private lateinit var device: SramDevice

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the activity with the componentId extra through its whole lifecycle setup. It then
     * idles so the screen's first requests to the device are answered.
     */
    private fun open(componentId: String) = Robolectric.buildActivity(
        DrivetrainSettingsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DrivetrainSettingsActivity::class.java).putExtra("componentId", componentId)
    ).setup().get().also { idle() }

    /**
     * Clicks a view in this tree and idles, so the click's device write and any answer have run
     * before the next step.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    @Before
    fun start() {
        SimulatedDevices.scanOffline()
        device = SimulatedDevices.connect(derailleur)
    }

    @Test
    fun enhancedModeWithACassetteAndSequentialModeIsWrittenAndKept() {
        // the device's enhanced mode off, whatever an earlier test left
        EnhancedModeService.writeConfig(derailleur, EnhancedModeService.getEnhancedModeConfg(
            hasEnabled = true, enabled = false, mode = 0, sequence = 0, compensatingSize = 0))
        // Lets the write reach the device before the screen reads its config, so the switch starts
        // off.
        idle()
        val screen = open(derailleur).window.decorView
        screen.click(R.id.switch_enhanced_mode)
        // no cassette yet: the picker opens
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The third item of the cassette list; the asserts below expect it to be stored as 10-30T.
        shadowOf(picker.listView).performItemClick(2)
        idle()
        screen.click(R.id.btn_sequential)

        var config: EnhancedmodeConfig? = null
        // Reads the config straight from the device rather than from the screen or store.
        DeviceFactory.getDrivetrain(device)!!.getEnhancedmodeConfig(object : EnhancedmodeConfigListener() {
            override fun onConfig(device: SramDevice?, c: EnhancedmodeConfig?) {
                config = c
            }

            override fun onError(device: SramDevice?, error: Error) = fail(error.message)
        })
        idle()
        // Both the device and the store must hold enabled and SEQUENTIAL, and the screen must show
        // the chosen cassette.
        assertTrue(config!!.enabled)
        assertEquals(EnhancedModeMode.SEQUENTIAL.mode, config!!.mode)
        val settings = DrivetrainSettingsStore.findOrCreate(derailleur)
        assertEquals(true, settings.enhanced_mode_enabled)
        assertEquals(EnhancedModeMode.SEQUENTIAL, settings.getEnhancedModeType())
        assertEquals("10-30T", settings.cassette?.local_id)
        assertEquals("10-30T", screen.findViewById<TextView>(R.id.txt_user_cassette).text)
        // on every cassette, one compensating cog's size is one below two cogs'
        for (ratio in GearRatio.values()) {
            // Sizes for each compensating cog value on one gear ratio.
            val sizes = EnhancedModeCompensatingCogs.values().map { EnhancedModeCompensatingSize.from(ratio, it).size }
            // The list must be exactly [s - 1, s], where s is the second size. For example, a
            // second size of 2 requires [1, 2]. The ratio's cassetteId is the message if it fails.
            assertEquals(ratio.cassetteId, listOf(sizes[1] - 1, sizes[1]), sizes)
        }
    }

    @Test
    fun multishiftCountsAreWrittenAndReadBack() {
        val screen = open(derailleur).window.decorView
        // Chooses three cogs for upshift and two for downshift.
        screen.click(R.id.btn_upshift_three)
        screen.click(R.id.btn_downshift_two)

        val counts = mutableMapOf<MultishiftPosition, Int>()
        DeviceFactory.getMultishift(device)!!.getAllMultishifts(object : MultishiftListener() {
            override fun onAllMultishifts(device: SramDevice?, configs: ArrayList<MultishiftConfig>?) {
                // Keeps the last maxShifts per position from the device's full list.
                configs!!.forEach { counts[it.position] = it.maxShifts }
            }

            override fun onMultishift(device: SramDevice?, config: MultishiftConfig?) {}
            override fun onError(device: SramDevice?, error: Error) = fail(error.message)
        })
        idle()
        // IN carries the upshift count 3 and OUT the downshift count 2.
        assertEquals(mapOf(MultishiftPosition.IN to 3, MultishiftPosition.OUT to 2), counts)
        // the screen shows what the device answered
        assertEquals(R.id.btn_upshift_three, screen.findViewById<MaterialButtonToggleGroup>(R.id.btn_group_upshift_cogs).checkedButtonId)
        assertEquals(R.id.btn_downshift_two, screen.findViewById<MaterialButtonToggleGroup>(R.id.btn_group_downshift_cogs).checkedButtonId)
    }

    @Test
    fun aDeviceThatDoesNotAnswerShowsTheErrorThatClosesTheScreen() {
        // out of reach: the manager no longer knows it
        SramDeviceManager.instance().reset()
        // Idles so the reset is complete before the screen asks for the device.
        idle()
        val activity = open(derailleur)
        // The screen's first load fails, so the latest dialog is its error.
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The drivetrain settings could not be loaded from the system.", error.findViewById<TextView>(android.R.id.message)!!.text)
        // Pressing the positive button finishes the activity, so the screen closes.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeviceThatAnswersWithAnErrorShowsTheSameError() {
        // known but out of reach: each request is answered with an error
        device.disconnect()
        // Idles so the disconnect is handled before the screen's requests go out.
        idle()
        open(derailleur)
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        // An answered error shows the same message as a device that is no longer known.
        assertEquals("The drivetrain settings could not be loaded from the system.", error.findViewById<TextView>(android.R.id.message)!!.text)
    }
}
