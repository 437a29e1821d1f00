/*
 * Scans a QR code with an embedded barcode view, sends the decoded text to the server, and on an
 * accepted reply stores the table and branch ids in Hawk, then opens MainActivity and closes
 * itself. onCreate inflates the layout, registers the torch listener and calls initViews, which
 * configures the scanner and arms one decode. Each decoded text goes to checkQr. A rejected code
 * or a failed request calls rescan, which arms another single decode, so scanning repeats until a
 * code is accepted. onResume and onPause start and stop the camera with the activity.
 */
package com.syvito.customer.main.qrMenu

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.firstTimeHome
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.showToast
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_qr_menu.*

class QrMenuActivity : AppCompatActivity(), DecoratedBarcodeView.TorchListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_menu)
        // Registered before initViews; onTorchOn ignores the event.
        dbv_fs_scanner.setTorchListener(this)
        initViews()
    }

    // Wraps the base context with LocaleManager so every resource, including toast strings, loads
    // in the chosen locale.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        val barcodeView = dbv_fs_scanner

        // The integrator only builds the scan intent, and the barcode view reads its settings
        // through initializeFromIntent.
        val integrator = IntentIntegrator(this)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(this, R.color.colorAccent)

        // Each corner arm is a quarter of the viewfinder height; for example, top 200 and bottom
        // 600 give arms of 100 px.
        val cornerLength = (barcodeView.viewFinder.bottom - barcodeView.viewFinder.top) / 4
        // Bar thickness in pixels; each bar sits outside the viewfinder edge.
        val cornerBorder = 15

        // Eight rectangles draw two bars per corner, forming L-shaped brackets; with left 100, top
        // 200 and arm 100, this first bar spans (85,185) to (200,200).
        val canvas = Canvas()
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.left - cornerBorder,
                barcodeView.viewFinder.top - cornerBorder,
                barcodeView.viewFinder.left + cornerLength,
                barcodeView.viewFinder.top
            ), paint
        )
        // Vertical bar of the top-left bracket, running down from the top edge along the left
        // side.
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.left - cornerBorder,
                barcodeView.viewFinder.top,
                barcodeView.viewFinder.left,
                barcodeView.viewFinder.top + cornerLength
            ), paint
        )
        // Top-right bracket: a horizontal bar above the top edge, then a vertical bar right of the
        // right edge.
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.right - cornerLength,
                barcodeView.viewFinder.top - cornerBorder,
                barcodeView.viewFinder.right + cornerBorder,
                barcodeView.viewFinder.top
            ), paint
        )
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.right,
                barcodeView.viewFinder.top,
                barcodeView.viewFinder.right + cornerBorder,
                barcodeView.viewFinder.top + cornerLength
            ), paint
        )
        // Bottom-left bracket: a bar below the bottom edge, then a bar left of the left edge that
        // rises cornerLength from the bottom.
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.left - cornerBorder,
                barcodeView.viewFinder.bottom,
                barcodeView.viewFinder.left + cornerLength,
                barcodeView.viewFinder.bottom + cornerBorder
            ), paint
        )
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.left - cornerBorder,
                barcodeView.viewFinder.bottom - cornerLength,
                barcodeView.viewFinder.left,
                barcodeView.viewFinder.bottom
            ), paint
        )
        // Bottom-right bracket, which mirrors the bottom-left one on the right edge.
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.right - cornerLength,
                barcodeView.viewFinder.bottom,
                barcodeView.viewFinder.right + cornerBorder,
                barcodeView.viewFinder.bottom + cornerBorder
            ), paint
        )
        canvas.drawRect(
            Rect(
                barcodeView.viewFinder.right,
                barcodeView.viewFinder.bottom - cornerLength,
                barcodeView.viewFinder.right + cornerBorder,
                barcodeView.viewFinder.bottom
            ), paint
        )

        // These settings are read only when createScanIntent runs below, so they must be set
        // before it.
        integrator.setBeepEnabled(true)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.setCameraId(0)
        integrator.setBarcodeImageEnabled(true)
        integrator.setOrientationLocked(true)
        // An empty status text removes the prompt shown over the scanner.
        dbv_fs_scanner.setStatusText("")
        // Hands the canvas holding the bracket rectangles to the viewfinder's draw call.
        dbv_fs_scanner.viewFinder.draw(canvas)
        dbv_fs_scanner.initializeFromIntent(integrator.createScanIntent())
        // decodeSingle delivers one result; a result without text is passed over, and only a text
        // result reaches checkQr.
        dbv_fs_scanner.decodeSingle {
            if (it.text != null) {
                val result = it.text
                checkQr(result)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkQr(result: String) {
        // Declared before the assignment so both callbacks can dispose of the subscription once a
        // reply arrives.
        var disposable: Disposable? = null
        // The request runs on the io scheduler, and results return to the main thread, where the
        // toasts and activity start run.
        disposable = ApiService.create2().checkQr(result)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                if (it.status) {
                    // Saved before MainActivity starts, so these Hawk keys hold the scanned table
                    // and branch when it opens.
                    Hawk.put("Application-Filter", "e_menu")
                    Hawk.put("tableId", it.data.table_id)
                    Hawk.put("branchId", it.data.branch_id)
                    firstTimeHome = true
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing removes the scanner from the back stack, so back does not return
                    // to it.
                    finish()
                } else {
                    showToast(resources.getString(R.string.This_QR_menu_is_incorrect), ToastableType.Warning)
                    // Arms a new decode so the user can scan another code.
                    rescan()
                }
                disposable?.dispose()
            }, {
                // On error, the subscription is disposed, the error message is shown, and scanning
                // is armed again.
                disposable?.dispose()
                showToast(it.message.toString())
                rescan()
            })
    }

    // Repeats the single decode without reconfiguring the view, because the settings from
    // initViews persist.
    private fun rescan() {
        dbv_fs_scanner.decodeSingle {
            if (it.text != null) checkQr(it.text)
        }
    }

    override fun onResume() {
        // The camera runs only while the activity is in the foreground and is paused again in
        // onPause.
        dbv_fs_scanner.resume()
        super.onResume()
    }

    override fun onPause() {
        dbv_fs_scanner.pause()
        super.onPause()
    }

    override fun onTorchOn() {}

    override fun onTorchOff() {
        TODO("Not yet implemented")
    }
}
