/*
 * Shows one page of the intro slider, picked by a "number" string stored in the fragment
 * arguments. newInstance puts the number in the arguments, onCreateView inflates the layout and
 * keeps it in root, and onViewCreated reads the number back and calls initView to fill in the
 * image and two texts. initView depends on root, so it must not run before onCreateView has set
 * it.
 */
package com.syvito.customer.splash.introSlider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.syvito.customer.R

class FragmentFirst : Fragment() {

    /**
     * Holds the page number read from the arguments. It becomes null when there are no arguments,
     * and "" when the "number" key is absent.
     */
    private var numberFragment: String? = ""
    private lateinit var root: View

    /**
     * Returns a new fragment and leaves the receiver untouched. The number is kept in the
     * arguments Bundle so it is still there when the system recreates the fragment.
     */
    fun newInstance(number: String?): FragmentFirst = FragmentFirst().also {
        val args = Bundle()
        args.putString("number", number)
        it.arguments = args
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_first, container, false)
        root = view
        // With attachToRoot set to false, the inflated view has no parent yet, so rootView is that
        // same view.
        return view.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments.let {
            numberFragment = it?.getString("number", "")
        }
        initView()
    }


    private fun initView() {
        numberFragment.let {

                // Only "1" to "4" match. Any other value, including null or "", leaves the layout
                // as it was inflated. Each branch makes one image visible but never hides the
                // others.
                when (it) {
                    "1" -> {
                        root.findViewById<ImageView>(R.id.imageView1).visibility = View.VISIBLE
                        root.findViewById<TextView>(R.id.textView122).setText(R.string.WE_DELIVER)
                        root.findViewById<TextView>(R.id.textView123).setText(R.string.msgIntro1)
                    }
                    "2" -> {
                        root.findViewById<ImageView>(R.id.imageView2).visibility = View.VISIBLE
                        root.findViewById<TextView>(R.id.textView122).setText(R.string.TAKEAWAY4)
                        root.findViewById<TextView>(R.id.textView123).setText(R.string.msgIntro2)
                    }
                    "3" -> {
                        root.findViewById<ImageView>(R.id.imageView3).visibility = View.VISIBLE
                        root.findViewById<TextView>(R.id.textView122).setText(R.string.bookATable)
                        root.findViewById<TextView>(R.id.textView123).setText(R.string.msgIntro3)
                    }
                    "4" -> {
                        root.findViewById<ImageView>(R.id.imageView4).visibility = View.VISIBLE
                        root.findViewById<TextView>(R.id.textView122).setText(R.string.QR_MENU)
                        root.findViewById<TextView>(R.id.textView123).setText(R.string.msgIntro4)
                    }


                }

        }

    }
}
