/*
 * Declares, as a Retrofit interface, the HTTP endpoints the customer app calls, each returning an
 * RxJava2 Observable that sends its request when subscribed. Almost every method adds the same
 * context headers: device id, auth token, locale, application type and filter. Kotlin default
 * arguments fill these from Hawk storage each time a method is called. Callers first get an
 * instance from Factory.create() (base url BaseApi.url) or create2() (base url BaseApi.url2), then
 * call the endpoints. Each of those calls builds a separate OkHttp client and Retrofit, so two
 * instances share no connection pool or state.
 */
package com.syvito.customer.api

import android.util.Log

import com.syvito.customer.account.activation.model.ActivationModel
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.account.activation.model.LoginModel
import com.syvito.customer.account.activation.model.LoginPasswordResult
import com.syvito.customer.account.activation.model.LoginResult
import com.syvito.customer.account.activation.model.ResendCodeModel
import com.syvito.customer.account.activation.model.ResendCodeResult
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.Pager.model.PageReply
import com.syvito.customer.main.addresses.model.AddressModel
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.main.addresses.model.Area
import com.syvito.customer.main.addresses.model.ChangeAddressResult
import com.syvito.customer.main.addresses.model.CreateAddressResult
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.blog.model.BlogModel
import com.syvito.customer.main.coupons.model.CouponModel
import com.syvito.customer.main.coupons.model.OfferModel
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.home.model.Nav
import com.syvito.customer.main.home.model.PopupModel
import com.syvito.customer.main.home.search.model.TrendingModel
import com.syvito.customer.main.loyalty.wallet.model.TransactionsModel
import com.syvito.customer.main.loyalty.wallet.model.WalletModel
import com.syvito.customer.main.markets.searchMarket.model.DishesByRestaurants
import com.syvito.customer.main.notifications.model.Notifications
import com.syvito.customer.main.orders.model.CancelOrderResult
import com.syvito.customer.main.orders.model.CancelationReasonsResponse
import com.syvito.customer.main.orders.model.OrderBookListResult
import com.syvito.customer.main.orders.model.OrderCartResult
import com.syvito.customer.main.orders.model.OrderListResult
import com.syvito.customer.main.orders.model.UpdateItem
import com.syvito.customer.main.qrMenu.QrModel
import com.syvito.customer.main.restaurants.model.DishesCategories
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.about.reviews.model.Reviews
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesDetails
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2
import com.syvito.customer.main.settings.model.UpdatePhoneNumber
import com.syvito.customer.main.settings.model.UpdatePhoneNumberResult
import com.syvito.customer.main.settings.model.UpdateSettingsResult
import com.syvito.customer.notification.model.SendNotificationModel
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.Hawk

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit turns each method into a request from its annotations. The header defaults are computed
 * at the call site when the method is invoked, not when the Observable is subscribed. A stored
 * Token that changes in between is therefore not seen by an Observable that was already built. For
 * Observable<T> results other than Response, a non-2xx status arrives as an HttpException in
 * onError, and a body Gson cannot parse also arrives in onError.
 */
interface ApiService {


    /**
     * Sign-in sends only the Device-Id and locale headers, with no Authorization or application
     * headers, because the caller may not yet hold a token. LoginModel is serialized to JSON by
     * the Gson converter. locale falls back to "ar" when no "Lang" key is stored.
     */
    @POST("v1/auth/signin")
    fun enterPhoneNumber(
        @Body body: LoginModel,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar")): Observable<LoginResult>

    /**
     * Requests a one-time code. Unlike enterPhoneNumber, it already sends the stored Token and the
     * two application headers. Application-Type is read from the "Grocery" key and is "restaurant"
     * when unset; Application-Filter is "delivery" when unset.
     */
    @POST("v1/auth/request-otp")
    fun sendCode(
        @Body body: ResendCodeModel,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<ResendCodeResult>

    /**
     * Confirms the code sent by sendCode and returns an ActivationResult. Here the header
     * parameters come in a different order: locale comes before Authorization. A caller passing
     * headers by position rather than by name must follow this method's own order.
     */
    @POST("v1/auth/confirm-otp")
    fun verifyCode(
        @Body body: ActivationModel,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<ActivationResult>

    @FormUrlEncoded
    @POST("auth/v2/verify_via_evtetra")
    fun verifyEvteTra(
        @Field("session_id") session_id: String,
        @Field("latitude") latitude: String = Hawk.get("Latitude", ""),
        @Field("longitude") longitude: String = Hawk.get("Longitude", ""),

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type") grocery : String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<ActivationResult>

    @GET
    fun getHome(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<HomeModel>

    /**
     * Same request shape as getHome; the caller's url selects the offers endpoint and the reply is
     * parsed as OfferModel.
     */
    @GET
    fun getOffers(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<OfferModel>

    /**
     * Same request shape as getHome; the reply is parsed as CouponModel.
     */
    @GET
    fun getCoupons(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<CouponModel>

    /**
     * Sends the entered coupon code as a form field at a fixed path. The result is only the
     * generic MainReplay envelope, so any coupon details must be fetched separately, for example
     * with getCoupons.
     */
    @FormUrlEncoded
    @POST("v1/coupons/get_coupon")
    fun getNewCoupons(
        @Field("code") code:String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>


    /**
     * Same request shape as getHome; the reply is parsed as TransactionsModel. Paging, if any,
     * must be encoded in the url by the caller.
     */
    @GET
    fun getTransactions(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<TransactionsModel>


    /**
     * Same request shape as getHome; the reply is parsed as Notifications.
     */
    @GET
    fun getNotifications(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<Notifications>


    /**
     * The reply is parsed into the generic MainReplay rather than a dedicated area model. Any
     * area-specific fields only exist if MainReplay declares them.
     */
    @GET
    fun getAreaInformation(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>

    /**
     * Same request shape as getHome; the reply is parsed as Area.
     */
    @GET
    fun getAllNeighborhoods(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<Area>


    /**
     * Same request shape as getHome; the branch being reviewed is identified only through the url
     * the caller passes.
     */
    @GET
    fun getBranchReviews(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<Reviews>

    /**
     * Same request shape as getHome; the reply is parsed as BlogModel.
     */
    @GET
    fun getBlog(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<BlogModel>

    /**
     * Same request shape as getHome; the reply is parsed as RestaurantList.
     */
    @GET
    fun restaurants(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<RestaurantList>

    /**
     * dishes and dishesV2 send identical requests. Only the url and the model Gson fills differ,
     * so the caller must pair the right url with the right method.
     */
    @GET
    fun dishes(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<DishesListResult>

    /**
     * Parses into DishesListResultV2. A url meant for dishes would still be sent, but the JSON
     * would be read against the wrong model.
     */
    @GET
    fun dishesV2(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<DishesListResultV2>

    /**
     * Same request shape as getHome; the reply is parsed as DishesByRestaurants.
     */
    @GET
    fun dishesByRestaurants(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<DishesByRestaurants>

    /**
     * Same request shape as getHome; the reply is parsed as OrderBookListResult.
     */
    @GET
    fun reservations(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<OrderBookListResult>

    /**
     * Same request shape as getHome; the reply is parsed as OrderListResult.
     */
    @GET
    fun orders(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<OrderListResult>

    /**
     * Same request shape as getHome; the reply is parsed as BasketOrderModel.
     */
    @GET
    fun cart(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<BasketOrderModel>

    /**
     * Same request shape as getHome; the reply is parsed as AddressesList.
     */
    @GET
    fun addresses(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<AddressesList>

    /**
     * Same request shape as getHome; the reply is parsed as DishesDetails.
     */
    @GET
    fun dishesDetails(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<DishesDetails>

    @GET("v1/dishes/categories")
    fun dishesCategories(
        @Query("branch_id") branch_id: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<DishesCategories>



    /**
     * Same request shape as getHome but parsed into the generic MainReplay; the order to repeat is
     * identified only by the caller's url.
     */
    @GET
    fun getReorder(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>
    /**
     * Same request shape as getHome; the reply is parsed as PageReply.
     */
    @GET
    fun getPage(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<PageReply>

    /**
     * AddressModel is sent as a JSON body to a fixed v2 path. addressesUpdate sends the same model
     * type to a different path, so the server tells create from update by path, not by body.
     */
    @POST("v2/address/create")
    fun addressesCreate(
        @Body  model: AddressModel,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<CreateAddressResult>

    /**
     * POST with a caller-built url and no body parameter. The address to delete must therefore be
     * encoded in the url, and Retrofit sends an empty request body.
     */
    @POST
    fun deleteAddress(
        @Url url: String,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<CreateAddressResult>

    /**
     * Same body type and result as addressesCreate; the model itself must carry whatever
     * identifies the address being changed.
     */
    @POST("v2/address/update")
    fun addressesUpdate(
        @Body  model: AddressModel,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<CreateAddressResult>

    @FormUrlEncoded
    @POST("v1/address/make-default")
    fun makeDefault(
        @Field("address_id") address_id: String?,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<ChangeAddressResult>

    /**
     * All six fields are non-null and sent as form text. Latitude and longitude are passed by the
     * caller here, unlike verifyEvteTra, which reads them from storage.
     */
    @FormUrlEncoded
    @POST("v1/restaurants/suggest_restaurant")
    fun suggestionRestaurant(

        @Field("title") title: String,
        @Field("phone") phone: String,
        @Field("notes") notes: String,
        @Field("address") address: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>

    /**
     * Sends the scanned link as a form field and parses the reply as QrModel.
     */
    @FormUrlEncoded
    @POST("v1/restaurants/check_Qr")
    fun checkQr(
        @Field("link") link: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<QrModel>
    /**
     * Takes a raw RequestBody, which Retrofit sends unchanged without the Gson converter. The
     * caller decides the content type and encoding, for example a multipart body carrying an
     * image.
     */
    @POST("v1/auth/update_account")
    fun updateAccount(
        @Body request: RequestBody,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<LoginPasswordResult>
    /**
     * Like updateAccount, the caller assembles the whole RequestBody. Despite the parameter name,
     * it may hold any fields the rating endpoint reads.
     */
    @POST("v1/orders/rate_order")
    fun writeReview(
        @Body file: RequestBody,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>

    /**
     * Both fields are nullable strings. A null quantity or cart_dish_id is dropped from the form,
     * so the caller must check them before calling if the server needs both.
     */
    @FormUrlEncoded
    @POST("v1/cart/change_quantity")
    fun changeQuantity(
        @Field("quantity") quantity: String?,
        @Field("cart_dish_id") cart_dish_id: String?,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>

    /**
     * delete_type is always sent, while cart_dish_id may be null and is then omitted. This lets
     * one endpoint take requests with or without an item id.
     */
    @FormUrlEncoded
    @POST("v1/cart/delete")
    fun deleteCart(
        @Field("delete_type") delete_type: String,
        @Field("cart_dish_id") cart_dish_id: String?,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>

    /**
     * OrderCartResult is serialized to JSON as the body. The reply is read with the same
     * ResendCodeResult model used by sendCode.
     */
    @POST("v1/cart/add")
    fun addToCart(
        @Body body: OrderCartResult,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<ResendCodeResult>

    /**
     * Sends an UpdateItem JSON body and reuses ResendCodeResult as the reply model.
     */
    @POST("v1/cart/update_item")
    fun updateItem(
        @Body body: UpdateItem,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<ResendCodeResult>
    /**
     * order_id may be null and is then left out of the form; cancel_reason_id is required. Its
     * values come from getCancellationReasons.
     */
    @FormUrlEncoded
    @POST("v1/orders/cancel")
    fun cancelOrder(
        @Field("order_id") order_id: String?,
        @Field("cancel_reason_id") cancel_reason_id: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<CancelOrderResult>

    /**
     * The Kotlin parameter is named order_id, but the value goes out under the form key
     * "reservation_id".
     */
    @FormUrlEncoded
    @POST("v1/reservations/cancel")
    fun cancelReservations(
        @Field("reservation_id") order_id: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<CancelOrderResult>

    /**
     * Annotation order does not matter to Retrofit; this is a form POST like the others. No cart
     * or address is passed, so the order is built server-side from the token's account state.
     */
    @POST("v2/orders/create")
    @FormUrlEncoded
    fun ordersCreate(
        @Field("payment_method") payment_method: String,
        @Field("customer_notes") customer_notes: String,
        @Field("order_agent") order_agent: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<MainReplay>

    /**
     * Every value, including number_of_people and reservation_time, is sent as a string. Any
     * number or date formatting must be done by the caller before the call.
     */
    @FormUrlEncoded
    @POST("v1/reservations/book")
    fun reservationsBook(
        @Field("branch_id") branch_id: String,
        @Field("reservation_time") reservation_time: String,
        @Field("number_of_people") number_of_people: String,
        @Field("customer_notes") customer_notes: String,
        @Field("phone_number") phone_number: String,
        @Field("name") name: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<MainReplay>

    /**
     * A POST with no body at all. The user is identified only by the Authorization token header,
     * so calling it without a stored Token gives the server no user to look up.
     */
    @POST("v1/auth/get_user")
    fun getUser(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<LoginPasswordResult>

    /**
     * Fixed GET to the cart details path, parsed as Nav. It takes only the default headers, so a
     * call needs no arguments.
     */
    @GET("v1/cart/details")
    fun getNav(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<Nav>

    /**
     * Like enterPhoneNumber, this omits the Authorization header. It can therefore be called
     * before sign-in, with the log text in the "request" form field.
     */
    @FormUrlEncoded
    @POST("v1/logging")
    fun logging(
        @Field("request") request:String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<ActivationResult>

    /**
     * Fixed GET with default headers only; the reply is parsed as TrendingModel.
     */
    @GET("v1/trending_searches")
    fun getTrend(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<TrendingModel>

    /**
     * getCompleteProfile, getGuestUserMessage and getPopupsList all parse into PopupModel. They
     * differ only in the fixed path.
     */
    @GET("v1/loyalty/configs/message/complete_profile")
    fun getCompleteProfile(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<PopupModel>
    /**
     * Same shape as getCompleteProfile, using the guest-user message path.
     */
    @GET("v1/loyalty/configs/message/guest_user")
    fun getGuestUserMessage(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<PopupModel>

    /**
     * Same headers and model as the two message calls above; only the path differs.
     */
    @GET("v1/notifications/popup")
    fun getPopupsList(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type") grocery  :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<PopupModel>
    /**
     * The stored androidId is sent twice, as the "device_id" form field and as the Device-Id
     * header. Both defaults read the same key at call time, so they match unless the caller
     * overrides one.
     */
    @FormUrlEncoded
    @POST("v1/auth/logoutV2")
    fun logout(
        @Field("device_id") device_id: String = Hawk.get("androidId", ""),
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type") grocery  :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<LoginPasswordResult>
    /**
     * Fixed GET whose reply supplies the ids passed as cancel_reason_id to cancelOrder.
     */
    @GET("v1/contents/index/cancellation_reason")
    fun getCancellationReasons(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type") grocery  :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ): Observable<CancelationReasonsResponse>


    /**
     * The language is sent twice, as the "locale" form field and as the locale header. Both
     * default to the stored "Lang" value, or "ar" when it is unset. device_id here has no default
     * and must be passed.
     */
    @FormUrlEncoded
    @POST("v1/configs/update_device_configd")
    fun updateOptions(
        @Field("device_id") device_id: String,
        @Field("locale") lang:String = Hawk.get("Lang", "ar"),
        @Field("receive_fcm_notification") receive_fcm_notification:String,
        @Field("notification_mode") notification_mode:String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type") grocery  :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<UpdateSettingsResult>
    /**
     * SendNotificationModel is serialized to JSON. The reply is only the generic MainReplay.
     */
    @POST("v1/notifications/set_token")
    fun setToken(
        @Body model :SendNotificationModel,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<MainReplay>
    /**
     * Path without a version prefix, resolved against the base url as written. UpdatePhoneNumber
     * is sent as JSON.
     */
    @POST("auth/update_phone_number")
    fun updatePhoneNumber(
        @Body model: UpdatePhoneNumber,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<UpdatePhoneNumberResult>

    /**
     * Fixed GET with default headers; the reply is parsed as WalletModel.
     */
    @GET("v1/wallet/details")
    fun getWallet(
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type") grocery :String =Hawk.get("Grocery","restaurant"),
        @Header("Application-Filter") filter : String = Hawk.get("Application-Filter", "delivery")
    ):Observable<WalletModel>
    /**
     * Named companion object, so callers can write ApiService.create() or
     * ApiService.Factory.create(). Its two counters are the only mutable state, and each is only
     * logged.
     */
    companion object Factory {
        // Counts calls to create(). It is a plain var with no synchronization, so calls from
        // several threads may log repeated numbers.
        private var number1 = 0

        // Builds a new Gson, OkHttp client and Retrofit on every call. Callers who want to share
        // connections must keep the returned instance rather than calling create() per request.
        fun create(): ApiService {

            // The count is logged before it is incremented. The first call logs "0", the second
            // "1", and so on.
            Log.d("Api", number1.toString())
            number1++

            val gson = GsonBuilder()
                    .setLenient()
                    .create()
            // Lenient Gson accepts some malformed JSON that strict parsing rejects. The client
            // follows redirects and fails a call after 10 seconds without connecting or without
            // reading data. The RxJava2 adapter lets methods return Observable.
            val retrofit = Retrofit.Builder().baseUrl(BaseApi.url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpClient.Builder().followRedirects(true)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            retrofit.responseBodyConverter<Any>(Error::class.java, arrayOf<Annotation>(object : Annotation {}))
            // Returns a dynamic proxy that implements every method of this interface from its
            // annotations.
            return retrofit.create(ApiService::class.java)
        }
        // Counts calls to create2(), independently of number1.
        private var number2=0
        // Same setup as create(), except for the base url BaseApi.url2 and the log tag "Api2".
        // Relative paths, such as those in verifyEvteTra or updatePhoneNumber, resolve against
        // url2 when called on this instance.
        fun create2():ApiService{
            Log.d("Api2", number2.toString())
            number2++
            val gson = GsonBuilder()
                    .setLenient()
                    .create()
            val retrofit = Retrofit.Builder().baseUrl(BaseApi.url2)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpClient.Builder().followRedirects(true)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            retrofit.responseBodyConverter<Any>(Error::class.java, arrayOf<Annotation>(object : Annotation {}))
            return retrofit.create(ApiService::class.java)
        }
    }
    /**
     * entity_type and entity_id are required form fields. branch_id is nullable and left out of
     * the form when null.
     */
    @POST("v1/favorites/store")
    @FormUrlEncoded
    fun addRemoveFavorite(
        @Field("entity_type") entity_type: String,
        @Field("entity_id") entity_id: String,
        @Field("branch_id") branch_id: String?,

        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<MainReplay>

    /**
     * Returns Response<ResponseBody>, so Gson parses nothing and the caller reads the raw body and
     * status code. With this return type the RxJava2 adapter emits non-2xx replies as normal items
     * rather than as onError, so the caller must check isSuccessful itself.
     */
    @GET()
    fun getfavorite(
        @Url url: String,
        @Header("Device-Id") deviceId: String = Hawk.get("androidId", ""),
        @Header("Authorization") token: String = Hawk.get("Token", ""),
        @Header("locale") locale: String = Hawk.get("Lang", "ar"),
        @Header("Application-Type")  grocery :String = Hawk.get("Grocery", "restaurant"),
        @Header("Application-Filter")   filter : String = Hawk.get("Application-Filter","delivery")
    ):Observable<Response<ResponseBody>>
}
