package com.syvito.customer.utils

/**
 * Key names for values kept in Hawk storage, so code that writes a value and code that reads it
 * use the same string. IntroSliderActivity stores "1" under Intro and under Intro2.
 */
public object HawkUtil {


    const val firstTime = "firstTime"
    const val oneTime = "oneTime"
    const val User = "User"
    const val Token = "Token"
    const val Lang = "Lang"
    const val Intro = "Intro"
    const val Intro2 = "Intro2"
    /**
     * The stored key is "FCMTOKEN" rather than the constant's name, so lookups must go through
     * this constant.
     */
    const val Notification = "FCMTOKEN"
    const val androidId = "androidId"
    const val Longitude = "Longitude"
    const val Latitude = "Latitude"
    const val IsNotification = "IsNotification"
    const val NotifyId = "NotifyId"
    const val isPopupShowed = "isPopupShowed"
    const val completeProfileOneTime = "completeProfileOneTime"
    const val branchId = "branchId"
    const val tableId = "tableId"
    const val CurrentLocation = "CurrentLocation"
    const val NEIGHBORHOOD = "NEIGHBORHOOD"
    /**
     * The stored string has a hyphen, while the constant name uses an underscore.
     */
    const val Application_Filter = "Application-Filter"
    const val Grocery = "Grocery"
    const val Services = "Services"
    const val autoAddress = "autoAddress"
    const val OrderPrevLocation = "OrderPrevLocation"
    const val refreshFavoriteRestaurants = "refreshFavoriteRestaurants"
    const val refreshFavoriteMeals = "refreshFavoriteMeals"



}
