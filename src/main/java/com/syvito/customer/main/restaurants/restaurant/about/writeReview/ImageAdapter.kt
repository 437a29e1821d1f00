/*
 * Shows a list of local image paths as rows, each loading its image from the path and carrying a
 * delete button. The adapter never removes items itself: it passes the row position to
 * deleteImage, and the caller owns the list and must refresh the adapter after changing it.
 */
package com.syvito.customer.main.restaurants.restaurant.about.writeReview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.utils.loadLocalImage

class ImageAdapter(val activity: Activity, private val data: MutableList<String>?, val deleteImage: (Int) -> Unit) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_image)
        val delete: ImageView = view.findViewById(R.id.delete_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image,parent,false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The position is the one captured at bind time, so the list must be rebound after a
        // removal for later clicks to report current positions.
        data?.get(position)?.let { it ->
            holder.image.loadLocalImage(it)
            holder.delete.setOnClickListener {
                deleteImage.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
       // A null list shows zero rows.
       return data?.size?:0
    }
}
