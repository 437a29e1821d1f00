package com.syvito.customer.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app hash that the SMS Retriever API expects at the end of the code SMS:
 * SHA-256 of "<package name> <signing certificate as hex>", first 9 bytes, Base64, 11 characters.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            try {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.forEach {
                    // One hash per signing certificate. The list comes back empty if the package
                    // is not found or has no signatures.
                    hashes.add(hash(packageName, it.toCharsString()))
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return hashes
        }

    private fun hash(packageName: String, signature: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        // 9 bytes encode to exactly 12 Base64 characters, and the first 11 are kept.
        val hashSignature = messageDigest.digest().copyOfRange(0, 9)
        return Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
