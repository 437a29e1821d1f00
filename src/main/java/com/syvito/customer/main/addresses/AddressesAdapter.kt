/*
 * Binds a list of addresses into rows and forwards taps to the caller's position callbacks. Each
 * row shows its title, its default state in a radio button, and either a
 * neighborhood-and-municipality line or an incomplete warning. Taps on the container or radio of a
 * complete row go to changeActivation. The same taps on an incomplete row open a non-cancelable
 * dialog whose confirm button leads to edit. The edit and delete icons call their callbacks on
 * every row. One isShowDialog flag, shared by all rows, keeps a second dialog from opening until a
 * closing path resets it.
 */
package com.syvito.customer.main.addresses

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.utils.revealShow

@Suppress("DEPRECATION")
class AddressesAdapter(private val data : List<AddressesList.Data.Addresse> ,
                       val activity: Activity ,
                       val changeActivation : (position : Int) -> Unit ,
                       val edit : (position : Int) -> Unit ,
                       val delete : (position : Int) -> Unit
) : RecyclerView.Adapter<AddressesAdapter.AddressesViewHolder>() {


    /**
     * True while no address dialog is open. It is cleared before confirmCouponDialog runs and set
     * back by the confirm, cancel and back paths.
     */
    private var isShowDialog = true

    /**
     * Looks up the row's child views once per inflated item, so binding reuses them instead of
     * searching again.
     */
    class AddressesViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val addressType : TextView = view.findViewById(R.id.addresstype)
        val addressText : TextView = view.findViewById(R.id.address_text)
        val checked : RadioButton = view.findViewById(R.id.checked)
        val container : ConstraintLayout = view.findViewById(R.id.container )
        val ivEdit : ImageView = view.findViewById(R.id.iv_ia_edit)
        val ivDelete : ImageView = view.findViewById(R.id.iv_ia_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressesViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself. Passing parent
        // still lets the layout params of item_address apply.
        return AddressesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AddressesViewHolder, position: Int) {
        try {
            val current = data[position]
            holder.addressType.text = current.title
            holder.checked.isChecked = current.default

            // Listeners are set in both branches on every bind because holders are recycled. A
            // holder that last showed a complete address may now show an incomplete one, and each
            // assignment replaces the earlier listener.
            if (current.completed){
                // For example, neighborhood Centro and municipality Norte show as Centro (Norte).
                holder.addressText.text = current.neighborhood + " ("+current.municipality+")"
                holder.addressText.setTextColor(ContextCompat.getColor(activity , R.color.zambezi))

                holder.container.setOnClickListener {
                    // adapterPosition is read at tap time, not captured at bind time, so the
                    // callback gets the row's current place. The call is skipped when the tapped
                    // view is in the activated state.
                    if(!it.isActivated) changeActivation(holder.adapterPosition)
                }
                holder.checked.setOnClickListener {
                    if(!it.isActivated) changeActivation(holder.adapterPosition)
                }
            }else{
                holder.addressText.text = activity.resources.getString(R.string.incomplete)
                holder.addressText.setTextColor(ContextCompat.getColor(activity , R.color.redColor))

                holder.container.setOnClickListener {
                    // The flag is cleared before the dialog opens, so further taps on any
                    // incomplete row are ignored until a closing path sets it again.
                    if(isShowDialog)
                    {
                        isShowDialog = false
                        confirmCouponDialog(holder.container) {
                            edit(holder.adapterPosition)
                        }
                    }}
                holder.checked.setOnClickListener {
                    if(isShowDialog)
                    {
                        isShowDialog = false
                        confirmCouponDialog(holder.checked) {
                            edit(holder.adapterPosition)
                        }
                    }}
            }
            holder.ivEdit.setOnClickListener {
                edit(holder.adapterPosition)
            }
            holder.ivDelete.setOnClickListener {
                delete(holder.adapterPosition)
            }
        }catch (t : Throwable){
            // binding errors are ignored
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Builds and shows the incomplete-address prompt tied to the tapped view. callBack runs only
     * from the confirm button.
     */
    private fun confirmCouponDialog(
        view: View,
        callBack: (() -> Unit?)
    ) {
        val alert =
            AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val inflater: LayoutInflater = activity.layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.dialog_logout, null)
        alert.setView(alertLayout)
        val alertDialog: AlertDialog = alert.create()
        // Not cancelable, so tapping outside cannot close it without resetting isShowDialog.
        alertDialog.setCancelable(false)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val confirm: Button = alertLayout.findViewById(R.id.confirm)
        val title: TextView = alertLayout.findViewById(R.id.title)
        val body: TextView = alertLayout.findViewById(R.id.body)
        title.text = activity.getString(R.string.addresses)
        body.text = activity.getString(R.string.incomplete)
        confirm.text = activity.resources.getString(R.string.update_address)
        // Resets the flag, closes through revealShow with the dialog, then invokes the callback,
        // so edit runs after the close is started.
        confirm.setOnClickListener {
            isShowDialog = true
            activity.revealShow(view, alertLayout, false, alertDialog)
            callBack.invoke()
        }
        val cancel: Button = alertLayout.findViewById(R.id.back)
        cancel.setOnClickListener {
            isShowDialog = true
            activity.revealShow(view, alertLayout, false, alertDialog)
        }

        // revealShow gets true and no dialog when the window appears, and false plus the dialog on
        // each closing path.
        alertDialog.setOnShowListener(OnShowListener {
            activity.revealShow(view, alertLayout, true, null)
        })

        // Back is consumed by returning true and handled like cancel. Any other key returns false,
        // so default handling continues.
        alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                isShowDialog = true
                activity.revealShow(view, alertLayout, false, alertDialog)
                return@OnKeyListener true
            }
            false
        })
        alertDialog.show()
    }
}
