/*
 * A BaseAdapter that shows a nullable list of strings as product rows, each with add and minus
 * buttons that change a quantity. getView inflates a new row on every call, restores the quantity
 * saved for that position, and sets the click listeners. Most taps show the progress bar and post
 * an update to the main looper one second later. When that update runs, it changes the count text,
 * writes the new value into counts, and clears a per-row busy flag that blocks further taps until
 * then.
 */
package com.syvito.customer.main.markets.market.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syvito.customer.R
import com.makeramen.roundedimageview.RoundedImageView

import net.cachapa.expandablelayout.ExpandableLayout

class MarketProductAdapter(private val context: Activity, private val data: MutableList<String>?,
                           private var callback: (String)-> Unit):
    BaseAdapter(){

    /**
     * Quantities are keyed by list position and outlive the row views, so a re-created row can
     * show its last value. A position with no entry counts as 0.
     */
    private val counts = mutableMapOf<Int, Int>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is never reused, so the row's visible state comes only from counts and the
        // layout's defaults.
        val rowView=LayoutInflater.from(context).inflate(R.layout.item_market_product_grid,parent,false)
        val add = rowView.findViewById<ImageView>(R.id.iv_imp_add)
        val expandableLayout = rowView.findViewById<ExpandableLayout>(R.id.el_imp_expandable)
        val background = rowView.findViewById<LinearLayout>(R.id.ll_imp_no_click)
        val image = rowView.findViewById<RoundedImageView>(R.id.iv_imp_image)
        val progressBar = rowView.findViewById<ProgressBar>(R.id.pb_imp_progress_bar)
        val count = rowView.findViewById<TextView>(R.id.tv_imp_count)
        val minus = rowView.findViewById<ImageView>(R.id.iv_imp_minus)
            val currentItem = data?.get(position)
        // Example: saved 1 expands the row with the delete icon, saved 3 uses the minus icon, and
        // saved 0 leaves the layout as inflated.
        val saved = counts[position] ?: 0
        if (saved > 0) {
            expandableLayout.setExpanded(true)
            progressBar.visibility = View.GONE
            count.text = saved.toString()
            count.visibility = View.VISIBLE
            image.setBorderColor(ContextCompat.getColor(context, R.color.backgroundButtons))
            minus.setImageResource(if (saved == 1) R.drawable.ic_delete else R.drawable.ic_minus)
        }
        // Both listeners below capture this flag. A tap does nothing while an earlier delayed
        // update for the same row is pending.
        var busy = false

        add.setOnClickListener {
            if (busy) return@setOnClickListener
            // The count TextView's text is the current quantity and must parse as an integer.
            val integer = count.text.toString().toInt()
            when (integer) {
                // From 0 the row expands and the border colour changes right away. One second
                // later the count becomes 1 and is shown.
                0 -> {
                    expandableLayout.setExpanded(true)
                    busy = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressBar.visibility = View.GONE
                        // The text is read again after the delay rather than reusing integer, so
                        // the stored value is whatever the view holds plus one.
                        count.text = (count.text.toString().toInt() + 1).toString()
                        counts[position] = count.text.toString().toInt()
                        busy = false
                        count.visibility = View.VISIBLE
                    }, 1000)
                    image.setBorderColor(ContextCompat.getColor(context, R.color.backgroundButtons))
                }
                // Going from 1 to 2 also swaps the delete icon back to the minus icon.
                1 -> {
                    progressBar.visibility = View.VISIBLE
                    count.visibility = View.GONE
                    busy = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressBar.visibility = View.GONE
                        count.text = (count.text.toString().toInt() + 1).toString()
                        counts[position] = count.text.toString().toInt()
                        busy = false
                        count.visibility = View.VISIBLE
                        minus.setImageResource(R.drawable.ic_minus)
                    }, 1000)
                }
                else -> {
                    progressBar.visibility = View.VISIBLE
                    count.visibility = View.GONE
                    busy = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressBar.visibility = View.GONE
                        count.text = (count.text.toString().toInt() + 1).toString()
                        counts[position] = count.text.toString().toInt()
                        busy = false
                        count.visibility = View.VISIBLE
                    }, 1000)
                }
            }
        }

        minus.setOnClickListener {
            if (busy) return@setOnClickListener
            val integer = count.text.toString().toInt()
            when (integer) {
                // At 1 the row resets at once with no delay and without setting busy. It
                // collapses, the border returns to the line colour, and both the text and the
                // stored count become 0.
                1 -> {
                    expandableLayout.setExpanded(false)
                    image.setBorderColor(ContextCompat.getColor(context, R.color.line))
                    count.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    count.text = "0"
                    counts[position] = 0
                }
                // Going from 2 to 1 switches the minus button to the delete icon, matching the
                // restore rule in getView.
                2 -> {
                    progressBar.visibility = View.VISIBLE
                    count.visibility = View.GONE
                    busy = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressBar.visibility = View.GONE
                        count.text = (count.text.toString().toInt() - 1).toString()
                        counts[position] = count.text.toString().toInt()
                        busy = false
                        count.visibility = View.VISIBLE
                        minus.setImageResource(R.drawable.ic_delete)
                    }, 1000)
                }
                else -> {
                    progressBar.visibility = View.VISIBLE
                    count.visibility = View.GONE
                    busy = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressBar.visibility = View.GONE
                        count.text = (count.text.toString().toInt() - 1).toString()
                        counts[position] = count.text.toString().toInt()
                        busy = false
                        count.visibility = View.VISIBLE
                    }, 1000)
                }
            }
        }

        background.setOnClickListener {
        }
        return rowView
    }

    /**
     * Returns null when the list itself is null.
     */
    override fun getItem(position: Int): String? {
        return data?.get(position)
    }

    override fun getItemId(position: Int): Long {
       // Every row reports the same id, 0.
       return 0L
    }

    override fun getCount(): Int {
        // A null list is shown as zero rows.
        return data?.size ?: 0
    }
}
