/*
 * Lists a dish's options as text rows and marks excluded ones with a red-line foreground. Each
 * bind sets the row's look from the option's is_included flag. When editing is allowed, a row
 * click flips that flag on the option object itself, reports the option id and new state through
 * funChangeState, then rebinds the row. Because the objects are shared references, the flipped
 * flags are visible to whoever supplied the list.
 */
package com.syvito.customer.main.orders.order.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList

/**
 * Display meal options as text (no quantity).
 *
 * onBindViewHolder: sets text; excluded options get the red line drawn over them.
 * Click: when isEdit=true, toggles the option's included state, reports it through funChangeState
 * and refreshes the item.
 */
class MealsOptionsAdapter(
    private val data: List<DealsList.Data.Dishe.Option>?,
    val activity: Activity,
    private val isEdit: Boolean = true,
    val funChangeState: (Int, Boolean) -> Unit,
) : RecyclerView.Adapter<MealsOptionsAdapter.MealsOptionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealsOptionsViewHolder =
        MealsOptionsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false),
        )

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: MealsOptionsViewHolder, position: Int) {
        // Any exception while binding is swallowed, so the row keeps whatever the recycled view
        // last showed.
        try {
            val option = data?.get(position)
            holder.text.text = option?.text

            // ── Strikethrough display logic ───────────────────────────────
            // Excluded (is_included=false): black text with the red line over it
            if (option != null && !option.is_included) {
                holder.text.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                holder.text.measure(0, 0)
                holder.text.foreground = activity.getDrawable(R.drawable.line_red)
            } else {
                holder.text.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                // Clearing the foreground is needed because views are recycled, and a reused row
                // would otherwise keep another option's red line.
                holder.text.foreground = null
            }

            // Read-only lists set no click listener, so their rows ignore taps.
            if (isEdit) {
                holder.container.setOnClickListener {
                    // A null option falls to the else branch, which reports id 0 as included.
                    if (option != null && option.is_included) {
                        // ── Excluded state ─────────────────────────────────────────────
                        holder.text.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey))
                        holder.text.foreground = activity.getDrawable(R.drawable.line_red)
                        option.is_included = false
                        // A null id is reported as 0.
                        funChangeState(option.id?.toInt() ?: 0, false)
                    } else {
                        // ── Restore state ──────────────────────────────────────────────
                        holder.text.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                        holder.text.foreground = null
                        if (option != null) option.is_included = true
                        funChangeState(option?.id?.toInt() ?: 0, true)
                    }
                    // The rebind redraws the row from is_included, so the colors set above are
                    // replaced. For example, an excluded row ends black with the red line rather
                    // than grey.
                    notifyItemChanged(position)
                }
            }
        } catch (_: Throwable) {}
    }

    /**
     * Holds the row's clickable container and option text view, looked up once per inflated view.
     */
    class MealsOptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.continer)
        val text: TextView = view.findViewById(R.id.text_option)
    }
}
