/*
 * Shows a screen for choosing a service and routes each choice. Takeaway and delivery save a
 * filter string in Hawk under "Application-Filter" and then open MainActivity. Booking only shows
 * a toast. The QR menu choice goes through startApp, which opens QrMenuActivity once camera
 * permission is granted and otherwise launches the permission request; that request's callback
 * calls startApp again when permission is granted. The reward entry appears only when getUser
 * returns a user while the screen is being created. Pressing back asks for confirmation before the
 * app's activities close.
 */
package com.syvito.customer.main.services

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.loyalty.rewardPoints.RewardsActivity
import com.syvito.customer.main.qrMenu.QrMenuActivity
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.confirmationDialog
import com.syvito.customer.utils.dialogPermissions
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showToast
import com.orhanobut.hawk.Hawk

class ServicesActivity : AppCompatActivity() {
    
    private var user: ActivationResult.Data.User? = null
    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. The callback gets whether camera permission was granted.
     */
    private val locationPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                startApp()

            } else {
                val shouldProvideRationale = shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )

                // True when the user has denied before but can still be asked; the dialog then
                // restarts this screen so the user can try again. When false, such as after a
                // permanent denial, the dialog sends the user to app settings instead.
                if (shouldProvideRationale) {
                    this@ServicesActivity.dialogPermissions(
                        findViewById(R.id.ll_as_container_takeaway),
                        resources.getString(R.string.We_need_access_to_the_camera_to_read_the_QR_menu)
                    ) {
                        restartApp(this@ServicesActivity, false)
                    }

                } else {
                    this@ServicesActivity.dialogPermissions(
                        findViewById(R.id.ll_as_container_takeaway),
                        resources.getString(R.string.We_cannot_read_the_electronic_menu_without_allowing_us_to_access_the_camera_required_permission)
                    ) {
                        startInstalledAppDetailsActivity()
                    }
                }
            }
        }

    /**
     * Opens the system details page for this app's package, where the user can grant the camera
     * permission by hand.
     */
    fun startInstalledAppDetailsActivity() {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        i.data = Uri.fromParts("package", packageName, null)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    /**
     * A false isLogin restarts at ServicesActivity, and a true one goes to MainActivity. The
     * clear-task and new-task flags drop the current back stack, so the target becomes the only
     * activity. If mainActivity is null, this activity still finishes but nothing new starts.
     */
    fun restartApp(mainActivity: Context?, isLogin: Boolean) {
        val intent: Intent = if (!isLogin) {
            Intent(mainActivity, ServicesActivity::class.java)
        } else {
            Intent(mainActivity, MainActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        finish()
        mainActivity?.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services)



        // Read once here; the reward click handler checks this stored value, not a fresh lookup.
        user = com.syvito.customer.utils.getUser()


        findViewById<LinearLayout>(R.id.ll_as_container_takeaway).setOnClickListener {
            // Saved before MainActivity starts, so the choice is stored by the time that screen
            // opens.
            Hawk.put("Application-Filter", "takeaway")
            startActivity(Intent(this, MainActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.ll_as_container_delivery).setOnClickListener {
            Hawk.put("Application-Filter", "delivery")
            startActivity(Intent(this, MainActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.ll_as_container_book).setOnClickListener {
            showToast(resources.getString(R.string.Coming_soon), ToastableType.Info)
        }
        findViewById<LinearLayout>(R.id.ll_as_container_QR_MENU).setOnClickListener {
            startApp()
        }

        // Calls getUser again to decide whether the reward row shows; without a user the row is
        // GONE and gets no click handler.
        if (com.syvito.customer.utils.getUser() != null) {
            findViewById<LinearLayout>(R.id.ll_as_container_reward).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_as_container_reward).setOnClickListener {
                if (user != null) {
                    startActivity(Intent(this, RewardsActivity::class.java))
                } else {
                    this@ServicesActivity.showLogIn(findViewById(R.id.ll_as_container_reward))
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_as_container_reward).visibility = View.GONE
        }
    }

    private fun startApp() {
        // When permission is missing this only asks for it and returns; the QR menu opens from the
        // permission callback, which runs startApp a second time.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermission.launch(Manifest.permission.CAMERA)
            return
        } else {
            startActivity(Intent(this, QrMenuActivity::class.java))
        }
    }

    override fun onBackPressed() {
        this@ServicesActivity.confirmationDialog(
            findViewById(R.id.ll_as_container_takeaway),
            "",
            getResources().getString(R.string.Do_you_want_to_exit_the_application),
            {
                // Closes this activity and those below it with the same affinity; the empty second
                // lambda leaves the screen open when the user declines.
                finishAffinity()
                super.onBackPressed()
            },
            { }
        )
    }


    override fun attachBaseContext(newBase: Context) {
        // Passes the base context through LocaleManager.setLocale before anything else uses it, so
        // resources such as the strings loaded in onCreate come from the returned context.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }


}
