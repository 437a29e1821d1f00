/*
 * Binds notification items to RecyclerView rows: onCreateViewHolder inflates item_notifications,
 * and the view holder looks up its child views once. onBindViewHolder then copies the title, body
 * and created_at of the item at the given position into those cached TextViews. The list is read
 * by reference, so the owner adds items to it and then calls notifyDataSetChanged.
 */
package com.syvito.customer.main.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.notifications.model.Notifications

class NotificationsFragmentAdapter(var data: List<Notifications.Data.Notification>?,
                                   var activity: MainActivity)
    : RecyclerView.Adapter<NotificationsFragmentAdapter.NotificationsFragmentAdapterViewHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: NotificationsFragmentAdapterViewHolder, position: Int) {
        val notifications = data?.get(position)
        holder.textTitle.text = notifications?.title
        holder.textDescription.text = notifications?.body
        holder.textCreatedAt.text = notifications?.created_at
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsFragmentAdapterViewHolder {
        return NotificationsFragmentAdapterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_notifications, parent, false))

    }

    class NotificationsFragmentAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView = view.findViewById(R.id.textTitle)
        val textDescription: TextView = view.findViewById(R.id.textDescription)
        val textCreatedAt: TextView = view.findViewById(R.id.textCreatedAt)
        val image: ImageView = view.findViewById(R.id.image)
        val container: ConstraintLayout = view.findViewById(R.id.container)
    }
}
