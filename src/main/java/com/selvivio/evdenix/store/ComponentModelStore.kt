/*
 * Replaces the whole stored set of ComponentModel records with a supplied list, and finds one
 * record by model_id. The update first deletes every existing record. It then writes the new ones
 * in a single transaction, using the realm configured for ComponentModel or else the default
 * realm.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.ComponentModel
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.transaction
import com.vicpin.krealmextensions.realm
import io.realm.Realm
import io.realm.annotations.RealmModule
import timber.log.Timber

@RealmModule(allClasses = true, library = true)
object ComponentModelStore {
    fun updateComponentModels(componentModels: List<ComponentModel>) {
        Timber.d("updateComponentModels()")

        // This runs before the insert transaction starts, so an empty list leaves the store with
        // no component models at all.
        ComponentModel().deleteAll()

        if (componentModels.size > 0) {
            (RealmConfigStore.fetchConfiguration(ComponentModel::class.java)?.realm()
                    ?: Realm.getDefaultInstance())
                            .transaction { realm ->
                                if(componentModels.first().isAutoIncrementPK()) {
                                    // Only the first item is checked, so auto-increment keys are
                                    // assigned across the whole list whenever that item uses them.
                                    componentModels.initPk(realm)
                                }
                                // Models that have a primary key are upserted, replacing any
                                // matching row. Models without one are inserted as new rows.
                                componentModels.forEach { componentModel ->
                                    if(componentModel.hasPrimaryKey(realm)) {
                                        realm.copyToRealmOrUpdate(componentModel)
                                    } else {
                                        realm.copyToRealm(componentModel)
                                    }
                                }
                            }
        }
    }

    fun findByModelId(modelId: Int): ComponentModel? {
        return ComponentModel().queryFirst { equalTo("model_id", modelId) }
    }
}
