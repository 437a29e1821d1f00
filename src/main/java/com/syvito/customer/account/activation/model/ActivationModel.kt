/*
 * Mutable activation payload; every property has a default, so instances can be built with no
 * arguments.
 */
package com.syvito.customer.account.activation.model

import com.orhanobut.hawk.Hawk

data class ActivationModel(var phone_number: String?=null,
                               var code: String?=null,
                               var code_1: String?=null,
                               var code_2: String?=null,
                               var code_3: String?=null,
                               var code_4: String?=null,
                               var confirmation_type: String="account_verification",
                               var new_phone_number: String?=null,
                               var latitude: String?= Hawk.get("Latitude",""),
                               var longitude: String?= Hawk.get("Longitude","")
                               )
