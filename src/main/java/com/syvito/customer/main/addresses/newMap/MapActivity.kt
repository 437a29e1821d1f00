/*
 * Hosts AddressesLocationFragment in the window's root content view, built from the launching
 * intent's extras.
 */
package com.syvito.customer.main.addresses.newMap

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvito.customer.main.addresses.AddressesLocationFragment
import com.syvito.customer.utils.LocaleManager

/** The address screen started by MyAddressesFragment: AddressesLocationFragment with this activity's extras. */
class MapActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment already added, so adding only
        // on a fresh start avoids a duplicate; missing extras fall back to empty strings, false
        // and 0.
        if (savedInstanceState == null) {
            val fragment = AddressesLocationFragment().newInstance(
                intent.getStringExtra("cart") ?: "",
                intent.getBooleanExtra("edit", false),
                intent.getIntExtra("index", 0),
                intent.getStringExtra("data") ?: ""
            )
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
