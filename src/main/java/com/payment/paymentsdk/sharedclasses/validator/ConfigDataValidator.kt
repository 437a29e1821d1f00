/*
 * Has no members; PaymentSdkActivity gives an instance to CreditCardViewModelFactory.
 */
package com.payment.paymentsdk.sharedclasses.validator

class ConfigDataValidator
