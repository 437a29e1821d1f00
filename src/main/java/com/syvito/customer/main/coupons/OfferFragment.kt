/*
 * Displays the offers for the current user's address in a list. Once the view exists, the recycler
 * is bound to an adapter over the shared `data` list. A request then runs on the IO scheduler, and
 * its result is appended to that list on the main thread. A loading overlay covers the request and
 * an empty-state label is toggled afterwards. Failure responses are mapped from error codes to
 * either logout or a toast, and the held subscription is disposed when the view is destroyed.
 */
package com.syvito.customer.main.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.coupons.adapter.OfferAdapter
import com.syvito.customer.main.coupons.model.OfferModel
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OfferFragment : Fragment() {

    /**
     * Holds the one request subscription; getData replaces it, and both its own callbacks and
     * onDestroyView dispose it.
     */
    private var disposable: Disposable? = null
    private var mAdapter: OfferAdapter? = null
    private lateinit var mainActivity: MainActivity
    private lateinit var root: View
    /**
     * Same list instance the adapter reads, so getData only appends to it and then notifies the
     * adapter.
     */
    private val data: MutableList<OfferModel.Data.Offer> = mutableListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_offer, container, false)
        // Because root was inflated without attaching to the container, it has no parent, so
        // rootView resolves to root itself.
        return root.rootView

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host is not MainActivity; it must be set before initRecycler and getData,
        // which both use it.
        mainActivity = activity as MainActivity
        // The adapter must exist before getData runs, because the success callback notifies
        // mAdapter.
        initRecycler()
        getData()
    }

    override fun onDestroyView() {
        // Stops pending callbacks, which touch root and resources, from running after the view is
        // gone.
        disposable?.dispose()
        super.onDestroyView()
    }


    private fun getData() {
        mainActivity.hideKeyboard()
        showLoading()
        // The string template writes a null user or address id as the literal text null in the
        // query.
        disposable = ApiService.create2()
            .getOffers("${BaseApi.url2}v1/offers/index?address_id=${getUser()?.address?.id}" )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                {
                    // Ends the subscription once the first response has been handled.
                    disposable?.dispose()
                    if (it.status == true) {
                        // Items are appended, never replaced; with 3 items already held and 2
                        // returned, the list holds 5, and a null offers list adds nothing.
                        data.addAll(it.data?.offers ?: ArrayList())
                        mAdapter?.notifyDataSetChanged()

                        // The empty label depends on the whole list after appending, not on this
                        // response alone.
                        if (data.size == 0) {
                            root.findViewById<TextView>(R.id.no_data2).visibility =
                                View.VISIBLE
                        } else {
                            root.findViewById<TextView>(R.id.no_data2).visibility =
                                View.GONE
                        }
                    } else {
                        // Token and account codes log the user out, validation_error shows a
                        // localized message, and any other code shows the response title.
                        when (it.errors?.global) {
                            "token_not_provided" -> {
                                mainActivity.logout()
                            }
                            "token_expired" -> {
                                mainActivity.logout()
                            }
                            "token_invalid" -> {
                                mainActivity.logout()
                            }
                            "validation_error" -> {
                                mainActivity.showToast(
                                    resources.getString(R.string.validation_error)
                                )
                            }

                            "user_not_defined" -> {
                                mainActivity.logout()

                            }

                            "this_account_does_not_exist" -> {
                                mainActivity.logout()

                            }

                            "exception_occurred" -> {
                                // For exception_occurred, the real code sits in the exception
                                // message and is mapped the same way as the top-level codes.
                                when (it.errors?.exception?.message) {
                                    "this_account_does_not_exist" -> {
                                        mainActivity.logout()

                                    }

                                    "user_not_defined" -> {
                                        mainActivity.logout()

                                    }
                                    "token_expired" -> {
                                        mainActivity.logout()

                                    }
                                    "token_invalid" -> {
                                        mainActivity.logout()

                                    }
                                    "token_not_provided" -> {
                                        mainActivity.logout()

                                    }

                                    "validation_error" -> {
                                        mainActivity.showToast(
                                            resources.getString(R.string.validation_error)
                                        )
                                    }

                                    else -> {
                                        mainActivity.showToast(it.title.toString())
                                    }
                                }
                            }
                            else -> {
                                mainActivity.showToast(it.title.toString())
                            }

                        }
                    }
                    // Reached after every success branch, including the ones that log out.
                    dismissLoading()

                },
                {
                    // Any stream error, network or otherwise, ends in the same no-internet toast.
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                }
            )
    }


    private fun initRecycler() {
        mAdapter = OfferAdapter(
            data,
            mainActivity
        )

        val layoutManager = LinearLayoutManager(mainActivity)

        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        // No item animator, so full-list refreshes redraw without change animations.
        root.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter


    }

    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }

}
