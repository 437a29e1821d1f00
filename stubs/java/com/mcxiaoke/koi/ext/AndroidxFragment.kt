// Stand-in for the one member of com.mcxiaoke.koi.ext (koi core 0.5.4) that this app can't use from the served
// jar: its Fragment.finish() takes the old support-library Fragment, and the app calls it from an androidx one.
// The rest of koi (KoiTextWatcher, trimAllWhitespace, onFocusChange) comes from the served jar.
package com.mcxiaoke.koi.ext

import androidx.fragment.app.Fragment

/** Finishes the activity the fragment is in. */
fun Fragment.finish() = activity?.finish()
