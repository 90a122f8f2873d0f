/*
 * Checks the storage layer under the screens with no network: seeding the models, locales and
 * cassettes, the anonymous user's preferred locale, a bike's path from save to archive, and
 * key-based replacement and sorting in the stores. Before each test, startOffline brings up the
 * two content providers and clears the active network. Any code that checks connectivity then
 * takes its offline branch. The tests mix service calls with direct krealmextensions queryAll,
 * queryFirst and save calls, so each result is checked against what the stores actually hold.
 */
package com.selvivio.evdenix

import android.net.ConnectivityManager
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.model.CassetteModel
import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.ComponentModel
import com.selvivio.evdenix.model.LocaleModel
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.provider.EnvironmentContentProvider
import com.selvivio.evdenix.service.BikeService
import com.selvivio.evdenix.service.LocaleService
import com.selvivio.evdenix.service.RawDataService
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.store.ComponentStore
import com.selvivio.evdenix.store.LocaleStore
import com.selvivio.evdenix.store.UserStore
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StoreLayerTest {
    @Before
    fun startOffline() {
        // what the system does for the manifest's providers when the application starts
        Robolectric.setupContentProvider(ContextContentProvider::class.java)
        Robolectric.setupContentProvider(EnvironmentContentProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        // A null active network makes the connectivity check report offline, so the services under
        // test take their no-network path.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @Test
    fun seedingFillsModelsLocalesAndCassettesOnce() {
        // The first seed must fill all three tables, and the cassette keyed "10-30T" must carry
        // its twelve cogs in ascending order.
        RawDataService.seed()
        val models = ComponentModel().queryAll().size
        val locales = LocaleModel().queryAll().size
        val cassettes = CassetteModel().queryAll().size
        assertTrue(models > 0 && locales > 0 && cassettes > 0)
        assertEquals(listOf(10, 11, 12, 13, 14, 15, 17, 19, 21, 24, 27, 30), CassetteModel().queryFirst { equalTo("local_id", "10-30T") }!!.gears)

        // Seeding again must leave every count exactly as after the first run, so a seed that
        // added duplicate rows instead of replacing by key fails here.
        RawDataService.seed()
        assertEquals(models, ComponentModel().queryAll().size)
        assertEquals(locales, LocaleModel().queryAll().size)
        assertEquals(cassettes, CassetteModel().queryAll().size)
    }

    @Test
    fun anonymousUsersPreferredLocaleIsSetChangedAndReadBack() {
        LocaleService.startWithApplication(RuntimeEnvironment.getApplication())
        // startWithApplication sets the JVM default locale, and the expected value is the Locale
        // built from the literal "en-rUS", before any seeding.
        assertEquals(Locale("en-rUS"), Locale.getDefault())
        RawDataService.seed()
        // The preferred LocaleModel is found only once seeding has stored the locales, so this
        // read comes after seed.
        assertEquals("en", LocaleService.getPreferredLocale()?.locale_code)

        LocaleService.setPreferredLocale("de")
        assertEquals("de", LocaleService.getPreferredLocale()?.locale_code)
        // The choice is kept on the anonymous user's stored record as well as being returned by
        // the service.
        assertEquals("de", UserStore.getAnonymousUser().localeModel?.locale_code)
        assertTrue(LocaleService.isSelected("de"))
        LocaleService.setPreferredLocale("fr")
        // The result intent carries the language with a region ("fr-FR"), while the stored model
        // keeps the bare code "fr".
        assertEquals("fr-FR", LocaleService.localeResult.getStringExtra("selectedLocale"))
        assertEquals("fr", LocaleService.getPreferredLocale()?.locale_code)
    }

    @Test
    fun aBikeIsSavedListedWithItsComponentsEditedAndArchived() {
        UserStore.storeActiveUser("rider")
        // A null id creates a bike owned by the active user and returns its new id; the same call
        // with that id later renames it.
        val id = BikeService.saveBike(null, "Road", "")!!
        // The component is linked only through local_bike_id, yet it shows up in
        // bike.component_set, so the bike's components are resolved from that field.
        Component().apply {
            local_id = "1030-A1"
            local_bike_id = id
        }.save()

        val bike = BikeService.getBikes().single()
        assertEquals("Road", bike.name)
        assertEquals("rider", bike.owner)
        assertEquals(listOf("1030-A1"), bike.component_set!!.map { it.local_id })

        BikeService.saveBike(id, "Gravel", "")
        assertEquals("Gravel", BikeService.getBikes().single().name)
        // Deleting archives the bike: getBikes no longer lists it, while BikeStore.find still
        // returns the record with archived set.
        BikeService.deleteBike(id)
        assertTrue(BikeService.getBikes().isEmpty())
        assertTrue(BikeStore.find(id)!!.archived)
    }

    @Test
    fun storesUpdateByPrimaryKeyAndSortQueries() {
        // Both rows share locale_code "xx", so the second save replaces the first by primary key
        // and only "two" remains.
        LocaleModel().apply { locale_code = "xx"; name = "one" }.save()
        LocaleModel().apply { locale_code = "xx"; name = "two" }.save()
        assertEquals(listOf("two"), LocaleModel().queryAll().filter { it.locale_code == "xx" }.map { it.name })
        assertNull(LocaleStore.find("nope"))
        assertNull(ComponentStore.find("nope"))

        UserStore.storeActiveUser("sorter")
        // Saved out of order by sort_date (100, 300, 200); findBikesForActiveUser must return the
        // newest first, 300, 200, 100, that is new, mid, old.
        for ((name, date) in listOf("old" to 100, "new" to 300, "mid" to 200)) {
            Bike().apply { this.name = name; owner = "sorter"; sort_date = date }.save()
        }
        assertEquals(listOf("new", "mid", "old"), BikeStore.findBikesForActiveUser().map { it.name })
    }
}
