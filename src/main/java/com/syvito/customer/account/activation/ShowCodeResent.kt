/*
 * No-argument callback that shows a success toast using the resendCodeSuccessfully string from the
 * given activity's resources.
 */
package com.syvito.customer.account.activation

import com.syvito.customer.R
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.showToast

class ShowCodeResent(private val activity: ActivationActivity): () -> Unit {
    override fun invoke() {
        activity.showToast(activity.resources.getString(R.string.resendCodeSuccessfully), ToastableType.Success)
    }
}
