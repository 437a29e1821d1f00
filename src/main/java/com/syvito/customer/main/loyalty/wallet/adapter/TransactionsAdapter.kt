/*
 * Binds a nullable list of wallet transactions into rows inflated from item_transactions. The type
 * string passed in filters rows at bind time rather than filtering the list. Rows that do not
 * match are set to GONE with zero height, so getItemCount still counts them. Each bound row gets a
 * signed amount, plus colours and an icon tint chosen by trx_type. It also gets the related icon,
 * note and date. Any exception thrown while binding is swallowed, leaving the row as it was
 * before.
 */
package com.syvito.customer.main.loyalty.wallet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.loyalty.wallet.model.TransactionsModel
import com.syvito.customer.utils.loadImage

class TransactionsAdapter (
    private val data: List<TransactionsModel.Data.Transaction>?,
    val activity: Activity,
    val type: String?
) : RecyclerView.Adapter<TransactionsAdapter.TransactionsViewHolder>() {
    /**
     * Looks up the row's views once so that each bind reuses them.
     */
    class TransactionsViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_it_title)
        val image: ImageView = view.findViewById(R.id.iv_it_image)
        val icon: ImageView = view.findViewById(R.id.iv_it_icon)
        val date: TextView = view.findViewById(R.id.tv_it_date)
        val amount: TextView = view.findViewById(R.id.tv_it_amount)
        val redeem: LinearLayout = view.findViewById(R.id.ll_it_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view =  layoutInflater.inflate(R.layout.item_transactions, parent, false)
        return TransactionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        try {
            // get throws for a position outside the list; the catch below absorbs that, as it does
            // a null list.
            data?.get(position)?.apply {
                // "spent" keeps only "DR" rows and "errand" keeps only "CR" rows; any other type,
                // including null, shows every row.
                when (type) {
                    "spent" -> {
                        if (this.trx_type == "DR") {
                            holder.itemView.visibility = View.VISIBLE
                        } else {
                            holder.itemView.visibility = View.GONE
                            // Setting the height to zero as well as GONE collapses the space the
                            // hidden row would take.
                            val param = holder.itemView.layoutParams
                            param.height = 0
                        }
                    }
                    "errand" -> {
                        if (this.trx_type == "CR") {
                            holder.itemView.visibility = View.VISIBLE
                        } else {
                            holder.itemView.visibility = View.GONE
                            val param = holder.itemView.layoutParams
                            param.height = 0
                        }
                    }
                    else -> {
                        holder.itemView.visibility = View.VISIBLE
                    }
                }
                // Only "DR" counts as a debit; every other trx_type, even an unknown one, takes
                // the credit branch. For example, amount "50" shows "-50" for DR and "+50" for CR.
                if (this.trx_type == "DR") {
                    holder.amount.text = "-$amount"
                    holder.redeem.setBackgroundResource(R.drawable.rounded_expires_bg)
                    holder.amount.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    // Tints the icon's current drawable with the same colour as the amount text.
                    val wrappedDrawable = DrawableCompat.wrap(holder.icon.drawable)
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        ContextCompat.getColor(activity, R.color.colorPrimary)
                    )
                } else {
                    holder.amount.text = "+$amount"
                    holder.redeem.setBackgroundResource(R.drawable.rounded_errand_bg)
                    holder.amount.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                    val wrappedDrawable = DrawableCompat.wrap(holder.icon.drawable)
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        ContextCompat.getColor(activity, R.color.colorAccent)
                    )
                }
                holder.image.loadImage(this.related?.icon)
                holder.title.text = this.note
                holder.date.text = this.trx_created_at
                holder.redeem.setOnClickListener {
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows; rows hidden by the type filter are still counted here.
        return data?.size ?: 0
    }
}
