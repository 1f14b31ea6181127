/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the in-memory
 * state (accounts and sessions, one-time codes, loyalty members with points and history, bookings,
 * payments, wallets, notifications), seeded from the JSON files in stubs/server/data/.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Path dataDir;
    private final Map<String, JsonObject> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** App accounts (user-service) by id, and their lookup by phone / user name. */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Session and request tokens: token -> {kind, accountId or phone}. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** One-time codes by phone. */
    final Map<String, String> otps = new HashMap<>();
    /** Loyalty members by membership number. */
    final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** Bookings by PNR. */
    final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    /** Seats sold per flight and date: "QH101|2026-12-20" -> count. */
    final Map<String, Integer> seatsSold = new HashMap<>();
    /** Payment references that a test marked paid. */
    final Set<String> paid = new HashSet<>();
    /** Payment transactions opened for a booking: payment transaction id -> PNR. */
    final Map<String, String> payments = new HashMap<>();
    /** Pending point transfers waiting for their payment, by reference. */
    final Map<String, JsonObject> pendingTransfers = new LinkedHashMap<>();
    /** Point transfers made so far; they are numbered TRANSFER-1, TRANSFER-2, ... */
    int transfers;
    /** Point purchases by transaction id (TopUpRoutes). */
    final Map<String, JsonObject> topUps = new LinkedHashMap<>();
    /** Notifications per user id or device id. */
    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    /** Pop-ups already seen: "deviceOrUser|popupId". */
    final Set<String> popupsSeen = new HashSet<>();

    Store(Path dataDir) {
        this.dataDir = dataDir;
        for (JsonElement e : file("accounts.json").getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            accounts.put(a.get("id").getAsString(), a);
        }
        for (JsonElement e : file("members.json").getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            members.put(m.get("membership_number").getAsString(), m);
        }
        JsonObject seeded = file("notifications.json");
        for (String owner : seeded.keySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement n : seeded.getAsJsonArray(owner)) list.add(n.getAsJsonObject().deepCopy());
            notifications.put(owner, list);
        }
    }

    /** A seed file of the data directory, read once. */
    JsonObject file(String name) {
        return files.computeIfAbsent(name, n -> {
            try {
                String text = Files.readString(dataDir.resolve(n), StandardCharsets.UTF_8);
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("missing data file " + dataDir.resolve(n).toAbsolutePath(), e);
            }
        });
    }

    JsonArray list(String file, String key) {
        return ReplacementServer.Json.arr(file(file), key);
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- tokens, codes, payments -------------------------------------------------------------

    String newToken(String kind, String subject) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, ReplacementServer.Json.of("kind", kind, "subject", subject));
        return t;
    }

    /** The subject of a token of this kind, or null. */
    String subject(String token, String kind) {
        if (token == null) return null;
        JsonObject t = tokens.get(token);
        if (t == null || !kind.equals(t.get("kind").getAsString())) return null;
        return t.get("subject").getAsString();
    }

    String sendOtp(String phone) {
        return sendOtp(phone, 6);
    }

    /** A code of the given number of digits (the wallet's transfers take eight). */
    String sendOtp(String phone, int digits) {
        String code = (1 + random.nextInt(9)) + code("0123456789", digits - 1);
        otps.put(phone, code);
        // Stands in for the SMS: whoever runs the server by hand reads the code here.
        System.out.println("one-time code for " + phone + ": " + code);
        return code;
    }

    /** Gives the member a new password, sent by e-mail: whoever runs the server by hand reads it here. */
    void mailPassword(JsonObject member) {
        String password = code("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789", 10);
        member.addProperty("password", password);
        System.out.println("password for " + ReplacementServer.Json.str(member, "email_address") + ": " + password);
    }

    String lastOtp(String phone) {
        return otps.get(phone);
    }

    /** True once, when the code matches the one sent to this phone (compared as numbers, since the app sends an int). */
    boolean checkOtp(String phone, String code) {
        String sent = otps.get(phone);
        if (sent == null || code == null) return false;
        try {
            if (Long.parseLong(sent) != (long) Double.parseDouble(code)) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        otps.remove(phone);
        return true;
    }

    synchronized void markPaid(String reference) {
        paid.add(reference);
        String pnr = payments.get(reference);
        if (pnr != null) {
            markPaid(pnr);
            return;
        }
        JsonObject booking = bookings.get(reference);
        if (booking != null) {
            booking.addProperty("payment_status", "PAID");
            changed(booking);
            // what is due is paid: a payment of its amount (payment_info), and the services sold so far read paid
            double due = FlightRoutes.due(booking);
            if (due > 0) {
                if (!booking.has("payment_info")) booking.add("payment_info", new JsonArray());
                booking.getAsJsonArray("payment_info").add(ReplacementServer.Json.of("payment_amount", due,
                        "payment_currency", ReplacementServer.Json.str(booking, "currency_code"), "payment_status", "PAID", "transaction_time", now()));
            }
            for (String kind : new String[]{"seats", "services"}) {
                for (JsonObject s : objects(ReplacementServer.Json.arr(booking, kind))) s.addProperty("payment_status", "PAID");
            }
            for (JsonObject s : objects(ReplacementServer.Json.arr(booking, "ancillary_services"))) {
                ReplacementServer.Json.obj(s, "ancillary_details").addProperty("payment_status", "PAID");
            }
            // ticketed once paid: each passenger's e-ticket (the carrier's accounting code and a serial), kept in the booking
            for (JsonObject p : objects(ReplacementServer.Json.arr(booking, "passengers"))) {
                if (!p.has("ticket_detail")) p.add("ticket_detail", ReplacementServer.Json.of("ticket_number",
                        ReplacementServer.Json.str(file("common.json"), "ticket_airline_code") + code("0123456789", 10), "issue_date", now()));
            }
        }
        JsonObject transfer = pendingTransfers.remove(reference);
        if (transfer != null) MemberRoutes.completeTransfer(this, transfer);
        JsonObject topUp = topUps.get(reference);
        if (topUp != null) MemberRoutes.creditTopUp(this, topUp);
    }

    boolean isPaid(String reference) {
        String pnr = payments.get(reference);
        // a payment of a paid booking reads paid once the booking has nothing more to pay
        return paid.contains(reference) || (pnr != null && paid.contains(pnr) && FlightRoutes.due(bookings.get(pnr)) <= 0);
    }

    synchronized long points(String membershipNumber) {
        JsonObject m = members.get(membershipNumber);
        return m == null ? -1 : m.get("points").getAsLong();
    }

    // ---- helpers -------------------------------------------------------------------------------

    JsonObject accountByPhoneOrName(String key) {
        if (key == null) return null;
        String k = key.trim();
        for (JsonObject a : accounts.values()) {
            if (k.equals(ReplacementServer.Json.str(a, "phone")) || k.equalsIgnoreCase(ReplacementServer.Json.str(a, "userName"))) {
                return a;
            }
        }
        return null;
    }

    String code(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    String newPnr() {
        String pnr;
        do {
            pnr = code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (bookings.containsKey(pnr));
        return pnr;
    }

    static String now() {
        return LocalDateTime.now().format(ISO);
    }

    /** Marks the booking changed now: its last_modified_date_time, in UTC as the app reads it. */
    static void changed(JsonObject booking) {
        booking.addProperty("last_modified_date_time", LocalDateTime.now(java.time.ZoneOffset.UTC).format(ISO));
    }

    static LocalDate today() {
        return LocalDate.now();
    }
}
