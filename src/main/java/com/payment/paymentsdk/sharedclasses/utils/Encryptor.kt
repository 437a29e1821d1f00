package com.payment.paymentsdk.sharedclasses.utils

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the SDK sends the gateway with the merchant's server key, which the gateway knows:
 * AES-GCM under SHA-256(key), Base64 of the IV followed by the ciphertext.
 */
class Encryptor(key: String) {

    /**
     * Any key text hashes to 32 bytes, so the cipher is AES-256.
     */
    private val secretKey = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")

    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is given, so each new Cipher picks its own, and cipher.iv is read after init so
        // that IV leads the output.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return Base64.encodeToString(cipher.iv + cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
