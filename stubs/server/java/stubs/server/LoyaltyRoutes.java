/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the loyalty
 * content and rules under api/v1 - earn-point categories, partners, promotion codes, ways to use
 * points, promotion notes, point calculator (route distance times the booking class's rate),
 * claims for missing points (checked against the flight schedule), referral, secret questions,
 * PIN and password change (the current password must match), preferences (a first answer earns
 * bonus points), feng shui cards (the member's sign by birth date unless a card is saved). Seeded
 * from loyalty.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.time.LocalDate;

final class LoyaltyRoutes {

    private final Store store;

    LoyaltyRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        s.route("GET", "api/v1/cms-loyalty/category", r -> Json.payload(Json.of("data", Json.arr(data(), "earn_categories"))));
        s.route("GET", "api/v1/cms-loyalty/partner/list-all", r -> Json.payload(Json.of("data", activePartners(r))));
        s.route("GET", "api/v1/cms-loyalty/get-promotion-list", this::promotionCodes);
        s.route("GET", "api/v1/cms-booking/mobile/show-service-user-point/list-all-service-active", r -> Json.payload(Json.of("data", active(Json.arr(data(), "service_use_points")))));
        s.route("POST", "api/v1/cms-booking/promotion-note/find-by-functions", this::promotionNotes);
        s.route("POST", "api/v1/point/point-calculator/accrual-mileage", this::calculate);
        s.route("POST", "api/v1/point/claimpoint/request", this::claim);
        s.route("GET", "api/v1/point/claimpoint/requestList", r -> MemberRoutes.withMember(store, r, m -> Json.payload(Json.of("claimList", Json.arr(m, "claims")))));
        s.route("POST", "api/v1/member/referral", this::referral);
        s.route("GET", "api/v1/member/secret-question", r -> Json.payload(Json.of("secret_questions", Json.arr(data(), "secret_questions"))));
        s.route("POST", "api/v1/member/changePin", this::changePin);
        s.route("POST", "api/v1/member/changePassword", r -> MemberRoutes.withMember(store, r, m -> {
            if (r.str("new_password") == null || r.str("new_password").isBlank()) return Json.error(400, "INVALID", "New password is required");
            if (!MemberRoutes.passwordMatches(m, r.str("old_password"))) return Json.error(400, "ERR4053", "Wrong current password");
            m.addProperty("password", r.str("new_password"));
            m.addProperty("password_changed_at", Store.now());
            return Json.payload(Json.of("message", "Password changed"));
        }));
        s.route("GET", "api/v1/member/preference", r -> Json.payload(Json.of("preferences", Json.arr(data(), "preferences"))));
        s.route("POST", "api/v1/member/update-preference", this::updatePreference);
        s.route("GET", "api/v1/member/suggest-hero-scope-and-zodiac", this::fengShuiCards);
    }

    private JsonObject data() {
        return store.file("loyalty.json");
    }

    private static boolean current(JsonObject it) {
        String today = LocalDate.now().toString();
        String from = Json.str(it, "from_date");
        String to = Json.str(it, "to_date");
        return (from == null || from.compareTo(today) <= 0) && (to == null || to.compareTo(today) >= 0);
    }

    private static JsonArray active(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonObject it : Store.objects(items)) if (Json.num(it, "status", 1) == 1 && current(it)) out.add(it);
        return out;
    }

    private JsonArray activePartners(Req r) {
        String lang = r.header("Accept-Language");
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.objects(active(Json.arr(data(), "partners")))) {
            if (lang != null && !lang.toLowerCase().startsWith(Json.str(p, "language"))) continue;
            // The app reads a partner card's dates as dd-MM-yyyy HH:mm:ss.
            JsonObject card = p.deepCopy();
            for (String k : new String[] {"from_date", "to_date"}) {
                if (card.has(k)) card.addProperty(k, LocalDate.parse(Json.str(card, k)).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " 00:00:00");
            }
            out.add(card);
        }
        return out;
    }

    private Reply promotionCodes(Req r) {
        String code = r.q("code");
        JsonArray out = new JsonArray();
        // A code that names a group of offers (the loyalty offers page asks for BBC_OFFER) lists them.
        if (code != null && Json.obj(data(), "offers").has(code)) {
            for (JsonObject o : Store.objects(active(Json.arr(Json.obj(data(), "offers"), code)))) out.add(o);
            return Json.payload(Json.of("promotion_list", out));
        }
        for (JsonObject p : Store.objects(Json.arr(data(), "promotion_codes"))) {
            if (code != null && !code.equalsIgnoreCase(Json.str(p, "promotion_code"))) continue;
            if (!current(p)) continue;
            out.add(Json.of("promotion_code", Json.str(p, "promotion_code"), "promotion_percent", Json.num(p, "promotion_percent", 0),
                    "tier_code", Json.str(p, "tier_code")));
        }
        return Json.payload(Json.of("promotion_list", out));
    }

    private Reply promotionNotes(Req r) {
        JsonArray functions = Json.arr(r.json(), "functions");
        JsonArray out = new JsonArray();
        for (JsonObject n : Store.objects(active(Json.arr(data(), "promotion_notes")))) {
            if (functions.size() == 0 || functions.contains(new JsonPrimitive(Json.str(n, "function")))) out.add(n);
        }
        return Json.payload(Json.of("promotion_notes", out));
    }

    private long miles(String from, String to) {
        for (JsonObject d : Store.objects(Json.arr(data(), "distances"))) {
            if ((from.equalsIgnoreCase(Json.str(d, "from")) && to.equalsIgnoreCase(Json.str(d, "to")))
                    || (to.equalsIgnoreCase(Json.str(d, "from")) && from.equalsIgnoreCase(Json.str(d, "to")))) {
                return Json.num(d, "miles", 0);
            }
        }
        return -1;
    }

    /** Points for a flight: the route's miles times the rate of the booking class. */
    private Reply calculate(Req r) {
        String from = r.str("origin_airport");
        String to = r.str("destination_airport");
        String cls = r.str("booking_class") == null ? "" : r.str("booking_class").toUpperCase();
        String number = store.subject(r.bearer(), "member");
        long miles = from == null || to == null ? -1 : miles(from, to);
        JsonObject rates = Json.obj(data(), "class_multipliers");
        if (miles < 0) {
            return Json.payload(Json.of("membership_number", number, "status", "REJECTED", "rejection_reason", "Route not served",
                    "point_credit_details", new JsonArray()));
        }
        if (!rates.has(cls)) {
            return Json.payload(Json.of("membership_number", number, "status", "REJECTED", "rejection_reason", "Booking class earns no points",
                    "point_credit_details", new JsonArray()));
        }
        JsonArray details = new JsonArray();
        // The point types by the names the calculator's result reads.
        details.add(Json.of("point_type", "Air Bonus Point", "points", Math.round(miles * rates.get(cls).getAsDouble())));
        details.add(Json.of("point_type", "Air Qualifying Point", "points", Math.round(miles * Json.obj(data(), "qualifying_multipliers").get(cls).getAsDouble())));
        return Json.payload(Json.of("membership_number", number, "status", "ACCEPTED", "rejection_reason", null, "point_credit_details", details));
    }

    /** A claim for a past flight that the schedule has on that route and day, once per flight and ticket. */
    private Reply claim(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            JsonObject b = r.json();
            LocalDate day = FlightRoutes.date(Json.str(b, "departure_date"));
            String flightNo = Json.str(b, "flight_number");
            if (day == null || flightNo == null) return Json.error(400, "INVALID_CLAIM", "Flight number and date are required");
            if (!day.isBefore(LocalDate.now())) return Json.error(400, "INVALID_CLAIM", "Only flown flights can be claimed");
            if (day.isBefore(LocalDate.now().minusMonths(6))) return Json.error(400, "CLAIM_TOO_OLD", "Claims are accepted for six months");
            boolean known = false;
            for (JsonObject f : Store.objects(store.list("flights.json", "flights"))) {
                if (flightNo.replaceAll("\\D", "").equals(Json.str(f, "flight_number"))
                        && Json.str(f, "from").equalsIgnoreCase(Json.str(b, "departure_airport_code"))
                        && Json.str(f, "to").equalsIgnoreCase(Json.str(b, "arrival_airport_code"))) {
                    known = true;
                }
            }
            if (!known) return Json.error(400, "FLIGHT_NOT_FOUND", "No such flight on this route");
            JsonArray claims = Json.arr(m, "claims");
            for (JsonObject c : Store.objects(claims)) {
                if (flightNo.equals(Json.str(c, "flight_num")) && day.toString().equals(Json.str(c, "departure_date"))
                        && String.valueOf(Json.str(b, "ticket_number")).equals(Json.str(c, "ticket"))) {
                    return Json.error(400, "CLAIM_EXISTS", "This flight is already claimed");
                }
            }
            String ref = "CL" + store.code("0123456789", 8);
            claims.add(Json.of("origin_code", Json.str(b, "departure_airport_code"), "destination_Code", Json.str(b, "arrival_airport_code"),
                    "departure_date", day.toString(), "flight_num", flightNo, "prn_code", Json.str(b, "pnr_code"),
                    "ticket", Json.str(b, "ticket_number"), "status", "PENDING", "ref", ref));
            m.add("claims", claims);
            return Json.payload(Json.of("claimRefNumber", ref, "claimStatus", "PENDING"));
        });
    }

    private Reply referral(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            String email = r.str("invited_email");
            if (email == null || !email.contains("@")) return Json.error(400, "INVALID_EMAIL", "A valid e-mail is required");
            for (JsonObject other : store.members.values()) {
                if (email.equalsIgnoreCase(Json.str(other, "email_address"))) return Json.error(400, "ALREADY_MEMBER", "Already a member");
            }
            JsonArray invited = Json.arr(m, "referrals");
            if (invited.contains(new JsonPrimitive(email.toLowerCase()))) return Json.error(400, "ALREADY_INVITED", "Already invited");
            invited.add(email.toLowerCase());
            m.add("referrals", invited);
            return Json.payload(Json.obj(Json.obj(store.file("common.json"), "common_data"), "referral"));
        });
    }

    /** The old PIN (when one is set) or the secret answer must match. */
    private Reply changePin(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            String newPin = r.str("new_pin");
            if (newPin == null || !newPin.matches("\\d{4}")) return Json.error(400, "INVALID_PIN", "The PIN has four digits");
            String answer = Json.str(m, "secret_answer");
            boolean byAnswer = answer != null && answer.equalsIgnoreCase(r.str("answer"));
            if (!byAnswer && !MemberRoutes.pinMatches(m, r.str("old_pin"))) return Json.error(400, "ERR4030", "Wrong PIN");
            m.addProperty("pin", newPin);
            if (r.str("secret_question_index") != null && r.str("answer") != null) {
                m.addProperty("secret_question_index", r.str("secret_question_index"));
                m.addProperty("secret_answer", r.str("answer"));
            }
            return Json.payload(new JsonPrimitive("PIN changed"));
        });
    }

    /** Saves the answers; the first time a member answers, the bonus points are credited. */
    private Reply updatePreference(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            JsonArray answers = Json.arr(r.json(), "member_preferences");
            if (answers.size() == 0) return Json.error(400, "INVALID", "No preference given");
            boolean first = Json.arr(m, "member_preferences").size() == 0;
            m.add("member_preferences", answers.deepCopy());
            long bonus = first ? Json.num(data(), "preference_bonus_points", 0) : 0;
            if (bonus > 0) MemberRoutes.addPoints(m, bonus, "EARN", "Preferences completed", "PREF" + Json.str(m, "membership_number"));
            return Json.payload(Json.of("membership_number", Json.str(m, "membership_number"), "bonus_point", bonus));
        });
    }

    /**
     * The feng shui cards with the one suggested to the member in each list: the card the member saved
     * (feng_shui_card_code) or else the sign of the birth date (the star sign whose period holds the day,
     * the animal of the year).
     */
    private Reply fengShuiCards(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            JsonObject cards = Json.obj(data(), "feng_shui_cards");
            JsonArray hero = Json.arr(cards, "hero_scope");
            JsonArray zodiac = Json.arr(cards, "zodiac");
            LocalDate born = LocalDate.parse(Json.str(m, "date_of_birth"));
            String saved = Json.str(m, "feng_shui_card_code");
            String day = born.toString().substring(5);
            JsonObject star = null;
            for (JsonObject c : Store.objects(hero)) {
                if (Json.str(c, "from").compareTo(day) <= 0 && (star == null || Json.str(c, "from").compareTo(Json.str(star, "from")) > 0)) star = c;
            }
            // Before the first period of the year: the sign that began the December before.
            if (star == null) for (JsonObject c : Store.objects(hero)) if (star == null || Json.str(c, "from").compareTo(Json.str(star, "from")) > 0) star = c;
            JsonObject animal = Store.objects(zodiac).get(Math.floorMod(born.getYear() - 4, 12));
            return Json.payload(Json.of("hero_scope_suggest_id", suggested(hero, saved, star), "zodiac_suggest_id", suggested(zodiac, saved, animal),
                    "data", Json.of("suggest_hero_scope_list", hero, "suggest_zodiac_list", zodiac)));
        });
    }

    private static String suggested(JsonArray cards, String savedCode, JsonObject bySign) {
        for (JsonObject c : Store.objects(cards)) if (Json.str(c, "card_code").equals(savedCode)) return Json.str(c, "id");
        return Json.str(bySign, "id");
    }
}
