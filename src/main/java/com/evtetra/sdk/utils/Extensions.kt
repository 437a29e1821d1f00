/*
 * Helpers for the verification flow: choosing the first screen, testing whether validation apps
 * are installed, formatting numbers, colouring a placeholder, fragment transaction shortcuts and
 * intents. The screen choice and mapInstallStatus share one installed-package test that asks the
 * PackageManager for package info.
 */
package com.evtetra.sdk.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.core.def.ValidationAppPackageName
import com.evtetra.sdk.core.di.UtilModule
import com.evtetra.sdk.core.model.response.init.InitResult
import com.evtetra.sdk.core.model.response.init.ProviderListItem
import com.evtetra.sdk.core.model.response.otp.InboundModel
import com.evtetra.sdk.ui.otp.NumberValidationFragment
import com.evtetra.sdk.ui.verificationprovider.NoProviderFragment
import com.evtetra.sdk.ui.verificationprovider.ProviderFragment

// The first screen for the init result: the providers whose app is here, else the number entry, else none
fun chooseStartScreen(result: InitResult, packageManager: PackageManager): Fragment {
    // Providers whose method has no entry in ValidationAppPackageName pass unchecked; the others
    // pass only when their app is installed.
    val providers = result.providerList.filter { it.isAvailable(packageManager) }
    return when {
        providers.isNotEmpty() -> ProviderFragment.newInstance(providers, result.alternativeProviderList)
        // Number entry is chosen only when no listed provider passed the filter; otherwise the
        // alternatives are handed to ProviderFragment as well.
        result.alternativeProviderList.isNotEmpty() -> NumberValidationFragment.newInstance()
        else -> NoProviderFragment.newInstance()
    }
}

/**
 * A distinct JVM name keeps this extension from clashing with the top-level function above, which
 * has the same JVM signature.
 */
@JvmName("chooseStartScreenOf")
fun InitResult.chooseStartScreen(packageManager: PackageManager): Fragment = chooseStartScreen(this, packageManager)

private fun ProviderListItem.isAvailable(packageManager: PackageManager): Boolean {
    // Matched by enum name: the constant named like validationMethod supplies the package name to
    // check.
    val app = ValidationAppPackageName.values().find { it.name == validationMethod.name } ?: return true
    return packageManager.isInstalled(app.packageName)
}

private fun PackageManager.isInstalled(packageName: String): Boolean =
    try {
        getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

/**
 * Keys are the constant names; values come from the package manager of EvteTra.context.
 */
fun mapInstallStatus(apps: Array<ValidationAppPackageName>): Map<String, Boolean> =
    apps.associate { it.name to EvteTra.context.packageManager.isInstalled(it.packageName) }

fun toJson(value: Any): String = UtilModule.jsonParser.toJson(value)

fun Context.isFlashCallPermissionsGranted(): Boolean =
    listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG).all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

/**
 * Whole minutes and leftover seconds, each padded to two digits: 125 gives 02:05 and 3600 gives
 * 60:00.
 */
fun Int.formatSeconds(): String = String.format("%02d:%02d", this / 60, this % 60)

/**
 * Integer arithmetic truncates, so 1 of 3 gives 33; multiplying before dividing keeps precision,
 * and a total of zero throws ArithmeticException.
 */
fun Int.percentageOf(total: Int): Int = this * 100 / total

// Replaces the placeholder with the text, shown in the colour
fun String.replaceSpannable(placeholder: String, text: String?, color: String): SpannableString {
    // Only the first placeholder is replaced and coloured: "Tap %@ now" with Send gives start 4,
    // the text Tap Send now and a span over indexes 4 to 8; no placeholder or null text returns
    // the string unchanged.
    val start = indexOf(placeholder)
    if (start < 0 || text == null) return SpannableString(this)
    val spannable = SpannableString(replaceFirst(placeholder, text))
    spannable.setSpan(
        ForegroundColorSpan(Color.parseColor(color)), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun FragmentManager.popAllBackStack() {
    // A null name with the inclusive flag pops every entry, asynchronously like any popBackStack.
    popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

fun FragmentTransaction.addDefaultAnimations() {
    setCustomAnimations(
        android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out
    )
}

fun Activity.startDeepLink(deeplink: String?, requestCode: Int) {
    startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)), requestCode)
}

fun startIfExist(intent: Intent, context: Context) {
    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
}

/**
 * The recipient goes in the smsto URI and the sms_body extra fills in the message text.
 */
fun InboundModel.toSmsIntent(): Intent =
    Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")).putExtra("sms_body", message)
