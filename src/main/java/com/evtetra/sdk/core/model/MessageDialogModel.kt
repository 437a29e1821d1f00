package com.evtetra.sdk.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Texts of a message dialog: a *Key is a localization key; a plain text is looked up too and shown as is if it is no key
@Parcelize
data class MessageDialogModel(
    val title: String? = null,
    val message: String? = null,
    val titleKey: String? = null,
    val messageKey: String? = null,
    val positiveButtonKey: String? = null,
    val positiveButtonText: String? = null,
) : Parcelable
