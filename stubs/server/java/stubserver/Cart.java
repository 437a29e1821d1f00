// Part of the backend stand-in (see Server): one cart per user (items with options and side dishes, delivery type,
// coupon, table), its totals computed from the seed prices, and the user's coupons.
package stubserver;

import static stubserver.Server.*;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.*;

final class Cart {
    private final Server s;
    private int nextCart = 1, nextItem = 501;

    static final class State {
        String id, branchId, deliveryType, orderDeliveryType, couponId, tableId;
        int special;
        final List<Item> items = new ArrayList<>();
    }

    static final class Item {
        String id, dishId;
        List<String> options, sides;
        int quantity;
    }

    /** What a cart comes to; orders are made from it. */
    static final class Sum {
        double subtotal, fee, discount, total, minimum;
        int earn, inPoints;
        JsonObject coupon; // the applied coupon when it applies
    }

    Cart(Server s) {
        this.s = s;
        s.on("GET", "v1/cart/details", USER, this::details);
        s.on("POST", "v1/cart/add", USER, this::add);
        s.on("POST", "v1/cart/update_item", USER, this::updateItem);
        s.on("GET", "v1/cart/get_item", USER, this::getItem);
        s.on("POST", "v1/cart/change_quantity", USER, this::changeQuantity);
        s.on("POST", "v1/cart/delete", USER, this::delete);
        s.on("GET", "v1/cart/suitable_coupons", USER, r -> coupons(r, true));
        s.on("GET", "v1/coupons/index", USER, r -> coupons(r, false));
        s.on("POST", "v1/coupons/get_coupon", USER, this::getCoupon);
    }

    // ---- checks ----

    void open(JsonObject b) {
        if (!"1".equals(str(b, "open")))
            throw new Fail("the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one");
    }

    void available(JsonObject d) { if (!"1".equals(str(d, "available"))) throw new Fail("this_dish_is_not_currently_available"); }

    void deliverable(Users.User u, JsonObject b) {
        if (u.address() == null) throw new Fail("user_has_no_addresses");
        if (!Catalog.covers(b, Catalog.at(u.address()))) throw new Fail("the_selected_restaurant_does_not_deliver_to_your_location");
    }

    private static List<String> ids(JsonObject json, String key) {
        List<String> out = new ArrayList<>();
        if (json.has(key) && json.get(key).isJsonArray()) json.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** Checks the chosen options and side dishes against the dish: known ids, at most one value in a single-choice group. */
    private static void choices(JsonObject d, List<String> options, List<String> sides) {
        Set<String> known = new HashSet<>();
        d.getAsJsonArray("options").forEach(o -> known.add(str(o.getAsJsonObject(), "id")));
        if (!known.containsAll(options)) throw Fail.invalid("options", "no_such_record");
        List<String> left = new ArrayList<>(sides);
        for (JsonElement g : d.getAsJsonArray("side_dishes")) {
            List<String> values = new ArrayList<>();
            g.getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(str(v.getAsJsonObject(), "id")));
            long chosen = sides.stream().filter(values::contains).count();
            if (chosen > 1 && "single_choice".equals(str(g.getAsJsonObject(), "select_type"))) throw Fail.invalid("side_dishes", "choose_one_value_only");
            left.removeAll(values);
        }
        if (!left.isEmpty()) throw Fail.invalid("side_dishes", "no_such_record");
    }

    private int quantity(Server.Req r) {
        int q = r.p("quantity") == null ? 1 : integer(r.p("quantity"));
        if (q < 1) throw Fail.invalid("quantity", "quantity_is_not_valid");
        return q;
    }

    private void maximum(State st, JsonObject d, Item except, int quantity) {
        int others = st.items.stream().filter(i -> i != except && i.dishId.equals(str(d, "id"))).mapToInt(i -> i.quantity).sum();
        if (others + quantity > integer(str(d, "dish_maximum_order"))) throw new Fail("exceeded_the_dish_maximum_order");
    }

    private Item item(Users.User u, String id) {
        if (u.cart != null) for (Item i : u.cart.items) if (i.id.equals(id)) return i;
        throw Fail.invalid("cart_dish_id", "no_such_record");
    }

    /** {cart_dish id, quantity of that dish in the cart ("" when none)}. */
    String[] inCart(Users.User u, String dishId) {
        if (u == null || u.cart == null) return new String[]{null, ""};
        List<Item> in = u.cart.items.stream().filter(i -> i.dishId.equals(dishId)).collect(Collectors.toList());
        return in.isEmpty() ? new String[]{null, ""} : new String[]{in.get(0).id, String.valueOf(in.stream().mapToInt(i -> i.quantity).sum())};
    }

    private JsonObject cartDish(Users.User u, Item i) { return o("id", i.id, "quantity", inCart(u, i.dishId)[1]); }

    // ---- cart routes ----

    private Object add(Server.Req r) {
        Users.User u = r.user;
        JsonObject d = s.catalog.dish(r.need("dish_id")), b = s.catalog.branch(str(d, "branch_id"));
        if (r.p("branch_id") != null && !r.p("branch_id").equals(str(b, "id"))) throw Fail.invalid("branch_id", "no_such_record");
        List<String> options = ids(r.json, "options"), sides = ids(r.json, "side_dishes");
        choices(d, options, sides);
        int quantity = quantity(r);
        String table = "1".equals(r.p("table_flag")) ? r.need("table_id") : null;
        if (table != null && (!Catalog.is(b, "e_menu") || Catalog.table(b, table) == null)) throw new Fail("table_id_does_not_belong_to_this_branch");
        String type = table != null ? "E_MENU" : Objects.toString(r.p("delivery_type"), "DELIVERY");
        if (!Set.of("DELIVERY", "TAKEAWAY", "E_MENU").contains(type)) throw Fail.invalid("delivery_type", "delivery_type_is_not_valid");
        available(d);
        open(b);
        if (type.equals("DELIVERY")) deliverable(u, b);
        if (u.cart != null && !u.cart.items.isEmpty() && !u.cart.branchId.equals(str(b, "id"))) throw new Fail("cart_already_has_dishes_from_another_restaurant");
        if (u.cart == null || u.cart.items.isEmpty()) {
            u.cart = new State();
            u.cart.id = String.valueOf(nextCart++);
            u.cart.branchId = str(b, "id");
            u.cart.orderDeliveryType = Catalog.is(b, "delivery") ? "REST_DELIVERY" : "APP_DELIVERY";
        }
        State st = u.cart;
        st.deliveryType = type;
        st.tableId = table;
        Item same = st.items.stream().filter(i -> i.dishId.equals(str(d, "id")) && new HashSet<>(i.options).equals(new HashSet<>(options))
                && new HashSet<>(i.sides).equals(new HashSet<>(sides))).findFirst().orElse(null);
        maximum(st, d, same, quantity + (same == null ? 0 : same.quantity));
        if (same == null) {
            same = new Item();
            same.id = String.valueOf(nextItem++);
            same.dishId = str(d, "id");
            same.options = options;
            same.sides = sides;
            st.items.add(same);
        }
        same.quantity += quantity;
        return o("result", "dish_added_to_cart_successfully", "cart_dish", cartDish(u, same));
    }

    private Object updateItem(Server.Req r) {
        Item i = item(r.user, r.need("cart_dish_id"));
        JsonObject d = s.catalog.dish(i.dishId);
        List<String> options = ids(r.json, "options"), sides = ids(r.json, "side_dishes");
        choices(d, options, sides);
        int quantity = quantity(r);
        maximum(r.user.cart, d, i, quantity);
        i.options = options;
        i.sides = sides;
        i.quantity = quantity;
        return o("result", "cart_item_updated_successfully", "cart_dish", cartDish(r.user, i));
    }

    private Object getItem(Server.Req r) {
        Item i = item(r.user, r.need("cart_dish_id"));
        JsonObject dish = s.catalog.dishDetails(s.catalog.dish(i.dishId), r.user);
        dish.addProperty("quantity", i.quantity);
        dish.getAsJsonArray("options").forEach(o -> o.getAsJsonObject().addProperty("is_included", i.options.contains(str(o.getAsJsonObject(), "id"))));
        dish.getAsJsonArray("side_dishes").forEach(g -> g.getAsJsonObject().getAsJsonArray("values")
                .forEach(v -> v.getAsJsonObject().addProperty("status", i.sides.contains(str(v.getAsJsonObject(), "id")))));
        return o("result", "cart_item", "dish", dish);
    }

    private Object changeQuantity(Server.Req r) {
        Item i = item(r.user, r.need("cart_dish_id"));
        int quantity = integer(r.need("quantity"));
        if (quantity < 1) throw Fail.invalid("quantity", "quantity_is_not_valid");
        maximum(r.user.cart, s.catalog.dish(i.dishId), i, quantity);
        i.quantity = quantity;
        return o("result", "quantity_changed_successfully", "cart_dish", cartDish(r.user, i));
    }

    private Object delete(Server.Req r) {
        String type = r.need("delete_type");
        if (type.equals("single")) { Item i = item(r.user, r.need("cart_dish_id")); r.user.cart.items.remove(i); }
        else if (type.equals("all")) r.user.cart = null;
        else throw Fail.invalid("delete_type", "delete_type_is_not_valid");
        if (r.user.cart != null && r.user.cart.items.isEmpty()) r.user.cart = null;
        return o("result", "deleted_successfully");
    }

    /** cart/details: its parameters change the cart's settings (an empty one keeps the current value), then it answers the cart. */
    private Object details(Server.Req r) {
        Users.User u = r.user;
        State st = u.cart;
        if (st == null) return o("result", "cart_is_empty", "cart", null);
        JsonObject b = s.catalog.branch(st.branchId);
        String type = r.p("delivery_type"), discount = r.p("discount_method_type"), odt = r.p("order_delivery_type"), special = r.p("special_flag");
        if (type != null) {
            if (!Set.of("DELIVERY", "TAKEAWAY", "E_MENU").contains(type)) throw Fail.invalid("delivery_type", "delivery_type_is_not_valid");
            if (type.equals("DELIVERY")) deliverable(u, b);
            st.deliveryType = type;
        }
        if (odt != null) {
            odt = odt.toUpperCase();
            if (!(odt.equals("APP_DELIVERY") && Catalog.is(b, "app_delivery") || odt.equals("REST_DELIVERY") && Catalog.is(b, "delivery")))
                throw Fail.invalid("order_delivery_type", "order_delivery_type_is_not_valid");
            st.orderDeliveryType = odt;
        }
        if (special != null) st.special = "1".equals(special) ? 1 : 0;
        if ("1".equals(r.p("table_flag"))) {
            if (Catalog.table(b, r.need("table_id")) == null) throw new Fail("table_id_does_not_belong_to_this_branch");
            st.tableId = r.p("table_id");
        }
        if ("NONE".equals(discount)) st.couponId = null;
        if ("COUPON".equals(discount)) {
            String id = r.need("discount_method_id");
            JsonObject c = s.catalog.coupon(id);
            if (c == null || !"AVAILABLE".equals(u.coupons.get(id)) || problem(c, st, subtotal(st)) != null) throw new Fail("the_provided_coupon_is_not_valid");
            st.couponId = id;
        }
        return o("result", "cart_details", "cart", json(u));
    }

    /** Puts copies of earlier items into a new cart (a re-order). */
    void refill(Users.User u, String branchId, String deliveryType, String orderDeliveryType, List<Item> items) {
        u.cart = new State();
        u.cart.id = String.valueOf(nextCart++);
        u.cart.branchId = branchId;
        u.cart.deliveryType = deliveryType;
        u.cart.orderDeliveryType = orderDeliveryType;
        for (Item old : items) {
            Item i = new Item();
            i.id = String.valueOf(nextItem++);
            i.dishId = old.dishId;
            i.options = old.options;
            i.sides = old.sides;
            i.quantity = old.quantity;
            u.cart.items.add(i);
        }
    }

    // ---- totals ----

    private double unit(Item i) {
        JsonObject d = s.catalog.dish(i.dishId);
        double sides = 0;
        for (JsonElement g : d.getAsJsonArray("side_dishes"))
            for (JsonElement v : g.getAsJsonObject().getAsJsonArray("values"))
                if (i.sides.contains(str(v.getAsJsonObject(), "id"))) sides += num(str(v.getAsJsonObject(), "price"));
        return Catalog.cost(d) + sides;
    }

    private double subtotal(State st) { return st.items.stream().mapToDouble(i -> unit(i) * i.quantity).sum(); }

    /** Why a coupon does not apply to the cart, or null when it does. */
    String problem(JsonObject c, State st, double subtotal) {
        String today = LocalDate.now().toString();
        if (str(c, "valid_from").compareTo(today) > 0 || str(c, "valid_to").compareTo(today) < 0) return "expired";
        if (c.getAsJsonArray("branches").size() > 0 && !c.getAsJsonArray("branches").contains(new JsonPrimitive(st.branchId))) return "branch";
        if (str(c, "delivery_type") != null && !str(c, "delivery_type").equals(st.deliveryType)) return "delivery_type";
        return subtotal < num(str(c, "minimum_order")) ? "minimum_order" : null;
    }

    Sum sum(Users.User u) {
        State st = u.cart;
        JsonObject b = s.catalog.branch(st.branchId);
        Sum m = new Sum();
        m.subtotal = subtotal(st);
        boolean app = "APP_DELIVERY".equals(st.orderDeliveryType), delivery = "DELIVERY".equals(st.deliveryType);
        double free = num(str(b, "free_delivery_limit"));
        m.fee = delivery && !(free > 0 && m.subtotal >= free) ? num(str(b, app ? "app_delivery_fee" : "delivery_fee")) : 0;
        m.minimum = delivery ? num(str(b, app ? "app_delivery_minimun_order" : "minimun_order")) : 0;
        JsonObject c = st.couponId == null ? null : s.catalog.coupon(st.couponId);
        if (c != null && problem(c, st, m.subtotal) == null) {
            m.coupon = c;
            double d = num(str(c, "discount")), cap = num(str(c, "max_allowed_discount"));
            m.discount = Math.min(m.subtotal, "AMOUNT".equals(str(c, "discount_type")) ? d : cap > 0 ? Math.min(cap, m.subtotal * d / 100) : m.subtotal * d / 100);
        }
        m.total = m.subtotal - m.discount + m.fee;
        m.earn = integer(str(b, "loyalty_points")) + st.items.stream().mapToInt(i -> integer(str(s.catalog.dish(i.dishId), "loyalty_points")) * i.quantity).sum();
        m.inPoints = (int) Math.ceil(m.total * integer(s.catalog.setting("points_per_currency")));
        return m;
    }

    String narrative(Item i) {
        JsonObject d = s.catalog.dish(i.dishId);
        List<String> parts = new ArrayList<>();
        d.getAsJsonArray("options").forEach(o -> { if (!i.options.contains(str(o.getAsJsonObject(), "id"))) parts.add("without " + str(o.getAsJsonObject(), "text")); });
        d.getAsJsonArray("side_dishes").forEach(g -> g.getAsJsonObject().getAsJsonArray("values").forEach(v -> {
            if (i.sides.contains(str(v.getAsJsonObject(), "id"))) parts.add("+ " + str(v.getAsJsonObject(), "title"));
        }));
        return String.join(", ", parts);
    }

    double itemTotal(Item i) { return unit(i) * i.quantity; }

    /** The cart as BasketOrderModel.Data.Cart (the basket reads some fields from data.cart and others from data.cart.cart). */
    private JsonObject json(Users.User u) {
        State st = u.cart;
        JsonObject b = s.catalog.branch(st.branchId);
        Sum m = sum(u);
        String cur = s.catalog.currency();
        List<JsonObject> dishes = new ArrayList<>();
        for (Item i : st.items) {
            JsonObject d = s.catalog.dish(i.dishId);
            dishes.add(o("cart_dish_id", i.id, "dish_id", i.dishId, "title", str(d, "title"), "image", s.catalog.img(str(d, "image")),
                    "narrative", narrative(i), "item_total", money(itemTotal(i)), "quantity", i.quantity, "dish_maximum_order", str(d, "dish_maximum_order"),
                    "dish_minimum_order", "1", "available", "1".equals(str(d, "available")), "loyalty_points", str(d, "loyalty_points")));
        }
        List<JsonObject> suggested = s.catalog.list("dishes").stream().filter(d -> str(d, "branch_id").equals(st.branchId) && Catalog.is(d, "suggested")
                && "1".equals(str(d, "available")) && st.items.stream().noneMatch(i -> i.dishId.equals(str(d, "id"))))
                .map(d -> o("side_dish_id", str(d, "id"), "title", str(d, "title"), "image", s.catalog.img(str(d, "image")), "price", str(d, "price"),
                        "discount", str(d, "discount"), "cost", money(Catalog.cost(d)))).collect(Collectors.toList());
        boolean covers = u.address() != null && Catalog.covers(b, Catalog.at(u.address()));
        boolean app = "APP_DELIVERY".equals(st.orderDeliveryType);
        JsonObject restaurant = o("id", str(b, "id"), "restaurant_id", str(b, "id"), "title", str(b, "title"), "logo", s.catalog.img(str(b, "logo")),
                "address", str(b, "address"), "latitude", str(b, "latitude"), "longitude", str(b, "longitude"),
                "delivery_time", str(b, app ? "app_delivery_time" : "delivery_time"), "min_order", money(m.minimum), "minimun_order", money(m.minimum),
                "free_delivery_limit", str(b, "free_delivery_limit"), "open", str(b, "open"), "delivers_to_location", covers,
                "is_a_supporting_bank_card", "1".equals(str(b, "accept_bankcard")), "loyalty_points", str(b, "loyalty_points"),
                "types", List.of(o("key", "DELIVERY", "fee", money(m.fee), "selectable", covers),
                        o("key", "TAKEAWAY", "fee", "0", "selectable", Catalog.is(b, "takeaway"))),
                "order_delivery_types", List.of(
                        o("key", "APP_DELIVERY", "fee", str(b, "app_delivery_fee"), "minimun_order", str(b, "app_delivery_minimun_order"),
                                "selectable", Catalog.is(b, "app_delivery"), "time", str(b, "app_delivery_time")),
                        o("key", "REST_DELIVERY", "fee", str(b, "delivery_fee"), "minimun_order", str(b, "minimun_order"),
                                "selectable", Catalog.is(b, "delivery"), "time", str(b, "delivery_time"))));
        JsonObject table = st.tableId == null ? null : Catalog.table(b, st.tableId);
        JsonObject cart = o("cart_id", st.id, "delivery_type", st.deliveryType, "order_delivery_type", st.orderDeliveryType,
                "special_flag", st.special, "special_flag_text", Objects.toString(str(b, "special_flag_text"), ""),
                "table_name", table == null ? null : str(table, "name"), "dishes", dishes, "suggested_side_dishes", suggested,
                "coupon", m.coupon == null ? null : o("coupon_id", str(m.coupon, "id"), "id", str(m.coupon, "id"), "title", str(m.coupon, "title"), "code", str(m.coupon, "code")),
                "subtotal", money(m.subtotal), "subtotal_without_delivery_fee", money(m.subtotal),
                "subtotal_without_delivery_fee_with_currency", cur + " " + money(m.subtotal), "delivery_fee", money(m.fee),
                "discount", money(m.discount), "total", money(m.total), "total_without_delivery_fee", money(m.total - m.fee),
                "cart_total", money(m.total), "cart_items_count", st.items.stream().mapToInt(i -> i.quantity).sum(),
                "offers_count", (int) u.coupons.values().stream().filter("AVAILABLE"::equals).count(),
                "loyalty_points", m.earn == 0 ? "" : String.valueOf(m.earn), "customer_wallet_balance", String.valueOf(u.points),
                "payment_using_points_is_allowed", u.points >= m.inPoints, "total_in_points", String.valueOf(m.inPoints),
                "restaurant", restaurant, "result", "cart_details");
        cart.add("cart", cart.deepCopy());
        return cart;
    }

    // ---- coupons ----

    private JsonObject couponJson(Users.User u, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("branches");
        o.addProperty("coupon_code", str(c, "code"));
        o.addProperty("use_stage", u.coupons.get(str(c, "id")));
        o.addProperty("period_of_validity", str(c, "valid_from") + " - " + str(c, "valid_to"));
        o.addProperty("suitable", u.cart != null && "AVAILABLE".equals(u.coupons.get(str(c, "id"))) && problem(c, u.cart, subtotal(u.cart)) == null);
        return o;
    }

    private Object coupons(Server.Req r, boolean forCart) {
        List<JsonObject> all = r.user.coupons.entrySet().stream().filter(e -> !forCart || e.getValue().equals("AVAILABLE"))
                .map(e -> couponJson(r.user, s.catalog.coupon(e.getKey()))).collect(Collectors.toList());
        return o("result", "coupons", "coupons", paginator(all, r.page(), 10), "more_available", more(all, r.page(), 10));
    }

    private Object getCoupon(Server.Req r) {
        String code = r.need("code"), today = LocalDate.now().toString();
        JsonObject c = s.catalog.list("coupons").stream().filter(x -> str(x, "code").equalsIgnoreCase(code)
                && str(x, "valid_from").compareTo(today) <= 0 && str(x, "valid_to").compareTo(today) >= 0).findFirst()
                .orElseThrow(() -> new Fail("this_coupon_is_either_invalid_or_no_longer_available"));
        if (r.user.coupons.containsKey(str(c, "id"))) throw new Fail("you_already_have_this_coupon");
        r.user.coupons.put(str(c, "id"), "AVAILABLE");
        return o("result", "coupon_added_successfully");
    }
}
