/*
 * Shows the referral screen: the current user's referral code in a text field, a congratulation
 * image, and a back button that removes the fragment through MainActivity. onAttach wraps the
 * context with LocaleManager before the fragment attaches. onViewCreated then stores the host as
 * MainActivity and runs market and initViews in that order. mainActivity is therefore set before
 * the back listener can fire. initViews starts a countdown whose end hides the congratulation
 * image.
 */
package com.syvito.customer.main.loyalty.referral

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.main.MainActivity
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.loadResourceImage
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.LocaleManager
import com.google.android.material.textfield.TextInputEditText

class ReferralFragment : Fragment() {

    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    /**
     * Starts as an empty User and is replaced by getUser() in initViews.
     */
    private var user: ActivationResult.Data.User? = ActivationResult.Data.User()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_referral, container, false)
        // The layout is inflated without attaching to container, so rootView here is root itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity.
        mainActivity = (activity as MainActivity)
        market()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything the superclass just wrote into the bundle.
        outState.clear()
    }

    override fun onAttach(newBase: Context) {

        super.onAttach(LocaleManager.setLocale(newBase))
    }

    private fun initViews() {
        user = getUser()

        root.findViewById<ImageView>(R.id.iv_fr_congratulation).loadResourceImage(R.drawable.ic_congratulation)

        // With 3, the timer runs 3 × 1000 + 1000 = 4000 ms, ticking once per second.
        countDownTimer2(3L)

        // A null user or referral code clears the field.
        root.findViewById<TextInputEditText>(R.id.tv_fr_referral_link).setText(user?.referral_code)

        initPager()

        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            mainActivity.removeFragment(this)
        }
    }

    // Hides the congratulation image once the countdown ends
    private fun countDownTimer2(duration: Long) {
        object : CountDownTimer(
            duration * 1000 + 1000,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds: Int = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val secondsR = seconds - minutes * 60
            }

            override fun onFinish() {
                try {
                    // If the view is already gone when the timer finishes, view!! throws and the
                    // catch ignores it.
                    view!!.findViewById<ImageView>(R.id.iv_fr_congratulation).visibility =
                        View.GONE
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    private fun market() {
    }

    private fun initPager() {
    }

}
