/*
 * Shows food-type entries from the home data as a RecyclerView list, one entry per row. Tapping a
 * row opens a restaurants screen filtered to that food type. onCreateViewHolder inflates the row
 * and the holder caches its views. onBindViewHolder maps the adapter position to data indices and
 * fills the row's first slot. getItemCount sets the row count, and navigation runs through the
 * hosting MainActivity, which also records the opened fragment in its shared currentFragment
 * field.
 */
package com.syvito.customer.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.restaurants.RestaurantsNewFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadLocalImage2

/**
 * The activity is kept for fragment navigation; data may be null or hold null entries, and binding
 * tolerates both.
 */
class TypeRestaurantsAdapter(
    private val activity: MainActivity,
    val data: List<HomeModel.Data.FoodType?>?,
    var result: () -> Unit
) : RecyclerView.Adapter<TypeRestaurantsAdapter.SliderAdapterVH>() {
    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAdapterVH {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_type_restaurants, parent, false)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        var realPosition=0
        // Walks the data indices belonging to this row; with one entry per row, position 3 covers
        // index 3 only (3*1 until 4*1), and realPosition counts the offset within the row.
        for (real in position * 1 until (position + 1) * 1) {
            // Guards against null data and against a row range that runs past the list end.
            if (data!=null && real < data.size) {
                // realPosition % 1 is always 0, so every index in range is bound to slot 1.
                if (realPosition % 1 == 0) {

                    // first item
                    viewHolder.textBranchesCount1.text = "("+data[real]?.branches_count.toString()+")"
                    viewHolder.details1.visibility = View.VISIBLE
                    viewHolder.textTitle1.text = data[real]?.title
                    viewHolder.imageView1.loadLocalImage2(data[real]?.image)
                    viewHolder.container1.setOnClickListener {
                        // The food type id goes in a single-element list; a null id or title
                        // becomes the string "null".
                        val fragment = RestaurantsNewFragment().newInstance(arrayListOf(data[real]?.id.toString()), data[real]?.title.toString())
                        activity.addFragment(R.id.content_frame, fragment, "AllRestaurantsFragment")
                        // Set after the fragment is added, so code reading the static field sees
                        // the new screen.
                        MainActivity.currentFragment = fragment
                    }

                }
            }

            realPosition++
        }


    }

    override fun getItemCount(): Int {
        // Rows are data.size divided by one entry per row, rounded up, so 5 entries give 5 rows;
        // null data gives 0 rows.
        return if (data!=null){ if (data.size%1==0) {data.size/1 }else{data.size/1+1} }else{0}
    }

    /**
     * Looks up six numbered sets of image, title, branch count, card and container views once per
     * holder. Every ID must exist in item_type_restaurants, because the non-null types fail at
     * creation otherwise.
     */
    class SliderAdapterVH(var itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView1: ImageView = itemView.findViewById(R.id.image1)
        val imageView2: ImageView = itemView.findViewById(R.id.image2)
        val imageView3: ImageView = itemView.findViewById(R.id.image3)
        val imageView4: ImageView = itemView.findViewById(R.id.image4)
        val imageView5: ImageView = itemView.findViewById(R.id.image5)
        val imageView6: ImageView = itemView.findViewById(R.id.image6)

        val textTitle1: TextView = itemView.findViewById(R.id.textTitle1)
        val textTitle2: TextView = itemView.findViewById(R.id.textTitle2)
        val textTitle3: TextView = itemView.findViewById(R.id.textTitle3)
        val textTitle4: TextView = itemView.findViewById(R.id.textTitle4)
        val textTitle5: TextView = itemView.findViewById(R.id.textTitle5)
        val textTitle6: TextView = itemView.findViewById(R.id.textTitle6)

        val textBranchesCount1: TextView = itemView.findViewById(R.id.textBranchesCount1)
        val textBranchesCount2: TextView = itemView.findViewById(R.id.textBranchesCount2)
        val textBranchesCount3: TextView = itemView.findViewById(R.id.textBranchesCount3)
        val textBranchesCount4: TextView = itemView.findViewById(R.id.textBranchesCount4)
        val textBranchesCount5: TextView = itemView.findViewById(R.id.textBranchesCount5)
        val textBranchesCount6: TextView = itemView.findViewById(R.id.textBranchesCount6)

        val details1: CardView = itemView.findViewById(R.id.details1)
        val details2: CardView = itemView.findViewById(R.id.details2)
        val details3: CardView = itemView.findViewById(R.id.details3)
        val details4: CardView = itemView.findViewById(R.id.details4)
        val details5: CardView = itemView.findViewById(R.id.details5)
        val details6: CardView = itemView.findViewById(R.id.details6)

        val container1: LinearLayout = itemView.findViewById(R.id.ll_ifc_container1)
        val container2: LinearLayout = itemView.findViewById(R.id.ll_ifc_container2)
        val container3: LinearLayout = itemView.findViewById(R.id.ll_ifc_container3)
        val container4: LinearLayout = itemView.findViewById(R.id.ll_ifc_container4)
        val container5: LinearLayout = itemView.findViewById(R.id.ll_ifc_container5)
        val container6: LinearLayout = itemView.findViewById(R.id.ll_ifc_container6)

    }


}
