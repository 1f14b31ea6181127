/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the loyalty
 * member services under api/v1 - member sign-in (a registered membership number or e-mail with
 * the member's password), token refresh, profile and its avatar, points and their history, member search,
 * family nominees, point transfer (the points move when its fee is paid, and a fee is only paid
 * when a test calls ReplacementServer.markPaid), payment result, enrolment and password reset (each
 * e-mails the member a new password: the stand-in prints it, ReplacementServer.memberPassword reads it).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class MemberRoutes {

    private static final int MAX_NOMINEES = 5;

    private final Store store;

    MemberRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        s.route("POST", "api/v1/auth/login", this::login);
        s.route("POST", "api/v1/auth/refresh", this::refresh);
        s.route("GET", "api/v1/member/profile", r -> withMember(r, m -> Json.payload(profile(m))));
        s.route("POST", "api/v1/member/updateProfile", this::updateProfile);
        s.route("POST", "api/v1/member/profile/upload-profile-image", this::uploadAvatar);
        s.route("GET", "api/v1/member/search", this::search);
        s.route("GET", "api/v1/member/nominee-list", r -> withMember(r, m -> Json.payload(nominees(m))));
        s.route("GET", "api/v1/member/nominee-link", r -> withMember(r, m -> Json.payload(nominees(m))));
        s.route("POST", "api/v1/member/nominee/add", this::addNominee);
        s.route("GET", "api/v1/member/account/activity-detail", this::activities);
        s.route("POST", "api/v1/point/transfer-point/payment-request", this::transfer);
        s.route("POST", "api/v1/point/payment/check-payment-result", this::paymentResult);
        s.route("GET", "api/v1/member/enroll-member/check-duplicate-email", this::checkEmail);
        s.route("POST", "api/v1/member/enroll-member", this::enroll);
        s.route("POST", "api/v1/member/resetPassword", this::resetPassword);
    }

    interface MemberAction {
        Reply run(JsonObject member);
    }

    Reply withMember(Req r, MemberAction action) {
        return withMember(store, r, action);
    }

    /** Runs the action for the member of the session token, or answers 401. */
    static Reply withMember(Store store, Req r, MemberAction action) {
        String number = store.subject(r.bearer(), "member");
        JsonObject m = number == null ? null : store.members.get(number);
        if (m == null) return Json.error(401, "UNAUTHORIZED", "Session expired");
        return action.run(m);
    }

    private JsonObject findMember(String numberOrEmail) {
        if (numberOrEmail == null || numberOrEmail.isBlank()) return null;
        JsonObject m = store.members.get(numberOrEmail.trim());
        if (m != null) return m;
        for (JsonObject x : store.members.values()) {
            if (numberOrEmail.trim().equalsIgnoreCase(Json.str(x, "email_address"))) return x;
        }
        return null;
    }

    private JsonObject session(JsonObject m) {
        String number = Json.str(m, "membership_number");
        JsonArray scopes = new JsonArray();
        scopes.add("member");
        return Json.of("token_type", "Bearer", "access_token", store.newToken("member", number),
                "refresh_token", store.newToken("member-refresh", number), "lang", Json.str(m, "prefered_language"),
                "expire_at", System.currentTimeMillis() / 1000 + 3600, "membership_number", number,
                "scopes", Json.of("member", scopes));
    }

    private Reply login(Req r) {
        JsonObject m = findMember(r.str("membership_number"));
        if (m == null) m = findMember(r.str("email"));
        if (m == null || !passwordMatches(m, r.str("password"))) return Json.error(400, "ERR_LOGIN", "Invalid membership number or password");
        return Json.payload(session(m));
    }

    private Reply refresh(Req r) {
        String token = r.str("refresh_token");
        String number = store.subject(token, "member-refresh");
        if (number == null || !store.members.containsKey(number)) return Json.error(401, "UNAUTHORIZED", "Session expired");
        store.tokens.remove(token);
        return Json.payload(session(store.members.get(number)));
    }

    /** The profile the app shows, with the live point balance. */
    private JsonObject profile(JsonObject m) {
        JsonObject p = m.deepCopy();
        p.remove("history");
        p.remove("nominees");
        p.remove("points");
        p.remove("qualifying_points");
        p.remove("pin");
        p.remove("password");
        p.remove("claims");
        p.remove("referrals");
        p.remove("secret_answer");
        JsonObject bonus = Json.of("total_points", m.get("points").getAsLong(), "expiry_points", 0,
                "points_expiring_this_month", 0, "accured_points", sum(m, "EARN"), "redeemed_points", -sum(m, "REDEEM") - sum(m, "TRANSFER_OUT"));
        p.add("bonus_point", bonus);
        p.add("qualifying_point", qualifying(m));
        return p;
    }

    /**
     * The member's qualifying period (this calendar year) and what the tiers (topup.json's qualifying_tiers)
     * still ask of the member's qualifying points: to keep the member's tier and to reach the next one, in
     * points and in flights of the first route of loyalty.json's distances at the lowest and highest fare's
     * qualifying rate. The flights needed for the next tier are those on the lower fares. The period's
     * qualifying points lapse at its end: in its last month they are this month's expiring points (with
     * their flights at the same rates), else none expire.
     */
    private JsonObject qualifying(JsonObject m) {
        long points = Json.num(m, "qualifying_points", 0);
        JsonObject tiers = Json.obj(store.file("topup.json"), "qualifying_tiers");
        long keep = tiers.has(Json.str(m, "tier_name")) ? tiers.get(Json.str(m, "tier_name")).getAsLong() : 0;
        long next = 0;
        for (String tier : tiers.keySet()) {
            long at = tiers.get(tier).getAsLong();
            if (at > keep && (next == 0 || at < next)) next = at;
        }
        long toKeep = Math.max(0, keep - points);
        long toUpgrade = next == 0 ? 0 : Math.max(0, next - points);
        JsonObject loyalty = store.file("loyalty.json");
        long miles = Json.num(Json.arr(loyalty, "distances").get(0).getAsJsonObject(), "miles", 1);
        double low = Double.MAX_VALUE, high = 0;
        for (String fare : Json.obj(loyalty, "qualifying_multipliers").keySet()) {
            double rate = Json.obj(loyalty, "qualifying_multipliers").get(fare).getAsDouble();
            low = Math.min(low, rate);
            high = Math.max(high, rate);
        }
        long lowFlight = Math.max(1, Math.round(miles * low));
        long highFlight = Math.max(1, Math.round(miles * high));
        LocalDate start = LocalDate.now().withDayOfYear(1);
        LocalDate monthEnd = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        long expiring = monthEnd.equals(start.plusYears(1).minusDays(1)) ? points : 0;
        java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        return Json.of("total_points", points, "current_period", String.valueOf(start.getYear()),
                "current_period_display", start.format(shown) + " - " + start.plusYears(1).minusDays(1).format(shown),
                "required_points_to_maintain", toKeep, "required_points_to_upgrade", toUpgrade,
                "total_eco_saver_plus_flights", (toUpgrade + lowFlight - 1) / lowFlight,
                "required_eco_saver_plus_flights_to_maintain", (toKeep + lowFlight - 1) / lowFlight,
                "required_eco_saver_max_flights_to_main", (toKeep + highFlight - 1) / highFlight,
                "required_eco_saver_plus_flights_to_upgrade", (toUpgrade + lowFlight - 1) / lowFlight,
                "required_eco_saver_max_flights_to_upgrade", (toUpgrade + highFlight - 1) / highFlight,
                // the app reads this date as yyyy-MM-dd
                "expire_points_date_this_month", monthEnd.toString(), "points_expiring_this_month", expiring,
                "total_eco_saver_plus_flights_expire_this_month", (expiring + lowFlight - 1) / lowFlight,
                "total_eco_saver_max_flights_expire_this_month", (expiring + highFlight - 1) / highFlight);
    }

    private static long sum(JsonObject m, String type) {
        long total = 0;
        for (JsonObject h : Store.objects(Json.arr(m, "history"))) {
            if (type.equals(Json.str(h, "activity_type"))) total += Json.num(h, "point_value", 0);
        }
        return total;
    }

    private Reply updateProfile(Req r) {
        return withMember(r, m -> {
            for (String f : r.json().keySet()) {
                if (!f.equals("membership_number") && !f.equals("points") && !f.equals("history")) m.add(f, r.json().get(f));
            }
            // The app reads this answer's payload as a message (BaseResponse<String>).
            return Json.payload(new com.google.gson.JsonPrimitive("Profile updated"));
        });
    }

    /** Keeps the uploaded picture (multipart field "avatar") as the member's avatar, served under the upload's hash. */
    private Reply uploadAvatar(Req r) {
        return withMember(r, m -> {
            if (!r.rawBody.contains("name=\"avatar\"")) return Json.error(400, "FILE_MISSING", "No avatar file");
            m.addProperty("avatar", "{server}/static/avatar-" + Integer.toHexString(r.rawBody.hashCode()) + ".png");
            return Json.payload(Json.of("status", true));
        });
    }

    private Reply search(Req r) {
        JsonObject m = findMember(r.q("membership_number"));
        String email = r.q("email");
        if (m != null && email != null && !email.isBlank() && !email.equalsIgnoreCase(Json.str(m, "email_address"))) m = null;
        if (m == null) return Json.error(400, "MEMBER_NOT_FOUND", "Member not found");
        return Json.payload(Json.of("membership_number", Json.str(m, "membership_number"), "given_name", Json.str(m, "given_name"),
                "family_name", Json.str(m, "family_name"), "date_of_birth", Json.str(m, "date_of_birth"),
                "bonus_points", m.get("points").getAsLong(), "qualifying_points", Json.num(m, "qualifying_points", 0),
                // The point transfer's look-up reads the member by these names.
                "email", Json.str(m, "email_address"), "full_name", Json.str(m, "display_name")));
    }

    private JsonObject nominees(JsonObject m) {
        JsonArray details = new JsonArray();
        for (JsonObject n : Store.objects(Json.arr(m, "nominees"))) {
            JsonObject other = store.members.get(Json.str(n, "member_number"));
            if (other == null) continue;
            details.add(Json.of("member_number", Json.str(other, "membership_number"), "member_type", "NOMINEE",
                    "bonus_point", other.get("points").getAsLong(), "qualifying_point", Json.num(other, "qualifying_points", 0),
                    "tier", Json.str(other, "tier_code"), "relationship", Json.str(n, "relationship"),
                    "title", Json.str(other, "title"), "given_name", Json.str(other, "given_name"),
                    "family_name", Json.str(other, "family_name"), "display_name", Json.str(other, "display_name"),
                    "nominee_status", "ACTIVE", "avatar_url", Json.str(other, "avatar")));
        }
        return Json.of("member_number", Json.str(m, "membership_number"), "member_type", "PRIMARY",
                "preferred_language", Json.str(m, "prefered_language"), "nominee_details", details);
    }

    private Reply addNominee(Req r) {
        return withMember(r, m -> {
            String number = r.str("loyalty_number");
            JsonObject other = findMember(number);
            if (other == null) return Json.error(400, "MEMBER_NOT_FOUND", "Member not found");
            if (other == m) return Json.error(400, "NOMINEE_SELF", "A member can't nominate itself");
            JsonArray list = Json.arr(m, "nominees");
            for (JsonObject n : Store.objects(list)) {
                if (Json.str(other, "membership_number").equals(Json.str(n, "member_number"))) {
                    return Json.error(400, "NOMINEE_EXISTS", "Already a nominee");
                }
            }
            if (list.size() >= MAX_NOMINEES) return Json.error(400, "NOMINEE_LIMIT", "At most " + MAX_NOMINEES + " nominees");
            list.add(Json.of("member_number", Json.str(other, "membership_number"), "relationship", r.str("relationship")));
            m.add("nominees", list);
            return Json.payload(new com.google.gson.JsonPrimitive(Json.str(other, "membership_number")));
        });
    }

    private Reply activities(Req r) {
        return withMember(r, m -> {
            String from = r.q("fromDate", "0000-01-01");
            String to = r.q("toDate", "9999-12-31");
            String type = r.q("activityType", "");
            JsonArray bonus = new JsonArray(), qualifying = new JsonArray();
            for (JsonObject h : Store.objects(Json.arr(m, "history"))) {
                String day = Json.str(h, "activity_date").substring(0, 10);
                if (day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0 || day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
                if (!type.isEmpty() && !"ALL".equalsIgnoreCase(type) && !type.equalsIgnoreCase(Json.str(h, "activity_type"))) continue;
                // the app reads the activity's dates as "yyyy-MM-dd HH:mm:ss" (PointTypeDetailItemBinding)
                JsonObject line = h.deepCopy();
                for (String date : new String[] {"activity_date", "location_activity_date"}) {
                    String value = Json.str(h, date);
                    if (value != null) line.addProperty(date, value.replace('T', ' '));
                }
                ("qualifying_points".equals(Json.str(h, "point_kind")) ? qualifying : bonus).add(line);
            }
            return Json.payload(Json.of("member_number", Json.str(m, "membership_number"), "bonus_point_types", bonus,
                    "qualifying_point_types", qualifying));
        });
    }

    /** Moves points from the signed-in member to the recipient; with a fee, only once that payment is made. */
    private Reply transfer(Req r) {
        return withMember(r, m -> {
            long amount = Json.num(r.json(), "point_transfer", 0);
            long fee = Json.num(r.json(), "transaction_fee", 0);
            JsonObject to = findMember(r.str("recipient"));
            if (to == null) return Json.error(400, "MEMBER_NOT_FOUND", "Recipient not found");
            if (to == m) return Json.error(400, "TRANSFER_SELF", "Can't transfer to yourself");
            if (amount <= 0) return Json.error(400, "INVALID_POINTS", "Points must be positive");
            long rules[] = transferRules();
            if (amount < rules[0] || amount > rules[1]) return Json.error(400, "INVALID_POINTS", "Points out of range");
            if (!pinMatches(m, r.str("pin"))) return Json.error(400, "ERR4030", "Wrong PIN");
            if (amount > m.get("points").getAsLong()) return Json.error(400, "ERR_NOT_ENOUGH_POINTS", "Not enough points");
            String ref = "TRANSFER-" + ++store.transfers;
            JsonObject transfer = Json.of("transaction_id", ref, "from", Json.str(m, "membership_number"),
                    "to", Json.str(to, "membership_number"), "points", amount, "fee", fee);
            String status;
            if (fee > 0) {
                store.pendingTransfers.put(ref, transfer);
                status = "PENDING";
            } else {
                completeTransfer(store, transfer);
                status = "SUCCESS";
            }
            // A fee is paid on the loopback payment page, at the address the app reads (payment_link).
            JsonObject out = Json.of("transaction_id", ref, "order_reference", ref, "transaction_status", status, "activity_type", "TRANSFER",
                    "unit", r.str("unit"), "min_transfer_point", rules[0], "max_transfer_point", rules[1],
                    "payment_link", fee > 0 ? "{server}/api/v1/point/payment/page?transaction_id=" + ref : null);
            return Json.payload(out);
        });
    }

    /** A member without a PIN set accepts any; otherwise the PIN must match. */
    static boolean pinMatches(JsonObject m, String pin) {
        String set = Json.str(m, "pin");
        return set == null || set.equals(pin);
    }

    static boolean passwordMatches(JsonObject m, String password) {
        return Json.str(m, "password") != null && Json.str(m, "password").equals(password);
    }

    private long[] transferRules() {
        JsonObject rule = Json.obj(store.file("common.json"), "transfer_point");
        return new long[]{Json.num(rule, "min_transfer_point", 1), Json.num(rule, "max_transfer_point", Long.MAX_VALUE)};
    }

    /** Debits the sender and credits the recipient, each with a history line. */
    static void completeTransfer(Store store, JsonObject t) {
        JsonObject from = store.members.get(Json.str(t, "from"));
        JsonObject to = store.members.get(Json.str(t, "to"));
        long points = t.get("points").getAsLong();
        if (from == null || to == null || from.get("points").getAsLong() < points) {
            t.addProperty("status", "FAILED");
            return;
        }
        String ref = Json.str(t, "transaction_id");
        addPoints(from, -points, "TRANSFER_OUT", "Transfer to " + Json.str(to, "membership_number"), ref);
        addPoints(to, points, "TRANSFER_IN", "Transfer from " + Json.str(from, "membership_number"), ref);
        t.addProperty("status", "SUCCESS");
        store.paid.add(ref);
    }

    static void addPoints(JsonObject m, long delta, String type, String description, String ref) {
        addPoints(m, "points", delta, type, description, ref);
    }

    /** Adds to the member's balance of the field (points, or qualifying_points: its line lists under qualifying points) with a history line. */
    static void addPoints(JsonObject m, String field, long delta, String type, String description, String ref) {
        long balance = Json.num(m, field, 0) + delta;
        m.addProperty(field, balance);
        JsonArray history = Json.arr(m, "history");
        history.add(Json.of("activity_type", type, "activity_date", Store.now(), "location_activity_date", Store.now(),
                "activity_description", description, "activity_reference_number", ref,
                "point_value", Long.toString(delta), "balance", Long.toString(balance), "point_kind", field));
        m.add("history", history);
    }

    /** A paid point purchase credits its member once: bonus points (point type 1) or qualifying points (type 2). */
    static void creditTopUp(Store store, JsonObject t) {
        JsonObject m = store.members.get(Json.str(t, "membership_number"));
        if (m == null || t.has("credited")) return;
        t.addProperty("credited", true);
        boolean qualifying = "2".equals(Json.str(t, "point_type"));
        addPoints(m, qualifying ? "qualifying_points" : "points", t.get("points").getAsLong(), "BUY_POINT",
                qualifying ? "Qualifying points bought" : "Bonus points bought", Json.str(t, "transaction_id"));
    }

    private Reply paymentResult(Req r) {
        String ref = r.str("transaction_id");
        if (ref == null) return Json.error(400, "INVALID", "transaction_id is required");
        JsonObject pending = store.pendingTransfers.get(ref);
        // A transfer whose fee a test marked paid before the transfer was asked for moves its points now.
        if (pending != null && store.isPaid(ref)) completeTransfer(store, store.pendingTransfers.remove(ref));
        // A purchase that a test marked paid before it was asked for is credited now.
        if (pending == null && (pending = store.topUps.get(ref)) != null && store.isPaid(ref)) creditTopUp(store, pending);
        boolean known = pending != null || store.paid.contains(ref);
        if (!known) return Json.error(400, "NOT_FOUND", "No transaction " + ref);
        String status = store.isPaid(ref) ? "SUCCESS" : "PENDING";
        long points = pending != null ? pending.get("points").getAsLong() : 0;
        // the success screen tells of qualifying points for "PURQLFPNT"
        String type = pending != null && "2".equals(Json.str(pending, "point_type")) ? "PURQLFPNT" : "BONUS";
        return Json.payload(Json.of("transaction_id", ref, "transaction_status", status, "point_type", type, "points", points));
    }

    private Reply checkEmail(Req r) {
        String email = r.q("email_address");
        if (findMember(email) != null) return Json.error(400, "EMAIL_EXISTS", "E-mail already registered");
        return Json.payload(new com.google.gson.JsonPrimitive("OK"));
    }

    private Reply enroll(Req r) {
        JsonObject b = r.json();
        // The enrolment form sends its e-mail in its contact list (member_contact_infos).
        JsonObject contact = Store.objects(Json.arr(b, "member_contact_infos")).stream().findFirst().orElse(new JsonObject());
        String email = Json.str(b, "email_address") != null ? Json.str(b, "email_address") : Json.str(contact, "email_address");
        if (email == null || email.isBlank()) return Json.error(400, "INVALID", "E-mail is required");
        if (findMember(email) != null) return Json.error(400, "EMAIL_EXISTS", "E-mail already registered");
        // Membership numbers have the 9 digits that the app's sign-in takes, handed out in turn.
        long last = 900100000L;
        for (String known : store.members.keySet()) {
            if (known.matches("\\d{9}")) last = Math.max(last, Long.parseLong(known));
        }
        String number = Long.toString(last + 1);
        JsonObject m = b.deepCopy();
        m.remove("pin");
        m.addProperty("membership_number", number);
        m.addProperty("email_address", email);
        if (Json.str(m, "password") == null) store.mailPassword(m);
        m.addProperty("display_name", ((Json.str(b, "family_name") == null ? "" : Json.str(b, "family_name")) + " "
                + (Json.str(b, "given_name") == null ? "" : Json.str(b, "given_name"))).trim().toUpperCase());
        m.add("member_contact_info", Json.of("cell_phone_country_code", Json.str(contact, "mobile_country_code"),
                "cell_phone", Json.str(contact, "mobile_number"), "email_address", email));
        m.addProperty("tier_code", "RG");
        m.addProperty("tier_name", "Registered");
        m.addProperty("points", 0);
        m.addProperty("qualifying_points", 0);
        m.add("history", new JsonArray());
        m.add("nominees", new JsonArray());
        store.members.put(number, m);
        return Json.payload(Json.of("membership_number", number, "email_address", email));
    }

    private Reply resetPassword(Req r) {
        JsonObject m = findMember(r.str("membership_number"));
        if (m == null) m = findMember(r.str("email_address"));
        if (m == null) return Json.error(400, "MEMBER_NOT_FOUND", "Member not found");
        store.mailPassword(m);
        List<String> sent = new ArrayList<>();
        sent.add(Json.str(m, "email_address"));
        // the app shows the reply's message as its notice
        return Json.payload(Json.of("membership_number", Json.str(m, "membership_number"), "email_address", sent.get(0),
                "message", "A new password has been sent to " + sent.get(0) + "."));
    }
}
