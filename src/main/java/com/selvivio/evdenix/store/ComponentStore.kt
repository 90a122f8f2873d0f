/*
 * Stores and looks up Component records in the local Realm database by local_id, with their
 * ComponentData rows kept as separate records linked back through componentKey. Lookups that
 * return loaded components go through load, which sets componentModel from ComponentModelStore and
 * rebuilds dataMap from the stored rows. save works the other way: it stamps owner and history
 * date, then writes the component and its data rows. A system is a bridge component plus every
 * component whose bridge_component_id points at it.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.Component
import com.selvivio.evdenix.model.ComponentData
import com.selvivio.evdenix.type.DeviceType
import com.selvivio.sramkit.SramDevice
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import timber.log.Timber

object ComponentStore {
    /**
     * Find or create a Component with the local_id given.
     */
    fun findOrCreate(primaryKey: String) : Component {
        Timber.d( "findOrCreate()" )

        // A stored match is returned with componentModel refreshed, but its dataMap is not loaded,
        // unlike find. A miss is saved at once with only local_id set, so the caller always gets a
        // persisted object.
        val dataObject = Component().queryFirst { equalTo( "local_id", primaryKey ) }

        if ( dataObject != null ) {
            Timber.d( "findOrCreate() found: %s", dataObject.local_id )
            if ( dataObject.model != null )
                dataObject.componentModel = ComponentModelStore.findByModelId( dataObject.model!! )

            return dataObject
        }

        return Component().apply {
            this.local_id = primaryKey
        }.apply {
            save()
            Timber.d( "findOrCreate() created %:$this" )
        }
    }

    /** Save a Component and its data locally. */
    fun save(component: Component) {
        Timber.d( "save()" )

        // On every save, including through abandon, owner is overwritten with the active user's
        // auth0_sub. With no active user or no sub, the stored owner is kept.
        UserStore.getActiveUser()?.let { user ->
            user.auth0_sub?.let { component.owner = it }
        }

        component.apply {
            this.last_local_history_date = StoreUtils.timestamp()

            if ( model != null )
                componentModel = ComponentModelStore.findByModelId( model!! )

            save()

            // Data rows are replaced only when dataMap has entries: all old rows for this local_id
            // are deleted and each entry is rebuilt. An empty dataMap leaves the earlier rows
            // untouched, so they can't be cleared this way.
            if (dataMap.size > 0) {
                ComponentData().delete { equalTo( "componentKey", component.local_id ) }

                // Store component data.
                for (map_entry in dataMap) {
                    val data = ComponentData.build( map_entry.key, map_entry.value )

                    if ( data != null ) {
                        data.componentKey = this.local_id
                        data.save()
                        Timber.d( "save() saved component data: %s: { %s - %s }", data.componentKey, data.key, data.value() )
                    }
                }
            }
        }
    }

    /**
     * Find a single instance of Component by its local_id
     */
    fun find(primaryKey: String) : Component? {
        Timber.d( "find()" )
        // A hit is passed through load, so dataMap reflects the stored data rows.
        Component().queryFirst { equalTo( "local_id", primaryKey ) }?.let {
            load( it )
            return it
        }

        return null
    }

    /** Find all Components that belong to the same system as the one given. */
    fun findSystem(componentId: String) : List<Component> {
        Timber.d( "findSystem(bridgeComponentId=$componentId)" )

        val list = mutableListOf<Component>()

        // The bridge comes first and is created and saved if it is missing. The members matched by
        // bridge_component_id are added without going through load.
        list.add( findOrCreate( componentId ) )

        Component().query {
            equalTo( "bridge_component_id", componentId )
        }.forEach {
            list.add(it)
        }

        return list
    }

    /** Find all components associated to a LOCAL bike */
    fun findAllByBikeId(localBikeId: String) : List<Component> {
        Timber.d( "findAllByBikeId()" )

        val components = Component().query {
            equalTo( "local_bike_id", localBikeId )
        }
        for (c in components)
            load( c )

        return components
    }

    /**
     * Load the component's model and data.
     */
    private fun load(component: Component) {
        if ( component.model != null )
            component.componentModel = ComponentModelStore.findByModelId( component.model!! )
        // Clearing first stops entries from an earlier load from surviving. Rows whose value() is
        // null are left out of the map.
        component.dataMap.clear()

        ComponentData().query {
            equalTo( "componentKey", component.local_id )
        }.forEach { cd ->
            cd.value()?.let {
                component.dataMap[ cd.key ] = it
            }
        }
    }

    /** Create or load a Component from an sramkit device. */
    fun fromSramkitDevice(sramkitDevice: SramDevice) : Component {
        Timber.d( "fromSramkitDevice()" )

        // A device with modelId 5 and serial "A1B2" gets the key "5-A1B2". DfuComponentStore
        // builds its key the same way, so both records for one device share this string.
        return findOrCreate( "${sramkitDevice.modelId}-${sramkitDevice.serialString}" ).apply {
            model = sramkitDevice.modelId
            serial = sramkitDevice.serialString
            battery_status = sramkitDevice.battery.status.toInt()
            is_sldyn_discovered = sramkitDevice.discoveryComplete
            dfu_mode_active = sramkitDevice.sramData.dfuModeActive
            is_bridge_device = sramkitDevice.sramData.bridgeDevice

            val versions = sramkitDevice.versions

            semantic_app = SramDevice.parseSemanticVersion( versions.app )
            semantic_boot = SramDevice.parseSemanticVersion( versions.bootloader )

            last_local_history_date = StoreUtils.timestamp()

            // Populate the pointers that stores don't automatically update for you.
            componentModel = ComponentModelStore.findByModelId( model!! )
            // manufacturer is copied from the model found here, and becomes null if no model is
            // found.
            manufacturer = componentModel?.manufacturer

            // Update all known values
            addComponentData( sramkitDevice.operatingData )
            addComponentData( sramkitDevice.battery )
            addComponentData( sramkitDevice.versions )

            // This resolves to ComponentStore.save, not the Realm extension, so owner is stamped
            // and the data added above is written as rows.
            save( this )
        }
    }

    /**
     * Detaches the component from its bike, master and bridge, then persists it through save,
     * which also re-stamps owner and history date.
     */
    fun abandon( component: Component) {
        Timber.d( "abandon()" )

        component.bike = null
        component.local_bike_id = ""
        component.master_model = null
        component.master_serial = ""
        component.bridge_component_id = null

        save( component )
    }

    fun removeComponentSystem(localBikeId: String) {
        Timber.d( "removeComponentSystem()" )

        Component().query { equalTo("local_bike_id", localBikeId) }.forEach { component->
            load( component )

            val model = component.componentModel
            // Only components whose model has manufacturer 268 are detached. Others, and those
            // with no model found, stay linked to the bike.
            if ( model?.manufacturer != null && model.manufacturer!! == 268 ) {
                Timber.d( "removeComponentSystem() removing: %s", component.local_id )
                abandon( component )
            }
            else
                Timber.d( "removeComponentSystem() this is not a SRAM device, continue" )
        }
    }

    fun removeSystemByBridgeId(bridgeId: String) {
        Timber.d( "removeSystemByBridgeId(bridgeId: $bridgeId)" )

        Component().query { equalTo("bridge_component_id", bridgeId) }.forEach { component->
            load( component )

            // Same filter as removeComponentSystem, but components are selected by
            // bridge_component_id instead of by bike.
            component.componentModel?.let { model ->
                if ( model.manufacturer != null && model.manufacturer!! == 268 )
                    abandon( component )
            }
        }
    }

    fun findComponentsForActiveUser() : List<Component> {
        Timber.d( "findComponentsForActiveUser()" )

        // Gives only non-archived components owned by the active user's auth0_sub, or an empty
        // list when no user is active.
        return UserStore.getActiveUser()?.let { user ->
            Component().query {
                equalTo( "owner", user.auth0_sub )
                equalTo( "archived", false )
            }
        } ?: mutableListOf()
    }

    fun systemContainsDeviceType(bridgeComponentId: String, deviceType: DeviceType) : Boolean {
        Timber.d( "systemContainsDeviceType(bridgeComponentId:$bridgeComponentId, deviceType:$deviceType" )

        // Stops at the first member whose model device_type maps to deviceType. Because it uses
        // findSystem, the bridge record is created if it did not exist.
        for (c in findSystem(bridgeComponentId)) {
            if (DeviceType.deviceFromInt(c.componentModel?.device_type) == deviceType) {
                return true
            }
        }

        return false
    }
}
