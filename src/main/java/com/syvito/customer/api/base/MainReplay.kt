/*
 * Models a response body envelope with message, status, title, code, data and errors.
 */
package com.syvito.customer.api.base

class MainReplay(
    val message: String?,
    val data: DataReplay?,
    val errors: ValidationError,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {

}
