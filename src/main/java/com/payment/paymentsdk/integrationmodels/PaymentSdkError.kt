/*
 * The error handed to a callback's onError; msg may be null.
 */
package com.payment.paymentsdk.integrationmodels

class PaymentSdkError(val msg: String?)
