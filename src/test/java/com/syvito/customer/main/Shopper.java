package com.syvito.customer.main;

import com.orhanobut.hawk.Hawk;
import com.syvito.customer.account.activation.model.ActivationModel;
import com.syvito.customer.account.activation.model.ActivationResult;
import com.syvito.customer.account.activation.model.LoginModel;
import com.syvito.customer.api.ApiService;
import com.syvito.customer.api.base.BaseApi;
import com.syvito.customer.main.addresses.model.AddressModel;
import com.syvito.customer.main.basket.model.BasketOrderModel;
import com.syvito.customer.main.orders.model.OrderCartResult;
import com.syvito.customer.utils.ActivityUtilKt;

import java.util.List;

import okhttp3.MultipartBody;
import stubserver.Server;

/**
 * The state earlier jobs leave for the basket, checkout and offers tests, made on the stub server through the app's API:
 * signed in with the texted code, a default address near Burger Yard, an e-mail and dishes in the cart.
 */
public final class Shopper {
    private Shopper() {}

    /**
     * Empty when no one is signed in.
     */
    private static String token() { return Hawk.get("Token", ""); }

    private static ApiService api() { return ApiService.Factory.create2(); }

    /** Signs in as a new customer and saves Token and User as the OTP screen does; the user has a default address. */
    public static ActivationResult.Data.User signIn(String phone) {
        // the push token Firebase hands the app; there is no Firebase here, and MainActivity asks for one when it has none
        Hawk.put("FCMTOKEN", "fcm-" + phone.replaceAll("\\D", ""));
        api().enterPhoneNumber(new LoginModel(phone, ""), "", "en").blockingFirst();
        ActivationModel code = new ActivationModel();
        code.setPhone_number(phone);
        // The code the stub server texted to this phone.
        code.setCode(Server.lastCode(phone));
        ActivationResult.Data.User user = api().verifyCode(code, "", "en", "", "restaurant", "delivery").blockingFirst().getData().getUser();
        // Stored with the prefix the API calls and Shell.send pass on unchanged.
        Hawk.put("Token", "Bearer " + user.getToken());
        AddressModel home = new AddressModel();
        home.setTitle("Home");
        home.setAddress("Olaya St 12");
        home.setLatitude("24.7000");
        home.setLongitude("46.6850");
        home.setMunicipality("Olaya");
        home.setNeighborhood("Al Olaya");
        home.setBuilding("12");
        // The address goes onto the user before SaveUser, so the app finds a default address.
        // 24.7000, 46.6850 is the point checkout's location fix is compared with.
        user.setAddress(api().addressesCreate(home, "", token(), "en", "restaurant", "delivery").blockingFirst().getData().getAddress());
        ActivityUtilKt.SaveUser(user);
        return user;
    }

    /** Gives the signed-in user an e-mail, as the profile screen does (the online card payment needs one). */
    public static void addEmail(String email) {
        ActivationResult.Data.User user = ActivityUtilKt.getUser();
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("email", email).build();
        // Only the e-mail is taken from the reply; the rest of the saved user stays as it was.
        user.setEmail(api().updateAccount(body, "", token(), "en", "restaurant", "delivery").blockingFirst().getData().getUser().getEmail());
        ActivityUtilKt.SaveUser(user);
    }

    /** Puts a dish in the cart as the dish screen does. */
    public static void addToCart(String dishId, String branchId, int quantity, List<Integer> sides) {
        OrderCartResult item = new OrderCartResult(dishId, List.of(), sides, quantity, branchId, "DELIVERY", "0", "");
        // A false status fails the test at this call rather than later, at checkout.
        if (!api().addToCart(item, "", token(), "en", "restaurant", "delivery").blockingFirst().getStatus())
            throw new AssertionError("dish " + dishId + " was not added");
    }

    /** The cart as the server holds it. */
    public static BasketOrderModel.Data.Cart cart() {
        BasketOrderModel.Data data = api().cart(BaseApi.INSTANCE.getUrl2() + "v1/cart/details", "", token(), "en", "restaurant", "delivery")
                .blockingFirst().getData();
        // Null when the server returns no data; after an order is placed the cart is empty.
        return data == null ? null : data.getCart();
    }
}
