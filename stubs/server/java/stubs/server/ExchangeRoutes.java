/*
 * Part of the replacement server for the app's back end (see ReplacementServer): exchanging loyalty
 * points into a partner's points (api/v1/exchange/viettel, api/v1/exchange/ocb and api/v1/member). The
 * partners' packages, rates, the numbers the telco serves and the bank's customers (by passport or ID
 * number) are in topup.json ("exchange"); the member may
 * exchange when a cell phone is on file and points are left; a number is checked against the
 * partner's subscribers; a package is verified against the member's points; the exchange checks
 * the PIN, the number, the package and the partner points asked for (package times rate), then
 * debits the member's points with a history line. The bank's exchange checks the PIN, the member's
 * account at the bank, the package and the bank points asked for, debits the points and keeps the
 * transaction, whose status the app then reads. The stand-in sends nothing to the partner.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

final class ExchangeRoutes {

    private final Store store;
    /** The bank exchanges made, by transaction id (the app reads their status after the exchange). */
    private final java.util.Map<String, JsonObject> ocbTransactions = new java.util.concurrent.ConcurrentHashMap<>();

    ExchangeRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        s.route("POST", "api/v1/member/verify-member-status", this::verifyMember);
        s.route("POST", "api/v1/exchange/viettel/calculate-package-point", this::packages);
        s.route("GET", "api/v1/exchange/viettel/check-member-info", this::checkNumber);
        s.route("POST", "api/v1/member/verify-package-point", this::verifyPackage);
        s.route("POST", "api/v1/exchange/viettel/exchange-point", this::exchange);
        s.route("GET", "api/v1/exchange/ocb/get-package-points-and-exchange-rate", this::ocbPackages);
        s.route("GET", "api/v1/exchange/ocb/check-loyalty-customer-info", this::ocbCustomer);
        s.route("POST", "api/v1/exchange/ocb/exchange-point", this::ocbExchange);
        s.route("GET", "api/v1/exchange/ocb/check-transaction-status", this::ocbStatus);
    }

    private JsonObject partner() {
        return partner("viettel");
    }

    private JsonObject partner(String name) {
        return Json.obj(Json.obj(store.file("topup.json"), "exchange"), name);
    }

    private Reply verifyMember(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            String phone = Json.str(Json.obj(m, "member_contact_info"), "cell_phone");
            boolean may = phone != null && !phone.isBlank() && Json.num(m, "points", 0) > 0;
            return Json.payload(Json.of("status", may));
        });
    }

    private Reply packages(Req r) {
        return MemberRoutes.withMember(store, r, m -> Json.payload(Json.of(
                "package_points", Json.arr(partner(), "package_points"), "exchange_rate", Json.num(partner(), "exchange_rate", 0))));
    }

    private Reply checkNumber(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            String number = subscriber(r.q("mobile_number", ""));
            if (number == null) return Json.error(400, "ERR4005", "The number is not a subscriber of the partner");
            return Json.payload(Json.of("message", "0" + number + " can receive the partner's points"));
        });
    }

    /** True when the package is one of the partner's and the member has the points for it. */
    private Reply verifyPackage(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            long pack = Json.num(r.json(), "package", 0);
            boolean known = isPackage(partner("viettel"), pack) || isPackage(partner("ocb"), pack);
            return Json.payload(Json.of("status", known && pack <= Json.num(m, "points", 0)));
        });
    }

    private Reply exchange(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            JsonObject body = r.json();
            long pack = Json.num(body, "package", 0);
            if (!MemberRoutes.pinMatches(m, Json.str(body, "pin"))) return Json.error(400, "ERR4030", "Wrong PIN");
            String number = subscriber(Json.str(body, "mobile_number"));
            if (number == null) return Json.error(400, "ERR4005", "The number is not a subscriber of the partner");
            if (!isPackage(partner(), pack)) return Json.error(400, "ERR4002", "Unknown package");
            if (pack > Json.num(m, "points", 0)) return Json.error(400, "ERR_NOT_ENOUGH_POINTS", "Not enough points");
            long partnerPoints = pack * Json.num(partner(), "exchange_rate", 0);
            if (Json.num(body, "viettel_receiving_point", -1) != partnerPoints) {
                return Json.error(400, "ERR4003", "The partner points are " + partnerPoints);
            }
            String ref = "EX" + store.code("0123456789", 10);
            MemberRoutes.addPoints(m, -pack, "EXCHANGE", "Exchange to " + partnerPoints + " partner points for 0" + number, ref);
            return Json.payload(Json.of("transaction_id", ref));
        });
    }

    private Reply ocbPackages(Req r) {
        JsonObject bank = partner("ocb");
        return MemberRoutes.withMember(store, r, m -> Json.payload(Json.of(
                "package_points", Json.arr(bank, "package_points"), "exchange_rate", Json.num(bank, "exchange_rate", 0))));
    }

    /** The member's account at the bank, found by the passport or ID number on the member's profile. */
    private Reply ocbCustomer(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            if (!isCustomer(m)) return Json.error(400, "ERR4006", "No account at the bank holds the member's passport or ID number");
            return Json.payload(Json.of("message", Json.str(m, "display_name") + "'s account at the bank can receive the points"));
        });
    }

    private Reply ocbExchange(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            JsonObject body = r.json();
            JsonObject bank = partner("ocb");
            long pack = Json.num(body, "package", 0);
            if (!MemberRoutes.pinMatches(m, Json.str(body, "pin"))) return Json.error(400, "ERR4030", "Wrong PIN");
            if (!isCustomer(m)) return Json.error(400, "ERR4006", "No account at the bank holds the member's passport or ID number");
            if (!isPackage(bank, pack)) return Json.error(400, "ERR4002", "Unknown package");
            if (pack > Json.num(m, "points", 0)) return Json.error(400, "ERR_NOT_ENOUGH_POINTS", "Not enough points");
            long bankPoints = pack * Json.num(bank, "exchange_rate", 0);
            if (Json.num(body, "ocb_receiving_point", -1) != bankPoints) {
                return Json.error(400, "ERR4003", "The bank points are " + bankPoints);
            }
            String ref = "OCB" + store.code("0123456789", 10);
            MemberRoutes.addPoints(m, -pack, "EXCHANGE", "Exchange to " + bankPoints + " bank points", ref);
            ocbTransactions.put(ref, Json.of("status", "SUCCESS", "total_bbc_points_deduct", pack, "total_ocb_points_added", bankPoints));
            return Json.payload(Json.of("transaction_id", ref));
        });
    }

    private Reply ocbStatus(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            JsonObject done = ocbTransactions.get(r.q("transaction_id", ""));
            if (done == null) return Json.error(404, "ERR4004", "Unknown transaction");
            return Json.payload(done);
        });
    }

    private boolean isCustomer(JsonObject m) {
        for (String id : new String[] {Json.str(m, "passport_no"), Json.str(m, "identification_no")}) {
            if (id == null || id.isBlank()) continue;
            for (JsonElement c : Json.arr(partner("ocb"), "customers")) {
                if (c.getAsString().equalsIgnoreCase(id.trim())) return true;
            }
        }
        return false;
    }

    private boolean isPackage(JsonObject partner, long pack) {
        for (JsonElement p : Json.arr(partner, "package_points")) {
            if (p.getAsLong() == pack) return true;
        }
        return false;
    }

    /** The national number (no country code, no leading 0) when the partner serves it, else null. */
    private String subscriber(String number) {
        if (number == null) return null;
        String digits = number.replaceAll("\\D", "");
        if (digits.startsWith("84") && digits.length() > 10) digits = digits.substring(2);
        if (digits.startsWith("0")) digits = digits.substring(1);
        JsonArray served = Json.arr(partner(), "subscribers");
        for (JsonElement s : served) {
            if (s.getAsString().equals(digits)) return digits;
        }
        return null;
    }
}
