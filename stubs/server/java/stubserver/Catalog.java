// Part of the backend stand-in (see Server): the read-only catalogue from seed.json (cities, restaurants and markets,
// dish categories, dishes with options and side dishes, offers, pages, blog, popups) and the routes that list it.
package stubserver;

import static stubserver.Server.*;

import com.google.gson.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;

final class Catalog {
    private static final String[] COPIED = {"title", "description", "short_description", "address", "city", "latitude", "longitude",
            "delivery_time", "app_delivery_time", "delivery_fee", "app_delivery_fee", "minimun_order", "app_delivery_minimun_order",
            "offers_amount", "loyalty_points", "price_per_person_low", "price_per_person_high", "internet_service", "accept_bankcard",
            "air_conditioning", "reservation_service", "smoking_zone", "covered_area_diameter", "is_new"};
    private static final double NEARBY_KM = 50;
    private static final String[] DAYS = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};

    private final Server s;
    private final JsonObject seed;
    final List<JsonObject> reviews;                                  // seed reviews, then the ones rate_order adds
    private final Map<String, Integer> searches = new HashMap<>();   // keyword → times searched
    private final Map<String, byte[]> images = new HashMap<>();

    Catalog(Server s) throws IOException {
        this.s = s;
        try (Reader in = new InputStreamReader(Server.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        reviews = new ArrayList<>(list("reviews"));
        s.on("GET", "v1/home", GUEST, this::home);
        s.on("GET", "v1/notifications/popup", GUEST, r -> o("result", "popup", "notification", active(pictured(seed.getAsJsonObject("popup")))));
        s.on("GET", "v1/loyalty/configs/message/complete_profile", GUEST, r -> message("complete_profile"));
        s.on("GET", "v1/loyalty/configs/message/guest_user", GUEST, r -> message("guest_user"));
        s.on("GET", "v1/restaurants/index", GUEST, this::restaurants);
        s.on("GET", "v1/restaurants/details", GUEST, r -> o("result", "branch",
                "branch", List.of(restaurant(branch(r.need("branch_id")), r.user, where(r)))));
        s.on("GET", "v1/dishes/index", GUEST, this::dishes);
        s.on("GET", "v1/products/index", GUEST, this::products);
        s.on("GET", "v1/dishes/categories", GUEST, r -> o("result", "categories", "categories",
                parents(dishesOf(branch(r.need("branch_id")))).stream().map(c -> category(c, false)).collect(Collectors.toList())));
        s.on("GET", "v1/dishes/details", GUEST, this::dishDetails);
        s.on("GET", "v1/trending_searches", GUEST, this::trending);
        s.on("GET", "v1/branches/reviews", GUEST, this::reviews);
        s.on("GET", "v1/offers/index", GUEST, this::offers);
        s.on("GET", "v1/contents/index/blog", GUEST, r -> o("result", "contents", "contents", page(list("blog"), r.page(), 10).stream().map(this::pictured).collect(Collectors.toList()),
                "more_available", more(list("blog"), r.page(), 10)));
        s.on("GET", "v1/contents/index/cancellation_reason", GUEST, r -> o("result", "contents", "contents", list("cancellation_reasons"), "more_available", "0"));
        s.on("GET", "v1/contents/show/*", GUEST, r -> o("result", "content", "content", list("pages").stream()
                .filter(p -> str(p, "id").equals(r.tail)).findFirst().orElseThrow(() -> new Fail("no_such_record", "404"))));
        s.on("POST", "v1/restaurants/check_Qr", GUEST, this::checkQr);
        s.on("GET", "v1/images/*", OPEN, r -> new Raw("image/png", images.computeIfAbsent(r.tail, Catalog::picture)));
    }

    // ---- seed access ----

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    String setting(String key) { return str(seed.getAsJsonObject("settings"), key); }

    String currency() { return setting("currency"); }

    JsonObject branch(String id) { return find("branches", id, "branch_id"); }

    JsonObject dish(String id) { return find("dishes", id, "dish_id"); }

    JsonObject coupon(String id) { return list("coupons").stream().filter(c -> str(c, "id").equals(id)).findFirst().orElse(null); }

    private JsonObject find(String key, String id, String field) {
        return list(key).stream().filter(x -> str(x, "id").equals(id)).findFirst().orElseThrow(() -> Fail.invalid(field, "no_such_record"));
    }

    private List<JsonObject> dishesOf(JsonObject b) {
        return list("dishes").stream().filter(d -> str(d, "branch_id").equals(str(b, "id"))).collect(Collectors.toList());
    }

    String img(String name) { return name == null || name.startsWith("http") ? name : s.url() + "v1/images/" + name; }

    static boolean is(JsonObject o, String key) { return o.has(key) && o.get(key).getAsBoolean(); }

    /** A branch offers a service: delivery (its own or the app's), takeaway, e_menu or table_booking. */
    static boolean serves(JsonObject b, String filter) {
        return switch (filter) {
            case "takeaway" -> is(b, "takeaway");
            case "e_menu" -> is(b, "e_menu");
            case "table_booking" -> "1".equals(str(b, "reservation_service"));
            default -> is(b, "delivery") || is(b, "app_delivery");
        };
    }

    /** Whether the branch delivers to a place: within half its covered_area_diameter (km); null when the place is unknown. */
    static Boolean covers(JsonObject b, double[] at) {
        if (at == null) return null;
        return serves(b, "delivery") && km(at[0], at[1], num(str(b, "latitude")), num(str(b, "longitude"))) <= num(str(b, "covered_area_diameter")) / 2;
    }

    static double[] at(JsonObject address) {
        return address == null ? null : new double[]{num(str(address, "latitude")), num(str(address, "longitude"))};
    }

    /** Where the request is about: its address_id, else its latitude/longitude, else the user's default address. */
    double[] where(Server.Req r) {
        if (r.user != null && r.p("address_id") != null) return at(s.users.ownAddress(r.user, r.p("address_id")));
        if (r.p("latitude") != null && r.p("longitude") != null) return new double[]{num(r.p("latitude")), num(r.p("longitude"))};
        return r.user == null ? null : at(r.user.address());
    }

    String nearestCity(double lat, double lng) {
        return list("cities").stream().min(Comparator.comparingDouble(c -> km(lat, lng, num(str(c, "latitude")), num(str(c, "longitude")))))
                .map(c -> str(c, "name")).orElse(null);
    }

    static double cost(JsonObject d) {
        double price = num(str(d, "price")), discount = num(str(d, "discount"));
        return "PERCENTAGE".equals(str(d, "discount_type")) ? price * (100 - discount) / 100 : price - discount;
    }

    private JsonObject pictured(JsonObject o) {
        JsonObject x = o.deepCopy();
        x.addProperty("image", img(str(o, "image")));
        return x;
    }

    private static JsonObject active(JsonObject o) { return str(o, "end_datetime").compareTo(now()) > 0 ? o : null; }

    private Object message(String key) {
        JsonObject m = seed.getAsJsonObject("messages").getAsJsonObject(key).deepCopy();
        m.addProperty("body", str(m, "body").replace("{points}", setting("complete_profile_points")));
        return o("result", "message", "message", m);
    }

    // ---- JSON of restaurants and dishes ----

    private String[] ratings(String branchId) {
        List<JsonObject> rs = reviews.stream().filter(x -> str(x, "branch_id").equals(branchId)).collect(Collectors.toList());
        String[] out = new String[5];
        String[] keys = {"rating", "food_rating", "service_rating", "speed_rating"};
        for (int i = 0; i < 4; i++) {
            String k = keys[i];
            out[i] = rs.isEmpty() ? (i == 0 ? "0.0" : null) : String.format(Locale.ROOT, "%.1f", rs.stream().mapToDouble(x -> num(str(x, k))).average().orElse(0));
        }
        out[4] = String.valueOf(rs.size());
        return out;
    }

    JsonObject restaurant(JsonObject b, Users.User u, double[] at) {
        JsonObject o = new JsonObject();
        String id = str(b, "id");
        for (String k : COPIED) o.add(k, b.get(k));
        String[] rt = ratings(id);
        Boolean covers = covers(b, at);
        String open = str(b, "open");
        List<JsonObject> cats = list("food_types").stream().filter(t -> b.getAsJsonArray("categories").contains(t.get("id")))
                .map(t -> o("id", str(t, "id"), "title", str(t, "title"))).collect(Collectors.toList());
        JsonObject more = o("id", id, "logo", img(str(b, "logo")), "big_logo", img(str(b, "logo")), "cover_image", img(str(b, "cover_image")),
                "country", "SA", "currency", currency(), "categories", cats, "kitchen_categories", cats,
                "distance", at == null ? null : money(km(at[0], at[1], num(str(b, "latitude")), num(str(b, "longitude")))),
                "rating", rt[0], "food_rating", rt[1], "service_rating", rt[2], "speed_rating", rt[3], "rating_count", rt[4], "total_reviews", rt[4],
                "is_open", open, "open", open, "online", open, "favorite", flag(u != null && u.favorites.contains("BRANCH:" + id)),
                "area_delivery", covers == null ? serves(b, "delivery") : covers, "has_delivery_service", is(b, "delivery"),
                "has_app_delivery_service", is(b, "app_delivery"), "delivery_service", flag(serves(b, "delivery")), "is_grocery", flag(isMarket(b)));
        more.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        for (String day : DAYS) o.addProperty(day, str(b, "hours"));
        return o;
    }

    static boolean isMarket(JsonObject b) { return "market".equals(str(b, "kind")); }

    private JsonObject category(JsonObject c, boolean checked) {
        return o("id", integer(str(c, "id")), "title", str(c, "title"), "type", str(c, "title"), "image", img(str(c, "image")),
                "parent_id", c.has("parent_id") ? integer(str(c, "parent_id")) : null, "checked", checked);
    }

    private JsonObject categoryOf(JsonObject d) { return find("dish_categories", str(d, "category_id"), "category_id"); }

    /** A dish as menus, searches and product grids list it (DishesListResult.Data.Dishe). */
    JsonObject listDish(JsonObject d, Users.User u) {
        JsonObject b = branch(str(d, "branch_id")), c = categoryOf(d);
        String[] inCart = s.carts.inCart(u, str(d, "id"));
        return o("dish_id", integer(str(d, "id")), "branch_id", integer(str(b, "id")), "restaurant_id", integer(str(b, "id")),
                "dish_title", str(d, "title"), "dish_description", str(d, "description"), "dish_image", img(str(d, "image")),
                "restaurant_title", str(b, "title"), "branch_title", str(b, "title"), "branch_description", str(b, "description"),
                "price", str(d, "price"), "cost", money(cost(d)), "discount", str(d, "discount"), "discount_type", str(d, "discount_type"),
                "currency", currency(), "available", str(d, "available"), "dish_status", str(d, "available"),
                "dish_maximum_order", str(d, "dish_maximum_order"), "dish_minimum_order", "1", "loyalty_points", str(d, "loyalty_points"),
                "is_open", str(b, "open"), "type", str(c, "title"), "dish_category", str(c, "title"), "dish_category_id", integer(str(c, "id")),
                "parent_category_id", c.has("parent_id") ? integer(str(c, "parent_id")) : null, "rating", ratings(str(b, "id"))[0],
                "cart_dish", o("id", inCart[0], "quantity", inCart[1]));
    }

    /** A dish with its options and side dishes, as the dish screen and the favourites read it. */
    JsonObject dishDetails(JsonObject d, Users.User u) {
        JsonObject b = branch(str(d, "branch_id"));
        String fav = flag(u != null && u.favorites.contains("DISH:" + str(d, "id")));
        JsonArray options = new JsonArray();
        d.getAsJsonArray("options").forEach(x -> { JsonObject op = x.getAsJsonObject().deepCopy(); op.addProperty("is_included", true); options.add(op); });
        JsonArray sides = new JsonArray();
        d.getAsJsonArray("side_dishes").forEach(x -> {
            JsonObject g = x.getAsJsonObject().deepCopy();
            g.getAsJsonArray("values").forEach(v -> v.getAsJsonObject().addProperty("status", false));
            sides.add(g);
        });
        return o("id", str(d, "id"), "title", str(d, "title"), "description", str(d, "description"), "image", img(str(d, "image")),
                "price", str(d, "price"), "cost", money(cost(d)), "discount", str(d, "discount"), "discount_type", str(d, "discount_type"),
                "currency", currency(), "quantity", 1, "dish_maximum_order", str(d, "dish_maximum_order"), "dish_minimum_order", "1",
                "available", str(d, "available"), "loyalty_points", str(d, "loyalty_points"), "branch_id", str(b, "id"),
                "restaurant", o("id", str(b, "id"), "title", str(b, "title"), "logo", img(str(b, "logo")), "currency", currency()),
                "options", options, "side_dishes", sides, "favorite", fav, "is_favorite", fav, "is_open", str(b, "open"), "open", str(b, "open"));
    }

    // ---- routes ----

    private Object home(Server.Req r) {
        JsonObject address = r.user == null ? null : r.p("address_id") != null ? s.users.ownAddress(r.user, r.p("address_id")) : r.user.address();
        double[] at = address != null ? at(address) : where(r);
        String kind = r.grocery() ? "market" : "restaurant";
        List<JsonObject> branches = list("branches").stream().filter(b -> kind.equals(str(b, "kind")) && serves(b, r.filter()))
                .filter(b -> at == null || km(at[0], at[1], num(str(b, "latitude")), num(str(b, "longitude"))) <= NEARBY_KM)
                .sorted(Comparator.comparingDouble(b -> at == null ? 0 : km(at[0], at[1], num(str(b, "latitude")), num(str(b, "longitude")))))
                .collect(Collectors.toList());
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject t : list("food_types")) {
            long n = branches.stream().filter(b -> b.getAsJsonArray("categories").contains(t.get("id"))).count();
            if (n > 0) types.add(o("id", str(t, "id"), "title", str(t, "title"), "description", str(t, "description"), "image", img(str(t, "image")),
                    "branches_count", n, "out_of_municipality", false));
        }
        List<JsonObject> offers = new ArrayList<>();
        for (JsonObject b : branches)
            for (JsonObject d : dishesOf(b))
                if (num(str(d, "discount")) > 0 && "1".equals(str(d, "available"))) offers.add(homeDish(d, b));
        List<String> current = s.orders.current(r.user);
        return o("result", "home", "force_update", false, "address", address, "cities", list("cities"),
                "nearby_restaurants", branches.stream().limit(10).map(b -> restaurant(b, r.user, at)).collect(Collectors.toList()),
                "food_types", types, "dishes", o("title", setting("home_dishes_title"), "description", "", "list", offers),
                "slides", list("slides").stream().map(this::slide).collect(Collectors.toList()),
                "current_orders_count", current.size(), "current_order_id", current.isEmpty() ? null : integer(current.get(0)));
    }

    private JsonObject homeDish(JsonObject d, JsonObject b) {
        JsonObject o = listDish(d, null);
        o.remove("cart_dish");
        for (String k : List.of("delivery_fee", "app_delivery_fee", "minimun_order", "app_delivery_minimun_order", "delivery_time", "app_delivery_time"))
            o.addProperty(k, integer(str(b, k)));
        o.addProperty("restaurant_logo", img(str(b, "logo")));
        o.addProperty("open", str(b, "open"));
        o.addProperty("has_delivery_service", is(b, "delivery"));
        o.addProperty("has_app_delivery_service", is(b, "app_delivery"));
        o.add("latitude", b.get("latitude"));
        o.add("longitude", b.get("longitude"));
        return o;
    }

    private JsonObject slide(JsonObject sl) {
        JsonObject o = pictured(sl);
        JsonObject c = sl.has("coupon_id") ? coupon(str(sl, "coupon_id")) : null;
        o.add("related_obj", o("branch_id", sl.has("branch_id") ? integer(str(sl, "branch_id")) : null,
                "dish_id", sl.has("dish_id") ? integer(str(sl, "dish_id")) : null,
                "coupon_id", c == null ? null : integer(str(c, "id")), "coupon_code", c == null ? null : str(c, "code")));
        return o;
    }

    private Object restaurants(Server.Req r) {
        double[] at = where(r);
        if (r.p("branch_id") != null) return o("result", "restaurants", "restaurants", List.of(restaurant(branch(r.p("branch_id")), r.user, at)), "more_available", "0");
        String kind = r.grocery() ? "market" : "restaurant", search = r.p("search"), sort = Objects.toString(r.p("sort_by"), "recommended");
        Set<String> cats = new HashSet<>(r.all("category_id[]"));
        cats.remove("");
        if (search != null && r.page() == 1) searches.merge(search.toLowerCase(), 1, Integer::sum);
        Stream<JsonObject> st = list("branches").stream().filter(b -> kind.equals(str(b, "kind")))
                .filter(b -> cats.isEmpty() || cats.stream().anyMatch(c -> b.getAsJsonArray("categories").contains(new JsonPrimitive(c))))
                .filter(b -> !"1".equals(r.p("delivery_service")) || serves(b, "delivery"))
                .filter(b -> !"1".equals(r.p("takeaway_service")) || serves(b, "takeaway"))
                .filter(b -> r.p("city_name") == null || r.p("city_name").equalsIgnoreCase(str(b, "city")))
                .filter(b -> search == null || contains(str(b, "title"), search) || dishesOf(b).stream().anyMatch(d -> contains(str(d, "title"), search)));
        List<JsonObject> all = st.map(b -> restaurant(b, r.user, at)).sorted(switch (sort) {
            case "rating" -> Comparator.comparingDouble((JsonObject x) -> -num(str(x, "rating")));
            case "fastest" -> Comparator.comparingDouble((JsonObject x) -> num(str(x, "delivery_time")));
            case "min_order" -> Comparator.comparingDouble((JsonObject x) -> num(str(x, "minimun_order")));
            default -> Comparator.comparing((JsonObject x) -> str(x, "open")).reversed();
        }).collect(Collectors.toList());
        boolean first = r.page() == 1;
        List<JsonObject> sorting = list("sorting_options").stream().map(x -> o("key", str(x, "key"), "title", str(x, "title"),
                "selected", str(x, "key").equals(sort))).collect(Collectors.toList());
        List<JsonObject> tiles = kind.equals("market")
                ? parents(list("dishes").stream().filter(d -> isMarket(branch(str(d, "branch_id"))))
                        .collect(Collectors.toList())).stream().map(c -> category(c, false)).collect(Collectors.toList())
                : list("food_types").stream().map(t -> o("id", integer(str(t, "id")), "title", str(t, "title"), "image", img(str(t, "image")))).collect(Collectors.toList());
        return o("result", "restaurants", "restaurants", page(all, r.page(), 10), "more_available", more(all, r.page(), 10),
                "banner", first && !list("slides").isEmpty() ? slide(list("slides").get(0)) : null,
                "sponsored_restaurants", first ? all.stream().filter(x -> is(branch(str(x, "id")), "sponsored")).collect(Collectors.toList()) : List.of(),
                "has_offers_restaurants", first ? all.stream().filter(x -> str(x, "offers_amount") != null).collect(Collectors.toList()) : List.of(),
                "sorting_options", sorting, "categories_data", tiles);
    }

    static boolean contains(String text, String part) { return text != null && text.toLowerCase().contains(part.toLowerCase()); }

    private Object dishes(Server.Req r) {
        String branchId = r.p("branch_id"), search = r.p("search"), cat = r.p("category_id"), parent = r.p("parent_category_id");
        if (branchId != null && search == null && cat == null) { // a restaurant's menu, one section per category
            List<JsonObject> menu = dishesOf(branch(branchId)), types = new ArrayList<>(), groups = new ArrayList<>();
            for (JsonObject c : list("dish_categories")) {
                List<JsonObject> in = menu.stream().filter(d -> str(d, "category_id").equals(str(c, "id"))).map(d -> listDish(d, r.user)).collect(Collectors.toList());
                if (in.isEmpty()) continue;
                types.add(category(c, types.isEmpty()));
                JsonObject g = category(c, groups.isEmpty());
                g.add("dishes", j(in));
                groups.add(g);
            }
            return o("result", "dishes", "dish_types", types, "dishes", groups, "dish_parents_types", List.of(), "more_available", "0", "restaurants", List.of());
        }
        String kind = r.grocery() ? "market" : "restaurant";
        List<JsonObject> found = list("dishes").stream()
                .filter(d -> branchId != null ? str(d, "branch_id").equals(branchId) : kind.equals(str(branch(str(d, "branch_id")), "kind")))
                .filter(d -> search == null || contains(str(d, "title"), search) || contains(str(d, "description"), search))
                .filter(d -> cat == null || cat.equals(str(d, "category_id")) || cat.equals(str(categoryOf(d), "parent_id")))
                .filter(d -> parent == null || parent.equals(str(categoryOf(d), "parent_id")))
                .collect(Collectors.toList());
        List<JsonObject> rows = page(found, r.page(), 10);
        Map<String, JsonObject> byBranch = new LinkedHashMap<>();
        for (JsonObject d : rows) {
            JsonObject rest = byBranch.computeIfAbsent(str(d, "branch_id"), id -> { JsonObject x = restaurant(branch(id), r.user, where(r)); x.add("dishes", new JsonArray()); return x; });
            rest.getAsJsonArray("dishes").add(o("id", str(d, "id"), "title", str(d, "title"), "description", str(d, "description"),
                    "short_description", str(d, "description"), "image", img(str(d, "image")), "price", str(d, "price"), "cost", money(cost(d)),
                    "discount", str(d, "discount"), "discount_type", str(d, "discount_type"), "type", str(categoryOf(d), "title")));
        }
        JsonObject group = o("id", 0, "type", search != null ? search : "", "parent_id", null, "checked", true,
                "dishes", rows.stream().map(d -> listDish(d, r.user)).collect(Collectors.toList()));
        return o("result", "dishes", "dishes", List.of(group), "dish_types", List.of(), "restaurants", new ArrayList<>(byBranch.values()),
                "categories_data", list("dish_categories").stream().filter(c -> cat != null && cat.equals(str(c, "id"))).map(c -> category(c, true)).collect(Collectors.toList()),
                "more_available", more(found, r.page(), 10));
    }

    /** The parent categories that hold some of these products. */
    private List<JsonObject> parents(List<JsonObject> products) {
        return list("dish_categories").stream().filter(c -> !c.has("parent_id"))
                .filter(c -> products.stream().anyMatch(d -> str(c, "id").equals(str(categoryOf(d), "parent_id")))).collect(Collectors.toList());
    }

    private Object products(Server.Req r) {
        JsonObject b = branch(r.need("branch_id"));
        String search = r.p("search"), parent = r.p("parent_category_id"), cat = Objects.toString(r.p("category_id"), r.p("selected_category"));
        List<JsonObject> parents = parents(dishesOf(b));
        String selParent = parent != null ? parent : search == null && !parents.isEmpty() ? str(parents.get(0), "id") : null;
        List<JsonObject> children = list("dish_categories").stream().filter(c -> selParent != null && selParent.equals(str(c, "parent_id")))
                .filter(c -> dishesOf(b).stream().anyMatch(d -> str(d, "category_id").equals(str(c, "id")))).collect(Collectors.toList());
        String selCat = children.stream().anyMatch(c -> str(c, "id").equals(cat)) ? cat : null;
        List<JsonObject> found = dishesOf(b).stream()
                .filter(d -> search == null || contains(str(d, "title"), search))
                .filter(d -> selCat != null ? selCat.equals(str(d, "category_id")) : selParent == null || selParent.equals(str(categoryOf(d), "parent_id")))
                .collect(Collectors.toList());
        List<JsonObject> parentTypes = new ArrayList<>(), types = new ArrayList<>();
        for (JsonObject c : parents) {
            JsonObject t = category(c, str(c, "id").equals(selParent));
            t.addProperty("index", parentTypes.size());
            parentTypes.add(t);
        }
        for (JsonObject c : children) types.add(category(c, str(c, "id").equals(selCat)));
        JsonObject group = o("id", selCat != null ? integer(selCat) : selParent != null ? integer(selParent) : 0, "type", "", "parent_id",
                selParent == null ? null : integer(selParent), "checked", true,
                "dishes", page(found, r.page(), 20).stream().map(d -> listDish(d, r.user)).collect(Collectors.toList()));
        return o("result", "products", "dish_parents_types", parentTypes, "dish_types", types, "dishes", List.of(group),
                "more_available", more(found, r.page(), 20));
    }

    private Object dishDetails(Server.Req r) {
        JsonObject d = dish(r.need("dish_id"));
        if (r.p("branch_id") != null && !r.p("branch_id").equals(str(d, "branch_id"))) throw Fail.invalid("branch_id", "no_such_record");
        return o("result", "dish", "dish", dishDetails(d, r.user));
    }

    private Object trending(Server.Req r) {
        Map<String, Integer> counts = new HashMap<>(searches);
        list("trending").forEach(t -> counts.merge(str(t, "keyword"), t.get("count").getAsInt(), Integer::sum));
        return o("result", "keywords", "keywords", counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(10).map(e -> o("keyword", e.getKey(), "count", e.getValue())).collect(Collectors.toList()));
    }

    private Object reviews(Server.Req r) {
        String id = str(branch(r.need("branch_id")), "id");
        List<JsonObject> all = reviews.stream().filter(x -> str(x, "branch_id").equals(id))
                .sorted(Comparator.comparing((JsonObject x) -> str(x, "created_at")).reversed()).collect(Collectors.toList());
        return o("result", "reviews", "reviews", page(all, r.page(), 10), "more_available", more(all, r.page(), 10));
    }

    private Object offers(Server.Req r) {
        String today = LocalDate.now().toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject of : list("offers")) {
            if (str(of, "valid_to").compareTo(today) >= 0) out.add(slide(of));
        }
        return o("result", "offers", "offers", out);
    }

    private Object checkQr(Server.Req r) {
        String link = r.need("link");
        Matcher t = Pattern.compile("table_id=(\\w+)").matcher(link), b = Pattern.compile("branch_id=(\\w+)").matcher(link);
        if (!t.find() || !b.find()) throw new Fail("this_qr_code_is_not_valid");
        JsonObject branch = list("branches").stream().filter(x -> str(x, "id").equals(b.group(1)) && is(x, "e_menu")).findFirst()
                .orElseThrow(() -> new Fail("this_qr_code_is_not_valid"));
        if (table(branch, t.group(1)) == null) throw new Fail("this_qr_code_is_not_valid");
        return o("result", "qr_code_is_valid", "branch_id", b.group(1), "table_id", t.group(1));
    }

    /** The branch's table with that id, or null. */
    static JsonObject table(JsonObject b, String id) {
        if (!b.has("tables")) return null;
        for (JsonElement t : b.getAsJsonArray("tables")) if (str(t.getAsJsonObject(), "id").equals(id)) return t.getAsJsonObject();
        return null;
    }

    /** A plain picture for an image name: a tile in a colour taken from the name. */
    private static byte[] picture(String name) {
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) im.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? rgb : rgb + 0x101010);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(im, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }
}
