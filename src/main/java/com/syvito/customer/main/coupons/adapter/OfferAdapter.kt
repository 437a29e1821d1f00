/*
 * Binds a nullable list of offers to rows inflated from item_offer, showing each offer's title,
 * description and image. Tapping a row builds an OfferDetailFragment for that offer, adds it to
 * content_frame under the tag "offersFragment" and records it in MainActivity.currentFragment.
 */
package com.syvito.customer.main.coupons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.coupons.OfferDetailFragment
import com.syvito.customer.main.coupons.model.OfferModel
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadLocalImage2

class OfferAdapter(var data: List<OfferModel.Data.Offer>?, var activity: MainActivity) :
    RecyclerView.Adapter<OfferAdapter.CouponsViewHolder>() {
    /**
     * Holds only the most recently opened detail fragment, because each click overwrites it.
     */
    private var offerDetailFragment: OfferDetailFragment?=null

    override fun onBindViewHolder(holder: CouponsViewHolder, position: Int) {
        val offer = data?.get(position)
        // The listener captures this row's offer, so a recycled row opens whichever offer it was
        // last bound to.
        holder.click.setOnClickListener {
              offerDetailFragment = OfferDetailFragment().newInstance(offer)
            activity.addFragment(R.id.content_frame, offerDetailFragment!!, "offersFragment")
            MainActivity.currentFragment = offerDetailFragment
        }
        holder.textTitle.text = offer?.title
        holder.textDescription.text = offer?.description
        holder.image.loadLocalImage2(offer?.image)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so null gives 0 rows and a list of 3 offers gives 3.
        var i: Int? = data?.size

        if (i == null)
            i =0
        return i
    }


    class CouponsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView = view.findViewById(R.id.textTitle)
        val textDescription: TextView = view.findViewById(R.id.textDescription)
        val click: ConstraintLayout = view.findViewById(R.id.click)
        val image: ImageView =view.findViewById(R.id.image)}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsViewHolder {
       // attachToRoot is false because RecyclerView attaches the row itself. parent only supplies
       // the layout parameters.
       val v =LayoutInflater.from(parent.context).inflate(R.layout.item_offer,parent,false)
        return CouponsViewHolder(v)
    }

}
