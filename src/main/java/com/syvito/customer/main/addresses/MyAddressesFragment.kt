/*
 * Shows the user's saved addresses in a paged list and lets them refresh, add, edit, delete or
 * choose a default address through the server API. onViewCreated reads the "source" and "edit"
 * arguments, builds the views and an adapter over the shared data list, then calls getData, which
 * fetches one page and appends it. The pager callback and swipe refresh call getData again after
 * moving currentPage. Adding and editing open MapActivity with request code 100, and any return
 * with that code clears the list and reloads from page one. Choosing a default stores the address
 * on the saved user, then opens the basket or the main screen depending on whether the source was
 * "CART".
 */
package com.syvito.customer.main.addresses

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.addresses.model.AddressModel
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.main.addresses.newMap.MapActivity
import com.syvito.customer.main.basket.BasketFragment
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination2
import com.syvito.customer.utils.removeAllFragmentExceptTheBasicFragment
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.SaveUser
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyAddressesFragment : Fragment() {

    /**
     * When true, the first successful page load opens the editor for the default address; getData
     * sets it back to false so later pages don't open the editor again.
     */
    private var editHome: Boolean = false
    private var basketFragment: BasketFragment? = null
    /**
     * Set true when an edit screen is opened and false when the list is reloaded after a map
     * result.
     */
    private var isViable: Boolean = false
    /**
     * One-based page index sent to the list endpoint; getData resets it to 1 whenever the list is
     * empty.
     */
    private var currentPage: Int = 1
    /**
     * Builds a separate new fragment with the source tag and edit flag as arguments, which
     * onViewCreated reads back; the instance it is called on is left unchanged.
     */
    fun newInstance(cart: String, edit: Boolean = false): MyAddressesFragment {
        return MyAddressesFragment().apply {
            arguments = bundleOf("source" to cart, "edit" to edit)
        }
    }

    /**
     * Taken from the server's has_more_data value; the pager asks for the next page only while
     * this is true.
     */
    private var canLoadMore = false
    /**
     * The adapter holds this same list instance, so every change here must be followed by a
     * matching notify call on the recycler adapter.
     */
    var data: MutableList<AddressesList.Data.Addresse> = mutableListOf()
    /**
     * Sent as the source query parameter and passed on to MapActivity; the value "CART" makes
     * changeDefault return to the basket.
     */
    private var sourceCart: String = ""
    private var user: ActivationResult.Data.User? = ActivationResult.Data.User()
    private var addressesLocationFragment: AddressesLocationFragment? = null
    /**
     * Address handed to MapActivity as JSON; edit and editHome fill it and initNewItem resets it.
     */
    private var model: AddressModel = AddressModel()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the superclass has written to it, so nothing saved here reaches
        // a recreated fragment.
        outState.clear()
    }

    private lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A view inflated without attaching to its container is its own root, so returning
        // rootView returns this same layout, which later findViewById calls search.
        root = inflater.inflate(R.layout.fragment_my_addresses, container, false)
        return root.rootView
    }

    private lateinit var mainActivity: MainActivity
    private var disposable: Disposable? = null
    override fun onAttach(context: Context) {
        // Passes the context returned by LocaleManager.setLocale to the superclass in place of the
        // one received.
        super.onAttach(LocaleManager.setLocale(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = getUser()
        // Order matters here: mainActivity must be set before market reads colors from it, the
        // arguments before getData builds its URL from sourceCart, and initRecycler before getData
        // so the adapter exists when new rows are announced.
        mainActivity = activity as MainActivity
        market()
        sourceCart = arguments?.getString("source", "") ?: ""
        editHome = arguments?.getBoolean("edit", false) ?: false
        basketFragment = BasketFragment()

        initViews()
        initRecycler()
        getData()
    }

    /**
     * Colors the toolbar with the market color when App.market is set, otherwise with the primary
     * color.
     */
    private fun market() {
        if (App.market) {
            root.findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
        } else {
            root.findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
        }
    }

    fun getData() {
        // An empty list means a fresh load, so paging restarts at 1; otherwise the page already in
        // currentPage is fetched and appended.
        if (data.isEmpty()) {
            currentPage = 1
        }


        mainActivity.hideKeyboard()
        // The source and page go in the query string; the response is handled on the main thread
        // because it touches views and the adapter.
        disposable = ApiService.Factory.create2().addresses(BaseApi.url2+"v1/address/list?source=$sourceCart&page=$currentPage")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged().subscribe({
                if (it.status == true) {
                    // Only the exact string "1" allows another page; null data or any other value
                    // stops paging.
                    canLoadMore = it.data?.has_more_data == "1"

                    val old = data.size
                    // Null entries are dropped, and a missing address list appends nothing.
                    data.addAll(it.data?.addresses?.filterNotNull() ?: mutableListOf())

                    if (editHome) {
                        editHome = false
                        editHome()
                    }
                    // Example: with 10 rows shown and a second page of 10 arriving, old is 10, so
                    // rows 10 to 19 are announced as inserted; for the first page the whole set is
                    // refreshed instead.
                    if (old == 0) {
                        root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()
                    } else {
                        root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyItemRangeInserted(
                            old, it.data?.addresses?.size ?: 0
                        )
                    }

                } else {
                    // Token and account errors log the user out, "exception_occurred" is looked up
                    // again by its exception message, "validation_error" shows a localized text,
                    // and anything else shows the response title.
                    when (it.errors?.global) {
                        "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                            mainActivity.logout()
                        }
                        "exception_occurred" -> {
                            when (it.errors?.exception?.message) {
                                "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                else -> mainActivity.showToast(it.title.toString())
                            }
                        }
                        "validation_error" -> {
                            mainActivity.showToast(resources.getString(R.string.validation_error))
                        }
                        else -> mainActivity.showToast(it.title.toString())
                    }
                }
                // Each request is disposed once its single response is handled; the loading
                // section is hidden on both success and error.
                disposable?.dispose()
                dismissLoading()
            }, {

                disposable?.dispose()
                dismissLoading()
                // Any stream error is reported to the user as a connection problem.
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
    }

    private fun initViews() {

        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            mainActivity.removeFragment(this@MyAddressesFragment)
        }
        root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Refresh restarts from page 1 and empties the rows before the request, so the
            // response goes through the first-page path in getData.
            currentPage = 1
            data.clear()
            root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()

            showLoading()

            getData()
            // The pull spinner is stopped at once; the fragment's own loading section shows
            // progress until the response arrives.
            root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }

        // Each title row opens the map screen with its own index, from 3 for the fifth row down to
        // 0 for the second.
        root.findViewById<LinearLayout>(R.id.linerAddressTitle5).setOnClickListener {
            startNewMapActivity(3)
        }
        root.findViewById<LinearLayout>(R.id.linerAddressTitle4).setOnClickListener {
            startNewMapActivity(2)
        }

        root.findViewById<LinearLayout>(R.id.linerAddressTitle3).setOnClickListener {
            startNewMapActivity(1)
        }

        root.findViewById<LinearLayout>(R.id.linerAddressTitle2).setOnClickListener {
            startNewMapActivity(0)
        }
    }

    /**
     * Opens MapActivity for a new address: edit is false and the data extra is empty, unlike edit
     * and editHome, which pass JSON.
     */
    private fun startNewMapActivity(index: Int) {
        val intent = Intent(activity, MapActivity::class.java)
        intent.putExtra("cart", sourceCart)
        intent.putExtra("edit", false)
        intent.putExtra("index", index)
        intent.putExtra("data", "")
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code is checked, so a cancelled map screen also triggers a reload.
        if (requestCode == 100) initNewItem()
    }


    private fun initNewItem() {
        isViable = false
        model = AddressModel()
        // The list is cleared without a notify; getData then sees it empty, restarts at page 1 and
        // refreshes the whole adapter.
        data.clear()
        getData()
    }

    private fun applyIfLocationEnabled(it: Int) {
        // Creates a location fragment for the given index, adds it to content_frame2 under the
        // "MyAddressesFragment" tag and records it as MainActivity's current fragment.
        addressesLocationFragment = AddressesLocationFragment().newInstance(sourceCart, false, it, "")
        mainActivity.addFragment(
            R.id.content_frame2,
            addressesLocationFragment!!,
            "MyAddressesFragment"
        )
        MainActivity.currentFragment = addressesLocationFragment
    }

    private fun changeActivation(postion: Int) {
        // Adapter callback for choosing the default address; it only forwards the position.
        changeDefault(postion)
    }

    private fun changeDefault(i: Int) {

        mainActivity.hideKeyboard()
        // Clamps the position to the last row; for example, with 3 rows and i = 5, row 2 is used.
        val postion = if (i >= data.size) data.size - 1 else i
        mainActivity.showLoading()
        var changeDisposable: Disposable? = null
        // A local disposable keeps this request apart from the list and delete requests held in
        // disposable, which onDestroy disposes.
        changeDisposable = ApiService.Factory.create2().makeDefault(data[postion].id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                changeDisposable?.dispose()
                dismissLoading()
                if (it.status == true) {
                    // The chosen row becomes the saved user's address before any navigation, so
                    // the next screen reads the new default.
                    user?.address = data[postion]
                    SaveUser(user)
                    // From the cart, all fragments except the base one are removed, MainActivity
                    // is started, and a fresh BasketFragment is added with tab icon "2" marked
                    // active; otherwise only this fragment is removed before MainActivity starts.
                    if (sourceCart == "CART") {
                        mainActivity.removeAllFragmentExceptTheBasicFragment()
                        mainActivity.startActivity(
                            Intent(
                                mainActivity,
                                MainActivity::class.java
                            )
                        )
                        basketFragment = BasketFragment()
                        mainActivity.changeActiveIcon("2")
                        mainActivity.addFragment(
                            R.id.content_frame2,
                            basketFragment!!,
                            "BasketFragment"
                        )
                        MainActivity.currentFragment = basketFragment
                    } else {
                        mainActivity.removeFragment(this@MyAddressesFragment)
                        mainActivity.startActivity(
                            Intent(
                                mainActivity,
                                MainActivity::class.java
                            )
                        )
                    }
                } else {
                    when (it.errors?.global) {
                        "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                            mainActivity.logout()
                        }
                        "exception_occurred" -> {
                            when (it.errors?.exception?.message) {
                                "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                else -> mainActivity.showToast(it.title.toString())
                            }
                        }
                        "validation_error" -> {
                            mainActivity.showToast(resources.getString(R.string.validation_error))
                        }
                        else -> mainActivity.showToast(it.title.toString())
                    }
                }
                // Hides the activity-level loading indicator shown at the start, then redraws the
                // chosen row.
                mainActivity.dissmisLoading()
                root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyItemChanged(postion)
            }, {
                // On a stream error every row is redrawn and both the activity and fragment
                // loading indicators are hidden.
                root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()

                changeDisposable?.dispose()
                mainActivity.dissmisLoading()
                dismissLoading()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
    }

    /**
     * Copies every field of the row into model, with fixed values for the three middle arguments,
     * and opens MapActivity in edit mode.
     */
    private fun edit(postion: Int) {
        isViable = true
        model = AddressModel(
            data[postion].name,
            data[postion].title,
            data[postion].address,
            data[postion].postal_code,
            data[postion].longitude,
            data[postion].latitude,
            data[postion].phone_number,
            data[postion].email,
            data[postion].type,
            data[postion].id,
            data[postion].address_description,
            false,
            "",
            "",
            data[postion].municipality,
            data[postion].neighborhood,
            data[postion].building,
            data[postion].floor,
            data[postion].apartment,
            data[postion].completed,
            data[postion].more_details
            )
        val intent = Intent(activity, MapActivity::class.java)
        intent.putExtra("cart", sourceCart)
        intent.putExtra("edit", true)
        // Edit requests use index 9 and carry the address as JSON, unlike new-address requests,
        // which send an index from 0 to 3 and an empty data extra.
        intent.putExtra("index", 9)
        intent.putExtra("data", Gson().toJson(model))
        startActivityForResult(intent, 100)

    }

    private fun editHome() {
        isViable = true
        // The loop does not stop at a match, so the last default row wins; if no row is default,
        // model keeps its previous value.
        for (item in data.iterator()) {
            if (item.default) {
                model = AddressModel(
                    item.name,
                    item.title,
                    item.address,
                    item.postal_code,
                    item.longitude,
                    item.latitude,
                    item.phone_number,
                    item.email,
                    item.type,
                    item.id,
                    item.address_description,
                    false,
                    "",
                    "",
                    item.municipality,
                    item.neighborhood,
                    item.building,
                    item.floor,
                    item.apartment,
                    item.completed,
                    item.more_details
                    )
            }
        }

        val intent = Intent(activity, MapActivity::class.java)
        intent.putExtra("cart", sourceCart)
        intent.putExtra("edit", true)
        intent.putExtra("index", 9)
        intent.putExtra("data", Gson().toJson(model))
        startActivityForResult(intent, 100)
    }

    private fun delete(postion: Int) {
        // The default address is refused with a message before any dialog is shown.
        if (!data[postion].default) {
            deleteConfirmation {
                mainActivity.hideKeyboard()
                showLoading()
                // The position is captured when the delete button is pressed and is used again
                // after the response to remove that row.
                disposable = ApiService.Factory.create2().deleteAddress(BaseApi.url2+"v1/address/delete?address_id="+data[postion].id)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged().subscribe({
                        disposable?.dispose()
                        dismissLoading()
                        if (it.status == true) {
                            mainActivity.showToast(
                                resources.getString(R.string.deleteAddressSuccessfully),
                                ToastableType.Success
                            )
                            // After removal the remaining rows are scanned and any default row is
                            // saved on the user again; map is used only for this side effect.
                            data.removeAt(postion)
                            data.map { item ->
                                if (item.default) {
                                    user?.address = item
                                    SaveUser(user)
                                }
                            }
                            // Announcing a single removal lets the rows below shift up without
                            // rebuilding the whole list.
                            root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyItemRemoved(
                                postion
                            )
                        } else {
                            when (it.errors?.global) {
                                "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "exception_occurred" -> {
                                    when (it.errors?.exception?.message) {
                                        "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                                            mainActivity.logout()
                                        }
                                        "validation_error" -> {
                                            mainActivity.showToast(
                                                resources.getString(R.string.validation_error)
                                            )
                                        }
                                        else -> mainActivity.showToast(it.title.toString())
                                    }
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                else -> mainActivity.showToast(it.title.toString())
                            }
                        }
                    }, {
                        disposable?.dispose()
                        dismissLoading()
                        mainActivity.showToast(resources.getString(R.string.noInternet))
                    })
            }
        } else {
            mainActivity.showToast(resources.getString(R.string.you_can_not_delete_default_address))
        }
    }

    /**
     * Shows a custom confirmation dialog and calls result only when the confirm button is pressed.
     */
    private fun deleteConfirmation(result: () -> Unit) {
        val builder = AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val view = layoutInflater.inflate(R.layout.dialog_delete_confirmation, null)
        builder.setView(view)
        val dialog = builder.create()
        // Touching outside cannot close the dialog, so it closes only through the buttons or the
        // back key handled below, each of which plays the closing reveal.
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the custom layout define the dialog's visible
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<Button>(R.id.confirm).setOnClickListener {
            mainActivity.revealShow(
                root.findViewById<RecyclerView>(R.id.recycler),
                view,
                false,
                dialog
            )
            result()
        }
        view.findViewById<Button>(R.id.back).setOnClickListener {
            mainActivity.revealShow(
                root.findViewById<RecyclerView>(R.id.recycler),
                view,
                false,
                dialog
            )
        }
        dialog.setOnShowListener {
            // Plays the opening reveal anchored on the recycler; no dialog is passed because
            // nothing is closing.
            mainActivity.revealShow(root.findViewById<RecyclerView>(R.id.recycler), view, true, null)
        }
        // Back is consumed and closes the dialog with the same reveal as the back button; other
        // keys are passed on.
        dialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    mainActivity.revealShow(
                        root.findViewById<RecyclerView>(R.id.recycler),
                        view,
                        false,
                        dialog
                    )
                    true
                }
                else -> false
            }
        }
        dialog.show()
    }

    private fun initRecycler() {
        // The adapter gets the same data list plus three position callbacks: choose default, edit
        // and delete.
        val adapter = AddressesAdapter(data, mainActivity,
            { changeActivation(it) },
            { edit(it) },
            { delete(it) })
        root.findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(mainActivity)
        // No item animator, so inserted, removed and changed rows appear without animation.
        root.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // When the pager fires, the page counter moves forward only while the server reported more
        // data, so no request is made after the last page.
        root.findViewById<RecyclerView>(R.id.recycler).pagination2 {
            if (canLoadMore) {
                currentPage += 1
                getData()
            }
        }
    }

    override fun onDestroy() {
        // Disposes only the latest list or delete request; the default-change request keeps its
        // own local disposable.
        disposable?.dispose()
        super.onDestroy()
    }

    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        // INVISIBLE hides the loading section while keeping its space in the layout.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.INVISIBLE
    }
}
