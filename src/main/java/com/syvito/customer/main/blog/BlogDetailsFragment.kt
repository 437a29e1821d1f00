/*
 * Shows one blog entry on its own screen. newInstance stores a BlogModel.Data.Content as a JSON
 * string under the "data" argument, and onViewCreated reads it back to fill the title, image, date
 * and an HTML web view. The toolbar color follows App.market, and the back icon hands this
 * fragment to MainActivity for removal. onCreateView must run first, because root is set there and
 * both market() and onViewCreated find their views through it.
 */
package com.syvito.customer.main.blog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.blog.model.BlogModel
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.removeFragment
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import im.delight.android.webview.AdvancedWebView

class BlogDetailsFragment : Fragment() {

    private lateinit var mainActivity: MainActivity

    /**
     * Filled from the "data" argument in onViewCreated and null before that; every read uses a
     * safe call, so null fields reach the views as null.
     */
    private var data: BlogModel.Data.Content? = null

    private lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in root because market() and onViewCreated look up views through it, not through
        // the view parameter.
        root = inflater.inflate(R.layout.fragment_blog_details, container, false)
        return root.rootView
    }

    override fun onAttach(context: Context) {
        // Passes LocaleManager's wrapped context on, so resources resolved through it follow the
        // app's chosen language.
        super.onAttach(LocaleManager.setLocale(context))
    }

    /**
     * Returns a new fragment instead of setting up this one; the content travels as JSON under
     * "data", the key onViewCreated reads with the same class.
     */
    fun newInstance(data: BlogModel.Data.Content): BlogDetailsFragment {
        val f = BlogDetailsFragment()
        val args = Bundle()
        args.putString("data", Gson().toJson(data, BlogModel.Data.Content::class.java))
        f.arguments = args
        return f
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is not MainActivity, and market() needs mainActivity set, so
        // this line must come before it.
        mainActivity = activity as MainActivity
        market()
        data = Gson().fromJson(
            arguments?.getString("data"),
            BlogModel.Data.Content::class.java
        )
        root.findViewById<TextView>(R.id.tv_fbd_blog_title).text = data?.title
        root.findViewById<RoundedImageView>(R.id.iv_fbd_blog_image).loadLocalImage2(data?.image)
        root.findViewById<TextView>(R.id.tv_fbd_blog_date).text = data?.created_at

        // Arabic content is wrapped in a right-to-left body
        val textWithDirection: String? = if (LocaleManager.getLanguage(activity) == "ar") {
            "<body style=\"direction:rtl\" >" + data?.body + "</body>"
        } else {
            data?.body
        }
        root.findViewById<AdvancedWebView>(R.id.awv_fbd_pageContent).loadHtml(textWithDirection)
        root.findViewById<AdvancedWebView>(R.id.awv_fbd_pageContent).layoutDirection

        root.findViewById<ImageView>(R.id.iv_fbd_back).setOnClickListener {
            mainActivity.removeFragment(this)
        }
    }

    private fun market() {
        // App.market picks the market color; otherwise the toolbar takes the theme's primary
        // color.
        if (App.market) {
            root.findViewById<Toolbar>(R.id.tb_fbd_toolbar).setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.market
                )
            )
        } else {
            root.findViewById<Toolbar>(R.id.tb_fbd_toolbar).setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.colorPrimary
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing from this fragment is kept across recreation
        outState.clear()
    }
}
