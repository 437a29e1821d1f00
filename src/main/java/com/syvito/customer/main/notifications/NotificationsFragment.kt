/*
 * Shows the current user's notifications in a paged list: once the view exists, it colours the
 * toolbar, sets up the RecyclerView and back button, then requests page 1. Each successful
 * response appends its items to the list that the adapter also holds. Scroll-driven pagination
 * raises currentPage and requests again only while the last response reported more pages.
 * canLoadMore and currentPage are the state shared between the scroll callback and the response
 * handler, and root must be inflated before any helper calls findViewById on it.
 */
package com.syvito.customer.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.notifications.adapter.NotificationsFragmentAdapter
import com.syvito.customer.main.notifications.model.Notifications
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationsFragment : Fragment() {
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    /**
     * The same list instance is handed to the adapter in initRecycler, so items added here appear
     * after notifyDataSetChanged; it is never cleared, so pages accumulate in arrival order.
     */
    private var data: MutableList<Notifications.Data.Notification> = mutableListOf()
    private var mAdapter: NotificationsFragmentAdapter? = null
    /**
     * Stays false until a successful response says more are available, so scrolling before the
     * first page arrives requests nothing.
     */
    private var canLoadMore: Boolean = false
    private var currentPage: Int = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_notifications, container, false)
        return root.rootView
    }

    /**
     * Order matters here: market and initRecycler both need mainActivity for colours and the
     * adapter, and the recycler must have its adapter before getData fills the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        market()
        initRecycler()
        root.findViewById<ImageView>(R.id.back).setOnClickListener { mainActivity.removeFragment(this) }
        getData()
    }

    private fun market() {
        if (App.market) {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
        } else root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
    }

    private fun initRecycler() {
        mAdapter = NotificationsFragmentAdapter(data, mainActivity)
        val layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        // With no item animator, the full refresh from notifyDataSetChanged redraws rows without
        // change animations.
        root.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        root.findViewById<RecyclerView>(R.id.recycler).pagination(layoutManager){
                if (canLoadMore){
                    // The page number is raised before getData, which reads currentPage into the
                    // query; for example, after page 1 reports more, the next trigger fetches page
                    // 2.
                    currentPage ++
                    showLoadingMor()
                    getData()
                }

        }
    }

    private fun getData() {
        val service = ApiService.create2()
        var getLiquids: Disposable? = null
        // Declared first and assigned here so that both callbacks can dispose this subscription
        // once its result arrives.
        getLiquids =
                service.getNotifications(BaseApi.url2 + "v1/notifications/list?to_user_id=${getUser()?.id}&page=$currentPage")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(
                                {
                                    if (it.status == true) {
                                        // Only the exact string "1" enables further paging; any
                                        // other value, or a null data block, stops it.
                                        canLoadMore = it.data?.more_available == "1"
                                        it.data?.notifications?.data?.also {notifafection ->
                                            data.addAll(notifafection)
                                        }
                                        mAdapter?.notifyDataSetChanged()
                                    } else mainActivity.showToast(it.title.toString())
                                    getLiquids?.dispose()
                                    // Both the success and error paths clear the bottom spinner
                                    // and the full-screen loading section, whichever was showing.
                                    dismissLoadingMor()
                                    dismissLoading()
                                },
                                {
                                    getLiquids?.dispose()
                                    dismissLoadingMor()
                                    dismissLoading()
                                    mainActivity.showToast(it.message.toString())
                                })
    }

    private fun dismissLoading(){
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }
    private fun showLoadingMor(){
        root.findViewById<ProgressBar>(R.id.loading_image10).visibility = View.VISIBLE
    }
    private fun dismissLoadingMor(){
        root.findViewById<ProgressBar>(R.id.loading_image10).visibility = View.GONE
    }
}
