/*
 * Fills one item_market_rankings row per category with its image and title, and sends the category
 * id as a string to the callback when the row is tapped. The row count follows the list size and
 * is zero when the list is null.
 */
package com.syvito.customer.main.markets.marketRankings.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.model.Categories
import com.syvito.customer.utils.loadLocalImage2

class MarketRankingsAdapter(
    private val context: Activity,
    val data: List<Categories>?,
    var callback:(String)-> Unit
):BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call, and convertView is not reused.
        val view = LayoutInflater.from(context).inflate(R.layout.item_market_rankings,parent,false)
        val layout: LinearLayout = view.findViewById(R.id.ll_itr_click)
        val image: ImageView = view.findViewById(R.id.iv_imr_image_product)
        val title: TextView  = view.findViewById(R.id.tv_imr_title)
        val item = data?.get(position)
        layout.setOnClickListener {
            // The captured item is read when the row is tapped, and a null id is sent as "null".
            callback.invoke(item?.id.toString())
        }
        image.loadLocalImage2(item?.image)
        title.text = item?.title
        return view
    }

    override fun getCount(): Int {
        return data?.size ?: 0
    }

    override fun getItem(position: Int): Categories {
        // Throws if data is null, so callers should only ask for positions below getCount.
        return data?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        // Every row reports the same id, so ids cannot tell rows apart.
        return 0
    }
}
