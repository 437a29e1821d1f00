/*
 * Lists suggested side dishes with an image, price and name. When a row's order button is tapped,
 * its side dish id goes to the caller through cart_dish_id. A null list counts as empty, and each
 * row is filled from the item at its position.
 */
package com.syvito.customer.main.basket.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.loadImage

class SuggestionAdapter(
    private val data: List<BasketOrderModel.Data.suggested_side>?,
    val activity: Activity,
    val cart_dish_id: (id: String?) -> Unit
) :
    RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderNow: ImageView = view.findViewById(R.id.orderNow)
        val price: TextView = view.findViewById(R.id.price)
        val name: TextView = view.findViewById(R.id.name)
        val image: ImageView = view.findViewById(R.id.image)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // Any throwable while binding is ignored, so the row keeps whatever was set before the
        // failure.
        try {
            val  dataModelPosition = data?.get(position)
            holder.orderNow.setOnClickListener {
                cart_dish_id(dataModelPosition?.side_dish_id)
            }

            //set image
            holder.image.loadImage(dataModelPosition?.image)

            //set price
            holder.price.text = "${dataModelPosition?.cost} ${activity.resources.getString(R.string.currency)}"

            //set name
            holder.name.text = dataModelPosition?.title

        } catch (e: Throwable) {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_suggesttions, parent, false)
        )
    }

    /**
     * A null list gives 0 rows, so onBindViewHolder is never asked to bind from a null list.
     */
    override fun getItemCount(): Int = if (data != null) data.size else 0

}
