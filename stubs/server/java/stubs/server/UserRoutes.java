/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the user-service
 * of the app account - sign in (personal and business), register with phone and one-time code,
 * forgot/reset and change password, profile, enterprise search, fingerprint, sign out, token
 * refresh. Passwords arrive RSA-encrypted with the app's public key; this stand-in decrypts
 * nothing and checks no password: an account is recognised by its phone or user name only.
 * The one-time code is not sent anywhere; tests read it with ReplacementServer.lastOtp(phone).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.util.UUID;

final class UserRoutes {

    /** Seconds a registration or reset request token stays usable, as told to the app. */
    private static final int REQUEST_SECONDS = 180;

    private final Store store;

    UserRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        String u = "user-service/api/v1/user/";
        s.route("POST", u + "sign-in", r -> signIn(r, false));
        s.route("POST", u + "sign-in/new-session", r -> signIn(r, true));
        s.route("POST", u + "sign-in-fingerprint", this::signInFingerprint);
        s.route("POST", u + "register-fingerprint", this::registerFingerprint);
        s.route("POST", u + "sign-out", this::signOut);
        s.route("POST", u + "register-phone", this::registerPhone);
        s.route("POST", u + "verify-phone", r -> verifyOtp(r, "register", "register-verified"));
        s.route("POST", u + "sign-up", this::signUp);
        s.route("POST", u + "req-reset-pass", this::requestReset);
        s.route("POST", u + "verify-pass-otp", r -> verifyOtp(r, "reset", "reset-verified"));
        s.route("PATCH", u + "reset-pass", this::resetPassword);
        s.route("POST", u + "reset-pass", this::resetPassword);
        s.route("PATCH", u + "change-pass", this::changePassword);
        s.route("POST", u + "change-pass", this::changePassword);
        s.route("POST", u + "verify-password", this::verifyPassword);
        s.route("GET", u + "profile", r -> withAccount(r, a -> Json.data(loginData(a, null))));
        s.route("PATCH", u + "profile", this::updateProfile);
        s.route("POST", u + "profile", this::updateProfile);
        s.route("PATCH", u + "profile/change-avatar", this::changeAvatar);
        s.route("POST", u + "profile/change-avatar", this::changeAvatar);
        s.route("PATCH", u + "profile/enterprise", this::updateEnterprise);
        s.route("POST", u + "profile/enterprise", this::updateEnterprise);
        s.route("GET", u + "profile/enterprise", this::enterpriseProfile);
        s.route("DELETE", u + "profile/delete", this::deleteAccount);
        s.route("POST", u + "profile/delete", this::deleteAccount);
        s.route("PATCH", u + "profile/delete", this::deleteAccount);
        s.route("POST", u + "request-approve(?:/([^/]*))?", this::requestApprove);
        s.route("PATCH", u + "request-approve(?:/([^/]*))?", this::requestApprove);
        s.route("GET", "user-service/api/v1/enterprise/search/tax-code", this::searchEnterprise);
        s.route("POST", "user-service/api/v1/token/refresh", this::refresh);
    }

    interface AccountAction {
        Reply run(JsonObject account);
    }

    /** Runs the action for the account of the session token, or answers 401 with tokenExpired. */
    Reply withAccount(Req r, AccountAction action) {
        JsonObject a = sessionAccount(store, r.bearer());
        if (a == null) {
            JsonObject o = Json.of("code", 401, "message", "Session expired", "tokenExpired", true);
            return new Reply(401, o);
        }
        return action.run(a);
    }

    static JsonObject sessionAccount(Store store, String token) {
        String id = store.subject(token, "session");
        return id == null ? null : store.accounts.get(id);
    }

    /** The sign-in answer the app stores: account, tokens and profile (with enterprise and wallet when present). */
    JsonObject loginData(JsonObject a, JsonObject tokens) {
        JsonObject profile = Json.obj(a, "profile").deepCopy();
        profile.addProperty("phone", Json.str(a, "phone"));
        JsonObject wallet = WalletRoutes.walletOf(store, Json.str(a, "id"));
        if (wallet != null) profile.add("wallet", WalletRoutes.walletView(store, wallet));
        JsonObject d = Json.of("id", Json.str(a, "id"), "profileId", Json.str(a, "profileId"),
                "userName", Json.str(a, "userName"), "customerType", Json.str(a, "customerType"),
                "status", Json.str(a, "status"), "profile", profile);
        if (tokens != null) d.add("token", tokens);
        return d;
    }

    JsonObject newSession(JsonObject account) {
        String id = Json.str(account, "id");
        String access = store.newToken("session", id);
        String refresh = store.newToken("refresh", id);
        return Json.of("accessToken", access, "refreshToken", refresh, "expiredTime", 3600);
    }

    /** Signs in a registered, not deleted account by phone or user name; the encrypted password is not read. */
    private Reply signIn(Req r, boolean newSession) {
        String login = r.str("phone") != null ? r.str("phone") : r.str("userName");
        JsonObject a = store.accountByPhoneOrName(login);
        if (a == null || "DELETED".equals(Json.str(a, "status"))) {
            return Json.failure(400, "Tài khoản hoặc mật khẩu không đúng");
        }
        if (newSession) {
            // A new session ends the account's earlier sessions.
            String id = Json.str(a, "id");
            store.tokens.values().removeIf(t -> id.equals(Json.str(t, "subject")) && "session".equals(Json.str(t, "kind")));
        }
        return Json.data(loginData(a, newSession(a)));
    }

    /**
     * Turns on fingerprint sign-in and hands out a public key of the account's own; the app keeps
     * it and sends its session token encrypted with it, which this stand-in does not decrypt.
     */
    private Reply registerFingerprint(Req r) {
        return withAccount(r, a -> {
            String key;
            try {
                java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                key = java.util.Base64.getEncoder().encodeToString(g.generateKeyPair().getPublic().getEncoded());
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            a.addProperty("fingerprintKey", key);
            return Json.data(Json.of("publicKey", key, "phone", Json.str(a, "phone")));
        });
    }

    /** Signs in by user id when that account turned fingerprint sign-in on and sent a token. */
    private Reply signInFingerprint(Req r) {
        JsonObject a = r.str("userId") == null ? null : store.accounts.get(r.str("userId"));
        if (a == null || Json.str(a, "fingerprintKey") == null || r.str("token") == null || "DELETED".equals(Json.str(a, "status"))) {
            return Json.failure(400, "Fingerprint sign-in is not registered");
        }
        return Json.data(loginData(a, newSession(a)));
    }

    private Reply signOut(Req r) {
        if (r.bearer() == null || store.tokens.remove(r.bearer()) == null) return Json.failure(401, "Not signed in");
        return Json.data(Json.of("signedOut", true));
    }

    private JsonObject requestToken(String kind, String phone) {
        return Json.of("accessToken", store.newToken(kind, phone), "refreshToken", "", "expiredTime", REQUEST_SECONDS);
    }

    /** Step 1 of registering: a phone not yet registered gets a one-time code and a request token. */
    private Reply registerPhone(Req r) {
        String phone = r.str("phone");
        if (phone == null || !phone.matches("\\+?\\d{9,12}")) return Json.failure(400, "Số điện thoại không hợp lệ");
        if (store.accountByPhoneOrName(phone) != null) return Json.failure(409, "Số điện thoại đã được đăng ký");
        store.sendOtp(phone);
        return Json.data(requestToken("register", phone));
    }

    /** Checks the code against the one sent to the phone of the request token; gives the next step's token. */
    private Reply verifyOtp(Req r, String kind, String nextKind) {
        String phone = store.subject(r.bearer(), kind);
        if (phone == null) return Json.failure(401, "Yêu cầu đã hết hạn");
        if (!store.checkOtp(phone, r.str("otp"))) return Json.failure(400, "Mã xác thực không đúng");
        store.tokens.remove(r.bearer());
        return Json.data(requestToken(nextKind, phone));
    }

    /** Step 3 of registering: creates the personal account for the verified phone and signs it in. */
    private Reply signUp(Req r) {
        String phone = store.subject(r.bearer(), "register-verified");
        if (phone == null) return Json.failure(401, "Số điện thoại chưa được xác thực");
        if (store.accountByPhoneOrName(phone) != null) return Json.failure(409, "Số điện thoại đã được đăng ký");
        String fullName = r.str("fullName");
        if (fullName == null || fullName.isBlank()) return Json.failure(400, "Họ tên không được để trống");
        store.tokens.remove(r.bearer());
        String id = UUID.randomUUID().toString();
        JsonObject profile = Json.of("fullName", fullName, "email", r.str("email") == null ? "" : r.str("email"),
                "dateOfBirth", "", "avatar", "");
        JsonObject a = Json.of("id", id, "profileId", UUID.randomUUID().toString(), "userName", phone, "phone", phone,
                "customerType", "CA-NHAN", "status", "ACTIVE", "profile", profile);
        store.accounts.put(id, a);
        // The register screen reads the new session's tokens at the top of data; the sign-in fields are there too.
        JsonObject session = newSession(a);
        JsonObject data = loginData(a, session);
        for (String k : session.keySet()) data.add(k, session.get(k));
        return Json.data(data);
    }

    private Reply requestReset(Req r) {
        String phone = r.str("phone");
        JsonObject a = store.accountByPhoneOrName(phone);
        if (a == null || "DELETED".equals(Json.str(a, "status"))) return Json.failure(404, "Số điện thoại chưa được đăng ký");
        store.sendOtp(Json.str(a, "phone"));
        return Json.data(requestToken("reset", Json.str(a, "phone")));
    }

    private Reply resetPassword(Req r) {
        String phone = store.subject(r.bearer(), "reset-verified");
        if (phone == null) return Json.failure(401, "Yêu cầu đã hết hạn");
        if (r.str("password") == null || r.str("password").isBlank()) return Json.failure(400, "Mật khẩu không được để trống");
        store.tokens.remove(r.bearer());
        JsonObject a = store.accountByPhoneOrName(phone);
        a.addProperty("passwordChangedAt", Store.now());
        return Json.data(Json.of("phone", phone, "status", "RESET"));
    }

    /** The app settings' change password sends no token: its account is the one of the phone it names. */
    private Reply changePassword(Req r) {
        AccountAction change = a -> {
            if (r.str("newPassword") == null || r.str("newPassword").isBlank()) return Json.failure(400, "Mật khẩu mới không được để trống");
            a.addProperty("passwordChangedAt", Store.now());
            return Json.data(loginData(a, null));
        };
        JsonObject byPhone = r.bearer() == null ? store.accountByPhoneOrName(r.str("phone")) : null;
        return byPhone != null ? change.run(byPhone) : withAccount(r, change);
    }

    /** The stand-in can't decrypt the password, so a live session is all it checks. */
    private Reply verifyPassword(Req r) {
        return withAccount(r, a -> Json.data(new com.google.gson.JsonPrimitive(true)));
    }

    private Reply updateProfile(Req r) {
        return withAccount(r, a -> {
            JsonObject profile = Json.obj(a, "profile");
            for (String f : new String[]{"fullName", "email", "dateOfBirth", "gender", "address", "nationalId"}) {
                if (r.json().has(f)) profile.add(f, r.json().get(f));
            }
            a.add("profile", profile);
            return Json.data(loginData(a, null));
        });
    }

    private Reply changeAvatar(Req r) {
        return withAccount(r, a -> {
            String avatar = r.str("avatar") != null ? r.str("avatar") : r.str("url");
            Json.obj(a, "profile").addProperty("avatar", avatar == null ? "" : avatar);
            return Json.data(loginData(a, null));
        });
    }

    private Reply updateEnterprise(Req r) {
        return withAccount(r, a -> {
            JsonObject profile = Json.obj(a, "profile");
            JsonObject ent = Json.obj(profile, "enterprise");
            for (String f : r.json().keySet()) ent.add(f, r.json().get(f));
            profile.add("enterprise", ent);
            a.add("profile", profile);
            return Json.data(ent);
        });
    }

    /**
     * With a session the account is deleted. The settings' deletion request form sends no token:
     * its request is recorded on the account whose phone it names (the form's Mobile), to be
     * carried out by the back office; a phone no account has is refused.
     */
    private Reply deleteAccount(Req r) {
        if (r.bearer() == null) {
            JsonObject a = store.accountByPhoneOrName(r.str("Mobile"));
            if (a == null) return Json.failure(404, "Không tìm thấy tài khoản");
            a.add("deleteRequest", r.json());
            return Json.data(Json.of("id", Json.str(a, "id"), "status", "DELETE_REQUESTED"));
        }
        return withAccount(r, a -> {
            a.addProperty("status", "DELETED");
            String id = Json.str(a, "id");
            store.tokens.values().removeIf(t -> id.equals(Json.str(t, "subject")));
            return Json.data(Json.of("id", id, "status", "DELETED"));
        });
    }

    /** A personal account asks to join a company (by id in the path or body); it waits for approval. */
    private Reply requestApprove(Req r) {
        return withAccount(r, a -> {
            String company = r.params.isEmpty() || r.param(0) == null || r.param(0).isEmpty() ? r.str("enterpriseId") : r.param(0);
            JsonObject ent = findEnterprise(company);
            if (ent == null) return Json.failure(404, "Không tìm thấy doanh nghiệp");
            // the company's own (business) account approves the request: a company without one takes none
            if (store.accounts.values().stream().noneMatch(b -> "DOANH-NGHIEP".equals(Json.str(b, "customerType"))
                    && Json.str(ent, "id").equals(Json.str(Json.obj(Json.obj(b, "profile"), "enterprise"), "id"))))
                return Json.failure(400, "Doanh nghiệp chưa có tài khoản để duyệt yêu cầu");
            a.addProperty("approveStatus", "PENDING");
            a.addProperty("enterpriseId", Json.str(ent, "id"));
            a.addProperty("requestReference", "YC-" + store.code("0123456789", 6));
            return Json.data(Json.of("enterprise", ent, "status", "PENDING"));
        });
    }

    /**
     * The account's company profile; while a request to join a company is pending, code 205 with
     * the requested company's fields and the request's reference.
     */
    private Reply enterpriseProfile(Req r) {
        return withAccount(r, a -> {
            if (!"PENDING".equals(Json.str(a, "approveStatus")))
                return Json.data(Json.obj(Json.obj(a, "profile"), "enterprise"));
            JsonObject ent = findEnterprise(Json.str(a, "enterpriseId"));
            JsonObject o = Json.of("code", 205, "message", "Request is being processed",
                    "data", Json.of("name", Json.str(ent, "name"), "taxCode", Json.str(ent, "taxCode"),
                            "address", Json.str(ent, "address"), "referenceCode", Json.str(a, "requestReference")));
            return new Reply(200, o);
        });
    }

    private JsonObject findEnterprise(String id) {
        if (id == null) return null;
        for (JsonObject e : Store.objects(store.list("accounts.json", "enterprises"))) {
            if (id.equals(Json.str(e, "id")) || id.equals(Json.str(e, "taxCode"))) return e;
        }
        return null;
    }

    private Reply searchEnterprise(Req r) {
        // the tax number screen reads one company (id, name, address) under data
        String q = r.q("q", "").trim();
        for (JsonObject e : Store.objects(store.list("accounts.json", "enterprises"))) {
            if (!q.isEmpty() && Json.str(e, "taxCode").equals(q)) return Json.data(e);
        }
        return Json.error(404, "ENTERPRISE_NOT_FOUND", "No company has this tax code");
    }

    private Reply refresh(Req r) {
        String token = r.str("refreshToken") != null ? r.str("refreshToken") : r.bearer();
        String id = store.subject(token, "refresh");
        JsonObject a = id == null ? null : store.accounts.get(id);
        if (a == null) return new Reply(401, Json.of("code", 401, "message", "Session expired", "tokenExpired", true));
        store.tokens.remove(token);
        return Json.data(newSession(a));
    }
}
