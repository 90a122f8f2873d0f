/*
 * Starts each native screen through its real intent, offline and over the seeded locales and
 * models. It then checks the screen's text, the result it returns and what it leaves in the
 * stores. Setup repeats the app's startup in this order: both content providers, a cleared
 * network, LocaleService.startWithApplication, then RawDataService.seed. Bike screens take a
 * bikeId extra, null for a new bike. Component and firmware screens take a componentId after
 * connect has scanned for and connected a simulated device. Firmware files are written as small
 * zips and registered through FirmwareStore, where the screens look them up.
 */
package com.selvivio.evdenix.ui

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvivio.evdenix.R
import com.selvivio.evdenix.SimulatedDevices
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.provider.EnvironmentContentProvider
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.service.LocaleService
import com.selvivio.evdenix.service.RawDataService
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.store.FirmwareStore
import com.selvivio.evdenix.ui.activity.AddEditBikeActivity
import com.selvivio.evdenix.ui.activity.ComponentDetailActivity
import com.selvivio.evdenix.ui.activity.FirmwareUpdateActivity
import com.selvivio.evdenix.ui.activity.LanguageSelectActivity
import com.selvivio.evdenix.ui.view.widget.ComponentDetailCard
import com.selvivio.sramkit.Error
import com.selvivio.sramkit.FwFile
import com.selvivio.sramkit.SramDevice
import com.selvivio.sramkit.SramDeviceManagerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

// The native screens, each started as the app starts it, offline, over the seeded data and the
// simulated devices.
@RunWith(RobolectricTestRunner::class)
class NativeScreensTest {
    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advancing the looper clock by the given time lets delayed work, such as firmware progress,
     * run to its end.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Null when no snackbar is on screen, so a failed assertion shows that nothing appeared.
     */
    private fun snackbarText(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Before
    fun start() {
        Robolectric.setupContentProvider(ContextContentProvider::class.java)
        Robolectric.setupContentProvider(EnvironmentContentProvider::class.java)
        // Offline before the locale start and the seed, as in the app's start without a network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // as the app's start does
        LocaleService.startWithApplication(app)
        RawDataService.seed()
    }

    // a photo app's provider, holding one picture (its content is registered by the test as a stream,
    // which Robolectric's image decoder reads)
    class Gallery : ContentProvider() {
        /**
         * The provider answers only the MIME type; every other call does nothing and returns null
         * or 0, because the image bytes come from registerInputStream.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * A null bikeId opens the screen for a new bike; an id opens that bike for editing.
     */
    private fun startBikeScreen(bikeId: String?) =
        Robolectric.buildActivity(AddEditBikeActivity::class.java, Intent(app, AddEditBikeActivity::class.java).putExtra("bikeId", bikeId))
            .setup().get().also { idle() }

    private fun save(activity: Activity, name: String) {
        // Types the name and presses save, then drains the looper so the save's snackbar and
        // result are in place.
        activity.findViewById<EditText>(R.id.edit_txt_bike_name).setText(name)
        activity.findViewById<View>(R.id.btn_save_bike).performClick()
        idle()
    }

    @Test
    fun addsABikeWithANameAndAGalleryImage() {
        val image = Uri.parse("content://gallery/bike.png")
        // Registers the provider under the authority "gallery", matching the host of the image
        // Uri.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        // An 8 by 6 RGB PNG encoded on the JVM; its bytes become the content read for the image
        // Uri.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStream(image, png.toByteArray().inputStream())
        val gallery = ComponentName("gallery", "gallery.Pick")
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/*")
        })
        val activity = startBikeScreen(null)
        assertEquals("New bike", activity.findViewById<TextView>(R.id.toolbar_title).text)

        activity.findViewById<View>(R.id.btn_choose_existing).performClick()
        // The button starts a chooser for a result, which the test answers with RESULT_OK and the
        // image Uri as data, as if a photo had been picked.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        save(activity, "Gravel")

        assertEquals("Bike saved.", snackbarText(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries the new bike's id, which is used to load the stored record.
        val bike = BikeStore.find(shadowOf(activity).resultIntent.getStringExtra("bikeId")!!)!!
        assertEquals("Gravel", bike.name)
        // local_image_uri is a file URI whose file holds data, so the picked image was written to
        // local storage.
        assertTrue(File(URI(bike.local_image_uri)).length() > 0)
    }

    @Test
    fun editsABike() {
        // Stored directly, so the screen opens in edit mode with the name already filled in.
        val id = BikeStore.save(Bike().apply { name = "Road" })!!
        val activity = startBikeScreen(id)
        assertEquals("Edit bike", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals("Road", activity.findViewById<EditText>(R.id.edit_txt_bike_name).text.toString())

        save(activity, "Road, winter")
        // Editing returns the same id, not a new one.
        assertEquals(id, shadowOf(activity).resultIntent.getStringExtra("bikeId"))
        assertEquals("Road, winter", BikeStore.find(id)!!.name)
    }

    @Test
    fun refusesABikeWithoutAName() {
        val activity = startBikeScreen(null)
        // An empty name is refused with a snackbar, and the result stays RESULT_CANCELED.
        save(activity, "")
        assertEquals("Please enter a name for your bike.", snackbarText(activity))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun languageSelectListsTheLocalesAndReturnsTheChosenOne() {
        val activity = Robolectric.buildActivity(LanguageSelectActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.language_list)
        // Each list child is a RadioButton, one per seeded locale.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as RadioButton }
        // Compared as a set, so the order of the list is not checked.
        assertEquals(setOf("English", "Deutsch", "Français", "繁體中文"), rows.map { it.text.toString() }.toSet())

        // Picking a row sets the preferred locale at once, before the screen closes.
        rows.first { it.text == "Deutsch" }.performClick()
        idle()
        assertEquals("de", LocaleService.getPreferredLocale()?.locale_code)
        // The toolbar icon closes the screen with RESULT_OK and the chosen language with its
        // region, "de-DE".
        activity.findViewById<View>(R.id.toolbar_icon).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("de-DE", shadowOf(activity).resultIntent.getStringExtra("selectedLocale"))
    }

    private fun connect(key: String) {
        // Scanning needs a host activity, and a plain one serves.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SimulatedDevices.scan(host, object : SramDeviceManagerListener() {
            override fun onDeviceFound(device: SramDevice) {}
            // Any scan error fails the test.
            override fun onError(error: Error) = throw AssertionError(error.message)
        })
        SimulatedDevices.connect(key)
    }

    // the power meter, connected, and its detail screen as the app opens it
    private fun startComponentDetail(): Activity {
        // connect runs before the activity is built, so the detail screen finds its device.
        connect("71-2104001")
        val intent = Intent(app, ComponentDetailActivity::class.java).putExtra("componentId", "71-2104001")
        return Robolectric.buildActivity(ComponentDetailActivity::class.java, intent).setup().get().also { idle(100) }
    }

    @Test
    fun componentDetailShowsTheCardAndMenuOfAConnectedDevice() {
        val activity = startComponentDetail()
        val card = activity.findViewById<ComponentDetailCard>(R.id.component_detail_card_view)
        assertEquals("Model: DZR1", card.modelCode)
        assertEquals("Serial: 2104001", card.serialNumber)
        // what the device reports (another test updates it)
        val installed = SramDevice.parseSemanticVersion(CoreBleService.getSramkitDevice("71-2104001")!!.versions.app)
        // The expected version is read from the device at run time, since another test changes it
        // with a firmware update.
        assertEquals("Firmware: $installed", card.firmwareVersion)
        assertEquals("Component", activity.findViewById<TextView>(R.id.toolbar_title).text)
        // The public firmware row is shown even though no list could be fetched.
        assertTrue(activity.findViewById<View>(R.id.row_public_fw).isShown)
        // offline, so no firmware list could be fetched
        assertTrue(activity.findViewById<View>(R.id.txt_fw_error).isShown)
        // a power meter's part of the menu
        assertTrue(activity.findViewById<View>(R.id.row_zero_offset).isShown)
    }

    /**
     * A temporary zip with a single entry, app.bin, holding one byte, deleted when the JVM exits.
     */
    private fun firmware(model: Int, version: String, beta: Int): FwFile {
        val image = File.createTempFile("app", ".zip").apply {
            deleteOnExit()
            ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry("app.bin")); it.write(1) }
        }
        // The model, the version, the zip's path and the beta level go into the FwFile, and the
        // notes read "Notes of " followed by the version.
        return FwFile(model, version, image.path, "", "", 0, "", beta, "Notes of $version")
    }

    @Test
    fun publicFirmwareInstallsThroughFirmwareUpdatingToSuccess() {
        // the list the firmware server gives
        FirmwareStore.fromSramkitFirmwareFile(firmware(71, "2.2.0", 0))
        val activity = startComponentDetail()
        // Opens the public firmware entry for model 71's stored 2.2.0.
        activity.findViewById<View>(R.id.row_public_fw).performClick()
        idle(100)
        // the device as delivered: only this test updates it
        assertEquals("Firmware: 2.1.0", activity.findViewById<ComponentDetailCard>(R.id.component_detail_card_view).firmwareVersion)
        // The version label and the release notes come from the stored FwFile.
        assertEquals("Version (2.2.0)", activity.findViewById<TextView>(R.id.txt_version).text)
        assertEquals("Notes of 2.2.0", activity.findViewById<TextView>(R.id.txt_release_notes_blurb).text)
        assertTrue(activity.findViewById<View>(R.id.ic_alert).isShown)

        activity.findViewById<View>(R.id.btn_install).performClick()
        // Two seconds of looper time cover the whole simulated update.
        idle(2000)
        assertEquals("Update successful", activity.findViewById<TextView>(R.id.txt_above_progress).text)
        assertTrue(activity.findViewById<View>(R.id.btn_ok).isShown)
        // A successful install sets RESULT_OK on the detail activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun firmwareUpdateScreenRunsTheUpdateItIsStartedWith() {
        connect("3001-3100001")
        FirmwareStore.fromSramkitFirmwareFile(firmware(3001, "3.5.0", 0))
        // The firmwareId is the model and the version joined by a hyphen, naming the 3.5.0 file
        // stored for model 3001.
        val intent = Intent(app, FirmwareUpdateActivity::class.java).putExtra("componentId", "3001-3100001").putExtra("firmwareId", "3001-3.5.0")
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java, intent).setup().get()
        // The screen runs the update on its own once started, with no tap needed.
        idle(2000)
        assertEquals("Firmware update", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals("Update successful", activity.findViewById<TextView>(R.id.txt_above_progress).text)
        // The device then reports the newly installed version.
        assertEquals("3.5.0", SramDevice.parseSemanticVersion(CoreBleService.getSramkitDevice("3001-3100001")!!.versions.app))
    }

    @Test
    fun betaListShowsEveryFirmwareOfTheModel() {
        FirmwareStore.fromSramkitFirmwareFile(firmware(71, "2.2.0", 0))
        // The second file has beta level 1, so the list marks it BETA, while 2.2.0 is PUBLIC.
        FirmwareStore.fromSramkitFirmwareFile(firmware(71, "2.3.0", 1))
        val activity = startComponentDetail()
        // the row shows for accounts with a beta level, which only the server tells: offline it is hidden
        activity.findViewById<View>(R.id.row_beta_fw).performClick()
        // performClick calls the listener even on a hidden view, so the beta list opens anyway.
        idle(100)
        val list = activity.findViewById<RecyclerView>(R.id.firmware_list)
        val versions = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.firmware_version).text.toString() }
        // Compared as a set, so only the entries matter, not their order.
        assertEquals(setOf("PUBLIC Version 2.2.0", "BETA Version 2.3.0"), versions.toSet())
    }
}
