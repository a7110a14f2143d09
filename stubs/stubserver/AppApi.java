// Stand-in for the app's API server endpoints (used by ApiServer), written from the request classes
// of managers/api and the response classes they read: each answer is computed from the request, the
// seed data and the state kept per user (favorite shops, pointcards, orders, check-ins), plus the
// bookmark migration codes. A user is found by the "uuid" header, else by the session cookie.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import stubserver.ApiServer.Bad;
import stubserver.ApiServer.Req;

final class AppApi {

    private static final String MAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
    private static final int CARD_LIMIT = 5;
    private static final int CHECKIN_POINTS = 10;

    private static final class User {
        int id;
        String uuid;
        final List<Integer> favorites = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        /** Order session to {shop_id, goods_id, estimate, status, order_id}. */
        final Map<String, JsonObject> orders = new HashMap<>();
        final Map<Integer, LocalDate> checkins = new HashMap<>();
    }

    private final JsonObject seed;
    private final Map<String, User> byUuid = new HashMap<>();
    private final Map<String, User> bySession = new HashMap<>();
    private final Map<String, String> changeCodes = new HashMap<>();
    private final Random random = new Random();
    private int lastUserId, lastCardId, lastCardNumber, lastOrderId;

    AppApi(JsonObject seed) {
        this.seed = seed;
    }

    private User user(Req r) {
        boolean hasUuid = r.uuid != null && !r.uuid.isEmpty();
        User u = hasUuid ? byUuid.get(r.uuid) : bySession.get(r.session);
        if (u == null) {
            u = new User();
            u.id = ++lastUserId;
            u.uuid = hasUuid ? r.uuid : UUID.randomUUID().toString();
            byUuid.put(u.uuid, u);
        }
        bySession.put(r.session, u);
        return u;
    }

    /** The data of a successful answer; a refused request throws Bad. */
    JsonElement answer(Req r) {
        final User u = user(r);
        switch (r.method + " " + r.part(0) + "/" + r.part(1)) {
            case "POST users/login":
                return obj("user", obj("id", u.id, "uuid", u.uuid), "master_versions", seed.get("master_versions"));
            case "GET news_categories/index":
                return array(objs("article_categories").stream().filter(c -> !bool(c, "ranking")));
            case "GET news_categories/ranking":
                return array(objs("ranking_categories").stream().map(c -> with(c, "categories",
                        array(ints(c, "category_ids").mapToObj(id -> find("article_categories", id))))));
            case "GET news/index": {
                final int category = r.part(3) == null ? -1 : intOf(r.part(3), "category_id");
                Stream<JsonObject> articles = objs("articles").stream();
                if (category > 0) {
                    find("article_categories", category);
                    articles = articles.filter(a -> num(a, "category_id") == category);
                } else {
                    articles = articles.filter(a -> !bool(find("article_categories", num(a, "category_id")), "ranking"));
                }
                return page(articles.sorted(Comparator.comparingInt((JsonObject a) -> num(a, "rank"))
                                .thenComparing(a -> str(a, "created_at"), Comparator.reverseOrder()))
                        .map(this::article).collect(Collectors.toList()), intOf(r.part(2), "page"), "news", "news");
            }
            case "GET news/detail":
                return article(first(objs("articles").stream()
                        .filter(a -> String.valueOf(num(a, "item_id")).equals(r.part(2))), "記事が見つかりません"));
            case "GET product_categories/index":
                return seed.get("product_categories");
            case "POST products/search": {
                String kind = r.p("product") == null ? "9" : r.p("product");
                return page(objs("products").stream().filter(p -> matches(p, r, kind)).map(AppApi::product)
                        .collect(Collectors.toList()), intOf(r.p("page"), "page"), "products", "items");
            }
            case "POST products/detail": {
                String field = Map.of("0", "isbn_code", "1", "jan_code", "3", "goods_id").get(String.valueOf(r.p("item_kbn")));
                if (field == null) {
                    throw new Bad(400, "商品コードの種類が正しくありません");
                }
                return product(productBy(field, r.p("item_code")));
            }
            case "POST products/stock_v3":
            case "POST products/favorite_stock_v3":
            case "POST products/near_stock_v3": {
                final JsonObject p = productBy(Map.of("01", "jan_code", "02", "isbn_code")
                        .getOrDefault(String.valueOf(r.p("meigaraKbn")), "-"), r.p("meigaraCd"));
                if (r.part(1).equals("near_stock_v3")) {
                    final double lat = dbl(r.p("lat"), "lat"), lng = dbl(r.p("lng"), "lng");
                    return page(objs("shops").stream().filter(s -> stockType(p, s) >= 2).sorted(byDistance(lat, lng))
                            .map(s -> obj("shop", shopOut(s, u, lat, lng), "stock", stockType(p, s)))
                            .collect(Collectors.toList()), intOf(r.p("page"), "page"), "stock", "items");
                }
                Stream<Integer> ids = r.part(1).equals("stock_v3")
                        ? r.all("shop_ids[]").stream().map(id -> intOf(id, "shop_ids")) : u.favorites.stream();
                return array(ids.map(this::shop).map(s -> obj("shop", shopOut(s, u, Double.NaN, Double.NaN), "stock", stockType(p, s))));
            }
            case "GET prefectures/index":
                return array(objs("prefecture_groups").stream().map(g -> with(g, "prefectures",
                        array(ints(g, "prefecture_ids").mapToObj(this::prefecture)))));
            case "POST shops/pref": {
                final int pref = num(find("prefectures", intOf(r.p("pref_id"), "pref_id")), "id");
                final boolean stock = "true".equals(r.p("stock"));
                final double lat = r.p("lat") == null ? Double.NaN : dbl(r.p("lat"), "lat");
                final double lng = r.p("lng") == null ? Double.NaN : dbl(r.p("lng"), "lng");
                return shops(objs("shops").stream().filter(s -> num(s, "pref_id") == pref && (!stock || bool(s, "stock_flg"))), u, lat, lng);
            }
            case "GET shops/company": {
                final int company = num(find("companies", intOf(r.part(2), "company_id")), "id");
                final boolean pointcard = "true".equals(r.part(3));
                return shops(objs("shops").stream().filter(s -> num(s, "company_id") == company
                        && (!pointcard || bool(s, "pointcard_flg"))), u, Double.NaN, Double.NaN);
            }
            case "GET shops/checkin": {
                final double lat = dbl(r.part(2), "lat"), lng = dbl(r.part(3), "lng");
                return shops(objs("shops").stream().filter(s -> bool(s, "pointcard_flg")
                        && km(s, lat, lng) <= seed.get("nearby_radius_km").getAsDouble()), u, lat, lng);
            }
            case "GET shops/detail":
                return shopOut(shop(intOf(r.part(2), "shop_id")), u, Double.NaN, Double.NaN);
            case "POST checkins/index":
                return checkin(u, shop(intOf(r.p("shop_id"), "shop_id")), dbl(r.p("lat"), "lat"), dbl(r.p("lng"), "lng"));
            case "GET favorite_shops/index":
                return favorites(u);
            case "POST favorite_shops/add": {
                List<Integer> ids = new ArrayList<>();
                for (String id : r.all("shop_ids[]")) {
                    ids.add(num(shop(intOf(id, "shop_ids")), "id"));
                }
                for (String code : r.all("popinfo_codes[]")) {
                    ids.add(num(first(objs("shops").stream().filter(s -> code.equals(str(s, "popinfo_code"))), "店舗が見つかりません"), "id"));
                }
                u.favorites.clear();
                ids.stream().distinct().forEach(u.favorites::add);
                return favorites(u);
            }
            case "GET companies/index":
                return seed.get("companies");
            case "GET pointcards/index":
            case "GET pointcards/detail":
                return array(u.cards.stream());
            case "POST pointcards/add": {
                JsonObject company = find("companies", intOf(r.p("company_id"), "company_id"));
                JsonObject shop = shop(intOf(r.p("shop_id"), "shop_id"));
                if (num(shop, "company_id") != num(company, "id") || !bool(shop, "pointcard_flg")) {
                    throw new Bad(400, "この店舗ではポイントカードを発行できません");
                }
                return addCard(u, String.format("%d9%08d", num(company, "id"), ++lastCardNumber), company, shop,
                        obj("total_point", 0, "revocation_point", 0));
            }
            case "POST pointcards/login": {
                final String number = r.p("pointcard_number"), birthday = r.p("birthday");
                if (blank(number) || blank(birthday)) {
                    throw new Bad(400, "カード番号と生年月日を入力してください");
                }
                JsonObject card = objs("pointcards").stream()
                        .filter(c -> number.equals(str(c, "number")) && birthday.equals(str(c, "birthday"))).findFirst()
                        .orElseThrow(() -> new Bad(400, "カード番号または生年月日が正しくありません"));
                if (u.cards.stream().anyMatch(c -> number.equals(str(c, "number")))) {
                    throw new Bad(400, "このポイントカードは登録済みです");
                }
                return addCard(u, number, find("companies", num(card, "company_id")), shop(num(card, "shop_id")),
                        obj("total_point", num(card, "total_point"), "revocation_point", num(card, "revocation_point"),
                                "revocation_date", str(card, "revocation_date")));
            }
            case "POST pointcards/delete": {
                final int id = intOf(r.p("pointcard_id"), "pointcard_id");
                if (!u.cards.removeIf(c -> num(c, "id") == id)) {
                    throw new Bad(404, "ポイントカードが見つかりません");
                }
                return null;
            }
            case "POST device_changes/add": {
                if (r.p("bookmark_data") == null) {
                    throw new Bad(400, "ブックマークのデータがありません");
                }
                String code;
                do {
                    code = String.format("%08d", random.nextInt(100_000_000));
                } while (changeCodes.containsKey(code));
                changeCodes.put(code, r.p("bookmark_data"));
                return obj("change_code", code);
            }
            case "POST device_changes/index": {
                if (blank(r.p("change_code"))) {
                    throw new Bad(400, "移行コードを入力してください");
                }
                String data = changeCodes.remove(r.p("change_code").trim());
                if (data == null) {
                    throw new Bad(404, "移行コードが正しくないか、使用済みです");
                }
                return obj("bookmark_data", data);
            }
            case "GET questions/index":
                return seed.get("questions");
            case "POST orders/price_calc": {
                int count = r.p("count") == null ? 1 : intOf(r.p("count"), "count");
                if (count < 1) {
                    throw new Bad(400, "数量が正しくありません");
                }
                return obj("estimate", estimate(productBy("goods_id", r.p("goods_id")), count), "count", count);
            }
            case "POST orders/confirm": {
                JsonObject shop = shop(intOf(r.p("shop_id"), "shop_id"));
                if (!bool(shop, "order_flg")) {
                    throw new Bad(400, "この店舗では注文を受け付けていません");
                }
                JsonObject p = productBy("goods_id", r.p("goods_id"));
                String session = UUID.randomUUID().toString().replace("-", "");
                u.orders.put(session, obj("shop_id", num(shop, "id"), "goods_id", str(p, "goods_id"),
                        "estimate", estimate(p, 1), "status", "confirmed"));
                return obj("product", product(p), "shop", shopOut(shop, u, Double.NaN, Double.NaN),
                        "order", obj("estimate", estimate(p, 1), "session", session));
            }
            case "POST orders/user_check":
                checkUser(r.p("name1"), r.p("name2"), r.p("email1"), r.p("tel"), r.p("tel_contact_flg"));
                if (!r.p("email1").equals(r.p("email2"))) {
                    throw new Bad(400, "確認用のメールアドレスが一致しません");
                }
                return obj("name", r.p("name1") + " " + r.p("name2"), "email", r.p("email1"), "tel", tel(r.p("tel")),
                        "tel_contact", "true".equals(r.p("tel_contact_flg")) ? "希望する" : "希望しない");
            case "POST orders/complete": {
                JsonObject order = openOrder(u, r.p("session"));
                if (!str(order, "goods_id").equals(r.p("goods_id"))
                        || !String.valueOf(num(order, "estimate")).equals(r.p("estimate"))
                        || !str(shop(num(order, "shop_id")), "shop_code_hccom").equals(r.p("shop_code_hccom"))) {
                    throw new Bad(400, "注文の内容が確認時と一致しません");
                }
                checkUser(r.p("name1"), r.p("name2"), r.p("email"), r.p("tel"), r.p("tel_contact_flg"));
                String orderId = String.format("HL%08d", ++lastOrderId);
                order.addProperty("status", "completed");
                order.addProperty("order_id", orderId);
                return obj("order_id", orderId);
            }
            case "POST orders/cancel": {
                JsonObject order = openOrder(u, r.p("session"));
                if (!String.valueOf(num(order, "shop_id")).equals(r.p("shop_id"))) {
                    throw new Bad(404, "注文が見つかりません");
                }
                order.addProperty("status", "cancelled");
                return null;
            }
            default:
                throw new Bad(404, null);
        }
    }

    // ---- articles and products -------------------------------------------------------------------

    private JsonObject article(JsonObject a) {
        return with(a, "category", find("article_categories", num(a, "category_id")));
    }

    private static JsonObject product(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.remove("stock");
        return out;
    }

    private JsonObject productBy(String field, String code) {
        if (blank(code)) {
            throw new Bad(400, "商品コードを指定してください");
        }
        return first(objs("products").stream().filter(p -> code.trim().equals(str(p, field))), "商品が見つかりません");
    }

    /** Every field that ProductSearchOptions sends narrows the seed products. */
    private static boolean matches(JsonObject p, Req r, String kind) {
        boolean book = p.has("isbn_code");
        String authors = StreamSupport.stream(p.getAsJsonArray("author").spliterator(), false)
                .map(JsonElement::getAsString).collect(Collectors.joining(" "));
        int price = Integer.parseInt(str(p, "price"));
        String month = str(p, "release_date").substring(0, 7);
        return !("0".equals(kind) && !book || "4".equals(kind) && book)
                && contains(r.p("keyw"), str(p, "name"), str(p, "sub_name"), authors, str(p, "publisher"))
                && contains(r.p("title"), str(p, "name"), str(p, "sub_name"))
                && contains(r.p("pub_n"), str(p, "publisher"))
                && contains(r.p("aut_n"), authors)
                && (r.p("cat") == null || r.p("cat").equals(str(p, "cat")))
                && (r.p("isbn") == null || r.p("isbn").replace("-", "").equals(str(p, "isbn_code")))
                && (r.p("jan") == null || r.p("jan").equals(str(p, "jan_code")))
                && (r.p("kk_n") == null || r.p("kk_n").equals(str(p, "cycle")))
                && (r.p("pri_mi") == null || price >= intOf(r.p("pri_mi"), "pri_mi"))
                && (r.p("pri_ma") == null || price <= intOf(r.p("pri_ma"), "pri_ma"))
                && (r.p("release_date_min") == null || month.compareTo(r.p("release_date_min")) >= 0)
                && (r.p("release_date_max") == null || month.compareTo(r.p("release_date_max")) <= 0)
                && !("1".equals(r.p("no_sto")) && !bool(p, "pw_stock_flg"))
                && (r.p("res_f") == null || bool(p, "reserve") == "1".equals(r.p("res_f")))
                && !("1".equals(r.p("abo")) && bool(p, "out_of_production"))
                && !("1".equals(r.p("nflg")) && bool(p, "back_list"));
    }

    /** True when each word of query is in one of the texts (no query matches everything). */
    private static boolean contains(String query, String... texts) {
        if (blank(query)) {
            return true;
        }
        String all = Stream.of(texts).filter(t -> t != null).collect(Collectors.joining("\n")).toLowerCase();
        return Stream.of(query.trim().toLowerCase().split("[\\s\u3000]+")).allMatch(all::contains);
    }

    /** 0 unknown (stock not disclosed), else the seed's stock at that shop, 1 (none) by default. */
    private static int stockType(JsonObject p, JsonObject shop) {
        JsonObject stock = p.getAsJsonObject("stock");
        String id = String.valueOf(num(shop, "id"));
        return !bool(shop, "stock_flg") ? 0 : stock != null && stock.has(id) ? stock.get(id).getAsInt() : 1;
    }

    private static int estimate(JsonObject p, int count) {
        return Integer.parseInt(str(p, "price")) * count;
    }

    // ---- shops, check-ins, favorites, pointcards, orders ------------------------------------------

    private JsonObject shop(int id) {
        return find("shops", id);
    }

    private JsonObject prefecture(int id) {
        List<JsonObject> shops = objs("shops").stream().filter(s -> num(s, "pref_id") == id).collect(Collectors.toList());
        return with(find("prefectures", id), "shop_flg", !shops.isEmpty(),
                "stock_flg", shops.stream().anyMatch(s -> bool(s, "stock_flg")));
    }

    private JsonArray shops(Stream<JsonObject> shops, User u, double lat, double lng) {
        return array(shops.sorted(byDistance(lat, lng)).map(s -> shopOut(s, u, lat, lng)));
    }

    private static Comparator<JsonObject> byDistance(double lat, double lng) {
        return Double.isNaN(lat) ? Comparator.comparingInt(s -> num(s, "id")) : Comparator.comparingDouble(s -> km(s, lat, lng));
    }

    /** The shop with its distance (when lat/lng are known) and this user's check-in status. */
    private JsonObject shopOut(JsonObject s, User u, double lat, double lng) {
        JsonObject out = s.deepCopy();
        if (!Double.isNaN(lat)) {
            out.addProperty("distance", Math.round(km(s, lat, lng) * 10) / 10.0);
        }
        out.add("checkin", obj("has_pointcard", u.cards.stream().anyMatch(c -> num(c.getAsJsonObject("company"), "id") == num(s, "company_id")),
                "service", bool(s, "pointcard_flg"),
                "is_in_area", km(s, lat, lng) <= seed.get("checkin_radius_km").getAsDouble(),
                "today", LocalDate.now().equals(u.checkins.get(num(s, "id")))));
        return out;
    }

    private JsonObject checkin(User u, JsonObject s, double lat, double lng) {
        if (!bool(s, "pointcard_flg")) {
            throw new Bad(400, "この店舗はチェックインの対象外です");
        }
        if (!(km(s, lat, lng) <= seed.get("checkin_radius_km").getAsDouble())) {
            throw new Bad(400, "店舗の近くでチェックインしてください");
        }
        if (LocalDate.now().equals(u.checkins.get(num(s, "id")))) {
            throw new Bad(400, "本日はチェックイン済みです");
        }
        u.checkins.put(num(s, "id"), LocalDate.now());
        u.cards.stream().filter(c -> num(c.getAsJsonObject("company"), "id") == num(s, "company_id")).findFirst()
                .ifPresent(c -> c.getAsJsonObject("point").addProperty("total_point",
                        num(c.getAsJsonObject("point"), "total_point") + CHECKIN_POINTS));
        return shopOut(s, u, lat, lng);
    }

    private JsonArray favorites(User u) {
        return array(IntStream.range(0, u.favorites.size()).mapToObj(i ->
                obj("id", i + 1, "shop", shopOut(shop(u.favorites.get(i)), u, Double.NaN, Double.NaN))));
    }

    private JsonObject addCard(User u, String number, JsonObject company, JsonObject shop, JsonObject point) {
        if (u.cards.size() >= CARD_LIMIT) {
            throw new Bad(400, "登録できるポイントカードは" + CARD_LIMIT + "枚までです");
        }
        JsonObject card = obj("id", ++lastCardId, "number", number, "company", company, "shop", shop,
                "point", point, "button", seed.get("pointcard_button"));
        u.cards.add(card);
        return card;
    }

    JsonObject order(String session) {
        return byUuid.values().stream().map(u -> u.orders.get(session)).filter(o -> o != null).findFirst().orElse(null);
    }

    /** This user's order of that session while it is neither completed nor cancelled. */
    private static JsonObject openOrder(User u, String session) {
        JsonObject order = session == null ? null : u.orders.get(session);
        if (order == null) {
            throw new Bad(404, "注文が見つかりません");
        }
        if (!"confirmed".equals(str(order, "status"))) {
            throw new Bad(400, "cancelled".equals(str(order, "status")) ? "この注文はキャンセル済みです" : "この注文は完了済みです");
        }
        return order;
    }

    private static void checkUser(String name1, String name2, String email, String tel, String telContact) {
        if (blank(name1) || blank(name2)) {
            throw new Bad(400, "お名前を入力してください");
        }
        if (email == null || !email.matches(MAIL)) {
            throw new Bad(400, "メールアドレスの形式が正しくありません");
        }
        if ("true".equals(telContact) && tel(tel).isEmpty()) {
            throw new Bad(400, "電話番号を入力してください");
        }
        if (!tel(tel).isEmpty() && !tel(tel).replace("-", "").matches("0\\d{9,10}")) {
            throw new Bad(400, "電話番号の形式が正しくありません");
        }
    }

    private static String tel(String tel) {
        return tel == null || tel.equals("null") ? "" : tel.trim();
    }

    private static double km(JsonObject s, double lat, double lng) {
        double lat1 = Math.toRadians(s.get("lat").getAsDouble()), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(lng - s.get("lng").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- paging and JSON helpers ---------------------------------------------------------------

    private JsonObject page(List<JsonObject> all, int page, String sizeKey, String listKey) {
        if (page < 1) {
            throw new Bad(400, "ページの指定が正しくありません");
        }
        int size = seed.getAsJsonObject("page_size").get(sizeKey).getAsInt();
        int from = (int) Math.min(all.size(), (long) (page - 1) * size), to = Math.min(all.size(), from + size);
        return obj(listKey, array(all.subList(from, to).stream()), "paginate", obj("current_page", page,
                "next_page", to < all.size() ? page + 1 : 0, "total_item_count", all.size()));
    }

    private List<JsonObject> objs(String key) {
        return StreamSupport.stream(seed.getAsJsonArray(key).spliterator(), false)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private JsonObject find(String key, int id) {
        return first(objs(key).stream().filter(o -> num(o, "id") == id), "指定されたデータが見つかりません（" + key + " " + id + "）");
    }

    private static JsonObject first(Stream<JsonObject> s, String message) {
        return s.findFirst().orElseThrow(() -> new Bad(404, message));
    }

    private static IntStream ints(JsonObject o, String key) {
        return StreamSupport.stream(o.getAsJsonArray(key).spliterator(), false).mapToInt(JsonElement::getAsInt);
    }

    private static int intOf(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new Bad(400, name + " が正しくありません");
        }
    }

    private static double dbl(String value, String name) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            throw new Bad(400, name + " が正しくありません");
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static JsonArray array(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject with(JsonObject o, Object... kv) {
        JsonObject copy = o.deepCopy();
        obj(kv).entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
        return copy;
    }
}
