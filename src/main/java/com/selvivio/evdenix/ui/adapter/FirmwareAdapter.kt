/*
 * Binds a list of firmware files to RecyclerView rows. Each row shows a public or beta label with
 * the version, plus the release notes. Each row's install button navigates to the updating screen
 * and passes the file's local id. Assigning a new list redraws every row.
 */
package com.selvivio.evdenix.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.FirmwareFile

class FirmwareAdapter : RecyclerView.Adapter<FirmwareAdapter.ViewHolder>() {
    class ViewHolder(fwItem: View) : RecyclerView.ViewHolder(fwItem) {
        val firmwareVersion: TextView = fwItem.findViewById(R.id.firmware_version)
        val releaseNotes: TextView = fwItem.findViewById(R.id.release_notes)
        val installButton: ConstraintLayout = fwItem.findViewById(R.id.btn_install)
    }

    var firmwareList: List<FirmwareFile> = listOf()
        set(value) {
            // Every assignment triggers a full rebind with no diffing, so even an identical list
            // redraws all rows.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return firmwareList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.firmware_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = firmwareList[position]
        // Only beta equal to 0 counts as public; any other value, such as 1, shows the BETA label.
        holder.firmwareVersion.text =
            if (item.beta == 0) "PUBLIC Version ${item.version}"
            else "BETA Version ${item.version}"

        holder.releaseNotes.text = item.release_notes
        // The updating destination receives this row's local_id under the key firmwareId.
        val bundle = bundleOf(Pair("firmwareId", item.local_id))
        holder.installButton.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_firmware_beta_to_firmware_updating,
                bundle
            )
        )
    }
}
