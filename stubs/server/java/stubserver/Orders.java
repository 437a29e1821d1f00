// Part of the backend stand-in (see Server): orders made from the cart (list, details, cancel, re-order, rating),
// their tracking and invoice pages, table reservations and the payment log.
package stubserver;

import static stubserver.Server.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.stream.*;

final class Orders {
    private static final Map<String, String> STATUSES = new LinkedHashMap<>();
    static {
        for (String st : List.of("PENDING", "PREPARING", "READY", "ON_THE_WAY", "DELIVERED", "NOT_DELIVERED", "DECLINED", "CANCELED"))
            STATUSES.put(st, human(st.toLowerCase()));
    }
    private static final Set<String> CURRENT = Set.of("PENDING", "PREPARING", "READY", "ON_THE_WAY");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Server s;
    private final List<Order> orders = new ArrayList<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final List<String> payments = new ArrayList<>(); // what v1/logging received
    private int nextOrder = 1001, nextBooking = 1, nextReview = 100;

    private static final class Order {
        String id, branchId;
        Users.User user;
        JsonObject json;
        List<Cart.Item> items;
        int earn, paidPoints;
    }

    private record Booking(Users.User user, JsonObject json) {}

    Orders(Server s) {
        this.s = s;
        s.on("POST", "v2/orders/create", USER, this::create);
        s.on("GET", "v1/orders/index", USER, r -> {
            List<JsonObject> all = mine(r.user).map(this::json).collect(Collectors.toList());
            return o("result", "orders", "orders", paginator(all, r.page(), 10), "more_available", more(all, r.page(), 10));
        });
        s.on("GET", "v1/orders/details/*", USER, r -> o("result", "order", "order", json(own(r.user, r.tail))));
        s.on("GET", "v1/orders/reorder", USER, this::reorder);
        s.on("POST", "v1/orders/cancel", USER, this::cancel);
        s.on("POST", "v1/orders/rate_order", USER, this::rate);
        s.on("GET", "v1/reservations", USER, r -> {
            List<JsonObject> all = bookings.stream().filter(b -> b.user() == r.user).map(Booking::json).collect(Collectors.toList());
            Collections.reverse(all);
            return o("result", "reservations", "reservations", page(all, r.page(), 10), "more_available", more(all, r.page(), 10));
        });
        s.on("POST", "v1/reservations/book", USER, this::book);
        s.on("POST", "v1/reservations/cancel", USER, this::cancelBooking);
        s.on("POST", "v1/logging", OPEN, r -> { payments.add(r.need("request")); return o("result", "logged_successfully"); });
        s.on("GET", "v1/orders/track/*", OPEN, r -> html(byId(r.tail), false));
        s.on("GET", "v1/orders/invoice/*", OPEN, r -> html(byId(r.tail), true));
    }

    List<String> logged() { return new ArrayList<>(payments); }

    private Stream<Order> mine(Users.User u) {
        return orders.stream().filter(o -> o.user == u).sorted(Comparator.comparing((Order o) -> integer(o.id)).reversed());
    }

    private Order byId(String id) {
        return orders.stream().filter(o -> o.id.equals(id)).findFirst().orElseThrow(() -> Fail.invalid("order_id", "no_such_record"));
    }

    private Order own(Users.User u, String id) {
        Order o = byId(id);
        if (o.user != u) throw new Fail("you_do_not_have_permission_to_do_this");
        return o;
    }

    /** Ids of the user's orders still under way, newest first. */
    List<String> current(Users.User u) {
        return u == null ? List.of() : mine(u).filter(o -> CURRENT.contains(str(o.json, "status"))).map(o -> o.id).collect(Collectors.toList());
    }

    long count(Users.User u) { return mine(u).filter(o -> !Set.of("CANCELED", "DECLINED").contains(str(o.json, "status"))).count(); }

    String lastDate(Users.User u) { return mine(u).findFirst().map(o -> str(o.json, "created_at")).orElse(null); }

    private JsonObject json(Order o) {
        JsonObject b = s.catalog.branch(o.branchId);
        boolean orderable = "1".equals(str(b, "open")) && o.items.stream().allMatch(i -> "1".equals(str(s.catalog.dish(i.dishId), "available")));
        o.json.addProperty("orderable", orderable);
        return o.json;
    }

    private Object create(Server.Req r) {
        Users.User u = r.user;
        Cart.State st = u.cart;
        if (st == null) throw new Fail("cart_is_empty");
        String pay = r.need("payment_method");
        if (!Set.of("CASH", "BANKCARD", "WALLET").contains(pay)) throw Fail.invalid("payment_method", "payment_method_is_not_valid");
        JsonObject b = s.catalog.branch(st.branchId);
        s.carts.open(b);
        st.items.forEach(i -> s.carts.available(s.catalog.dish(i.dishId)));
        if ("DELIVERY".equals(st.deliveryType)) s.carts.deliverable(u, b);
        Cart.Sum m = s.carts.sum(u);
        if (m.subtotal < m.minimum) throw new Fail("did_not_reach_the_minimum_order");
        if (pay.equals("WALLET") && u.points < m.inPoints) throw new Fail("your_points_are_not_enough_to_pay_for_this_order");
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.user = u;
        o.branchId = st.branchId;
        o.items = new ArrayList<>(st.items);
        o.earn = m.earn;
        if (pay.equals("WALLET")) {
            o.paidPoints = m.inPoints;
            s.users.debit(u, m.inPoints, "Payment for order #" + o.id, "ORDER", str(b, "title"));
        }
        LocalDateTime at = LocalDateTime.now();
        boolean app = "APP_DELIVERY".equals(st.orderDeliveryType), delivery = "DELIVERY".equals(st.deliveryType);
        int minutes = integer(str(b, delivery && app ? "app_delivery_time" : "delivery_time"));
        JsonObject address = delivery ? u.address() : null, table = st.tableId == null ? null : Catalog.table(b, st.tableId);
        List<JsonObject> dishes = new ArrayList<>();
        for (Cart.Item i : st.items) {
            JsonObject d = s.catalog.dish(i.dishId);
            List<JsonObject> options = new ArrayList<>();
            d.getAsJsonArray("options").forEach(x -> options.add(o("text", str(x.getAsJsonObject(), "text"), "status", i.options.contains(str(x.getAsJsonObject(), "id")))));
            dishes.add(o("quantity", String.valueOf(i.quantity), "dish", o("id", i.dishId, "title", str(d, "title"), "image", s.catalog.img(str(d, "image")),
                    "total_cost", money(s.carts.itemTotal(i)), "narrative", s.carts.narrative(i), "options", options)));
        }
        o.json = o("id", o.id, "code", "SV-" + o.id, "status", "PENDING", "status_translated", STATUSES.get("PENDING"), "order_type", st.deliveryType,
                "order_delivery_type", delivery ? st.orderDeliveryType : null, "created_at", at.format(MINUTES),
                "due_date", at.plusMinutes(minutes).format(MINUTES), "payment_method", pay, "cost", money(m.total), "price", money(m.subtotal),
                "price_with_discount", money(m.subtotal - m.discount), "price_with_coupon", money(m.discount), "discount", money(m.discount),
                "discount_method_amount", money(m.discount), "delivery_fee", money(m.fee),
                "coupon", m.coupon == null ? null : o("id", str(m.coupon, "id"), "title", str(m.coupon, "title"), "code", str(m.coupon, "code")),
                "calculated_delivery_time_range", minutes + "-" + (minutes + 15), "time_to_prepare", String.valueOf(Math.max(10, minutes - 15)),
                "customer_notes", Objects.toString(r.p("customer_notes"), ""), "restaurant_notes", "", "order_agent", r.p("order_agent"),
                "rating", "0", "rating_count", "0", "branch_id", o.branchId, "branch_title", str(b, "title"), "branch_logo", s.catalog.img(str(b, "logo")),
                "branch", o("branch_id", o.branchId), "restaurant", s.catalog.restaurant(b, u, null), "table_name", table == null ? null : str(table, "name"),
                "address", address == null ? null : o("address", str(address, "address"), "address_description", str(address, "address_description")),
                "driver", null, "tookan_delivery_link", s.url() + "v1/orders/track/" + o.id, "tax_invoice_link", s.url() + "v1/orders/invoice/" + o.id,
                "dishes", dishes);
        orders.add(o);
        if (m.coupon != null) u.coupons.put(str(m.coupon, "id"), "CONSUMED");
        u.cart = null;
        s.users.notify(u, "Order #" + o.id + " received", str(b, "title") + " got your order", "NEW_ORDER_CREATED", o.id);
        return o("result", "order_created_successfully", "order_id", integer(o.id), "order", json(o), "need_online_payment", pay.equals("BANKCARD"));
    }

    void setStatus(String id, String status) {
        Order o = byId(id);
        if (!STATUSES.containsKey(status)) throw Fail.invalid("status", "status_is_not_valid");
        String before = str(o.json, "status");
        o.json.addProperty("status", status);
        o.json.addProperty("status_translated", STATUSES.get(status));
        if (Set.of("ON_THE_WAY", "DELIVERED").contains(status) && "DELIVERY".equals(str(o.json, "order_type")))
            o.json.add("driver", s.catalog.list("drivers").get(integer(o.id) % s.catalog.list("drivers").size()));
        if (status.equals("DELIVERED") && !before.equals("DELIVERED"))
            s.users.credit(o.user, String.valueOf(o.earn), "Points earned with order #" + o.id, "ORDER", str(o.json, "branch_title"));
        if (Set.of("DECLINED", "CANCELED", "NOT_DELIVERED").contains(status) && CURRENT.contains(before)) refund(o);
        s.users.notify(o.user, "Order #" + o.id, "Your order is now " + STATUSES.get(status).toLowerCase(), "ORDER_UPDATED", o.id);
    }

    private void refund(Order o) {
        s.users.credit(o.user, String.valueOf(o.paidPoints), "Refund for order #" + o.id, "ORDER", str(o.json, "branch_title"));
        o.paidPoints = 0;
    }

    private Object cancel(Server.Req r) {
        Order o = own(r.user, r.need("order_id"));
        String reason = r.need("cancel_reason_id");
        JsonObject why = s.catalog.list("cancellation_reasons").stream().filter(c -> str(c, "id").equals(reason)).findFirst()
                .orElseThrow(() -> Fail.invalid("cancel_reason_id", "no_such_record"));
        if (!"PENDING".equals(str(o.json, "status"))) throw new Fail("this_order_can_no_longer_be_canceled");
        o.json.addProperty("cancel_reason", str(why, "title"));
        setStatus(o.id, "CANCELED");
        return o("result", "order_canceled_successfully", "status", "CANCELED", "order", json(o));
    }

    private Object reorder(Server.Req r) {
        Order o = own(r.user, r.need("order_id"));
        if (r.user.cart != null) throw new Fail("you_have_existing_items_in_cart");
        s.carts.open(s.catalog.branch(o.branchId));
        List<Cart.Item> still = o.items.stream().filter(i -> "1".equals(str(s.catalog.dish(i.dishId), "available"))).collect(Collectors.toList());
        if (still.isEmpty()) throw new Fail("this_dish_is_not_currently_available");
        String odt = str(o.json, "order_delivery_type");
        s.carts.refill(r.user, o.branchId, str(o.json, "order_type"), odt != null ? odt : "REST_DELIVERY", still);
        return o("result", "order_items_added_to_cart", "order_id", integer(o.id));
    }

    private Object rate(Server.Req r) {
        Order o = own(r.user, r.need("order_id"));
        if (!"DELIVERED".equals(str(o.json, "status")) || !"0".equals(str(o.json, "rating_count"))) throw new Fail("you_do_not_have_permission_to_do_this");
        double[] marks = new double[3];
        String[] names = {"food_rating", "service_rating", "speed_rating"};
        for (int i = 0; i < 3; i++) {
            marks[i] = num(r.need(names[i]));
            if (marks[i] < 0 || marks[i] > 10) throw Fail.invalid(names[i], names[i] + "_is_not_valid");
        }
        double rating = r.p("rating") != null ? num(r.p("rating")) : (marks[0] + marks[1] + marks[2]) / 3;
        List<JsonObject> images = new ArrayList<>();
        r.files.forEach((k, v) -> { if (k.startsWith("images")) { String id = s.users.upload(v); images.add(o("id", images.size() + 1, "image", s.url() + "v1/files/" + id, "path", id)); } });
        String name = Objects.toString(r.user.name, "Customer");
        s.catalog.reviews.add(o("id", nextReview++, "branch_id", o.branchId, "order_id", o.id, "comment", Objects.toString(r.p("comment"), ""),
                "rating", (int) Math.round(rating), "food_rating", (int) Math.round(marks[0]), "service_rating", (int) Math.round(marks[1]),
                "speed_rating", (int) Math.round(marks[2]), "review_by", name, "review_by_hidden", name.charAt(0) + "***",
                "created_at", now(), "images", images));
        o.json.addProperty("rating", String.format(Locale.ROOT, "%.1f", rating));
        o.json.addProperty("rating_count", "1");
        return o("result", "order_rated_successfully", "rating", true);
    }

    // ---- reservations ----

    private Object book(Server.Req r) {
        JsonObject b = s.catalog.branch(r.need("branch_id"));
        String when = r.need("reservation_time"), people = r.need("number_of_people"), name = r.need("name"), phone = r.need("phone_number");
        LocalDateTime at;
        try { at = LocalDateTime.parse(when, MINUTES); } catch (DateTimeParseException e) { throw Fail.invalid("reservation_time", "reservation_time_is_not_valid"); }
        if (integer(people) < 1) throw Fail.invalid("number_of_people", "number_of_people_is_not_valid");
        if (!"1".equals(str(b, "reservation_service"))) throw new Fail("this_restaurant_doesnt_provide_reservation_service");
        if (!at.isAfter(LocalDateTime.now())) throw new Fail("this_date_should_be_in_the_future");
        String[] hours = str(b, "hours").split("-");
        String time = at.toLocalTime().toString();
        if (time.compareTo(hours[0]) < 0 || time.compareTo(hours[1]) > 0) throw new Fail("this_restaurant_is_closed_at_this_time_of_the_day");
        if (bookings.stream().anyMatch(x -> x.user() == r.user && Set.of("PENDING", "APPROVED").contains(str(x.json(), "status"))))
            throw new Fail("you_have_an_existing_reservation");
        JsonObject json = o("id", String.valueOf(nextBooking++), "status", "PENDING", "approved", "0", "number_of_people", people,
                "reservation_time", when, "name", name, "phone_number", phone, "customer_notes", Objects.toString(r.p("customer_notes"), ""),
                "restaurant_notes", "", "table", null, "created_at", now(), "branch", s.catalog.restaurant(b, r.user, null));
        bookings.add(new Booking(r.user, json));
        return o("result", "reservation_booked_successfully");
    }

    private Object cancelBooking(Server.Req r) {
        String id = r.need("reservation_id");
        Booking b = bookings.stream().filter(x -> str(x.json(), "id").equals(id)).findFirst().orElseThrow(() -> Fail.invalid("reservation_id", "no_such_record"));
        if (b.user() != r.user) throw new Fail("you_do_not_have_permission_to_do_this");
        if (!Set.of("PENDING", "APPROVED").contains(str(b.json(), "status"))) throw new Fail("this_order_can_no_longer_be_canceled");
        b.json().addProperty("status", "CANCELED");
        return o("result", "reservation_canceled_successfully", "status", "CANCELED");
    }

    // ---- the pages the order links open (tracking in a WebView, the invoice in a browser) ----

    private Raw html(Order o, boolean invoice) {
        StringBuilder h = new StringBuilder("<html><body><h2>Order " + str(o.json, "code") + " &middot; " + str(o.json, "branch_title") + "</h2>");
        if (!invoice) h.append("<p>").append(str(o.json, "status_translated")).append("</p>").append(o.json.get("driver").isJsonNull() ? ""
                : "<p>Driver: " + str(o.json.getAsJsonObject("driver"), "name") + "</p>");
        else {
            h.append("<table>");
            for (JsonElement d : o.json.getAsJsonArray("dishes")) {
                JsonObject x = d.getAsJsonObject(), dish = x.getAsJsonObject("dish");
                h.append("<tr><td>").append(str(x, "quantity")).append(" &times; ").append(str(dish, "title")).append("</td><td>").append(str(dish, "total_cost")).append("</td></tr>");
            }
            for (String k : List.of("price", "discount", "delivery_fee", "cost")) h.append("<tr><td>").append(human(k)).append("</td><td>").append(str(o.json, k)).append("</td></tr>");
            h.append("</table>");
        }
        return new Raw("text/html; charset=utf-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }
}
