/*
 * Mutable holder for one address: contact details, coordinates kept as strings, the parts of a
 * structured location, and the default and completed flags. Every property has a default, so an
 * empty instance can be created and filled in later.
 */
package com.syvito.customer.main.addresses.model

data class AddressModel(
    var name: String? = null,
    var title: String? = null,
    var address: String? = null,
    var postal_code: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var phone_number: String? = null,
    var email: String? = null,
    var type: String? = null,
    var id: String? = null,
    var address_description: String? = null,
    var default: Boolean = false,
    var country: String? = null,
    var city: String? = null,
    var municipality: String? = null,
    var neighborhood: String? = null,
    var building: String? = null,
    var floor: String? = null,
    var apartment: String? = null,
    var completed: Boolean = false,
    var more_details: String? = null
)
