/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the content the
 * start and home screens load - news-service lists (banners, gifts, news, promotions, policies,
 * luggage, FAQ, contacts, pop-ups, terms), the CMS home configuration, fare deals, cities, points
 * of sale, highlights, weather, the common data, and notify-service notifications. All of it is
 * read from content.json, home.json and common.json and filtered by each request's parameters.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ContentRoutes {

    private final Store store;

    ContentRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        String news = "news-service/api/v1/";
        for (String kind : new String[]{"banner", "luggage", "policy", "news", "promotion", "contact", "faq-category", "faq", "term-condition", "thanks"}) {
            s.route("GET", news + kind + "/list", r -> Json.data(newsList(kind, r)));
        }
        s.route("GET", news + "gift/list-mobile", r -> Json.data(giftCards(newsList("gift", r))));
        s.route("GET", news + "gift/profile/([^/]+)", r -> byId("gift", r.param(0)));
        s.route("GET", news + "holiday/profile/([^/]+)", r -> byId("holiday", r.param(0)));
        s.route("GET", news + "banner/profile/([^/]+)", r -> byId("banner", r.param(0)));
        s.route("GET", news + "static/(news|blog)", r -> Json.data(Json.obj(store.file("content.json"), "static_" + r.param(0))));
        s.route("GET", news + "popup/history/list", this::popups);
        s.route("PATCH", news + "popup/history", this::popupSeen);
        s.route("GET", news + "app/check-force/android/(\\d+)/([a-z]+)/([^/]+)", this::forceUpdate);

        String cms = "api/v1/cms-amadeus/";
        s.route("GET", cms + "config/all", r -> Json.payload(Json.arr(store.file("home.json"), "config")));
        s.route("POST", cms + "fare-deal-mb", r -> Json.payload(Json.records(byPointOfSale("fare_deals", r))));
        s.route("POST", cms + "highlight-mb", r -> Json.payload(Json.records(byPointOfSale("highlights", r))));
        s.route("GET", cms + "city/all-fare-deal", r -> Json.payload(Json.records(cities(null, false))));
        s.route("GET", cms + "city-by-country-code-language-fare-deal-on", r -> Json.payload(Json.records(cities(r.q("country_code"), true))));
        s.route("GET", cms + "city-by-city-code", this::cityByCode);
        s.route("GET", cms + "more/all-mobile", r -> Json.payload(Json.records(Store.objects(Json.arr(store.file("home.json"), "more")))));
        s.route("GET", cms + "point-of-sale/all-for-mobile", r -> Json.payload(Json.records(Store.objects(Json.arr(store.file("home.json"), "points_of_sale")))));
        s.route("GET", "api/v1/amadeus/weather/get-by-geoposition", this::weather);
        s.route("GET", "api/v1/amadeus/ip-location", r -> Json.payload(Json.obj(store.file("common.json"), "ip_location")));
        s.route("GET", "api/v1/member/common-data", this::commonData);
        s.route("GET", "api/v1/amadeus/amadeusMetadata", this::commonData);
        s.route("GET", "api/v1/cms-booking/term-and-condition/([^/]+)", this::termByCode);
        s.route("POST", "api/v1/logs", r -> Json.data(Json.of("received", true)));

        String notify = "notify-service/api/v1/";
        s.route("GET", notify + "notify-history/device/([^/]+)/list", r -> notifyList(r.param(0), r));
        s.route("GET", notify + "notify-history/notification/([^/]+)", r -> notifyById(r.param(0)));
        s.route("GET", notify + "notify-history/([^/]+)/list", r -> notifyList(r.param(0), r));
        s.route("PATCH", notify + "notify-history/([^/]+)", r -> notifyUpdate(r.param(0), false));
        s.route("DELETE", notify + "notify-history/([^/]+)", r -> notifyUpdate(r.param(0), true));
        s.route("POST", notify + "device/(register|unregister|update/token)", r -> Json.data(Json.of("deviceId", r.str("deviceId"), "status", r.param(0))));
        // the app sends the token's update as PATCH and the unregistration as DELETE
        s.route("PATCH", notify + "device/(update/token)", r -> Json.data(Json.of("deviceId", r.str("deviceId"), "status", r.param(0))));
        s.route("DELETE", notify + "device/(unregister)", r -> Json.data(Json.of("token", r.str("token"), "status", r.param(0))));
    }

    // ---- news-service lists ------------------------------------------------------------------

    private List<JsonObject> items(String kind) {
        return Store.objects(Json.arr(store.file("content.json"), kind));
    }

    /** Filters a content list by language, status, validity, point of sale and code, sorts by display order and pages it. */
    private JsonObject newsList(String kind, Req r) {
        String lang = r.q("language_code");
        String status = r.q("status");
        boolean unexpired = "true".equals(r.q("unexpired"));
        String pos = r.q("point_of_sale");
        String thanksPage = r.q("thanks_page_code");
        String category = r.q("faq_category_id");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : items(kind)) {
            if (lang != null && !lang.isEmpty() && !lang.equalsIgnoreCase(Json.str(it, "languageCode"))) continue;
            if (status != null && !status.equalsIgnoreCase(Json.str(it, "status"))) continue;
            if (unexpired && !within(it, now)) continue;
            if (pos != null && it.has("pointOfSale") && !pos.equalsIgnoreCase(Json.str(it, "pointOfSale"))) continue;
            if (thanksPage != null && !thanksPage.equals(Json.str(it, "thanksPageCode"))) continue;
            if (category != null && !category.equals(Json.str(it, "faqCategoryId"))) continue;
            out.add(it);
        }
        out.sort(Comparator.comparingLong(it -> Json.num(it, "displayOrder", Long.MAX_VALUE)));
        int limit = (int) parse(r.q("limit"), -1);
        int page = (int) Math.max(1, parse(r.q("page"), 1));
        return Json.page(out, page, limit);
    }

    private static boolean within(JsonObject it, LocalDateTime now) {
        LocalDateTime start = time(Json.str(it, "startTime"));
        LocalDateTime end = time(Json.str(it, "endTime"));
        return (start == null || !now.isBefore(start)) && (end == null || now.isBefore(end));
    }

    private static LocalDateTime time(String s) {
        if (s == null || s.length() < 19) return null;
        try {
            return LocalDateTime.parse(s.substring(0, 19), Store.ISO);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static long parse(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private Reply byId(String kind, String id) {
        for (JsonObject it : items(kind)) {
            if (!id.equals(Json.str(it, "id"))) continue;
            if (!"gift".equals(kind)) return Json.data(it);
            // a voucher's profile names the one customer type it is for (the first of its list), or none
            JsonObject gift = it.deepCopy();
            JsonArray types = Json.arr(it, "customerType");
            gift.add("customerType", types.size() == 0 ? com.google.gson.JsonNull.INSTANCE : types.get(0));
            return Json.data(gift);
        }
        return Json.failure(404, "Not found: " + kind + " " + id);
    }

    /** The home's voucher cards: each voucher without its content (des), which its profile gives. */
    private static JsonObject giftCards(JsonObject page) {
        JsonArray cards = new JsonArray();
        for (JsonObject gift : Store.objects(Json.arr(page, "data"))) {
            JsonObject card = gift.deepCopy();
            card.remove("des");
            cards.add(card);
        }
        page.add("data", cards);
        return page;
    }

    /** The common data with each country once: its entry in the request's language (Accept-Language), else its first. */
    private Reply commonData(Req r) {
        JsonObject data = Json.obj(store.file("common.json"), "common_data").deepCopy();
        String lang = String.valueOf(r.header("Accept-Language")).toLowerCase();
        java.util.Map<String, JsonObject> byCode = new java.util.LinkedHashMap<>();
        for (JsonObject c : Store.objects(Json.arr(data, "countries"))) {
            boolean inLanguage = Json.str(c, "language") != null && lang.startsWith(Json.str(c, "language"));
            if (!byCode.containsKey(Json.str(c, "code")) || inLanguage) byCode.put(Json.str(c, "code"), c);
        }
        JsonArray countries = new JsonArray();
        byCode.values().forEach(countries::add);
        data.add("countries", countries);
        return Json.payload(data);
    }

    /** Pop-ups for a device or user that it has not yet marked seen, for its customer type. */
    private Reply popups(Req r) {
        String owner = r.q("user_id", r.q("device_id", ""));
        String type = r.q("customer_type_code");
        String lang = r.q("language_code");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : items("popup")) {
            if (lang != null && !lang.equalsIgnoreCase(Json.str(p, "languageCode"))) continue;
            if (!"ACTIVE".equalsIgnoreCase(r.q("status", "ACTIVE")) || !"ACTIVE".equalsIgnoreCase(Json.str(p, "status"))) continue;
            if (!within(p, now)) continue;
            JsonArray types = Json.arr(p, "customerTypes");
            if (type != null && types.size() > 0 && !types.toString().contains("\"" + type + "\"")) continue;
            if (store.popupsSeen.contains(owner + "|" + Json.str(p, "id"))) continue;
            out.add(p);
        }
        return Json.data(Json.page(out, 1, -1));
    }

    private Reply popupSeen(Req r) {
        String owner = r.q("user_id", r.q("device_id", ""));
        String id = r.q("popup_id");
        if (id == null || items("popup").stream().noneMatch(p -> id.equals(Json.str(p, "id")))) {
            return Json.failure(404, "No such pop-up");
        }
        store.popupsSeen.add(owner + "|" + id);
        JsonObject o = Json.of("code", 200, "message", "Success");
        return new Reply(200, o);
    }

    /** Forces an update when the app's build number is below the minimum for its platform. */
    private Reply forceUpdate(Req r) {
        JsonObject rule = Json.obj(store.file("common.json"), "force_update");
        long build = parse(r.param(0), 0);
        boolean force = build < Json.num(rule, "min_build", 0);
        boolean suggest = build < Json.num(rule, "latest_build", 0);
        String lang = r.param(1);
        return Json.data(Json.of("isForce", force, "isUpdate", suggest,
                "version", Json.str(rule, "latest_version"),
                "message", Json.str(rule, "message_" + lang)));
    }

    private Reply termByCode(Req r) {
        String lang = r.header("Accept-Language") == null ? "vi" : r.header("Accept-Language");
        JsonObject other = null;
        for (JsonObject t : items("term-condition")) {
            if (!r.param(0).equalsIgnoreCase(Json.str(t, "code"))) continue;
            if (other == null) other = t;
            if (lang.toLowerCase().startsWith(Json.str(t, "languageCode"))) {
                return Json.payload(Json.of("code", Json.str(t, "code"), "title", Json.str(t, "title"), "des", Json.str(t, "content")));
            }
        }
        if (other != null) return Json.payload(Json.of("code", Json.str(other, "code"), "title", Json.str(other, "title"), "des", Json.str(other, "content")));
        return Json.error(400, "NOT_FOUND", "No term " + r.param(0));
    }

    // ---- CMS home data -------------------------------------------------------------------------

    /** Fare deals or highlights of the point of sale and language in the body. */
    private List<JsonObject> byPointOfSale(String key, Req r) {
        String pos = r.str("point_of_sale");
        String lang = r.str("language");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : Store.objects(Json.arr(store.file("home.json"), key))) {
            if (pos != null && !pos.equalsIgnoreCase(Json.str(it, "point_of_sale_code"))) continue;
            if (lang != null && it.has("language") && !lang.equalsIgnoreCase(Json.str(it, "language"))) continue;
            out.add(it);
        }
        return out;
    }

    /** Cities, optionally of one country and only those with a fare deal (then with the lowest fare as text). */
    private List<JsonObject> cities(String country, boolean withFareDeal) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.objects(Json.arr(store.file("home.json"), "cities"))) {
            if (country != null && !country.equalsIgnoreCase(Json.str(c, "country_code"))) continue;
            String deal = lowestFareFrom(Json.str(c, "city_code"));
            if (withFareDeal && deal == null) continue;
            JsonObject o = Json.of("id", Json.str(c, "id"), "country_code", Json.str(c, "country_code"), "city_code", Json.str(c, "city_code"), "city_name", Json.str(c, "city_name"));
            if (!withFareDeal) {
                out.add(o);
                continue;
            }
            // the fare-deal cities are listed per language, active, as the app keeps only those of its language
            o.addProperty("fare_deal", deal);
            o.addProperty("status", 1);
            o.addProperty("display_order", out.size() + 1);
            for (String lang : new String[] {"vi", "en"}) {
                JsonObject inLang = o.deepCopy();
                inLang.addProperty("language", lang);
                out.add(inLang);
            }
        }
        return out;
    }

    private String lowestFareFrom(String city) {
        long best = Long.MAX_VALUE;
        for (JsonObject f : Store.objects(Json.arr(store.file("home.json"), "fare_deals"))) {
            if (city != null && city.equalsIgnoreCase(Json.str(f, "staring_airport_code"))) {
                best = Math.min(best, Json.num(f, "price", Long.MAX_VALUE));
            }
        }
        return best == Long.MAX_VALUE ? null : Long.toString(best);
    }

    private Reply cityByCode(Req r) {
        String code = r.q("city_code");
        for (JsonObject c : Store.objects(Json.arr(store.file("home.json"), "cities"))) {
            if (code != null && code.equalsIgnoreCase(Json.str(c, "city_code"))) return Json.payload(c);
        }
        return Json.error(400, "NOT_FOUND", "No city " + code);
    }

    /** The weather of the seeded city nearest to the given position. */
    private Reply weather(Req r) {
        double lat = Double.parseDouble(r.q("lat", "0"));
        double lon = Double.parseDouble(r.q("long", "0"));
        JsonObject best = null;
        double bestDist = Double.MAX_VALUE;
        for (JsonObject w : Store.objects(Json.arr(store.file("home.json"), "weather"))) {
            double dLat = w.get("lat").getAsDouble() - lat;
            double dLon = w.get("long").getAsDouble() - lon;
            double d = dLat * dLat + dLon * dLon;
            if (d < bestDist) {
                bestDist = d;
                best = w;
            }
        }
        if (best == null) return Json.error(400, "NOT_FOUND", "No weather");
        return Json.payload(Json.of("location_name", Json.str(best, "location_name"), "icon", Json.str(best, "icon"),
                "icon_phrase", Json.str(best, "icon_phrase"),
                "temperature", Json.of("Value", best.get("celsius").getAsDouble(), "Unit", "C")));
    }

    // ---- notify-service ------------------------------------------------------------------------

    private Reply notifyList(String owner, Req r) {
        List<JsonObject> own = store.notifications.computeIfAbsent(owner, o -> new ArrayList<>());
        // Notifications to everyone ("*") are copied to each owner once, so each keeps its own read state.
        for (JsonObject n : store.notifications.getOrDefault("*", new ArrayList<>())) {
            String copyId = Json.str(n, "id") + "-" + owner;
            if (own.stream().noneMatch(x -> copyId.equals(Json.str(x, "id")))) {
                JsonObject copy = n.deepCopy();
                copy.addProperty("id", copyId);
                own.add(copy);
            }
        }
        List<JsonObject> list = new ArrayList<>(own);
        list.removeIf(n -> n.get("is_delete").getAsBoolean());
        list.sort(Comparator.comparing((JsonObject n) -> Json.str(n, "created_at")).reversed());
        int limit = (int) parse(r.q("limit"), -1);
        int page = (int) Math.max(1, parse(r.q("page"), 1));
        JsonObject pageObj = Json.page(list, page, limit);
        long unread = list.stream().filter(n -> !n.get("is_read").getAsBoolean()).count();
        pageObj.addProperty("totalUnread", unread);
        return Json.data(pageObj);
    }

    private Reply notifyById(String id) {
        for (List<JsonObject> list : store.notifications.values()) {
            for (JsonObject n : list) {
                if (id.equals(Json.str(n, "id")) || id.equals(Json.str(n, "notification_id"))) return Json.data(n);
            }
        }
        return Json.failure(404, "No notification " + id);
    }

    private Reply notifyUpdate(String id, boolean delete) {
        for (List<JsonObject> list : store.notifications.values()) {
            for (JsonObject n : list) {
                if (!id.equals(Json.str(n, "id"))) continue;
                n.addProperty(delete ? "is_delete" : "is_read", true);
                n.addProperty("updated_at", Store.now());
                return Json.data(n);
            }
        }
        return Json.failure(404, "No notification " + id);
    }
}
