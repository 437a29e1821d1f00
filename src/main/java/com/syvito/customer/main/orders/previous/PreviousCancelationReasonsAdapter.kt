/*
 * Lists cancelation reasons as single-choice rows. The chosen row has a checked radio button and a
 * primary-colored title, and the others are unchecked with black titles. Which reason is chosen is
 * held in each Content's isSelected flag, not in the adapter. A tap clears every flag, sets the
 * tapped one, redraws the whole list and reports "reasonSelected" with that reason's id through
 * result.
 */
package com.syvito.customer.main.orders.previous

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.orders.model.CancelationReasonsResponse

class PreviousCancelationReasonsAdapter(val activity: Activity,
                                        private val data: List<CancelationReasonsResponse.Content>, var result: ( String, String) -> Unit) :
        RecyclerView.Adapter<PreviousCancelationReasonsAdapter.OrdersViewHolder>() {

    class OrdersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var container: LinearLayout = view.findViewById(R.id.mcv_iffsl_select_main_container)
        var singleSelect: AppCompatRadioButton = view.findViewById(R.id.arb_iffsl_single_select)
        var reasonTitle: TextView = view.findViewById(R.id.tv_iffsl_field_title)
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {


        val orders = data[position]
        orders?.let {
            holder.reasonTitle.text = it.title
            // Both branches set the check state and the color, because holders are recycled and a
            // reused row would otherwise keep its earlier look.
            if(it.isSelected)
            {
                holder.singleSelect.isChecked = true
                holder.reasonTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            }else
            {
                holder.singleSelect.isChecked = false
                holder.reasonTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
            }
            holder.container.setOnClickListener { _ ->
                for (i in data) {
                    i.isSelected = false
                }
                // Here `it` is the Content captured at bind time, since the click parameter is
                // ignored.
                it.isSelected = true
                // The whole list is redrawn because the adapter does not track which row was
                // selected before.
                notifyDataSetChanged()

                // The id must be non-null here.
                result("reasonSelected",it.id!!)

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrdersViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_reasons_select_list, parent, false)

        return OrdersViewHolder(v)
    }

    override fun getItemCount(): Int = data.let { it?.size ?: 0 }
}
