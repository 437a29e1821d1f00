/*
 * Editable profile fields; image is optional and null by default.
 */
package com.syvito.customer.main.profile.model

data class ProfileModel(
    var name: String?,
    var email: String?,
    var sex: String?,
    var birth_date: String?,
    var image: String? = null
)
