/*
 * Offers simple lookup, save and listing helpers for CassetteModel records. findAll loads every
 * record and then sorts them in memory by local_id.
 */
package com.selvivio.evdenix.store

import com.selvivio.evdenix.model.CassetteModel
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save

object CassetteStore {
    fun find(id: String): CassetteModel?
            = CassetteModel().queryFirst { equalTo("local_id", id) }

    fun add(cassetteModel: CassetteModel) = cassetteModel.save()

    fun findAll(): List<CassetteModel> = CassetteModel().queryAll().sortedBy { it.local_id }
}
