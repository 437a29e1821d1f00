/*
 * Shows a customer's table reservations in a RecyclerView. Each row gets its notes, party size,
 * creation date, branch logo and title, plus a status badge unless the adapter was built with
 * isSchedule set. Tapping the logo or the details area adds a fragment to content_frame through
 * activity.addFragment and records it in MainActivity.currentFragment. Pending, preparing and
 * ready rows show a cancel link that opens a confirmation dialog. Confirming calls
 * cancelReservations off the main thread; on success the row's status is set to CANCELED and the
 * list is redrawn, while a server error code either logs the user out or shows a toast.
 */
package com.syvito.customer.main.orders.previous

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.orders.OrderDetailsFragment
import com.syvito.customer.main.orders.model.OrderBookListResult
import com.syvito.customer.main.orders.model.OrderListResult
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.loadResourceImage2
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.reorder
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Entries may be null and are read by position on every bind; cancelOrder changes an entry's
 * status in place instead of replacing the list. When isSchedule is true the whole status and
 * cancel block is skipped.
 */
class PreviousBookOrdersAdapter (
        private var data: List<OrderBookListResult.Data.Reservation?>,
        val activity: MainActivity,
        val isSchedule:Boolean
    ) :
        RecyclerView.Adapter<PreviousBookOrdersAdapter.PreviousOrdersViewHolder>() {

        /**
         * All binding runs inside a try that catches every Throwable and does nothing with it, so
         * a failure partway leaves the row only partly bound.
         */
        override fun onBindViewHolder(holder: PreviousOrdersViewHolder, position: Int) {
            try {

                val item = data.get(position)
                // Rows are recycled, so the time section is hidden on every bind rather than left
                // in whatever state the last item set.
                holder.timeSection.visibility = View.GONE

          // A missing note is replaced by a localized placeholder, so the field is never blank for
          // a null note.
          if (item?.restaurant_notes == null){
              holder.restName4.text = activity.resources.getString(R.string.There_is_no_note_from_the_restaurant)
              }else{
              holder.restName4.text = item?.restaurant_notes.toString()

          }

                    holder.quantity3.text = item?.number_of_people.toString()

  if (!isSchedule){
      // A delivered row swaps to the delivered panel, and when App.market is true its rating area
      // is also hidden.
      if (item?.status=="DELIVERED") {
          holder.unDelivered.visibility = View.GONE
          holder.delivered.visibility = View.VISIBLE
          if (App.market){

              holder.ratingBackground.visibility=View.GONE
          }
          }else if (item?.status=="DECLINED"){
              holder.unDelivered.visibility = View.VISIBLE
              holder.delivered.visibility = View.GONE
              holder.orderStatus.text = activity.getString(R.string.declined)
              holder.imageStatus.loadResourceImage2(R.drawable.refused)
              holder.orderStatusBackground.setBackgroundResource(R.drawable.d5)
              holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.redColor))

          }else if (item?.status=="CANCELED"){
              holder.unDelivered.visibility = View.VISIBLE
              holder.delivered.visibility = View.GONE
              holder.orderStatus.text = activity.getString(R.string.canceled)
              holder.imageStatus.loadResourceImage2(R.drawable.refused)
              holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.redColor))
              holder.orderStatusBackground.setBackgroundResource(R.drawable.d5)

          }else if (item?.status=="PENDING"){
              holder.unDelivered.visibility = View.VISIBLE
              holder.delivered.visibility = View.GONE
              holder.orderStatus.text = activity.getString(R.string.pending)
              holder.imageStatus.loadResourceImage2(R.drawable.time_icon)
              holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.backgroundButtons))
              holder.orderStatusBackground.setBackgroundResource(R.drawable.e3)
          }

               // PREPARING and READY match none of the branches above, so this is the only place
               // their undelivered panel is made visible.
               if (item?.status=="PENDING"
                   || item?.status=="PREPARING"
                   || item?.status=="READY"){
                   holder.cancelOrder.visibility = View.VISIBLE
                   holder.unDelivered.visibility = View.VISIBLE
                   holder.delivered.visibility = View.GONE

                   // Within this branch item is non-null, because a null item's status compares
                   // unequal to every string above. The listener captures the position from bind
                   // time, and cancelOrder later uses it to index data.
                   holder.cancelOrder.setOnClickListener{
                       confirmOrderDialog(holder.cancelOrder,position,item.id.toString())
                   }
               }else{
                   holder.cancelOrder.visibility = View.GONE

               }


              }



                // The creation timestamp is shown exactly as the server sent it, with no
                // formatting.
                holder.mainDate.text = item?.created_at

                // d9 is passed to loadLocalImage2 along with the logo, which may be null for a
                // missing branch.
                holder.restLogo.loadLocalImage2(item?.branch?.logo,R.drawable.d9)
                holder.restName.text = item?.branch?.title

                // Opens the restaurant screen for this reservation's branch id.
                holder.restLogo.setOnClickListener {
                    val myRestaurantFragment2 = RestaurantFragment()
                    val fragment = myRestaurantFragment2.newInstance(item?.branch?.id)
                    activity.addFragment(R.id.content_frame, fragment, "RestaurantFragment")
                    MainActivity.currentFragment = fragment
                }

                // The reservation is turned into an Order by serialising it to JSON and parsing it
                // back. Fields whose names match are copied and the rest keep their defaults, and
                // only the resulting id is used.
                holder.orderDetails.setOnClickListener {
                    val json1 = Gson().toJson(item)
                    val orderList = Gson().fromJson(json1,OrderListResult.Data.Order::class.java)

                    val myOrderDetailsFragment = OrderDetailsFragment()
                    val fragment = myOrderDetailsFragment.newInstance(orderList.id,true,false)
                    activity.addFragment(R.id.content_frame, fragment, "OrderDetailsFragment")
                    MainActivity.currentFragment = fragment
                }

                //RE ORDER
                holder.reOrder.visibility = View.GONE

                // The listener is still attached although the icon was just hidden, so it only
                // fires if something makes the view visible again.
                holder.reOrder.setOnClickListener{
                    activity.showLoading()
                    activity.reorder(item?.id.toString(),holder.reOrder)

                }





            }catch (t:Throwable){

            }

        }

    /**
     * Shows the loading overlay, then sends the cancel request on the io scheduler and handles the
     * result on the main thread.
     */
    private fun cancelOrder(pos: Int, id: String) {
        activity.hideKeyboard()
        activity.showLoading()
        val myAppApi = ApiService.Factory.create2()
        // Declared before assignment so that both result lambdas can dispose the subscription once
        // a response arrives.
        var disposable: Disposable? = null
        disposable = myAppApi.cancelReservations(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                disposable?.dispose()
                // On success the entry at pos becomes CANCELED and the whole list is rebound. For
                // example, a PENDING row at pos 2 then hits the CANCELED branch (red refused
                // badge), and its cancel link is hidden because CANCELED is not in the cancellable
                // set.
                if (it.status == true) {
                    data.get(pos)?.status="CANCELED"
                    notifyDataSetChanged()

                } else if (it.errors?.global==null){
            activity.showToast(it.title.toString())
        }else if (it.errors?.global=="exception_occurred") {
            when (it.errors?.exception?.message) {

                "user_not_defined" -> activity.logout()
                "token_not_provided" -> activity.logout()
                "token_invalid" -> activity.logout()
                "this_account_does_not_exist" -> activity.logout()
                "token_expired" -> activity.logout()
                "this_order_can_no_longer_be_canceled" -> activity.showToast(activity.resources.getString(R.string.this_order_can_no_longer_be_canceled))
                "validation_error" -> activity.showToast(activity.resources.getString(R.string.validation_error))
                else -> activity.showToast(it.title.toString())

            }
        }else {
            // Otherwise the code is in global itself and maps the same way as the exception
            // message above.
            when (it.errors?.global) {

                "user_not_defined" -> activity.logout()
                "token_not_provided" -> activity.logout()
                "token_invalid" -> activity.logout()
                "this_account_does_not_exist" -> activity.logout()
                "token_expired" -> activity.logout()
                "this_order_can_no_longer_be_canceled" -> activity.showToast(activity.resources.getString(R.string.this_order_can_no_longer_be_canceled))
                "validation_error" -> activity.showToast(activity.resources.getString(R.string.validation_error))
                else -> activity.showToast(it.title.toString())

            }
        }
        // The loading overlay is dismissed after every response that reaches this lambda, whatever
        // its status.
        activity.dissmisLoading()
            }, {
                disposable?.dispose()
                activity.dissmisLoading()
            })

    }

    /**
     * Builds a title-less dialog on a transparent window from dialog_delete_confirmation and fills
     * in cancel-order texts. Opening and every way of closing go through revealShow, anchored on
     * view1, with true to reveal and false to hide.
     */
    private fun confirmOrderDialog(view1: View, pos: Int, id: String) {
        val dialogBuilder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        // Not cancelable, so outside taps cannot dismiss it directly; Back is instead routed
        // through the key listener below so the closing animation runs.
        alertDialog.setCancelable(false)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<TextView>(R.id.title).text = activity.resources.getString(R.string.cancel_order)
        dialogView.findViewById<TextView>(R.id.body).text = activity.resources.getString(R.string.cancel_order_message)

        dialogView.findViewById<Button>(R.id.confirm).setOnClickListener {
            activity.revealShow(view1, dialogView, false, alertDialog)
            // The dialog is closed first, then the cancellation request for this position and id
            // starts.
            cancelOrder(pos, id)
        }

        dialogView.findViewById<Button>(R.id.cancel).setOnClickListener {
            activity.revealShow(view1, dialogView, false, alertDialog)
        }

        alertDialog.setOnShowListener {
            activity.revealShow(view1, dialogView, true, null)
        }

        // Back is consumed by returning true, which blocks the default dismissal. Every other key
        // returns false and gets normal handling.
        alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.revealShow(view1, dialogView, false, alertDialog)
                return@OnKeyListener true
            }
            false
        })

        alertDialog.show()
    }
    private fun initRecycler(recyclerType: RecyclerView, list: List<OrderListResult.Data.Order.Dishe>) {
        val specialAdapter =
            PreviousDetailsBasketAdapter(
                list,
                activity,
                "", IgnoreDishAction
            )

        recyclerType.layoutManager = LinearLayoutManager(recyclerType.context)
        // Clearing the item animator turns off RecyclerView's default add, remove and change
        // animations for this nested list.
        recyclerType.itemAnimator = null
        recyclerType.adapter = specialAdapter
    }

        /**
         * Inflated with attachToRoot false because RecyclerView attaches row views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousOrdersViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_previous_order_new_2,
                parent, false
            )
            return PreviousOrdersViewHolder(itemView)
        }

        /**
         * Null entries are counted too, so each one still gets a row.
         */
        override fun getItemCount() = data.size

        /**
         * Each child view is looked up once when a row is inflated, and later binds reuse those
         * references.
         */
        class PreviousOrdersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ratingBackground: LinearLayout = view.findViewById(R.id.ratingBackground)
            val orderStatusBackground: LinearLayout = view.findViewById(R.id.orderStatusBackground)
            val rating: TextView = view.findViewById(R.id.rating)
            val price: TextView = view.findViewById(R.id.price)
            val unDelivered: LinearLayout = view.findViewById(R.id.unDelivered)
            val delivered: LinearLayout = view.findViewById(R.id.Delivered)
            val imageStatus: ImageView = view.findViewById(R.id.imageStatus)
            val orderStatus: TextView = view.findViewById(R.id.orderStatus)
            val cost: TextView = view.findViewById(R.id.cost)
            val priceCost: TextView = view.findViewById(R.id.priceCost)
            val unCostConst: ConstraintLayout = view.findViewById(R.id.unCostConst)
            val costConst: ConstraintLayout = view.findViewById(R.id.costConst)
            val restLogo: ImageView = view.findViewById(R.id.restLogo)
            val restName: TextView = view.findViewById(R.id.restName)
            /**
             * orderDetails is the view with id restaurant. Tapping it opens order details, while
             * the logo opens the restaurant screen.
             */
            val orderDetails: LinearLayout = view.findViewById(R.id.restaurant)
            val reOrder: ImageView = view.findViewById(R.id.reOrder)

            val mainDate: TextView = view.findViewById(R.id.main_date)

            val timeSection: LinearLayout = view.findViewById(R.id.time_section)
            val timeExcepted: TextView = view.findViewById(R.id.time_excepted)
            val cancelOrder: TextView = view.findViewById(R.id.cancel_order)
            val restName4: TextView = view.findViewById(R.id.restName4)
            val quantity3: TextView = view.findViewById(R.id.quantity3)



        }
    }
