/*
 * Supplies a RecyclerView with one challenge row per entry in a nullable list of strings. Rows are
 * inflated from item_challenges and wrapped in a holder that looks up the title, image, points and
 * start views once. Binding attaches a click handler to the start view.
 */
package com.syvito.customer.main.loyalty.rewardPoints.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R

class ChallengesAdapter(private val data: List<String>?, val activity: Activity) :
    RecyclerView.Adapter<ChallengesAdapter.ChallengesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengesViewHolder {
        // Passing the parent with attachToRoot false applies the item layout's params without
        // adding the row, because RecyclerView attaches rows itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_challenges, parent, false)
        return ChallengesViewHolder(v)
    }

    override fun onBindViewHolder(holder: ChallengesViewHolder, position: Int) {
        try {
            if (data != null && data[position] != null) {
                holder.start.setOnClickListener {
                }
            }

        } catch (e: Throwable) {
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return data?.size ?: 0
    }

    class ChallengesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_ic_title)
        val image: ImageView = view.findViewById(R.id.iv_ic_image)
        val points: TextView = view.findViewById(R.id.tv_ic_points)
        /**
         * Each id must exist in item_challenges; a missing one puts null into a non-null property
         * and fails when the holder is built.
         */
        val start: LinearLayout = view.findViewById(R.id.ll_ic_start)

    }
}
