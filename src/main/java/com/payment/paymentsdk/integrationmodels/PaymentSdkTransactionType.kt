/*
 * Transaction types, sent lowercased as tran_type, so SALE goes as sale.
 */
package com.payment.paymentsdk.integrationmodels

enum class PaymentSdkTransactionType {
    SALE
}
