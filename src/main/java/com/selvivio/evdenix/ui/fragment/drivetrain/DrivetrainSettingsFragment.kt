/*
 * Shows the drivetrain settings screen for the component whose id comes from the activity intent,
 * backed by a Realm record that is flagged live. onCreate prepares that record and forwards its
 * Realm changes to the onDrivetrainSettingsUpdate hook for subclasses. onViewCreated puts a
 * loading fragment in the enhanced mode container and loads configs behind it, then swaps in the
 * enhanced mode screen when the component supports it. On any load failure it resets BLE
 * connections and shows a dialog that closes the activity. onAttach must run before onViewCreated,
 * because ctx is needed to build that dialog.
 */
package com.selvivio.evdenix.ui.fragment.drivetrain

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.CassetteModel
import com.selvivio.evdenix.model.DrivetrainSettingsModel
import com.selvivio.evdenix.service.CoreBleService
import com.selvivio.evdenix.service.drivetrain.EnhancedModeService
import com.selvivio.evdenix.service.drivetrain.MultishiftService
import com.selvivio.evdenix.store.CassetteStore
import com.selvivio.evdenix.store.DrivetrainSettingsStore
import com.selvivio.evdenix.ui.fragment.ContentLoadingFragment
import com.selvivio.evdenix.ui.fragment.common.ComponentFragment

import io.realm.ObjectChangeSet
import io.realm.Realm
import io.realm.RealmObjectChangeListener

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import timber.log.Timber

open class DrivetrainSettingsFragment : ComponentFragment()
{

    lateinit var componentId: String

    internal lateinit var ctx : Context

    /**
     * Opened when the fragment is constructed and closed in onDestroy, so this Realm instance
     * lives exactly as long as the fragment.
     */
    internal val realm = Realm.getDefaultInstance()

    internal lateinit var userDrivetrainSettingsModel : DrivetrainSettingsModel

    internal lateinit var cassettes : List<CassetteModel>

    internal lateinit var dtSettingsErrorDlg : MaterialAlertDialogBuilder

    var contentLoadingFragment : ContentLoadingFragment? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity must supply componentId, because componentId and the settings model are
        // lateinit and are read later, including in onDestroy.
        activity?.intent?.getStringExtra("componentId")?.let {
            componentId = it
            DrivetrainSettingsStore.findOrCreate(componentId)
            DrivetrainSettingsStore.setLive(componentId)
            // The record is found by its live flag, not by componentId, so it depends on setLive
            // having marked the right one just before.
            realm.where(DrivetrainSettingsModel::class.java).equalTo("live", true).findFirst()?.let {
                userDrivetrainSettingsModel = it
            }

            // Clearing listeners first keeps a single listener on this object, so each change
            // reaches onDrivetrainSettingsUpdate only once.
            userDrivetrainSettingsModel.removeAllChangeListeners()
            userDrivetrainSettingsModel.addChangeListener(object : RealmObjectChangeListener<DrivetrainSettingsModel> {
                override fun onChange(model: DrivetrainSettingsModel, changeSet: ObjectChangeSet?) {
                    Timber.d("userDrivetrainSettingsModel : addChangeListener")
                    onDrivetrainSettingsUpdate(changeSet)
                }
            })

            cassettes = CassetteStore.findAll()
        }
    }

    /**
     * Does nothing here; subclasses override it to react to edits of the live settings record.
     */
    open fun onDrivetrainSettingsUpdate(changeSet : ObjectChangeSet?){

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.drivetrain_settings, container, false )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.supportFragmentManager?.let { fm ->
            val loadingFragment : ContentLoadingFragment = ContentLoadingFragment()

            fm.beginTransaction().setCustomAnimations(
                R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.enhanced_mode_fragment,loadingFragment)
                .commit()

            // The OK button and any other dismissal both finish the activity, so the error always
            // ends the screen.
            dtSettingsErrorDlg = MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.error_alert_title)
                .setMessage(R.string.error_drivetrain_settings_load)
                .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface?, which: Int) {
                        activity?.finish()
                    } })
                .setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        activity?.finish()
                    }
                })
            contentLoadingFragment = loadingFragment

            // Tied to the fragment lifecycle, so leaving the screen cancels the loading.
            lifecycleScope.launch {
                try {
                    val supportsEnhancedMode = EnhancedModeService.enhancedModeSupported(componentId)

                    Timber.d("supportsEnhancedMode:$supportsEnhancedMode")
                    // Load the component configs while the loading screen is shown
                    contentLoadingFragment?.runPreperation {
                        // The multishift config is always loaded, while the enhanced mode config
                        // is loaded only for supporting components.
                        MultishiftService.loadConfig(componentId)
                        if (supportsEnhancedMode) {
                            EnhancedModeService.loadConfig(componentId)
                        }

                        Timber.d("perparations complete")
                    }

                    if (supportsEnhancedMode) {
                        // Replacing the same container removes the loading fragment.
                        // commitAllowingStateLoss is used because this can resume after the
                        // fragment state has been saved.
                        fm.beginTransaction().setCustomAnimations(
                            R.anim.fade_in, R.anim.fade_out,
                            R.anim.fade_in, R.anim.fade_out)
                            .replace(R.id.enhanced_mode_fragment, EnhancedModeFragment())
                            .commitAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so that leaving the screen is not treated as a load
                    // failure that resets connections and shows the dialog.
                    if (e is CancellationException) throw e
                    Timber.e(e)
                    CoreBleService.resetConnections()
                    dtSettingsErrorDlg.show()
                }
            }
        }
    }

    override fun onDestroy() {
        // Listeners are detached while the Realm is still open, and only then is the Realm closed.
        userDrivetrainSettingsModel.removeAllChangeListeners()
        realm.close()
        super.onDestroy()
    }
}
