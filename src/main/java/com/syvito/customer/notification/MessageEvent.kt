/*
 * Carries an entity id and status, posted on EventBus for order-related pushes.
 */
package com.syvito.customer.notification

data class MessageEvent (val id: String, val status: String)
