/*
 * RecyclerView adapter that shows one text row per Content and reports taps through the callback
 * with the shown name, the id and the code. Each row uses name and falls back to native_name when
 * name is null.
 */
package com.syvito.customer.main.profile.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.profile.model.Content

class ContentsAdapter(
    val activity: Activity,
    var data: List<Content>,
    var callback: (String?, String, String?) -> Unit
) : RecyclerView.Adapter<ContentsAdapter.ContentsViewHolder>() {

    class ContentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentName: TextView = view.findViewById(R.id.contentName)
    }

    override fun onBindViewHolder(holder: ContentsViewHolder, position: Int) {
        val item = data[position]

        // The same name chosen for display is passed to the callback, so the tapped label and the
        // reported name always match.
        if (item.name != null) {
            holder.contentName.text = item.name
            // The listener is set on every bind, so a recycled row reports its current item rather
            // than an earlier one.
            holder.itemView.setOnClickListener {
                callback(item.name, item.id, item.code)
            }
        } else {
            holder.contentName.text = item.native_name
            holder.itemView.setOnClickListener {
                callback(item.native_name, item.id, item.code)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.spinner_item, parent, false)
        return ContentsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Reads the current data list, which can be replaced because the property is mutable.
        return data.size
    }
}
