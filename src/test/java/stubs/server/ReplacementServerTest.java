package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The replacement server over plain HTTP on loopback: search, booking, register with code, point transfer. */
public class ReplacementServerTest {

    private ReplacementServer server;

    @Before
    public void start() {
        server = new ReplacementServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String body, String token, int expectStatus) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(path, expectStatus, c.getResponseCode());
        try (InputStream in = expectStatus < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String search(String from, String to, LocalDate day, int adults) {
        return "{\"trip_type\":\"ONE_WAY\",\"currency_code\":\"VND\",\"pax_count_adult\":" + adults + ",\"pax_count_child\":0,"
                + "\"pax_count_infant\":0,\"req_origins_destinations\":[{\"origin\":\"" + from + "\",\"destination\":\"" + to
                + "\",\"index\":0,\"travel_date\":\"" + day + "\"}]}";
    }

    @Test
    public void searchFiltersByRouteAndDateAndBookingIsFoundByPnr() throws IOException {
        LocalDate day = LocalDate.now().plusDays(10);
        JsonObject result = call("POST", "api/v1/amadeus/normalBooking/searchFlight", search("SGN", "HAN", day, 1), null, 200);
        JsonArray offers = result.getAsJsonObject("payload").getAsJsonArray("origin_destination_info").get(0).getAsJsonObject().getAsJsonArray("offers");
        assertEquals(9, offers.size()); // three SGN-HAN flights a day, three fares each
        for (int i = 0; i < offers.size(); i++) {
            JsonObject seg = offers.get(i).getAsJsonObject().getAsJsonArray("flight_segment_groups").get(0).getAsJsonObject()
                    .getAsJsonArray("flight_segment_details").get(0).getAsJsonObject();
            assertEquals("SGN", seg.get("departure_location_code").getAsString());
            assertEquals(day.toString(), seg.get("flight_date").getAsString());
        }
        JsonObject none = call("POST", "api/v1/amadeus/normalBooking/searchFlight", search("HAN", "PQC", day, 1), null, 200);
        assertEquals(0, none.getAsJsonObject("payload").getAsJsonArray("origin_destination_info").get(0).getAsJsonObject().getAsJsonArray("offers").size());

        String bound = offers.get(0).getAsJsonObject().getAsJsonObject("pricing_info").get("air_bound_id").getAsString();
        JsonObject booked = call("POST", "api/v1/amadeus/normalBooking/bookFlight", "{\"air_bound_ids\":[\"" + bound + "\"],\"passengers\":"
                + "[{\"guest_id\":\"1\",\"guest_type\":\"ADT\",\"given_name\":\"AN\",\"sur_name\":\"NGUYEN\"}],"
                + "\"pnr_contact\":{\"address\":{\"email_address\":\"an@example.com\"}}}", null, 200);
        String pnr = booked.getAsJsonObject("payload").get("pnr_code").getAsString();

        JsonObject found = call("GET", "api/v1/amadeus/manageBooking/retrievePnr/?pnrCode=" + pnr + "&lastName=Nguyen", null, null, 200);
        assertEquals(pnr, found.getAsJsonObject("payload").get("pnr_number").getAsString());
        assertTrue(found.getAsJsonObject("payload").get("is_pnr_unpaid").getAsBoolean());
        call("GET", "api/v1/amadeus/manageBooking/retrievePnr/?pnrCode=" + pnr + "&lastName=Tran", null, null, 400);

        server.markPaid(pnr);
        JsonObject paid = call("POST", "api/v1/amadeus/checkin/retrievePnr/", "{\"pnr_code\":\"" + pnr + "\",\"last_name\":\"NGUYEN\"}", null, 200);
        assertEquals("PAID", paid.getAsJsonObject("payload").get("payment_status").getAsString());
    }

    @Test
    public void registerWithPhoneAndCodeThenSignIn() throws IOException {
        String base = "user-service/api/v1/user/";
        String requestToken = call("POST", base + "register-phone", "{\"phone\":\"0912345678\"}", null, 200)
                .getAsJsonObject("data").get("accessToken").getAsString();
        call("POST", base + "verify-phone", "{\"otp\":1}", requestToken, 400);
        String code = server.lastOtp("0912345678");
        String verified = call("POST", base + "verify-phone", "{\"otp\":" + Integer.parseInt(code) + "}", requestToken, 200)
                .getAsJsonObject("data").get("accessToken").getAsString();
        call("POST", base + "sign-up", "{\"email\":\"c@example.com\",\"fullName\":\"Le Cuong\",\"password\":\"x\"}", verified, 200);
        JsonObject signIn = call("POST", base + "sign-in", "{\"phone\":\"0912345678\",\"password\":\"encrypted\"}", null, 200);
        assertEquals("Le Cuong", signIn.getAsJsonObject("data").getAsJsonObject("profile").get("fullName").getAsString());
        call("POST", base + "register-phone", "{\"phone\":\"0912345678\"}", null, 409);
    }

    @Test
    public void transferMovesPointsBetweenTwoMembers() throws IOException {
        String token = call("POST", "api/v1/auth/login", "{\"membership_number\":\"900100001\",\"password\":\"x\"}", null, 200)
                .getAsJsonObject("payload").get("access_token").getAsString();
        call("POST", "api/v1/point/transfer-point/payment-request",
                "{\"point_transfer\":2000,\"recipient\":\"900100002\",\"transaction_fee\":0,\"point_type\":\"BONUS\",\"pin\":\"1234\"}", token, 200);
        assertEquals(10000, server.points("900100001"));
        assertEquals(2800, server.points("900100002"));
        JsonObject profile = call("GET", "api/v1/member/profile", null, token, 200);
        assertEquals(10000, profile.getAsJsonObject("payload").getAsJsonObject("bonus_point").get("total_points").getAsLong());

        // With a fee the points wait for the payment, which only the test's own call makes.
        String ref = call("POST", "api/v1/point/transfer-point/payment-request",
                "{\"point_transfer\":500,\"recipient\":\"900100002\",\"transaction_fee\":20000,\"pin\":\"1234\"}", token, 200)
                .getAsJsonObject("payload").get("transaction_id").getAsString();
        assertEquals(10000, server.points("900100001"));
        JsonObject pending = call("POST", "api/v1/point/payment/check-payment-result", "{\"transaction_id\":\"" + ref + "\"}", token, 200);
        assertEquals("PENDING", pending.getAsJsonObject("payload").get("transaction_status").getAsString());
        server.markPaid(ref);
        assertEquals(9500, server.points("900100001"));
        assertEquals(3300, server.points("900100002"));
    }
}
