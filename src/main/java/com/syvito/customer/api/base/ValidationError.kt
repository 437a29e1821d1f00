/*
 * Models the errors object of MainReplay, with one nullable message string per rejected input
 * field, plus a general exception and a list of invalid fields.
 */
package com.syvito.customer.api.base

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

/**
 * Gson fills fields by reflection, so non-null properties such as customer_notes, link and
 * invalid_fields can still hold null when their key is missing from the JSON.
 */
class ValidationError(
    val global: String?,

    val phone_number: String?,

    var name: String?,

    var email: String?,

    var password: String?,

    var password_confirmation: String?,

    var account_type: String?,

    var registration_type: String?,

    var new_password_confirmation: String?,

    var new_phone_number: String?,

    var order_type: String?,

    var this_attribute_is_required: String?,

    var no_such_record: String?,

    var rating: String?,

    var comment: String?,

    var food_rating: String?,

    var order_id: String?,

    var reservations_id: String?,

    var service_rating: String?,

    var price_rating: String?,

    var enviroment_rating: String?,

    var waiting_time: String?,

    var reservation_time: String?,

    var branch_id: String?,

    var number_of_people: String?,

    var customer_notes: String,

    var link: String,

    var neighborhood: String?,

    val exception: Exception?,

    val invalid_fields: List<InvalidField>






)
