// Part of the backend stand-in (see Server): sign-in with a texted code, tokens, profiles, devices and settings,
// addresses and the areas they are in, favourites, the points wallet and the notification inbox.
package stubserver;

import static stubserver.Server.*;

import com.google.gson.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.regex.Pattern;

final class Users {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int MAX_TRIES = 5;
    private static final long CODE_LIFE_MS = 10 * 60_000;
    private static final Set<String> ADDRESS_TYPES = Set.of("HOME", "WORK", "OTHER", "UNIVERSITY");
    private static final String[] ADDRESS_FIELDS = {"title", "name", "phone_number", "email", "address", "address_description",
            "latitude", "longitude", "postal_code", "country", "city", "municipality", "neighborhood", "building", "floor",
            "apartment", "more_details"};

    final Server s;
    final Map<String, User> byPhone = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>(); // phone → code texted to it
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private int nextUser = 1, nextAddress = 1, nextNote = 1;

    static final class User {
        String id, phone, name, email, sex, birthDate, image, referral, signUp, notificationMode = "DEFAULT", receive = "1", newPhone;
        boolean profilePointsGiven;
        int points;
        Cart.State cart;
        final List<JsonObject> addresses = new ArrayList<>(), transactions = new ArrayList<>(), notifications = new ArrayList<>();
        final Set<String> favorites = new LinkedHashSet<>();          // "DISH:33", "BRANCH:7"
        final Map<String, String> coupons = new LinkedHashMap<>();    // coupon id → AVAILABLE | CONSUMED

        JsonObject address() { return addresses.stream().filter(a -> a.get("default").getAsBoolean()).findFirst().orElse(null); }

        boolean complete() { return name != null && email != null && sex != null && birthDate != null; }
    }

    private record Code(String code, long expires, int[] tries) {}

    Users(Server s) {
        this.s = s;
        s.on("POST", "v1/auth/signin", OPEN, this::signIn);
        s.on("POST", "v1/auth/request-otp", OPEN, this::requestCode);
        s.on("POST", "v1/auth/confirm-otp", OPEN, this::confirmCode);
        s.on("POST", "auth/v2/verify_via_evtetra", OPEN, this::verifyViaEvteTra);
        s.on("POST", "v1/auth/get_user", USER, r -> o("result", "user_data", "user", json(r.user, r.token)));
        s.on("POST", "v1/auth/update_account", USER, this::updateAccount);
        s.on("POST", "v1/auth/logoutV2", USER, this::logout);
        s.on("POST", "auth/update_phone_number", USER, this::updatePhone);
        s.on("POST", "v1/notifications/set_token", GUEST, this::setToken);
        s.on("POST", "v1/configs/update_device_configd", USER, this::updateOptions);
        s.on("GET", "v1/address/list", USER, this::addresses);
        s.on("POST", "v2/address/create", USER, r -> saveAddress(r, null));
        s.on("POST", "v2/address/update", USER, r -> saveAddress(r, ownAddress(r.user, r.need("id"))));
        s.on("POST", "v1/address/make-default", USER, this::makeDefault);
        s.on("POST", "v1/address/delete", USER, this::deleteAddress);
        s.on("GET", "v1/address/neighborhoods", GUEST, this::neighborhoods);
        s.on("POST", "v1/favorites/store", USER, this::toggleFavorite);
        s.on("GET", "v1/favorites/list", USER, this::favorites);
        s.on("GET", "v1/wallet/details", USER, r -> o("result", "wallet_details", "wallet", wallet(r.user)));
        s.on("GET", "v1/wallet/transactions", USER, r -> o("result", "transactions", "transactions", page(r.user.transactions, r.page(), 10),
                "more_available", more(r.user.transactions, r.page(), 10)));
        s.on("GET", "v1/notifications/list", USER, this::notifications);
        s.on("POST", "v1/restaurants/suggest_restaurant", USER, this::suggest);
        s.on("GET", "v1/files/*", OPEN, r -> new Raw("image/jpeg", Optional.ofNullable(uploads.get(r.tail)).orElseThrow(() -> new Fail("no_such_record", "404"))));
    }

    // ---- sign-in ----

    private Object signIn(Server.Req r) {
        String phone = r.need("phone_number");
        boolean fresh = !byPhone.containsKey(phone);
        if (fresh) byPhone.put(phone, newUser(phone));
        sendCode(phone);
        return o("result", "code_sent_successfully", "registration_type", fresh ? "REGISTER" : "LOGIN", "user", null);
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.phone = phone;
        u.signUp = now();
        u.referral = "SYV" + (1000 + Integer.parseInt(u.id));
        return u;
    }

    private void sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_LIFE_MS, new int[1]));
        Server.sms(phone, code);
    }

    private void checkCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.expires() < System.currentTimeMillis()) throw new Fail("code_is_not_correct");
        if (c.tries()[0] >= MAX_TRIES) throw new Fail("you_exceeded_the_allowed_number_of_attempts_try_again_later");
        if (!c.code().equals(code)) { c.tries()[0]++; throw new Fail("code_is_not_correct"); }
        codes.remove(phone);
    }

    private Object requestCode(Server.Req r) {
        String phone = r.need("phone_number");
        if ("phone_number_update".equals(r.p("confirmation_type"))) return phoneChange(r, r.p("new_phone_number"));
        if (!byPhone.containsKey(phone)) throw new Fail("user_not_found");
        sendCode(phone);
        return o("result", "code_sent_successfully");
    }

    private Object updatePhone(Server.Req r) { return phoneChange(r, r.p("new_phone_number")); }

    private Object phoneChange(Server.Req r, String newPhone) {
        User u = r.me();
        if (newPhone == null) throw new Fail("new_phone_number_is_required").field("new_phone_number", "new_phone_number_is_required");
        if (byPhone.containsKey(newPhone)) throw new Fail("phone_number_already_exists");
        u.newPhone = newPhone;
        sendCode(newPhone);
        return o("result", "code_sent_successfully");
    }

    private Object confirmCode(Server.Req r) {
        String phone = r.need("phone_number");
        String code = r.p("code") != null ? r.p("code") : String.join("", Objects.toString(r.p("code_1"), ""),
                Objects.toString(r.p("code_2"), ""), Objects.toString(r.p("code_3"), ""), Objects.toString(r.p("code_4"), ""));
        if (code.isEmpty()) throw Fail.invalid("code", "code_is_required");
        if ("phone_number_update".equals(r.p("confirmation_type"))) {
            User u = r.me();
            if (u.newPhone == null || !u.newPhone.equals(r.p("new_phone_number"))) throw new Fail("new_phone_number_is_required");
            if (byPhone.containsKey(u.newPhone)) throw new Fail("phone_number_already_exists"); // taken since the code was sent
            checkCode(u.newPhone, code);
            byPhone.remove(u.phone);
            u.phone = u.newPhone;
            u.newPhone = null;
            byPhone.put(u.phone, u);
            return o("result", "phone_number_updated_successfully", "user", json(u, r.token));
        }
        User u = byPhone.get(phone);
        if (u == null) throw new Fail("user_not_found");
        checkCode(phone, code);
        return o("result", "logged_in_successfully", "user", json(u, issueToken(u)));
    }

    private Object verifyViaEvteTra(Server.Req r) {
        String session = r.need("session_id");
        String phone = VerificationService.verifiedPhone(session);
        if (phone == null) throw new Fail("your_phone_could_not_be_verified");
        User u = byPhone.computeIfAbsent(phone.replaceFirst("^\\+966", "(+966) "), this::newUser); // the app's form of the number
        return o("result", "logged_in_successfully", "user", json(u, issueToken(u)));
    }

    private String issueToken(User u) {
        String token = new java.math.BigInteger(160, RANDOM).toString(36);
        byToken.put(token, u);
        return token;
    }

    private Object logout(Server.Req r) {
        byToken.remove(r.token);
        String device = Objects.toString(r.p("device_id"), r.header("Device-Id"));
        if (device != null) devices.remove(device);
        return o("result", "logged_out_successfully", "user", null);
    }

    // ---- profile, devices, settings ----

    JsonObject json(User u, String token) {
        JsonObject a = u.address();
        return o("id", u.id, "name", u.name, "email", u.email, "phone_number", u.phone, "token", token, "image", u.image,
                "city", a == null ? null : str(a, "city"), "country", "SA", "online", "1", "type", "CUSTOMER",
                "notification_mode", u.notificationMode, "receive_notifications", u.receive, "has_address", flag(a != null),
                "address", a, "default_address", a, "sex", u.sex, "birth_date", u.birthDate, "referral_code", u.referral,
                "profile_is_completed", u.complete(), "count_of_purchased_orders", String.valueOf(s.orders.count(u)),
                "last_order_date", s.orders.lastDate(u), "sign_up_date", u.signUp, "paid_status", null, "paid_type", null,
                "restaurant_available", "1");
    }

    private Object updateAccount(Server.Req r) {
        User u = r.user;
        String email = r.p("email");
        if (email != null && !Pattern.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+", email))
            throw new Fail("email_is_not_valid").field("email", "email_is_not_valid");
        if (email != null && byPhone.values().stream().anyMatch(o -> o != u && email.equalsIgnoreCase(o.email)))
            throw new Fail("email_exists").field("email", "email_exists");
        byte[] image = r.files.entrySet().stream().filter(e -> e.getKey().startsWith("image#") || e.getKey().startsWith("avatar#"))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        if (image != null && image.length > 5_000_000) throw new Fail("image_size_too_big");
        if (r.p("name") != null) u.name = r.p("name");
        if (email != null) u.email = email;
        if (r.p("sex") != null) u.sex = r.p("sex");
        if (r.p("birth_date") != null) u.birthDate = r.p("birth_date");
        if (image != null) u.image = s.url() + "v1/files/" + upload(image);
        if (u.complete() && !u.profilePointsGiven) {
            u.profilePointsGiven = true;
            credit(u, s.catalog.setting("complete_profile_points"), "Points for completing your profile", "PROFILE", "Profile");
        }
        return o("result", "account_updated_successfully", "user", json(u, r.token));
    }

    String upload(byte[] bytes) {
        String id = Integer.toHexString(uploads.size() + 1) + Long.toHexString(RANDOM.nextLong() & 0xffffff);
        uploads.put(id, bytes);
        return id;
    }

    private Object setToken(Server.Req r) {
        JsonObject device = r.json.deepCopy();
        r.params.forEach((k, v) -> { if (!device.has(k) && !v.isEmpty()) device.addProperty(k, v.get(0)); });
        String id = Objects.toString(r.header("Device-Id"), "");
        for (String k : List.of("device_id", "deviceId", "android_id", "androidId")) if (r.p(k) != null) id = r.p(k);
        device.addProperty("user_id", r.user == null ? null : r.user.id);
        device.addProperty("locale", Objects.toString(r.header("locale"), "ar"));
        devices.put(id, device);
        return o("result", "token_saved_successfully");
    }

    private Object updateOptions(Server.Req r) {
        String mode = r.need("notification_mode"), receive = r.need("receive_fcm_notification");
        if (!Set.of("DEFAULT", "SILENT", "JO3AAN").contains(mode)) throw Fail.invalid("notification_mode", "notification_mode_is_not_valid");
        if (!Set.of("0", "1").contains(receive)) throw Fail.invalid("receive_fcm_notification", "receive_fcm_notification_is_not_valid");
        r.user.notificationMode = mode;
        r.user.receive = receive;
        JsonObject device = devices.computeIfAbsent(r.need("device_id"), k -> new JsonObject());
        device.addProperty("locale", Objects.toString(r.p("locale"), "ar"));
        device.addProperty("user_id", r.user.id);
        return o("result", "settings_updated_successfully", "user", json(r.user, r.token));
    }

    private Object suggest(Server.Req r) {
        suggestions.add(o("user_id", r.user.id, "title", r.need("title"), "phone", r.need("phone"), "notes", r.p("notes"),
                "address", r.p("address"), "latitude", r.p("latitude"), "longitude", r.p("longitude"), "created_at", now()));
        return o("result", "suggestion_sent_successfully");
    }

    // ---- addresses ----

    private Object addresses(Server.Req r) {
        List<JsonObject> all = r.user.addresses;
        return o("result", "addresses", "addresses", page(all, r.page(), 10), "has_more_data", more(all, r.page(), 10),
                "more_available", more(all, r.page(), 10));
    }

    JsonObject ownAddress(User u, String id) {
        return u.addresses.stream().filter(a -> str(a, "id").equals(id)).findFirst()
                .orElseThrow(() -> Fail.invalid("address_id", "no_such_record"));
    }

    private Object saveAddress(Server.Req r, JsonObject old) {
        if (old == null) for (String f : List.of("latitude", "longitude", "address")) r.need(f);
        String type = Objects.toString(r.p("type"), old == null ? "HOME" : str(old, "type")).toUpperCase();
        if (!ADDRESS_TYPES.contains(type)) throw Fail.invalid("type", "type_is_not_valid");
        JsonObject a = old != null ? old : o("id", String.valueOf(nextAddress++), "default", r.user.addresses.isEmpty());
        for (String f : ADDRESS_FIELDS) if (r.p(f) != null || old == null) a.addProperty(f, Objects.toString(r.p(f), ""));
        a.addProperty("type", type);
        if (str(a, "city").isEmpty()) a.addProperty("city", s.catalog.nearestCity(num(str(a, "latitude")), num(str(a, "longitude"))));
        if (str(a, "country").isEmpty()) a.addProperty("country", "SA");
        boolean done = List.of("address", "city", "neighborhood", "building").stream().noneMatch(f -> str(a, f).isEmpty());
        a.addProperty("completed", done);
        a.addProperty("filled", flag(done));
        if (old == null) r.user.addresses.add(a);
        if ("true".equals(r.p("default")) || "1".equals(r.p("default"))) setDefault(r.user, a);
        return o("result", old == null ? "address_created_successfully" : "address_updated_successfully", "address", a);
    }

    /** The seed's municipalities' neighbourhoods, those whose neighbourhood, municipality or city holds the search text. */
    private Object neighborhoods(Server.Req r) {
        String search = Objects.toString(r.p("search"), "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : s.catalog.list("municipalities")) {
            JsonArray names = m.getAsJsonArray("neighborhoods");
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i).getAsString(), text = name + ", " + str(m, "name") + ", " + str(m, "city");
                if (Catalog.contains(text, search)) found.add(o("municipality_id", integer(str(m, "id")), "municipality_name", str(m, "name"),
                        "neighborhood_id", integer(str(m, "id")) * 100 + i + 1, "neighborhood_key", i + 1, "neighborhood_name", name,
                        "polygons", List.of(), "text", text));
            }
        }
        return o("result", "neighborhoods", "area_information", found, "more_available", "0");
    }

    private void setDefault(User u, JsonObject a) { u.addresses.forEach(x -> x.addProperty("default", x == a)); }

    private Object makeDefault(Server.Req r) {
        JsonObject a = ownAddress(r.user, r.need("address_id"));
        setDefault(r.user, a);
        return o("result", "address_is_now_default", "address", a);
    }

    private Object deleteAddress(Server.Req r) {
        JsonObject a = ownAddress(r.user, r.need("address_id"));
        if (a.get("default").getAsBoolean()) throw new Fail("you_can_not_delete_the_default_address");
        r.user.addresses.remove(a);
        return o("result", "address_deleted_successfully", "address", null);
    }

    // ---- favourites ----

    private Object toggleFavorite(Server.Req r) {
        String type = r.need("entity_type"), id = r.need("entity_id");
        if (type.equals("DISH")) {
            JsonObject dish = s.catalog.dish(id);
            if (r.p("branch_id") != null && !r.p("branch_id").equals(str(dish, "branch_id"))) throw Fail.invalid("branch_id", "no_such_record");
        } else if (type.equals("BRANCH")) s.catalog.branch(id);
        else throw Fail.invalid("entity_type", "entity_type_is_not_valid");
        boolean added = r.user.favorites.add(type + ":" + id);
        if (!added) r.user.favorites.remove(type + ":" + id);
        return o("result", added ? "added_to_favorite_successfully" : "removed_from_favorite_successfully");
    }

    private Object favorites(Server.Req r) {
        String type = r.need("type");
        if (!type.equals("DISH") && !type.equals("BRANCH")) throw Fail.invalid("type", "type_is_not_valid");
        List<JsonObject> all = new ArrayList<>();
        for (String f : r.user.favorites)
            if (f.startsWith(type + ":")) {
                String id = f.substring(type.length() + 1);
                all.add(type.equals("DISH") ? s.catalog.dishDetails(s.catalog.dish(id), r.user) : s.catalog.restaurant(s.catalog.branch(id), r.user, null));
            }
        return o("result", "favorites", "favorites", page(all, r.page(), 10), "more_available", more(all, r.page(), 10));
    }

    // ---- points wallet and inbox ----

    private JsonObject wallet(User u) {
        int perUnit = integer(s.catalog.setting("points_per_currency"));
        return o("id", u.id, "balance", String.valueOf(u.points), "formatted_balance", u.points + " points", "currency", "POINTS",
                "code", u.referral, "equivalent_balance", money((double) u.points / perUnit), "equivalent_currency", s.catalog.currency(),
                "formatted_equivalent_balance", s.catalog.currency() + " " + money((double) u.points / perUnit),
                "equivalent_point_message", "Every " + perUnit + " points are worth 1 " + s.catalog.currency(), "expired_at", null,
                "profile_is_completed", u.complete(), "completed_profile_points", s.catalog.setting("complete_profile_points"));
    }

    void credit(User u, String amount, String note, String type, String name) { points(u, integer(amount), "CR", note, type, name); }

    void debit(User u, int amount, String note, String type, String name) { points(u, amount, "DR", note, type, name); }

    private void points(User u, int amount, String trx, String note, String type, String name) {
        if (amount <= 0) return;
        u.points += trx.equals("CR") ? amount : -amount;
        u.transactions.add(0, o("id", String.valueOf(u.transactions.size() + 1), "amount", String.valueOf(amount),
                "formatted_amount", (trx.equals("CR") ? "+" : "-") + amount, "currency", "POINTS", "code", "TRX" + (u.transactions.size() + 1),
                "trx_type", trx, "note", note, "note_ar", note, "note_en", note, "trx_created_at", now(),
                "related", o("icon", s.url() + "v1/images/" + type.toLowerCase() + ".png", "name", name, "type", type)));
    }

    void notify(User u, String title, String body, String subType, String entityId) {
        u.notifications.add(0, o("id", String.valueOf(nextNote++), "title", title, "body", body, "image", null, "created_at", now(),
                "type", "ORDER", "sub_type", subType, "entity_id", entityId, "entity_type", "ORDER", "badge", "1", "sound", "default",
                "vibrate", "1", "by_user_id", null, "by_user", null));
    }

    private Object notifications(Server.Req r) {
        if (r.p("to_user_id") != null && !r.p("to_user_id").equals(r.user.id)) throw new Fail("you_do_not_have_permission_to_do_this");
        List<JsonObject> all = r.user.notifications;
        return o("result", "notifications", "notifications", paginator(all, r.page(), 10), "more_available", more(all, r.page(), 10));
    }
}
