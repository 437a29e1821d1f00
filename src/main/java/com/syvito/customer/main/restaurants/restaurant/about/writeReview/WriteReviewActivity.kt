/*
 * Lets a customer rate a finished order on three 1-to-10 scales (speed, service and taste), write
 * a comment and attach photos, then posts everything as one multipart form. onCreate reads the
 * restaurant JSON and the order id from the launching intent, and initViews fills the header and
 * wires every button. Each score tap goes through a reset-then-highlight method that stores the
 * score and recomputes the average in mainRating. Submit is accepted only once all three scores
 * are non-zero; sendReview then builds the request from the fields and the image path list. A
 * successful post sets rated, and onDestroy uses that flag to call getData on any HomeFragment of
 * the currently displayed activity.
 */
package com.syvito.customer.main.restaurants.restaurant.about.writeReview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.home.HomeFragment
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.setStatusBarColor
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.ToastableType
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Keeps the whole review form in its own fields, and nothing here writes them to
 * savedInstanceState, so a recreated activity starts with all scores at zero and no photos.
 */
class WriteReviewActivity : AppCompatActivity() {
    /**
     * Restaurant parsed from the intent's JSON. It stays null when the extra is absent, and
     * initViews then shows empty texts because every read from it is a safe call.
     */
    private var data: HomeModel.Data.RecentOrder.Restaurant? = null
    /**
     * Sent as order_id. onCreate sets it from the "id" extra, and a missing extra turns into the
     * literal text "null" through toString on a nullable value.
     */
    private var orderId = ""
    /**
     * Selected scores, where 0 means not chosen yet. The submit handler refuses to send while any
     * of the three is 0, and each is written only by its matching speed, taste or service method.
     */
    private var speed = 0
    private var taste = 0
    private var service = 0
    /**
     * Average of the three scores, computed by mainRating and sent as the rating field. Zeros for
     * unpicked scales still count, so picking only speed 9 gives 3.0.
     */
    private var rating = 0.0f
    /**
     * Set only after the server confirms the review. onDestroy reads it to decide whether to
     * refresh the home screen.
     */
    private var rated = false
    /**
     * File paths of picked photos, in pick order. Each becomes one images[] part in sendReview,
     * and deleteImage treats a position here as the same position in the adapter.
     */
    private val image = ArrayList<String>()

    /**
     * Wraps the base context with LocaleManager.setLocale before anything is built, so every
     * resources.getString call in this activity goes through the returned context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_write_review)
        // The caller must put the restaurant as a JSON string under "Restaurant". Gson maps it
        // onto the nested HomeModel type and yields null for a null string.
        data = Gson().fromJson(
            this.intent.getStringExtra("Restaurant"),
            HomeModel.Data.RecentOrder.Restaurant::class.java
        )
        orderId = this.intent.getStringExtra("id").toString()
        // Both calls need the layout from setContentView. initViews fills and wires the form, then
        // market recolours the bars and sets the title.
        initViews()
        market()
    }

    /**
     * Chooses the screen's look from the App.market flag. When it is true, the app bar gets the
     * market colour, the status bar BarColor and the title Market_ratings. Otherwise both bars get
     * colorPrimary and the title is selectReviews.
     */
    private fun market() {
        if (App.market) {
            findViewById<AppBarLayout>(R.id.al_fwr_app_bar).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.market
                )
            )

            // In market mode the status bar takes BarColor, not the market colour used on the app
            // bar.
            this.setStatusBarColor(R.color.BarColor)
            findViewById<TextView>(R.id.tv_fwr_title).text =
                this.resources.getString(R.string.Market_ratings)

        } else {
            findViewById<AppBarLayout>(R.id.al_fwr_app_bar).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )

            this.setStatusBarColor(R.color.colorPrimary)
            findViewById<TextView>(R.id.tv_fwr_title).text =
                this.resources.getString(R.string.selectReviews)

        }
    }

    /**
     * Handles a taste button tap: resets all ten taste buttons, stores the score, highlights only
     * the tapped button and recomputes the average. Scores 1 to 7 get the yellow circle and 8 to
     * 10 the green one, both with white text. A value outside 1 to 10 is still stored but leaves
     * every button plain.
     */
    @SuppressLint("SetTextI18n")
    private fun taste(status: Int) {
        // taste change
        taste()
        taste = status
        when (status) {
            1 -> {
                findViewById<Button>(R.id.bu_fwr_taste_1).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_taste_1).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            2 -> {
                findViewById<Button>(R.id.bu_fwr_taste_2).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_taste_2).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            3 -> {
                findViewById<Button>(R.id.bu_fwr_taste_3).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_taste_3).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            4 -> {
                findViewById<Button>(R.id.bu_fwr_taste_4).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_taste_4).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            5 -> {
                findViewById<Button>(R.id.bu_fwr_taste_5).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_taste_5).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            6 -> {
                findViewById<Button>(R.id.bu_fwr_taste_6).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_taste_6).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            7 -> {
                findViewById<Button>(R.id.bu_fwr_taste_7).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_taste_7).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            8 -> {
                // From 8 upward the selected look switches to the green circle; scores 1 to 7
                // share the yellow one.
                findViewById<Button>(R.id.bu_fwr_taste_8).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_taste_8).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            9 -> {
                findViewById<Button>(R.id.bu_fwr_taste_9).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_taste_9).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            10 -> {
                findViewById<Button>(R.id.bu_fwr_taste_10).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_taste_10).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
        }
        // Runs on every tap, so the shown average always reflects the latest three scores,
        // including zeros for scales not chosen yet.
        mainRating()
    }

    /**
     * Returns all ten taste buttons to the unselected look: a white circle background, with
     * backgroundButtons text on 1 to 7 and newGreenColor text on 8 to 10. This matches the yellow
     * and green split used for a selected button.
     */
    private fun taste() {
        // Each reset sets both the background and the text colour, because selecting a button
        // changed both.
        findViewById<Button>(R.id.bu_fwr_taste_1).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_1).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_2).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_2).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_3).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_3).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_4).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_4).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_5).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_5).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_6).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_6).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_7).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_7).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        // From 8 upward the unselected text turns green, mirroring the green selected drawable for
        // scores 8 to 10.
        findViewById<Button>(R.id.bu_fwr_taste_8).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_8).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_9).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_9).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
        findViewById<Button>(R.id.bu_fwr_taste_10).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_taste_10).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
    }

    /**
     * Same flow as taste, for the service scale: reset, store into service, highlight the tapped
     * button (yellow for 1 to 7, green for 8 to 10), then recompute the average.
     */
    @SuppressLint("SetTextI18n")
    private fun service(status: Int) {
        // The reset must come first; without it the previously chosen service button would stay
        // highlighted next to the new one.
        service()
        service = status
        when (status) {
            1 -> {
                findViewById<Button>(R.id.bu_fwr_service_1).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_service_1).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            2 -> {
                findViewById<Button>(R.id.bu_fwr_service_2).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_service_2).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            3 -> {
                findViewById<Button>(R.id.bu_fwr_service_3).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_service_3).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            4 -> {
                findViewById<Button>(R.id.bu_fwr_service_4).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_service_4).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            5 -> {
                findViewById<Button>(R.id.bu_fwr_service_5).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_service_5).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            6 -> {
                findViewById<Button>(R.id.bu_fwr_service_6).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_service_6).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            7 -> {
                findViewById<Button>(R.id.bu_fwr_service_7).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_service_7).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            // Scores of 8 and above use the green drawable, the same threshold the taste and speed
            // groups use.
            8 -> {
                findViewById<Button>(R.id.bu_fwr_service_8).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_service_8).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            9 -> {
                findViewById<Button>(R.id.bu_fwr_service_9).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_service_9).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            10 -> {
                findViewById<Button>(R.id.bu_fwr_service_10).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_service_10).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
        }
        mainRating()
    }

    /**
     * Unselected styling for the ten service buttons, with the same colours as the taste reset.
     * Change the groups together to keep all three looking alike.
     */
    private fun service() {
        // service change
        findViewById<Button>(R.id.bu_fwr_service_1).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_1).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_2).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_2).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_3).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_3).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_4).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_4).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_5).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_5).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_6).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_6).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_7).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_7).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_8).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_8).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_9).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_9).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
        findViewById<Button>(R.id.bu_fwr_service_10).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_service_10).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
    }

    /**
     * Speed counterpart of taste and service. The three methods differ only in the button ids and
     * the field they write, and each ends by calling mainRating.
     */
    @SuppressLint("SetTextI18n")
    private fun speed(status: Int) {
        speed()
        speed = status
        when (status) {
            1 -> {
                findViewById<Button>(R.id.bu_fwr_speed_1).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_speed_1).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            2 -> {
                findViewById<Button>(R.id.bu_fwr_speed_2).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_speed_2).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            3 -> {
                findViewById<Button>(R.id.bu_fwr_speed_3).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_speed_3).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            4 -> {
                findViewById<Button>(R.id.bu_fwr_speed_4).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_speed_4).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            5 -> {
                findViewById<Button>(R.id.bu_fwr_speed_5).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_speed_5).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            6 -> {
                findViewById<Button>(R.id.bu_fwr_speed_6).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_speed_6).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            7 -> {
                findViewById<Button>(R.id.bu_fwr_speed_7).setBackgroundResource(R.drawable.circel_review_yellow)
                findViewById<Button>(R.id.bu_fwr_speed_7).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            8 -> {
                findViewById<Button>(R.id.bu_fwr_speed_8).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_speed_8).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            9 -> {
                findViewById<Button>(R.id.bu_fwr_speed_9).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_speed_9).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            10 -> {
                findViewById<Button>(R.id.bu_fwr_speed_10).setBackgroundResource(R.drawable.circel_review_green)
                findViewById<Button>(R.id.bu_fwr_speed_10).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
        }
        mainRating()
    }

    /**
     * Clears the speed group's highlight. speed(status) calls it first, so exactly one speed
     * button looks selected, or none for an out-of-range value.
     */
    private fun speed() {
        // speed change
        findViewById<Button>(R.id.bu_fwr_speed_1).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_1).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_2).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_2).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_3).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_3).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_4).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_4).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_5).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_5).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_6).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_6).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_7).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_7).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundButtons
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_8).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_8).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_9).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_9).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
        findViewById<Button>(R.id.bu_fwr_speed_10).setBackgroundResource(R.drawable.circel_white2)
        findViewById<Button>(R.id.bu_fwr_speed_10).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.newGreenColor
            )
        )
    }

    /**
     * Fills the restaurant header, shows the restaurant's existing per-scale ratings, and attaches
     * a listener to each of the thirty score buttons. It also sets up the photo list and the back,
     * submit and picker actions. Categories are joined with " - ", so titles A and B show as "A -
     * B", and a null title in the list appears as the word null.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // categories
        findViewById<TextView>(R.id.categories).text =
            data?.categories?.map { it?.title }?.joinToString(" - ")

        // restaurant image
        findViewById<RoundedImageView>(R.id.restaurantImage).loadLocalImage2(data?.logo)

        // restaurant name
        findViewById<TextView>(R.id.restaurantName).text = data?.title

        // These are the restaurant's current ratings from the intent data, shown beside each
        // scale. They are separate from the user's own picks held in speed, taste and service.
        findViewById<TextView>(R.id.tv_fwr_taste_number).text = data?.food_rating
        findViewById<TextView>(R.id.tv_fwr_service_number).text = data?.service_rating
        findViewById<TextView>(R.id.tv_fwr_speed_number).text = data?.speed_rating
        // Each button passes its own fixed score, so button n always means score n. Speed buttons
        // are wired first, then service, then taste.
        findViewById<Button>(R.id.bu_fwr_speed_1).setOnClickListener {
            speed(1)
        }
        findViewById<Button>(R.id.bu_fwr_speed_2).setOnClickListener {
            speed(2)
        }
        findViewById<Button>(R.id.bu_fwr_speed_3).setOnClickListener {
            speed(3)
        }
        findViewById<Button>(R.id.bu_fwr_speed_4).setOnClickListener {
            speed(4)
        }
        findViewById<Button>(R.id.bu_fwr_speed_5).setOnClickListener {
            speed(5)
        }
        findViewById<Button>(R.id.bu_fwr_speed_6).setOnClickListener {
            speed(6)
        }
        findViewById<Button>(R.id.bu_fwr_speed_7).setOnClickListener {
            speed(7)
        }
        findViewById<Button>(R.id.bu_fwr_speed_8).setOnClickListener {
            speed(8)
        }
        findViewById<Button>(R.id.bu_fwr_speed_9).setOnClickListener {
            speed(9)
        }
        findViewById<Button>(R.id.bu_fwr_speed_10).setOnClickListener {
            speed(10)
        }
        findViewById<Button>(R.id.bu_fwr_service_1).setOnClickListener {
            service(1)
        }
        findViewById<Button>(R.id.bu_fwr_service_2).setOnClickListener {
            service(2)
        }
        findViewById<Button>(R.id.bu_fwr_service_3).setOnClickListener {
            service(3)
        }
        findViewById<Button>(R.id.bu_fwr_service_4).setOnClickListener {
            service(4)
        }
        findViewById<Button>(R.id.bu_fwr_service_5).setOnClickListener {
            service(5)
        }
        findViewById<Button>(R.id.bu_fwr_service_6).setOnClickListener {
            service(6)
        }
        findViewById<Button>(R.id.bu_fwr_service_7).setOnClickListener {
            service(7)
        }
        findViewById<Button>(R.id.bu_fwr_service_8).setOnClickListener {
            service(8)
        }
        findViewById<Button>(R.id.bu_fwr_service_9).setOnClickListener {
            service(9)
        }
        findViewById<Button>(R.id.bu_fwr_service_10).setOnClickListener {
            service(10)
        }
        findViewById<Button>(R.id.bu_fwr_taste_1).setOnClickListener {
            taste(1)
        }
        findViewById<Button>(R.id.bu_fwr_taste_2).setOnClickListener {
            taste(2)
        }
        findViewById<Button>(R.id.bu_fwr_taste_3).setOnClickListener {
            taste(3)
        }
        findViewById<Button>(R.id.bu_fwr_taste_4).setOnClickListener {
            taste(4)
        }
        findViewById<Button>(R.id.bu_fwr_taste_5).setOnClickListener {
            taste(5)
        }
        findViewById<Button>(R.id.bu_fwr_taste_6).setOnClickListener {
            taste(6)
        }
        findViewById<Button>(R.id.bu_fwr_taste_7).setOnClickListener {
            taste(7)
        }
        findViewById<Button>(R.id.bu_fwr_taste_8).setOnClickListener {
            taste(8)
        }
        findViewById<Button>(R.id.bu_fwr_taste_9).setOnClickListener {
            taste(9)
        }
        findViewById<Button>(R.id.bu_fwr_taste_10).setOnClickListener {
            taste(10)
        }

        // Attaches the photo adapter before any image can be picked. Otherwise the notify calls on
        // adapter? in the launcher and in deleteImage would reach nothing and the list would not
        // redraw.
        viewImage()


        // Leaves without sending. rated stays false, so onDestroy does not refresh the home
        // screen.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            this.finish()
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            // All three scales must be picked; the comment and the photos may be empty. For
            // example, speed 7, service 0 and taste 9 shows the Please_select_a_rating warning and
            // sends nothing.
            if (speed != 0 && service != 0 && taste != 0) {
                sendReview()
            } else {
                showToast(
                    this.resources.getString(R.string.Please_select_a_rating),
                    ToastableType.Warning
                )
            }
        }

        findViewById<LinearLayout>(R.id.image_picker_multi)
            .setOnClickListener {
                // Opens the picker only while fewer than five paths are stored. Each successful
                // pick appends one path, so the list can reach five; a tap at five then does
                // nothing and shows no message.
                if (image.size <= 4) {
                    // Picker settings: square crop, a size cap passed to compress, results bounded
                    // to 800 by 800 pixels, and the gallery limited to PNG and JPEG types.
                    ImagePicker.with(this)
                        .crop(
                            1f, 1f
                        )
                        .compress(1024)
                        .maxResultSize(
                            800, 800
                        )
                        .galleryMimeTypes(  // no gif images at all
                            arrayOf(
                                "image/png",
                                "image/jpg",
                                "image/jpeg"
                            )
                        )
                        .createIntent(LaunchImagePicker(this))
                }
            }

        // Photos scroll horizontally. The item animator is removed, so removals and range changes
        // from deleteImage redraw at once without animation.
        val lm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.image_service_view).layoutManager = lm
        findViewById<RecyclerView>(R.id.image_service_view).itemAnimator = null
    }

    /**
     * Builds a multipart form from the current screen state and posts it with writeReview. The
     * fields go in this order: comment, the three scores, the average, the order id, then one
     * images[] part per stored path. Numbers are sent as Kotlin's default text, so scores 8, 9 and
     * 9 send rating as "8.666667".
     */
    private fun sendReview() {
        val body = MultipartBody.Builder()
        body.setType(MultipartBody.FORM)
        // The comment text is trimmed, and an empty box still sends an empty comment field instead
        // of leaving the field out.
        body.addFormDataPart(
            "comment",
            findViewById<EditText>(R.id.comment).text.toString().trim()
        )
        body.addFormDataPart("service_rating", service.toString().trim())
        body.addFormDataPart("speed_rating", speed.toString().trim())
        body.addFormDataPart("food_rating", taste.toString().trim())
        body.addFormDataPart("rating", rating.toString().trim())
        body.addFormDataPart("order_id", orderId)
        // Each stored path is opened as a File and sent as its own images[] part, with the file's
        // own name as the part's filename.
        for (i in 0 until image.size) {
            val file = File(image[i])
            body.addFormDataPart(
                "images[]",
                file.name,
                file.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )
        }
        val bodyM = body.build()
        // d is declared before the chain so both callbacks can dispose of their own subscription
        // once a reply or an error arrives.
        var d: Disposable? = null
        // The request runs on the IO scheduler and its reply is observed on the main thread, where
        // the toasts, finish and logout calls below take place.
        d = ApiService.Factory.create2().writeReview(bodyM)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ res: MainReplay ->
                if (res.status == true) {
                    // On success the user sees add_review_success. rated is set before finish so
                    // that onDestroy refreshes the home screen.
                    showToast(
                        this.resources.getString(R.string.add_review_success),
                        ToastableType.Success
                    )
                    rated = true
                    this.finish()
                } else {
                    // Error codes come from errors.global. Session problems (a missing user, a
                    // missing, invalid or expired token, or an account that does not exist) end in
                    // logout. Permission and validation codes show localized toasts, and any other
                    // code shows the reply's title.
                    when (res.errors?.global) {

                        "user_not_defined" -> logout()
                        "you_do_not_have_permission_to_do_this" -> showToast(
                            this.resources.getString(R.string.you_do_not_have_permission_to_do_this)
                        )
                        "token_not_provided" -> logout()
                        "token_invalid" -> logout()
                        "exception_occurred" -> {
                            // For exception_occurred the actual code is in the nested exception
                            // message, mapped through the same table as the outer switch. An
                            // unknown message also falls back to the title.
                            when (res.errors?.exception?.message) {

                                "user_not_defined" -> logout()
                                "you_do_not_have_permission_to_do_this" -> showToast(
                                    this.resources.getString(R.string.you_do_not_have_permission_to_do_this)
                                )
                                "token_not_provided" -> logout()
                                "token_invalid" -> logout()
                                "this_account_does_not_exist" -> logout()
                                "token_expired" -> logout()
                                "validation_error" -> showToast(
                                    this.resources.getString(R.string.validation_error)
                                )
                                else -> showToast(res.title.toString())
                            }
                        }
                        "this_account_does_not_exist" -> logout()
                        "token_expired" -> logout()
                        "validation_error" -> showToast(
                            this.resources.getString(R.string.validation_error)
                        )
                        else -> showToast(res.title.toString())
                    }
                }
                // Runs after either branch, so the subscription is released and dissmisLoading is
                // called whatever the server answered.
                d?.dispose()
                dissmisLoading()
            }, {
                // Any failure of the request chain lands here and is reported as noInternet,
                // whatever its actual cause.
                d?.dispose()
                dissmisLoading()
                showToast(
                    this.resources.getString(R.string.noInternet)
                )
            })
    }

    /**
     * Averages the three scores as a float and colours the main figure by band: up to 5 red, above
     * 5 up to 7.9 backgroundButtons, above 7.9 newGreenColor. For example, speed 6, taste 8 and
     * service 0 give 14/3 = 4.67, shown red until the third score is picked. Scores 8, 8 and 9
     * give 8.33, shown green.
     */
    @SuppressLint("SetTextI18n")
    private fun mainRating() {
        // Dividing by 3.0f keeps the fraction; integer division would turn 14/3 into 4.
        rating = ((speed + taste + service) / 3.0f)
        if (rating <= 5) {
            findViewById<TextView>(R.id.main_rating_text)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.redColor
                    )
                )
        } else if (rating <= 7.9) {

            findViewById<TextView>(R.id.main_rating_text)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.backgroundButtons
                    )
                )
        } else {
            findViewById<TextView>(R.id.main_rating_text)
                .setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.newGreenColor
                    )
                )
        }
        ("%.2f").format(rating)
        // Locale.ENGLISH forces a dot as the decimal separator and two places, so 4.6666665 reads
        // 4.67 in every app language. The value sent in sendReview keeps full float precision.
        findViewById<TextView>(R.id.main_rating_text)
            .text = String.format(Locale.ENGLISH, "%.2f", rating)
    }

    /**
     * Result handler registered when the activity is constructed, since registerForActivityResult
     * has to be called before the activity starts. On RESULT_OK the picked image's URI path is
     * appended to image and the whole photo list is redrawn. ImagePicker.RESULT_ERROR shows the
     * library's error text, and a cancel or any other code is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // Only the path part of the returned URI is kept, and sendReview later opens
                    // that path as a plain File.
                    val path = it.data?.data?.path
                    image.add(path!!)
                    findViewById<RecyclerView>(R.id.image_service_view).adapter?.notifyDataSetChanged()
                }
                ImagePicker.RESULT_ERROR -> {
                    // ImagePicker.getError reads the error message out of the result intent.
                    Toast.makeText(this, ImagePicker.getError(it.data), Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {

                }
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteImage(pos: Int) {
        image.removeAt(pos)
        findViewById<RecyclerView>(R.id.image_service_view).adapter?.notifyItemRemoved(pos)
        // Rebinding the shifted rows gives them their new positions, which deleteImage relies on
        // for the next removal.
        findViewById<RecyclerView>(R.id.image_service_view).adapter?.notifyItemRangeChanged(pos, image.size - pos)
    }

    /**
     * Installs ImageAdapter with this activity and the image list, giving it deleteImage as the
     * callback for the position the user removes.
     */
    private fun viewImage() {
        findViewById<RecyclerView>(R.id.image_service_view).adapter = ImageAdapter(
            this,
            image
        ) {
            deleteImage(it)
        }
    }

    /**
     * After a successful review, calls getData on each HomeFragment among the fragments of
     * App.currentDisplayedActivity. When rated is false, for example after the back button,
     * nothing is refreshed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (rated) {
            val f = App.currentDisplayedActivity.supportFragmentManager.fragments
            // Loops over every attached fragment; only HomeFragment instances are refreshed and
            // all others are skipped.
            for (F in f) {
                if (F is HomeFragment) {
                    F.getData()
                }
            }
        }
    }
}
