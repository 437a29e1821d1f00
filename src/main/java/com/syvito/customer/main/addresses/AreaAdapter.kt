/*
 * Shows a list of areas in a RecyclerView, with each row labelled by its municipality and
 * neighborhood names, and passes a tapped row's names to the callback given at construction.
 * onCreateViewHolder inflates item_area rows, onBindViewHolder fills each row from the entry at
 * its position, and getItemCount reports zero rows while the list is null.
 */
package com.syvito.customer.main.addresses

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.addresses.model.Area

class AreaAdapter(
    var data: List<Area.Data.AreaInformation?>?,
    val activity: Activity,
    val area: (neighborhood_name: String, municipality_name: String) -> Unit,
) : RecyclerView.Adapter<AreaAdapter.AreaAdapterViewHolder>() {
    class AreaAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView = view.findViewById(R.id.textTitle)
        val click: ConstraintLayout = view.findViewById(R.id.click)

    }

    override fun onCreateViewHolder(parent: ViewGroup, modelType: Int): AreaAdapterViewHolder {

        val adapterLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_area, parent, false)

        return AreaAdapterViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(
        holder: AreaAdapterViewHolder, position: Int
    ) {
        // data cannot be null here, because getItemCount returns 0 for a null list and so no row
        // is ever bound.
        val ref = data?.get(position)

        // A municipality "A" with neighborhood "B" shows as "A(B)".
        holder.textTitle.text = "${ref?.municipality_name}(${ref?.neighborhood_name})"
        holder.click.setOnClickListener {
            // Names are passed neighborhood first and municipality second, matching the parameter
            // order of area.
            area(ref?.neighborhood_name.toString(), ref?.municipality_name.toString())

        }

    }

    override fun getItemCount(): Int {
        return if (data == null) {
            0
        } else {
            data?.size!!
        }

    }

}
