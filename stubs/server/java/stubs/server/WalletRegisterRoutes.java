/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the wallet-service's
 * registration of a wallet for a signed-in app account - the request with the identity details read
 * from the account holder's paper (a code of eight digits goes to the account's phone, tests read it
 * with lastOtp(phone)), then the confirm with that code, which opens the wallet (empty, active) -
 * and the identity check's logs that the app sends along.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.util.HashMap;
import java.util.Map;

final class WalletRegisterRoutes {

    private final Store store;
    /** Registrations waiting for their code, by request id: the account and the details sent. */
    private final Map<String, JsonObject> pending = new HashMap<>();

    WalletRegisterRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        String w = "wallet-service/api/v1/wallet/";
        s.route("POST", w + "register/request", this::request);
        s.route("POST", w + "register/confirm", this::confirm);
        // the logs are taken and not kept
        s.route("POST", w + "log/info", r -> Json.data(null));
        s.route("POST", w + "log/face", r -> Json.data(null));
        s.route("POST", "api/v1/logs", r -> Json.data(null));
    }

    private interface AccountAction {
        Reply run(JsonObject account);
    }

    private Reply withAccount(Req r, AccountAction action) {
        JsonObject a = UserRoutes.sessionAccount(store, r.bearer());
        if (a == null) return new Reply(401, Json.of("code", 401, "message", "Session expired", "tokenExpired", true));
        return action.run(a);
    }

    /**
     * A wallet asked for with the holder's details: an account with a wallet is answered 409; the
     * name and the paper's number are required. The answer's mbRes is the wallet record waiting
     * for its code, with the request id the confirm names.
     */
    private Reply request(Req r) {
        return withAccount(r, a -> {
            if (WalletRoutes.walletOf(store, Json.str(a, "id")) != null) return Json.failure(409, "Tài khoản đã đăng ký ví");
            String name = r.str("customerName"), nationalId = r.str("nationalID");
            if (name == null || name.isBlank() || nationalId == null || nationalId.isBlank()) return Json.failure(400, "Thiếu thông tin giấy tờ");
            String requestId = "WG" + store.code("0123456789", 12);
            pending.put(requestId, Json.of("account", Json.str(a, "id"), "details", r.json()));
            store.sendOtp(Json.str(a, "phone"), 8);
            JsonObject waiting = record(Json.of("walletId", "", "userId", Json.str(a, "id"), "mobile", Json.str(a, "phone"),
                    "customerName", name, "customerId", "", "status", "PENDING", "balance", 0, "nationalId", nationalId), requestId);
            JsonObject o = Json.of("code", 200, "message", "Success", "data", Json.of("requestId", requestId), "mbRes", waiting);
            return new Reply(200, o);
        });
    }

    /** The code sent on the request opens the wallet; the answer's mbRes is its record. */
    private Reply confirm(Req r) {
        return withAccount(r, a -> {
            JsonObject p = pending.get(r.str("requestId"));
            if (p == null || !Json.str(a, "id").equals(Json.str(p, "account"))) return Json.failure(404, "Yêu cầu không tồn tại");
            if (!store.checkOtp(Json.str(a, "phone"), r.str("otp"))) return Json.failure(400, "Mã xác thực không đúng");
            pending.remove(r.str("requestId"));
            JsonObject details = Json.obj(p, "details");
            JsonObject wallet = Json.of("walletId", "W" + Json.str(a, "phone"), "userId", Json.str(a, "id"), "mobile", Json.str(a, "phone"),
                    "customerName", Json.str(details, "customerName"), "customerId", "C" + store.code("0123456789", 6), "status", "ACTIVE",
                    "balance", 0, "nationalId", Json.str(details, "nationalID"), "history", new JsonArray(), "walletLink", new JsonArray());
            store.list("accounts.json", "wallets").add(wallet);
            JsonObject view = record(wallet, "");
            return new Reply(200, Json.of("code", 200, "message", "Success", "data", view, "mbRes", view));
        });
    }

    private JsonObject record(JsonObject wallet, String requestId) {
        JsonObject v = WalletRoutes.walletView(store, wallet);
        v.addProperty("requestId", requestId);
        return v;
    }
}
