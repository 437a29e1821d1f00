/*
 * Shows a nullable list of blog entries as RecyclerView cards built from item_blog, with image,
 * title, creation date and description, and passes taps to select with the row index. Each holder
 * looks its views up once when its row is inflated, so binding only assigns values.
 */
package com.syvito.customer.main.blog.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.blog.model.BlogModel
import com.syvito.customer.utils.loadImage
import com.makeramen.roundedimageview.RoundedImageView

class BlogAdapter(
    val data: List<BlogModel.Data.Content>?,
    val activity: Activity,
    val select: (Int) -> Unit
) : RecyclerView.Adapter<BlogAdapter.BlogAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogAdapterViewHolder {
        return BlogAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_blog,
                parent,
                false
            )
        )
    }

    /**
     * Any Throwable during binding is swallowed, so a row can keep the values its recycled holder
     * showed before.
     */
    override fun onBindViewHolder(holder: BlogAdapterViewHolder, position: Int) {
        try {
            val model = data?.get(position)
            holder.image.loadImage(model?.image)
            holder.title.text = model?.title
            holder.date.text = model?.created_at
            holder.desc.text = model?.description
            // adapterPosition is read at click time, so the index stays current after inserts or
            // removals; it is -1 (NO_POSITION) once the holder is detached.
            holder.container.setOnClickListener { select(holder.adapterPosition) }
        } catch (ex: Throwable) {
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so nothing is bound.
        return data?.size ?: 0
    }

    class BlogAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_i_blog_title)
        val date: TextView = view.findViewById(R.id.tv_i_blog_date)
        val desc: TextView = view.findViewById(R.id.tv_i_blog_desc)
        val image: RoundedImageView = view.findViewById(R.id.iv_i_blog_image)
        val container: CardView = view.findViewById(R.id.cv_i_blog_card)
    }
}
