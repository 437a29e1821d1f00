/*
 * Top-level mutable flags shared across the app, starting at 0 or true.
 */
package com.syvito.customer

var appUpdateType: Int = 0

var firstTime = true

var showDialogReview = true

var firstTimeHome = true
