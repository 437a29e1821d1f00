/*
 * Supplies a RecyclerView with one redeem row per entry in a nullable list of strings. Rows are
 * inflated from item_rewards_redeem, and the holder caches the title, image, points and redeem
 * views. Binding attaches a click handler to the redeem view, and a null list yields no rows.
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

class RedeemsAdapter(private val data: List<String>?, val activity: Activity) :
    RecyclerView.Adapter<RedeemsAdapter.ChallengesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengesViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rewards_redeem, parent, false)
        return ChallengesViewHolder(v)
    }

    override fun onBindViewHolder(holder: ChallengesViewHolder, position: Int) {
        try {
            if (data != null && data[position] != null) {
                holder.redeem.setOnClickListener {
                }
            }

        } catch (e: Throwable) {
        }
    }

    override fun getItemCount(): Int {
        // With null data the count is zero, so no position is ever bound.
        return data?.size ?: 0
    }

    class ChallengesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_irr_title)
        val image: ImageView = view.findViewById(R.id.iv_irr_image)
        val points: TextView = view.findViewById(R.id.tv_irr_points)
        /**
         * Each id must be present in item_rewards_redeem, or building the holder fails on the null
         * lookup.
         */
        val redeem: LinearLayout = view.findViewById(R.id.ll_irr_redeem)

    }
}
