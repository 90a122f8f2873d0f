/*
 * Inflates every layout known to the app's data binding mappers and checks that each yields a
 * binding whose view fields are all set. The layouts are found by reflecting over R.layout and
 * keeping only those for which some mapper, the app's own or one of its dependencies, resolves the
 * tag "layout/<name>_0" to that very id.
 */
package com.selvivio.evdenix.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.selvivio.evdenix.R
import com.selvivio.evdenix.provider.ContextContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

// The checked-in and written bindings against the layouts: each layout a mapper names inflates through
// DataBindingUtil into its binding, with every view the binding names found.
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val app = com.selvivio.armyknife.DataBinderMapperImpl()
        val mappers = listOf(app) + app.collectDependencies()
        val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }
            .filter { (name, id) -> mappers.any { it.getLayoutId("layout/${name}_0") == id } }
        // A fixed count: adding or removing a data-bound layout changes it, and this number must
        // follow.
        assertEquals(23, layouts.size)

        // An activity's inflater, as the screens have: a fragment container that names its
        // fragment (drivetrain_settings) adds it to the activity's fragment manager, and the
        // fragment opens Realm.
        Robolectric.setupContentProvider(ContextContentProvider::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // Wrapping the activity in CoreTheme lets theme attributes in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.CoreTheme))
        for ((name, id) in layouts) {
            // Inflated with no parent and not attached, so each layout stands alone.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            assertNotNull(name, binding)
            // Runs the binding expressions now, so one that throws fails here, under the layout's
            // name.
            binding.executePendingBindings()
            // Every public View-typed field the binding declares must point to an inflated view.
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                assertNotNull("$name: ${it.name}", it.get(binding))
            }
        }
    }
}
