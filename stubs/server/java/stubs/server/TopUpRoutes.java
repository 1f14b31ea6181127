/*
 * Part of the replacement server for the app's back end (see ReplacementServer): buying points
 * under api/v1/point - the rates and packages (topup.json), the qualifying points a tier still
 * needs (its threshold in topup.json less the member's qualifying points) and the payment request (a new
 * transaction with the package and amount asked for, on the loopback payment page, once the member's PIN matches); its result
 * is MemberRoutes' payment check, shared with point transfers. The stand-in takes no payment: a transaction stays unpaid unless a test calls
 * ReplacementServer.markPaid with its id (transactions are numbered TOPUP-1, TOPUP-2, ...); once paid, its points are
 * credited to its member (MemberRoutes.creditTopUp).
 */
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

final class TopUpRoutes {

    private final Store store;

    TopUpRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        s.route("GET", "api/v1/point/topuppoint/retrieveLookup", r -> Json.payload(store.file("topup.json")));
        s.route("POST", "api/v1/point/topuppoint/calculate-qualifying-point", this::calculateQualifying);
        s.route("POST", "api/v1/point/topuppoint/payment-request", this::paymentRequest);
        s.route("GET", "api/v1/point/payment/page", this::paymentPage);
    }

    /** The qualifying points to buy to reach (or keep) the tier asked for, at the qualifying rate. */
    private Reply calculateQualifying(Req r) {
        JsonObject body = r.json();
        JsonObject tiers = Json.obj(store.file("topup.json"), "qualifying_tiers");
        String tier = Json.str(body, "upgrade_tier");
        if (tier == null || !tiers.has(tier)) return Json.error(400, "ERR4002", "Unknown tier");
        long needed = Math.max(0, tiers.get(tier).getAsLong() - Json.num(body, "current_qualifying_point", 0));
        long rate = Json.num(Json.obj(store.file("topup.json"), "buy_point"), "qualifying_unit", 0);
        return Json.payload(Json.of("package", needed, "buying_rate", rate, "total_price", needed * rate));
    }

    /**
     * Opens a transaction for the signed-in member's package; a bonus package (point type 1) outside
     * the rates' limits, or a wrong PIN, is refused.
     */
    private Reply paymentRequest(Req r) {
        return MemberRoutes.withMember(store, r, m -> {
            JsonObject body = r.json();
            JsonObject rate = Json.obj(store.file("topup.json"), "buy_point");
            long points = Json.num(body, "package_amount", 0);
            boolean bonus = Json.num(body, "point_type", 1) == 1;
            if (points <= 0 || bonus && (points < Json.num(rate, "min_buy_point", 0) || points > Json.num(rate, "max_buy_point", Long.MAX_VALUE))) {
                return Json.error(400, "ERR4001", "Package out of range");
            }
            if (!MemberRoutes.pinMatches(m, Json.str(body, "pin"))) return Json.error(400, "ERR4030", "Wrong PIN");
            String id = "TOPUP-" + (store.topUps.size() + 1);
            JsonObject transaction = Json.of("transaction_id", id, "membership_number", Json.str(m, "membership_number"), "point_type", body.has("point_type") ? Json.str(body, "point_type") : null,
                    "points", points, "total_money", Json.num(body, "total_money", 0), "promotion_code", Json.str(body, "promotion_code"));
            store.topUps.put(id, transaction);
            return Json.payload(Json.of("transaction_id", id, "order_reference", id,
                    "payment_link", "{server}/api/v1/point/payment/page?transaction_id=" + id));
        });
    }

    private Reply paymentPage(Req r) {
        JsonObject t = store.topUps.get(r.q("transaction_id", ""));
        // A point transfer's fee is paid on the same page.
        JsonObject transfer = store.pendingTransfers.get(r.q("transaction_id", ""));
        if (t == null && transfer == null) return Json.error(400, "ERR_PAYMENT_SESSION_NOT_FOUND", "No such payment");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body><h1>"
                + r.q("transaction_id", "") + "</h1><p>Amount due: " + (t != null ? Json.num(t, "total_money", 0) : Json.num(transfer, "fee", 0)) + " VND</p></body></html>";
        return new Reply(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
