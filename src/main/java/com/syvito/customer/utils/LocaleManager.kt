/*
 * Stores the app language in default shared preferences under LANGUAGE_KEY, falling back to "ar"
 * when nothing is stored, and applies it to a Context. setLocale applies the stored language
 * again, and setNewLocale saves a new one first. Both go through updateResources, which also sets
 * the process-wide default Locale. On Android N and later the result is a new configuration
 * context, so callers must use the returned Context.
 */
package com.syvito.customer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import java.util.Locale

object LocaleManager {

    var dLocale: Locale? = null


    fun setLocale(c: Context): Context {
        return updateResources(c, getLanguage(c))
    }

    /**
     * Saves before applying, so later setLocale calls read the same language.
     */
    fun setNewLocale(c: Context, language: String): Context {
        persistLanguage(c, language)
        return updateResources(c, language)
    }


    fun getLanguage(c: Context?): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(c)
        return preferences.getString("LANGUAGE_KEY", "ar").toString()
    }

    @SuppressLint("ApplySharedPref")
    private fun persistLanguage(c: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(c)
        val editor = preferences.edit()
        editor.putString("LANGUAGE_KEY", language)
        // commit writes synchronously, so the value is stored before the locale is applied.
        editor.commit()
    }


    private fun updateResources(context: Context, language: String): Context {
        var mContext = context
        val locale = Locale(language)
        // Changes the default locale for the whole process, which also affects locale-sensitive
        // formatting.
        Locale.setDefault(locale)
        val res = mContext.resources
        val config = Configuration(res?.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale)
            mContext = context.createConfigurationContext(config)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            var resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            mContext = context
        } else {
            config.locale = locale
            res?.updateConfiguration(config, res.displayMetrics)
        }

        return mContext
    }


    @Suppress("DEPRECATION")
    @SuppressLint("ObsoleteSdkInt")
    fun getLocale(res: Resources): Locale {
        val config = res.configuration
        // locales[0] is the first locale, the one with top priority, in the configuration's list.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
    }

    fun getCurrentLocale(context: Context): Locale? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

}
