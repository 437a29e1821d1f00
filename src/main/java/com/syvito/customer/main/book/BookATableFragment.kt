/*
 * Hosts a table-reservation form for one restaurant branch, whose id arrives in the fragment
 * arguments. When the view is created, getData fetches the branch's restaurant over RxJava and, on
 * success, initViews fills the header and wires the back, cancel, date and details controls. The
 * book button validates the form and shows confirmOrderDialog, whose confirm button runs the
 * callback passed to it. reservationsBook sends the form fields to the server. Both requests share
 * the single disposable field and map the same server error codes either to logout or to a toast.
 */
package com.syvito.customer.main.book

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.about.RestaurantDetailsFragment
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showToast
import com.orhanobut.hawk.Hawk
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.sql.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BookATableFragment : Fragment() {
    /**
     * Set in onViewCreated from the hosting activity; everything after that point assumes the host
     * is a MainActivity.
     */
    private lateinit var mainActivity: MainActivity
    private lateinit var root: View
    /**
     * Holds whichever request is in flight, from getData or reservationsBook; onDestroyView
     * disposes it so a late response cannot touch a destroyed view.
     */
    private var disposable: Disposable? = null
    /**
     * Snapshot of the logged-in user taken in onViewCreated; null means no one is logged in.
     */
    private var user: ActivationResult.Data.User? = null
    /**
     * Branch id read from the "id" argument, defaulting to an empty string when the argument is
     * absent; it is used both to load the restaurant and to book.
     */
    private var id_2: String? = ""
    /**
     * The two halves of the picked moment, formatted "HH:mm" and "yyyy-MM-dd"; the time-picker
     * callback joins them into the date label.
     */
    private var timeSchedule = ""
    private var dateSchedule = ""
    /**
     * First restaurant returned by getData; it stays null until a successful response with a
     * non-empty list arrives.
     */
    private var data: RestaurantList.Data.Restaurant? = null

//------------------------------------------- the Fragment default Functions -------------------------------------------

    fun newInstance(id: String?): BookATableFragment {
        val fragment = BookATableFragment()
        val args = Bundle()
        args.putString("id", id)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_book_a_table, container, false)
        // The inflated view has no parent yet, so rootView here is the inflated layout itself.
        return root.rootView
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity

        user = getUser()
        id_2 = arguments?.getString("id", "")
        // Loading starts right away; the rest of the form is wired only after the response
        // arrives, in initViews.
        getData(id_2)
        root.findViewById<Button>(R.id.bookATable).setOnClickListener {
            // Validation runs in order, and the first failure wins: an empty phone, then a phone
            // shorter than 9 characters, then any empty required field. For example, an
            // 8-character phone gives invalidPhone even when the name is blank.
            if (root.findViewById<EditText>(R.id.tv_fbc_phone).text?.trim().isNullOrEmpty()) {
                activity?.let {
                    it.showToast(resources.getString(R.string.phone_is_require), ToastableType.Warning)
                }
            } else if (root.findViewById<EditText>(R.id.tv_fbc_phone).text.length < 9) {
                activity?.let {
                    it.showToast(resources.getString(R.string.invalidPhone), ToastableType.Warning)
                }
            } else if (!(root.findViewById<EditText>(R.id.tv_fbc_name).text?.trim().isNullOrEmpty()
                            || root.findViewById<EditText>(R.id.tv_fbc_phone).text?.trim().isNullOrEmpty()
                            || root.findViewById<EditText>(R.id.tv_fbc_numberOfPeople).text?.trim().isNullOrEmpty()
                            || root.findViewById<TextView>(R.id.tv_fbc_date).text?.trim().isNullOrEmpty())) {
                // getUser() is called again here rather than reading the user field, so a login
                // that happens while the form is open is taken into account.
                if (getUser() != null) {
                    // The BookTheTable(this) value is the callback that runs only when the user
                    // presses confirm in the dialog.
                    confirmOrderDialog(BookTheTable(this))
                } else {
                    activity?.let {
                        it.showLogIn(requireView().findViewById(R.id.addToBasket))
                    }
                }
            } else {
                activity?.let {
                    it.showToast(resources.getString(R.string.allFieldsIsRequired), ToastableType.Warning)
                }
            }
        }
    }

    /**
     * Runs only after getData succeeds, so data may still be null if the list came back empty. c
     * holds the current moment; it seeds both pickers and serves as the earliest selectable date.
     */
    private fun initViews() {
        val c: Calendar = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        root.findViewById<EditText>(R.id.tv_fbc_name).setText(user?.name.toString())
        // The phone number is prefilled with the literal "(+966) " prefix stripped, so only the
        // local digits are shown for editing.
        root.findViewById<EditText>(R.id.tv_fbc_phone).setText(user?.phone_number?.replace("(+966) ", ""))

        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            // close fragment
            mainActivity.removeFragment(this)
        }

        root.findViewById<Button>(R.id.cancel).setOnClickListener {
            // close fragment
            mainActivity.removeFragment(this)
        }

        root.findViewById<TextView>(R.id.textRestaurantTitle).setText(data?.title)
        root.findViewById<TextView>(R.id.textMinimunOrder).setText("${resources.getString(R.string.currency)} ${data?.minimun_order}")
        root.findViewById<TextView>(R.id.textDeliveryTime).setText(data?.delivery_time)
        root.findViewById<ImageView>(R.id.imageRestaurant).loadLocalImage2(data?.logo)
        // A minimum order of exactly "0" hides both the amount and its label; any other value,
        // including null, shows them.
        if (data?.minimun_order == "0") {
            root.findViewById<TextView>(R.id.textMinimunOrder).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_fb_lowest).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.textMinimunOrder).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_fb_lowest).visibility = View.VISIBLE
        }

        root.findViewById<LinearLayout>(R.id.ll_tv_fbc_date).setOnClickListener {
            // Picking a date immediately opens the time picker, so the label is written only after
            // both steps finish. Cancelling the time picker leaves dateSchedule updated but the
            // label unchanged.
            var dpd =
                    com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance({ _, year, month, day ->
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        // The deprecated Date constructor counts years from 1900; 100 + year -
                        // 2000 equals year - 1900, so the picked year comes back unchanged.
                        val d = java.util.Date((100 + year - 2000), month, day)
                        dateSchedule = sdf.format(d)

                        // The lambda parameters hour and minute shadow the outer values from c, so
                        // the picked time is used here.
                        var tpd = TimePickerDialog.newInstance({ view, hour, minute, second ->

                            val sdf = SimpleDateFormat("HH:mm",Locale.ENGLISH)
                            // Only hour and minute matter, because the "HH:mm" format drops the
                            // date part of this Time value.
                            val t = Time(hour, minute, 0)
                            timeSchedule = sdf.format(t)

                            // The label text becomes "yyyy-MM-dd HH:mm". That exact string is what
                            // validation checks and what reservationsBook sends as the date.
                            root.findViewById<TextView>(R.id.tv_fbc_date)
                                    .text = "$dateSchedule $timeSchedule"

                        }, hour, minute, true)
                        tpd.setAccentColor("#ea4d0c")
                        tpd.setOkColor("#287878")
                        tpd.setCancelColor("#DA0038")
                        fragmentManager?.let { manager ->
                            tpd.show(manager, "Timepickerdialog")
                        }

                    }, year, month, day)

            // Days before today cannot be picked; a past time on today is not blocked here and is
            // left to the server's future-date error.
            dpd.setMinDate(c)
            dpd.setAccentColor("#ea4d0c")
            dpd.setOkColor("#287878")
            dpd.setCancelColor("#DA0038")
            fragmentManager?.let { it1 -> dpd.show(it1, "Datepickerdialog") }
        }
        // An empty listener makes the container clickable, so taps on blank areas are consumed
        // instead of reaching whatever lies underneath.
        root.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_fbt_container).setOnClickListener {
            // no action
        }

        root.findViewById<LinearLayout>(R.id.textBook).setOnClickListener {
            // Opens the restaurant details screen with the loaded restaurant and false, and
            // records it as MainActivity.currentFragment.
            var fragment = RestaurantDetailsFragment().newInstance(data, false)
            mainActivity.addFragment(R.id.content_frame, fragment, "AboutFragment")
            MainActivity.currentFragment = fragment
        }

        // The details link is shown only when the stored filter is "table_booking"; a missing
        // value falls back to "delivery", which hides it.
        if (Hawk.get("Application-Filter", "delivery") == "table_booking") {
            root.findViewById<LinearLayout>(R.id.textBook).visibility = View.VISIBLE
        } else {
            root.findViewById<LinearLayout>(R.id.textBook).visibility = View.GONE
        }

    }




//------------------------------------------- the Apis -------------------------------------------

    private fun getData(ID: String?) {

        // Hides the keyboard and shows the loading overlay; both result handlers hide the overlay
        // again.
        mainActivity.hideKeyboard()

        showLoading()

        val apiService = ApiService.Factory.create2()
        // The query carries the branch id and the current user's address id. The result is
        // observed on the main thread so the handlers can update views.
        disposable = apiService.restaurants(
                BaseApi.url2 + "v1/restaurants/index?branch_id=${ID}&address_id=" + user?.address?.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ result ->
                    disposable?.dispose()

                    if (result.status == true) {
                        // Only the first restaurant in the list is kept. initViews runs whether or
                        // not one was found.
                        if ((result.data?.restaurants?.size ?: 0) > 0) {
                            val mData = result.data?.restaurants?.get(0)
                            data = mData
                        }
                        initViews()
                    } else {

                        // Session errors (an undefined user, a missing, invalid or expired token,
                        // or a missing account) log the user out. "exception_occurred" repeats the
                        // same mapping on the nested exception message. Anything unmatched shows
                        // the response title.
                        when (result.errors?.global) {
                            "user_not_defined" -> {
                                mainActivity.logout()
                            }
                            "token_not_provided" -> {
                                mainActivity.logout()
                            }
                            "token_invalid" -> {
                                mainActivity.logout()
                            }
                            "exception_occurred" -> {

                                when (result.errors?.exception?.message) {
                                    "user_not_defined" -> {
                                        mainActivity.logout()
                                    }
                                    "token_not_provided" -> {
                                        mainActivity.logout()
                                    }
                                    "token_invalid" -> {
                                        mainActivity.logout()
                                    }
                                    "this_account_does_not_exist" -> {
                                        mainActivity.logout()
                                    }
                                    "token_expired" -> {
                                        mainActivity.logout()
                                    }
                                    "validation_error" -> {
                                        mainActivity.showToast(resources.getString(R.string.validation_error))
                                    }

                                    else -> {
                                        mainActivity.showToast(result.title.toString())
                                    }
                                }
                            }
                            "this_account_does_not_exist" -> {
                                mainActivity.logout()
                            }
                            "token_expired" -> {
                                mainActivity.logout()
                            }
                            "validation_error" -> {
                                mainActivity.showToast(resources.getString(R.string.validation_error))
                            }

                            else -> {
                                mainActivity.showToast(result.title.toString())
                            }
                        }

                    }

                    // Reached on both success and server-reported failure, so the overlay never
                    // stays up after a response.
                    dismissLoading()

                }, { error ->
                    disposable?.dispose()
                    dismissLoading()
                    // Any transport or parsing failure ends up here and is reported as no
                    // connection, whatever the actual cause.
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                })
    }

    /**
     * Posts the form fields in the order branch id, date label, party size, notes, phone and name.
     * Unlike getData it shows no loading overlay. It replaces the disposable field, so a
     * still-pending getData subscription is no longer reachable through it.
     */
    fun reservationsBook() {

        // Checks the user snapshot from onViewCreated; without it the login prompt opens, anchored
        // on the phone field.
        if (user != null) {

            val apiService = ApiService.Factory.create2()
            disposable = apiService.reservationsBook(
                    id_2.toString(),
                    root.findViewById<TextView>(R.id.tv_fbc_date).text.toString(),
                    root.findViewById<EditText>(R.id.tv_fbc_numberOfPeople).text.toString(),
                    root.findViewById<EditText>(R.id.notes).text.toString(),
                    root.findViewById<EditText>(R.id.tv_fbc_phone).text.toString(),
                    root.findViewById<EditText>(R.id.tv_fbc_name).text.toString()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe({ result ->
                        disposable?.dispose()
                        // A successful booking shows a success toast and closes this fragment.
                        if (result.status == true) {
                            activity?.let {
                                it.showToast(resources.getString(R.string.Youve_booked_table_Successfully), ToastableType.Success)
                            }
                            mainActivity.removeFragment(this)
                        } else {

                            // This uses the same session-error mapping as getData, plus
                            // booking-specific codes: no reservation service, closed at that time,
                            // date not in the future, and an existing reservation. Each of these
                            // shows its own message, and the same set is checked again under
                            // "exception_occurred".
                            when (result.errors.global) {
                                "user_not_defined" -> {
                                    mainActivity.logout()
                                }
                                "token_not_provided" -> {
                                    mainActivity.logout()
                                }
                                "token_invalid" -> {
                                    mainActivity.logout()
                                }
                                "this_restaurant_doesnt_provide_reservation_service" -> {
                                    mainActivity.showToast(resources.getString(R.string.Restaurant_doesn_provide_reservation_service))
                                }
                                "exception_occurred" -> {
                                    when (result.errors?.exception?.message) {
                                        "user_not_defined" -> {
                                            mainActivity.logout()
                                        }
                                        "token_not_provided" -> {
                                            mainActivity.logout()
                                        }
                                        "token_invalid" -> {
                                            mainActivity.logout()
                                        }
                                        "this_restaurant_doesnt_provide_reservation_service" -> {
                                            mainActivity.showToast(
                                                    resources.getString(R.string.Restaurant_doesn_provide_reservation_service))
                                        }
                                        "this_restaurant_is_closed_at_this_time_of_the_day" -> {
                                            mainActivity.showToast(
                                                    resources.getString(R.string.Restaurant_is_closed_at_this_time_of_the_day))
                                        }
                                        "this_date_should_be_in_the_future" -> {
                                            mainActivity.showToast(
                                                    resources.getString(R.string.This_date_should_be_in_the_future))
                                        }
                                        "this_account_does_not_exist" -> {
                                            mainActivity.logout()
                                        }
                                        "you_have_an_existing_reservation" -> {
                                            mainActivity.showToast(
                                                    resources.getString(R.string.Youve_and_existing_reservation))
                                        }
                                        "token_expired" -> {
                                            mainActivity.logout()
                                        }
                                        "validation_error" -> {
                                            mainActivity.showToast(resources.getString(R.string.validation_error))
                                        }

                                        else -> {
                                            mainActivity.showToast(result.title.toString())
                                        }
                                    }
                                }
                                "this_restaurant_is_closed_at_this_time_of_the_day" -> {
                                    mainActivity.showToast(resources.getString(R.string.Restaurant_is_closed_at_this_time_of_the_day))
                                }
                                "this_date_should_be_in_the_future" -> {
                                    mainActivity.showToast(resources.getString(R.string.This_date_should_be_in_the_future))
                                }
                                "this_account_does_not_exist" -> {
                                    mainActivity.logout()
                                }
                                "you_have_an_existing_reservation" -> {
                                    mainActivity.showToast(resources.getString(R.string.Youve_and_existing_reservation))
                                }
                                "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(resources.getString(R.string.validation_error))
                                }

                                else -> {
                                    mainActivity.showToast(result.title.toString())
                                }
                            }
                        }
                    }, { error ->
                        disposable?.dispose()
                        mainActivity.showToast(resources.getString(R.string.noInternet))
                    })

        } else {
            mainActivity.showLogIn(root.findViewById(R.id.tv_fbc_phone))
        }
    }

//------------------------------------------- the Dialogs -------------------------------------------

    private fun confirmOrderDialog(callBack: () -> Unit) {
        // Builds a read-only summary of the form inside a custom dialog. It is not cancelable, so
        // closing always goes through revealShow.
        val mBuilder = AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val mView = this.layoutInflater.inflate(R.layout.dialog_confirm_book, null)
        mBuilder.setView(mView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.setCancelable(false)
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clears the window background so only the inflated layout is visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val name = mView.findViewById<TextView>(R.id.tv_fbc_name)
        val phone = mView.findViewById<TextView>(R.id.tv_fbc_phone)
        val numberOfPeople = mView.findViewById<TextView>(R.id.tv_fbc_numberOfPeople)
        val date = mView.findViewById<TextView>(R.id.tv_fbc_date)
        val notes = mView.findViewById<TextView>(R.id.notes)

        // The values are copied once, when the dialog opens, so edits made afterward do not appear
        // in the summary.
        name.text = root.findViewById<EditText>(R.id.tv_fbc_name).text
        phone.text = root.findViewById<EditText>(R.id.tv_fbc_phone).text
        numberOfPeople.text = root.findViewById<EditText>(R.id.tv_fbc_numberOfPeople).text
        date.text = root.findViewById<TextView>(R.id.tv_fbc_date).text
        notes.text = root.findViewById<EditText>(R.id.notes).text

        mView.findViewById<Button>(R.id.confirm).setOnClickListener {

            // Runs the closing reveal, passing the dialog, before calling back. Cancel runs the
            // same close without the callback.
            mainActivity.revealShow(root.findViewById(R.id.tv_fbc_phone), mView, false, mAlertDialog)
            callBack()
        }

        mView.findViewById<Button>(R.id.cancel).setOnClickListener {
            mainActivity.revealShow(root.findViewById(R.id.tv_fbc_phone), mView, false, mAlertDialog)
        }

        mAlertDialog.setOnShowListener {
            // The opening reveal runs once the dialog is shown. It is passed null because there is
            // no dialog to dismiss.
            mainActivity.revealShow(root.findViewById(R.id.tv_fbc_phone), mView, true, null)
        }

        // The back key runs the same closing reveal as cancel, and returning true consumes the key
        // so no other back handling runs.
        mAlertDialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mainActivity.revealShow(root.findViewById(R.id.tv_fbc_phone), mView, false, mAlertDialog)
                true
            } else {
                false
            }
        }

        mAlertDialog.show()


    }

//---------------------------------------------------------------------------------------------------------------

    private fun showLoading() {
        // showLoading and dismissLoading only toggle the loading_section overlay; getData pairs
        // them around its request.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }


}
