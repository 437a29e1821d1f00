/*
 * Shows a paged list of blog posts and opens a detail screen when one is tapped. onViewCreated
 * tints the toolbar, wires the back button and pull-to-refresh, sets up the recycler with a scroll
 * pagination callback, and then loads the first page. Startup, refresh and pagination all load
 * through getData, and they coordinate through the shared fields data, currentPage, canLoadMore
 * and disposable. The server's error codes either log the user out or show a toast.
 */
package com.syvito.customer.main.blog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.blog.adapter.BlogAdapter
import com.syvito.customer.main.blog.model.BlogModel
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_blog.view.*

class BlogFragment : Fragment() {
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    // The adapter is given this same list instance, so the list updates by changing it in place
    // and then calling notify; assigning a new list here would cut the adapter off from the data.
    private var data: MutableList<BlogModel.Data.Content> = mutableListOf()
    // The page number is added at request time, so page 3 requests this prefix followed by "3".
    private val url = BaseApi.url2 + "v1/contents/index/blog?page="
    // This stays false until a successful response has more_available equal to "1", so the scroll
    // callback does nothing before the first page arrives.
    private var canLoadMore = false
    private var currentPage = 1
    // Holds the current request. When it is null or disposed, the pagination check treats the
    // screen as idle.
    private var disposable: Disposable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_blog, container, false)
        // The view is inflated without being attached to container, so it has no parent and
        // rootView is the inflated layout itself.
        return root.rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(LocaleManager.setLocale(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = (activity as MainActivity)


        // The adapter must be set before getData runs, because getData's result handler calls
        // notify on it.
        market()
        initViews()
        initRecycler()
        getData()
    }

    private fun market() {
        if (App.market) {
            root.tb_f_blog_toolbar.setBackgroundColor(
                    ContextCompat.getColor(mainActivity, R.color.market)
            )
        } else
            root.tb_f_blog_toolbar.setBackgroundColor(
                    ContextCompat.getColor(mainActivity, R.color.colorPrimary)
            )
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super removes everything already written to the bundle, including what
        // super stored.
        outState.clear()
    }

    private fun initViews() {
        root.iv_f_blog_back.setOnClickListener {
            mainActivity.removeFragment(this)
        }


        root.srl_f_blog_swipeRefreshLayout.setOnRefreshListener {
            // Disposing first stops a late response from adding old results to the cleared list.
            // Because data is then empty, getData resets currentPage to 1.
            disposable?.dispose()
            data.clear()
            root.rv_f_blog_recycler.adapter?.notifyDataSetChanged()
            getData()

            // The swipe spinner is stopped at once, and loading_section shows progress instead.
            root.srl_f_blog_swipeRefreshLayout.isRefreshing = false
        }


    }

    private fun initRecycler() {
        val adapter = BlogAdapter(data, mainActivity) { position ->
            selectBlog(position)
        }
        val layoutManager = LinearLayoutManager(mainActivity)
        root.rv_f_blog_recycler.layoutManager = layoutManager
        root.rv_f_blog_recycler.adapter = adapter
        root.rv_f_blog_recycler.itemAnimator = DefaultItemAnimator()

        root.rv_f_blog_recycler.pagination(layoutManager) {
            // The second condition is true when disposable is null or already disposed, meaning no
            // request is running, so fast scrolling cannot skip pages. For example, currentPage 1
            // with canLoadMore true and no request running requests page 2.
            if (canLoadMore && disposable?.isDisposed != false) {
                currentPage++
                getData()
            }
        }
    }


    private fun selectBlog(position: Int) {
        // This assumes adapter positions match indices in data.
        val blogDetailsFragment = BlogDetailsFragment().newInstance(data[position])
        mainActivity.addFragment(R.id.content_frame, blogDetailsFragment, "BlogDetail")
        MainActivity.currentFragment = blogDetailsFragment
    }

    private fun getData() {
        // An empty list means a fresh load, either at startup or after a refresh, so the page
        // counter starts again at 1.
        if (data.isEmpty())
            currentPage = 1
        mainActivity.hideKeyboard()
        showLoading()

        // The request runs on the io scheduler, and its result is delivered on the main thread so
        // the handlers can touch views.
        disposable = ApiService.create2().getBlog(url + currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(
                        { result ->
                            disposable?.dispose()
                            // Only a status of true counts as success. A null or false status goes
                            // to the error branch.
                            if (result.status == true) {
                                // Any value other than "1", including null, stops further
                                // pagination.
                                canLoadMore = result.data?.more_available == "1"
                                val oldDataSize = data.size
                                data.addAll(
                                        result.data?.contents ?: arrayListOf()
                                )
                                // The first page refreshes the whole list. Later pages insert only
                                // the new range, so with 10 items and 10 new ones, positions 10
                                // through 19 are inserted.
                                if (oldDataSize == 0)
                                    root.rv_f_blog_recycler.adapter?.notifyDataSetChanged()
                                else
                                    root.rv_f_blog_recycler.adapter?.notifyItemRangeInserted(
                                            oldDataSize,
                                            result.data?.contents?.size ?: 0
                                    )

                            } else {
                                // Session-related codes log out. validation_error shows a
                                // localized message, and any other code shows the response title.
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
                                        // For exception_occurred the real code is in
                                        // exception.message, and it is matched against the same
                                        // set of codes.
                                        when (result.errors?.exception?.message) {
                                            "user_not_defined" -> mainActivity.logout()
                                            "token_not_provided" -> mainActivity.logout()
                                            "token_invalid" -> mainActivity.logout()
                                            "this_account_does_not_exist" -> mainActivity.logout()
                                            "token_expired" -> mainActivity.logout()
                                            "validation_error" -> {
                                                activity?.showToast(getString(R.string.validation_error))
                                            }
                                            else -> {
                                                activity?.showToast(result.title.toString())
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
                                        activity?.showToast(getString(R.string.validation_error))
                                    }
                                    else -> {
                                        activity?.showToast(result.title.toString())
                                    }
                                }
                            }
                            // After either success or an API error, the loader is hidden and the
                            // empty-state text follows the total item count.
                            dismissLoading()
                            if (data.size < 1) {
                                root.tv_f_blog_no_data.visibility = View.VISIBLE
                            } else {
                                root.tv_f_blog_no_data.visibility = View.GONE

                            }

                        },
                        {
                            // network error
                            disposable?.dispose()
                            // On a network failure the loader is hidden, but the empty-state text
                            // is left as it was.
                            dismissLoading()
                            mainActivity.showToast(getString(R.string.noInternet))
                        }
                )


    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the result handlers from running after the fragment is destroyed.
        disposable?.dispose()
    }


    private fun showLoading() {
        root.loading_section.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        // INVISIBLE hides the loader but still keeps its space in the layout.
        root.loading_section.visibility = View.INVISIBLE
    }
}
