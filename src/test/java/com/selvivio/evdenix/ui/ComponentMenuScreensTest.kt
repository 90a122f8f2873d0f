package com.selvivio.evdenix.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selvivio.evdenix.R
import com.selvivio.evdenix.SimulatedDevices
import com.selvivio.evdenix.ui.activity.ComponentDetailActivity
import com.selvivio.evdenix.ui.view.widget.TableRowItem
import com.selvivio.sramkit.DataMapListener
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.getDataMap
import com.selvivio.sramkit.setDataMap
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

// The component detail menu's device screens, opened as the app opens the detail (its activity with
// the componentId) on a connected simulated device: the power meter part, its settings (Kilo and
// slope adjust), and a rear derailleur's micro adjustment.
@RunWith(RobolectricTestRunner::class)
class ComponentMenuScreensTest {
    private val powerMeter = "71-2104001"
    private lateinit var device: SramDevice
    private lateinit var controller: ActivityController<ComponentDetailActivity>
    private lateinit var activity: FragmentActivity

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // the store's writes run on other threads and reach the screen through the main looper
    private fun await(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun awaitText(id: Int, text: String) {
        await { text == row(id) }
        assertEquals(text, row(id))
    }

    private fun row(id: Int) = activity.findViewById<View>(id).let {
        if (it is TableRowItem) it.findViewById<TextView>(R.id.txt_end_row).text.toString() else (it as TextView).text.toString()
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }

    // what the device holds, or, given values, what it holds after taking them
    private fun deviceData(name: String, values: Map<String, Any>? = null): Map<String, Any> {
        var answer: Map<String, Any>? = null
        val listener = object : DataMapListener {
            override fun onData(device: SramDevice, data: Map<String, Any>) {
                answer = data
            }

            override fun onError(device: SramDevice, error: Error) = fail(error.message)
        }
        if (values == null) device.getDataMap(name, listener) else device.setDataMap(name, values, listener)
        idle()
        return answer!!
    }

    private fun open(componentId: String) {
        device = SimulatedDevices.connect(componentId)
        val intent = Intent(RuntimeEnvironment.getApplication(), ComponentDetailActivity::class.java).putExtra("componentId", componentId)
        controller = Robolectric.buildActivity(ComponentDetailActivity::class.java, intent).setup()
        activity = controller.get()
        idle(100)
    }

    @Before
    fun start() {
        SimulatedDevices.scanOffline()
    }

    @Test
    fun powerMeterShowsLiveReadingsAndSetsZeroOffsetAndCrankLength() {
        open(powerMeter)
        // the rider pedals: the device's readings change, and it tells them
        deviceData("cycle_power_measurement", mapOf("watts" to 250, "cadence" to 90))
        deviceData("cycle_power_vector", mapOf("inst_torque" to 26.5))
        awaitText(R.id.power, "250 W")
        assertEquals("90 rpm", row(R.id.cadence))
        awaitText(R.id.torque, "26.50 Nm")

        // zero offset: the device moves what it reads at rest (0.375 Nm, 12/32) into its offset
        click(R.id.btn_set_zero)
        awaitText(R.id.row_zero_offset, "824")
        assertEquals("25.75 Nm", row(R.id.row_torque_offset))

        // the crank length row opens its picker once the device's length is read
        awaitText(R.id.row_settings_info, "172.5 mm")
        activity.findViewById<TableRowItem>(R.id.row_settings_info).tapArea.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("CRANK_LENGTH_PICKER") as DialogFragment
        val picker = sheet.requireView().findViewById<NumberPicker>(R.id.picker)
        assertEquals("172.5 mm", picker.displayedValues[picker.value])
        picker.value = 4
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 5, 4)
        sheet.requireView().findViewById<View>(R.id.btn_done).performClick()
        idle()
        assertEquals(170.0, (deviceData("cycle_power_crank_length")["crank_length"] as Number).toDouble(), 0.0)
        awaitText(R.id.row_settings_info, "170.0 mm")

        // the phone turns while the picker shows: the screen comes back with its toolbar, the
        // picker, whose items and callbacks are gone, closed
        activity.findViewById<TableRowItem>(R.id.row_settings_info).tapArea.performClick()
        idle()
        activity = controller.recreate().get()
        idle(100)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("CRANK_LENGTH_PICKER"))
        assertEquals(activity.getString(R.string.part_menu), row(R.id.toolbar_title))
    }

    @Test
    fun kiloSettingsAndSlopeAdjustWriteTheirCommands() {
        open(powerMeter)
        // where the settings row leads while no crank length is known
        Navigation.findNavController(activity, R.id.component_detail_nav_host).navigate(R.id.action_part_detail_to_powerMeterSettingsFragment)
        idle(100)
        assertEquals("Power meter settings", row(R.id.toolbar_title))

        // the Kilo settings as the device holds them
        val torqueDirection = activity.findViewById<MaterialButtonToggleGroup>(R.id.btn_group_torque_dir)
        await { torqueDirection.checkedButtonId == R.id.btn_torque_normal }
        click(R.id.btn_torque_reverse)
        assertEquals(0, deviceData("kilo_config")["torque_direction"])
        click(R.id.btn_torque_normal)
        assertEquals(1, deviceData("kilo_config")["torque_direction"])

        // one step of 0.5 %, then back to the factory slope
        click(R.id.btn_inc)
        awaitText(R.id.row_slope_adjust, "0.5%")
        awaitText(R.id.row_adjusted_slope, "1.0050")
        assertEquals(1, deviceData("cycle_slope_adjust")["adjust"])
        click(R.id.btn_reset_factory)
        awaitText(R.id.row_slope_adjust, "0.0%")
        assertEquals(0, deviceData("cycle_slope_adjust")["adjust"])
    }

    @Test
    fun microAdjustmentShowsTheDerailleursStatusAndConfig() {
        open("3001-3100001")
        // the rider shifts: the derailleur tells its status, which the app stores as its drivetrain's
        deviceData("drivetrain_status", mapOf("rd_position" to 6))
        assertTrue(activity.findViewById<View>(R.id.row_micro_adjustment).isShown)
        click(R.id.row_micro_adjustment)
        idle(100)
        assertEquals("Micro adjustment", row(R.id.toolbar_title))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.component_detail_card_view).visibility)
        // gear and trim as the device reports them, of its configured 12 gears and 0 trims
        val texts = { view: View -> mutableListOf<String>().also { collect(view, it) } }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("6/12", "0/0")))
        deviceData("drivetrain_status", mapOf("rd_position" to 5))
        assertTrue(texts(activity.window.decorView).contains("5/12"))
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView) texts += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), texts) }
    }
}
