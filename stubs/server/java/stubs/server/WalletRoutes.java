/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the
 * wallet-service - a signed-in account's wallet, wallet look-up, transfers between wallets
 * (request, then confirm with the one-time code, which tests read with lastOtp(mobile)), top-ups
 * from a linked bank (the same two steps; no bank is reached, the balance grows), cash-outs to a
 * linked bank (the same two steps; the balance shrinks by amount and fee), linking a card (request,
 * then confirm with the code: the card joins the wallet's links), unlinking one and the transaction history (filtered by kind, status and days), whose
 * records carry the bank of each transaction. A fast top-up (transferType FAST) answers with the address of the card network's
 * payment page instead of sending a code; paying there (POST to that address) completes it and
 * gives the result address the page would open.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class WalletRoutes {

    /** The bank that holds the wallets (its cards and accounts are reached in-house). */
    private static final String IN_HOUSE_BANK = "MB";
    /** The history's title of each kind of transaction. */
    private static final Map<String, String> TITLES = Map.of("CASHIN", "Nạp tiền vào ví", "CASHOUT", "Rút tiền về ngân hàng",
            "FUND", "Chuyển tiền", "RECEIVE", "Nhận tiền");

    private final Store store;
    /** Transfers waiting for their code, by request id. */
    private final Map<String, JsonObject> pending = new HashMap<>();
    /** Top-ups from a linked bank waiting for their code, by request id. */
    private final Map<String, JsonObject> deposits = new HashMap<>();
    /** Cash-outs to a linked bank waiting for their code, by request id. */
    private final Map<String, JsonObject> withdrawals = new HashMap<>();
    /** Cards to be linked waiting for their code, by request id. */
    private final Map<String, JsonObject> links = new HashMap<>();

    WalletRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        String w = "wallet-service/api/v1/";
        s.route("GET", w + "wallet/user", r -> withWallet(r, wallet -> Json.data(walletView(store, wallet))));
        s.route("GET", w + "wallet/check/info", this::checkInfo);
        s.route("POST", w + "wallet/query/name", this::queryName);
        s.route("POST", w + "wallet/fund/request", this::requestTransfer);
        s.route("POST", w + "wallet/fund/confirm", this::confirmTransfer);
        s.route("GET", w + "wallet/history", this::history);
        s.route("POST", w + "wallet/history", this::history);
        // fees and limits of one transaction code; the fee list comes as a page
        s.route("GET", w + "fee/list", r -> Json.data(Json.of("data", byCode("wallet_fees", r.q("transaction_code")), "page", 1, "limit", 50)));
        s.route("GET", w + "limit/list", r -> Json.data(byCode("wallet_limits", r.q("transaction_code"))));
        s.route("POST", w + "limit/check", this::checkLimit);
        // the banks a wallet can be linked to
        s.route("GET", w + "bank/link/list", r -> Json.data(Json.arr(store.file("common.json"), "wallet_banks")));
        s.route("POST", w + "wallet/link/request", this::requestLink);
        s.route("POST", w + "wallet/link/confirm", this::confirmLink);
        s.route("POST", w + "wallet/unlink", this::unlink);
        // the banks a transfer to an account can go to
        s.route("GET", w + "bank/fund/list", r -> Json.data(fundBanks()));
        s.route("POST", w + "wallet/cashin/request", this::requestCashIn);
        s.route("POST", w + "wallet/cashin/confirm", this::confirmCashIn);
        s.route("POST", w + "napas/pay", this::payOnCardPage);
        s.route("POST", w + "wallet/cashout/request", this::requestCashOut);
        s.route("POST", w + "wallet/cashout/confirm", this::confirmCashOut);
    }

    /**
     * The wallet's transactions that the app's filter asks for: of the kinds (type) and statuses
     * it lists (comma-separated; none listed, all), made on the days from start_time to end_time
     * (yyyy-MM-dd).
     */
    private Reply history(Req r) {
        return withWallet(r, wallet -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : Store.objects(Json.arr(wallet, "history"))) {
                String day = Json.str(row, "createdAt").substring(0, 10);
                if (asked(r.q("type"), Json.str(row, "type")) && asked(r.q("status"), Json.str(row, "status"))
                        && (r.q("start_time") == null || day.compareTo(r.q("start_time")) >= 0)
                        && (r.q("end_time") == null || day.compareTo(r.q("end_time")) <= 0)) rows.add(row);
            }
            return Json.data(rows);
        });
    }

    private static boolean asked(String list, String value) {
        return list == null || list.isBlank() || Arrays.asList(list.split(",")).contains(value);
    }

    /** An amount against the smallest and largest amount of one transaction of its code. */
    private Reply checkLimit(Req r) {
        return withWallet(r, wallet -> {
            long amount = Json.num(r.json(), "amount", 0);
            String code = r.str("transaction_code");
            for (JsonObject limit : Store.objects(byCode("wallet_limits", code))) {
                long bound = limit.get("amount").getAsLong();
                String target = Json.str(limit, "targetCode");
                if ("MIN_AMOUNT_TRANSACTION".equals(target) && amount < bound) return Json.failure(400, "Số tiền nhỏ hơn hạn mức");
                if ("MAX_AMOUNT_TRANSACTION".equals(target) && amount > bound) return Json.failure(400, "Số tiền vượt hạn mức");
            }
            return Json.data(Json.of("amount", amount, "transaction_code", code));
        });
    }

    private JsonArray byCode(String list, String transactionCode) {
        JsonArray out = new JsonArray();
        for (JsonObject item : Store.objects(Json.arr(store.file("common.json"), list))) {
            if (transactionCode == null || transactionCode.equals(Json.str(item, "transactionCode"))) out.add(item);
        }
        return out;
    }

    interface WalletAction {
        Reply run(JsonObject wallet);
    }

    private Reply withWallet(Req r, WalletAction action) {
        JsonObject a = UserRoutes.sessionAccount(store, r.bearer());
        if (a == null) return new Reply(401, Json.of("code", 401, "message", "Session expired", "tokenExpired", true));
        JsonObject wallet = walletOf(store, Json.str(a, "id"));
        if (wallet == null) return Json.failure(404, "Chưa đăng ký ví");
        return action.run(wallet);
    }

    static JsonObject walletOf(Store store, String accountId) {
        for (JsonObject wallet : Store.objects(store.list("accounts.json", "wallets"))) {
            if (accountId != null && accountId.equals(Json.str(wallet, "userId"))) return wallet;
        }
        return null;
    }

    private JsonObject walletById(String walletId) {
        for (JsonObject wallet : Store.objects(store.list("accounts.json", "wallets"))) {
            if (walletId != null && (walletId.equals(Json.str(wallet, "walletId")) || walletId.equals(Json.str(wallet, "mobile")))) return wallet;
        }
        return null;
    }

    static JsonObject walletView(Store store, JsonObject wallet) {
        JsonObject v = wallet.deepCopy();
        v.remove("history");
        // each saved card with its bank (common.json's wallet_banks: by the contact's bank code, or the card's bin)
        for (JsonObject contact : Store.objects(Json.arr(v, "contacts"))) {
            String card = Json.str(contact, "cardNumber");
            for (JsonObject bank : Store.objects(Json.arr(store.file("common.json"), "wallet_banks"))) {
                if (card != null && !contact.has("bankInfo") && (Json.str(bank, "code").equals(Json.str(contact, "bankCode"))
                        || card.startsWith(Json.str(bank, "binId")))) contact.add("bankInfo", bank.deepCopy());
            }
        }
        v.addProperty("balanceWallet", Long.toString(wallet.get("balance").getAsLong()));
        v.remove("balance");
        // the wallet record as the app keeps it: SessionPreferences.saveWalletJson reads each of these
        JsonObject link = Store.objects(Json.arr(wallet, "walletLink")).stream().findFirst().orElse(null);
        String[][] record = {{"id", Json.str(wallet, "walletId")}, {"sourceName", Json.str(link, "linkResourceName")},
                {"sourceNumber", Json.str(link, "linkResourceNumber")}, {"sourceType", Json.str(link, "linkType")},
                {"statusLink", Json.str(link, "status")}, {"customerSectorLevel", "LEVEL1"}, {"nationalId", ""}, {"requestId", ""}};
        for (String[] field : record) if (!v.has(field[0])) v.addProperty(field[0], field[1] == null ? "" : field[1]);
        return v;
    }

    private Reply checkInfo(Req r) {
        JsonObject wallet = walletById(r.q("walletId"));
        // a receiver without a wallet: the gateway's code 500 with no wallet (the app reads it as "does not exist")
        if (wallet == null) return Json.failure(500, "Không tìm thấy ví");
        JsonObject data = Json.of("customerName", Json.str(wallet, "customerName"), "mobile", Json.str(wallet, "mobile"),
                "customerID", Json.str(wallet, "customerId"), "walletID", Json.str(wallet, "walletId"), "linkedItems", new JsonArray());
        return new Reply(200, Json.of("code", 200, "mbRes", Json.of("data", data)));
    }

    /**
     * The holder of a bank card (cardNumber, its bank's bin as bankCode) or account (accountNumber
     * and bankCode), as the card network names it: the cards and accounts linked to the wallets
     * here are the ones it knows.
     */
    private Reply queryName(Req r) {
        JsonObject link = bankResource(r.str("cardNumber"), r.str("accountNumber"), r.str("bankCode"));
        JsonArray errors = new JsonArray();
        if (link == null) errors.add("Không tìm thấy người nhận");
        return new Reply(200, Json.of("code", 200, "mbRes", Json.of("clientMessageId", "C" + store.code("0123456789", 12),
                "data", link == null ? null : Json.of("data", Json.str(link, "linkResourceName"), "status", "00"),
                "errorCode", link == null ? "404" : "000", "errorDesc", errors)));
    }

    private JsonObject bankResource(String cardNumber, String accountNumber, String bankCode) {
        for (JsonObject wallet : Store.objects(store.list("accounts.json", "wallets"))) {
            for (JsonObject l : Store.objects(Json.arr(wallet, "walletLink"))) {
                String number = Json.str(l, "linkResourceNumber");
                if (cardNumber != null && !cardNumber.isEmpty() && "CARD".equals(Json.str(l, "linkType")) && cardNumber.equals(number)) return l;
                if (accountNumber != null && !accountNumber.isEmpty() && accountNumber.equals(number)
                        && bankCode != null && (bankCode.equals(Json.str(l, "bankCode")) || bankCode.equals(Json.str(l.getAsJsonObject("bankInfo"), "binId")))) return l;
            }
        }
        return null;
    }

    /** The bank's answer inside the gateway's data: {clientMessageId, data, errorCode, errorDesc}. */
    private Reply bank(JsonObject data) {
        return Json.data(Json.of("clientMessageId", "C" + store.code("0123456789", 12), "data", data, "errorCode", "000", "errorDesc", new JsonArray()));
    }

    /** The bank's refusal: the gateway's code and message, the bank's reason in errorDesc. */
    private Reply bankFailure(int status, String message) {
        JsonArray errors = new JsonArray();
        errors.add(message);
        return new Reply(status, Json.of("code", status, "message", message, "data", Json.of("clientMessageId", "C" + store.code("0123456789", 12),
                "data", null, "errorCode", Integer.toString(status), "errorDesc", errors)));
    }

    /** The banks a transfer can reach, in the shape of the app's bank list (ListBankItemData). */
    private JsonArray fundBanks() {
        JsonArray out = new JsonArray();
        for (JsonObject b : Store.objects(Json.arr(store.file("common.json"), "wallet_banks"))) {
            out.add(Json.of("bankId", Json.str(b, "code"), "binId", Json.str(b, "binId"), "name", Json.str(b, "name"),
                    "enName", Json.str(b, "enName"), "shortName", Json.str(b, "shortName"), "logo", Json.str(b, "bankIcon")));
        }
        return out;
    }

    /** A bank of common.json's wallet_banks by its code or bin (null: none). */
    private JsonObject walletBank(String codeOrBin) {
        for (JsonObject b : Store.objects(Json.arr(store.file("common.json"), "wallet_banks"))) {
            if (Json.str(b, "code").equals(codeOrBin) || Json.str(b, "binId").equals(codeOrBin)) return b;
        }
        return null;
    }

    /**
     * A transfer to another wallet (destNumber: the receiver's wallet id or phone number); a code of
     * eight digits goes to the sender's phone.
     */
    private Reply requestTransfer(Req r) {
        return withWallet(r, from -> {
            String dest = r.str("destNumber") != null ? r.str("destNumber") : r.str("walletID") != null ? r.str("walletID") : r.str("mobile");
            JsonObject to = walletById(dest);
            long amount = Json.num(r.json(), "amount", 0);
            long fee = Json.num(r.json(), "fee", 0);
            // to a bank card or account (destType DEST_CARD_ID or DEST_ACCOUNT): the money leaves the wallets here
            boolean toBank = to == null && !"DEST_WALLET".equals(r.str("destType"))
                    && bankResource(dest, dest, r.str("destBankCode")) != null;
            if (to == null && !toBank) return Json.failure(404, "Không tìm thấy ví nhận");
            if (to == from) return Json.failure(400, "Không thể chuyển cho chính mình");
            if (amount <= 0) return Json.failure(400, "Số tiền không hợp lệ");
            if (amount + fee > from.get("balance").getAsLong()) return Json.failure(400, "Số dư không đủ");
            String requestId = "WR" + store.code("0123456789", 12);
            JsonObject link = toBank ? bankResource(dest, dest, r.str("destBankCode")) : null;
            pending.put(requestId, Json.of("from", Json.str(from, "walletId"), "to", toBank ? null : Json.str(to, "walletId"), "amount", amount, "fee", fee,
                    "detail", r.str("description") != null ? r.str("description") : r.str("paymentDetails"),
                    "destType", r.str("destType"), "number", dest, "name", toBank ? Json.str(link, "linkResourceName") : Json.str(to, "customerName"),
                    "bank", toBank ? Json.str(link, "bankCode") : IN_HOUSE_BANK));
            store.sendOtp(Json.str(from, "mobile"), 8);
            return bank(Json.of("requestId", requestId, "referenceNumber", requestId, "optRequest", "SMS"));
        });
    }

    private Reply confirmTransfer(Req r) {
        return withWallet(r, from -> {
            JsonObject t = pending.get(r.str("requestId"));
            if (t == null || !Json.str(from, "walletId").equals(Json.str(t, "from"))) return bankFailure(404, "Yêu cầu không tồn tại");
            if (!store.checkOtp(Json.str(from, "mobile"), r.str("otp"))) return bankFailure(400, "Mã xác thực không đúng");
            pending.remove(r.str("requestId"));
            JsonObject to = walletById(Json.str(t, "to"));
            long amount = t.get("amount").getAsLong();
            long fee = t.get("fee").getAsLong();
            if (amount + fee > from.get("balance").getAsLong()) return Json.failure(400, "Số dư không đủ");
            String txId = "WT" + store.code("0123456789", 12);
            move(from, -(amount + fee), fee, "FUND", txId, t, Json.str(t, "number"), Json.str(t, "name"), Json.str(t, "bank"));
            if (to != null) move(to, amount, 0, "RECEIVE", txId, t, Json.str(from, "mobile"), Json.str(from, "customerName"), IN_HOUSE_BANK);
            return bank(Json.of("referenceNumber", txId, "amount", amount, "fee", fee, "balanceWallet", Long.toString(from.get("balance").getAsLong())));
        });
    }

    /**
     * A card to be linked to the wallet (sourceNumber of the bank bankCode, which must start with
     * the bank's bin); a code of eight digits goes to the owner's phone.
     */
    private Reply requestLink(Req r) {
        return withWallet(r, wallet -> {
            JsonObject bank = null;
            for (JsonObject b : Store.objects(Json.arr(store.file("common.json"), "wallet_banks"))) {
                if (Json.str(b, "code").equals(r.str("bankCode"))) bank = b;
            }
            String number = r.str("sourceNumber");
            if (bank == null) return Json.failure(404, "Ngân hàng không hỗ trợ");
            if (number == null || !number.startsWith(Json.str(bank, "binId"))) return Json.failure(400, "Số thẻ không hợp lệ");
            if (r.str("sourceName") == null || r.str("sourceName").isBlank()) return Json.failure(400, "Thiếu tên chủ thẻ");
            String requestId = "WL" + store.code("0123456789", 18);
            links.put(requestId, Json.of("wallet", Json.str(wallet, "walletId"), "number", number, "name", r.str("sourceName"), "bank", Json.str(bank, "code")));
            store.sendOtp(Json.str(wallet, "mobile"), 8);
            return bank(Json.of("requestId", requestId));
        });
    }

    /** The code of a link request (requestId) checked: the card joins the wallet's links. */
    private Reply confirmLink(Req r) {
        return withWallet(r, wallet -> {
            JsonObject t = links.get(r.str("requestId"));
            if (t == null || !Json.str(wallet, "walletId").equals(Json.str(t, "wallet"))) return Json.failure(404, "Yêu cầu không tồn tại");
            if (!store.checkOtp(Json.str(wallet, "mobile"), r.str("otp"))) return Json.failure(400, "Mã xác thực không đúng");
            links.remove(r.str("requestId"));
            JsonObject bank = walletBank(Json.str(t, "bank"));
            JsonArray walletLink = Json.arr(wallet, "walletLink");
            String id = "WL" + store.code("0123456789", 8);
            walletLink.add(Json.of("id", id, "bankCode", Json.str(bank, "code"),
                    "bankInfo", Json.of("binId", Json.str(bank, "binId"), "code", Json.str(bank, "code"), "name", Json.str(bank, "name"),
                            "shortName", Json.str(bank, "shortName"), "linkType", "CARD", "bankIcon", Json.str(bank, "bankIcon"),
                            "bankBackground", Json.str(bank, "bankBackground")),
                    "linkResourceName", Json.str(t, "name"), "linkResourceNumber", Json.str(t, "number"), "linkType", "CARD",
                    "resourceId", "R" + store.code("0123456789", 8), "status", "ACTIVE", "dateLink", Store.now()));
            wallet.add("walletLink", walletLink);
            return Json.data(Json.of("requestId", r.str("requestId"), "linkId", id));
        });
    }

    /** A linked bank (resourceId) removed from the wallet's links. */
    private Reply unlink(Req r) {
        return withWallet(r, wallet -> {
            JsonArray walletLink = Json.arr(wallet, "walletLink");
            String resourceId = r.str("resourceId");
            for (int i = 0; i < walletLink.size(); i++) {
                if (resourceId != null && resourceId.equals(Json.str(walletLink.get(i).getAsJsonObject(), "resourceId"))) {
                    walletLink.remove(i);
                    wallet.add("walletLink", walletLink);
                    return Json.data(Json.of("resourceId", resourceId));
                }
            }
            return Json.failure(404, "Tài khoản liên kết không tồn tại");
        });
    }

    /** A top-up from one of the wallet's linked banks (resourceID); a code of eight digits goes to the owner's phone. */
    private Reply requestCashIn(Req r) {
        return withWallet(r, wallet -> {
            long amount = Json.num(r.json(), "amount", 0);
            JsonObject link = null;
            for (JsonObject l : Store.objects(Json.arr(wallet, "walletLink"))) {
                if (Json.str(l, "resourceId").equals(r.str("resourceID"))) link = l;
            }
            if (link == null) return Json.failure(404, "Tài khoản liên kết không tồn tại");
            if (amount <= 0) return Json.failure(400, "Số tiền không hợp lệ");
            String requestId = "WD" + store.code("0123456789", 12);
            deposits.put(requestId, Json.of("wallet", Json.str(wallet, "walletId"), "amount", amount,
                    "detail", r.str("paymentDetails"), "bank", Json.str(link, "bankCode"), "number", Json.str(link, "linkResourceNumber")));
            if ("FAST".equals(r.str("transferType"))) {
                return Json.data(new JsonPrimitive("{server}/wallet-service/api/v1/napas/pay?requestId=" + requestId));
            }
            store.sendOtp(Json.str(wallet, "mobile"), 8);
            return bank(Json.of("requestId", requestId, "mobile", Json.str(wallet, "mobile"), "resourceId", Json.str(link, "resourceId"), "orderId", requestId));
        });
    }

    private Reply confirmCashIn(Req r) {
        return withWallet(r, wallet -> {
            JsonObject t = deposits.get(r.str("requestId"));
            if (t == null || !Json.str(wallet, "walletId").equals(Json.str(t, "wallet"))) return Json.failure(404, "Yêu cầu không tồn tại");
            if (!store.checkOtp(Json.str(wallet, "mobile"), r.str("otp"))) return Json.failure(400, "Mã xác thực không đúng");
            deposits.remove(r.str("requestId"));
            String txId = "WC" + store.code("0123456789", 12);
            move(wallet, t.get("amount").getAsLong(), 0, "CASHIN", txId, t, Json.str(t, "number"), Json.str(wallet, "customerName"), Json.str(t, "bank"));
            return bank(Json.of("referenceNumber", txId));
        });
    }

    /** A cash-out to one of the wallet's linked banks (resourceID); a code of eight digits goes to the owner's phone. */
    private Reply requestCashOut(Req r) {
        return withWallet(r, wallet -> {
            long amount = Json.num(r.json(), "amount", 0);
            long fee = Json.num(r.json(), "fee", 0);
            JsonObject link = null;
            for (JsonObject l : Store.objects(Json.arr(wallet, "walletLink"))) {
                if (Json.str(l, "resourceId").equals(r.str("resourceID"))) link = l;
            }
            if (link == null) return Json.failure(404, "Tài khoản liên kết không tồn tại");
            if (amount <= 0) return Json.failure(400, "Số tiền không hợp lệ");
            if (amount + fee > wallet.get("balance").getAsLong()) return Json.failure(400, "Số dư không đủ");
            String requestId = "WW" + store.code("0123456789", 12);
            withdrawals.put(requestId, Json.of("wallet", Json.str(wallet, "walletId"), "amount", amount, "fee", fee,
                    "detail", r.str("paymentDetails"), "bank", Json.str(link, "bankCode"), "number", Json.str(link, "linkResourceNumber")));
            store.sendOtp(Json.str(wallet, "mobile"), 8);
            return bank(Json.of("requestId", requestId, "amount", amount, "fee", Long.toString(fee), "bankCode", Json.str(link, "bankCode"),
                    "mobile", Json.str(wallet, "mobile"), "paymentDetails", r.str("paymentDetails"),
                    "resourceID", Json.str(link, "resourceId"), "transferType", r.str("transferType")));
        });
    }

    private Reply confirmCashOut(Req r) {
        return withWallet(r, wallet -> {
            JsonObject t = withdrawals.get(r.str("requestId"));
            if (t == null || !Json.str(wallet, "walletId").equals(Json.str(t, "wallet"))) return Json.failure(404, "Yêu cầu không tồn tại");
            if (!store.checkOtp(Json.str(wallet, "mobile"), r.str("otp"))) return Json.failure(400, "Mã xác thực không đúng");
            withdrawals.remove(r.str("requestId"));
            long amount = t.get("amount").getAsLong();
            long fee = t.get("fee").getAsLong();
            if (amount + fee > wallet.get("balance").getAsLong()) return Json.failure(400, "Số dư không đủ");
            String txId = "WO" + store.code("0123456789", 12);
            move(wallet, -(amount + fee), fee, "CASHOUT", txId, t, Json.str(t, "number"), Json.str(wallet, "customerName"), Json.str(t, "bank"));
            return bank(Json.of("referenceNumber", txId, "amount", amount, "fee", Long.toString(fee)));
        });
    }

    /** The card holder pays a fast top-up on the card network's page: the balance grows. */
    private Reply payOnCardPage(Req r) {
        JsonObject t = deposits.remove(r.q("requestId"));
        if (t == null) return Json.failure(404, "Yêu cầu không tồn tại");
        JsonObject wallet = walletById(Json.str(t, "wallet"));
        String txId = "WC" + store.code("0123456789", 12);
        move(wallet, t.get("amount").getAsLong(), 0, "CASHIN", txId, t, Json.str(t, "number"), Json.str(wallet, "customerName"), Json.str(t, "bank"));
        return Json.data(Json.of("resultUrl", "{server}/wallet-service/api/v1/napas/result?result=1&referenceNumber=" + txId));
    }

    /**
     * The money moves on the wallet, and its history gains the record the app lists: the amount and
     * fee of the request, the other side's number and name, and the details of the bank involved.
     */
    private void move(JsonObject wallet, long delta, long fee, String type, String txId, JsonObject request,
                      String number, String name, String bankCode) {
        long balance = wallet.get("balance").getAsLong() + delta;
        wallet.addProperty("balance", balance);
        JsonObject bank = walletBank(bankCode);
        JsonObject bankInfo = Json.of("shortName", Json.str(bank, "shortName"), "bankBackground", Json.str(bank, "bankBackground"),
                "bankIcon", Json.str(bank, "bankIcon"), "binId", Json.str(bank, "binId"), "code", Json.str(bank, "code"),
                "customerRegister", Json.str(bank, "customerRegister"), "linkType", Json.str(bank, "linkType"),
                "name", Json.str(bank, "name"), "requiredInfo", Json.str(bank, "requiredInfo"));
        JsonArray history = Json.arr(wallet, "history");
        history.add(Json.of("id", txId, "transactionId", txId, "type", type, "icon", Json.str(bank, "bankIcon"), "title", TITLES.get(type),
                "status", "SUCCESS", "fee", Long.toString(fee), "amount", Long.toString(Json.num(request, "amount", 0)),
                "resourceNumber", number, "resourceName", name, "bankCode", Json.str(bank, "code"), "bankInfo", bankInfo,
                "createdAt", Store.now(), "paymentDetails", Json.str(request, "detail"),
                "fundType", request.has("destType") ? Json.str(request, "destType") : type, "balance", balance));
        wallet.add("history", history);
    }
}
