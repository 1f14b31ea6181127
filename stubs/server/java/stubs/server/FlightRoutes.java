/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the booking and
 * check-in services under api/v1/amadeus and api/v1/cms-booking - airports and routes, flight
 * search by route and date (from the schedules in flights.json, with the seats still free; a
 * multi-city search offers each fare type over all its legs, and other flights of one leg), book
 * (a new PNR, seats taken), retrieve by PNR and last name, a member's bookings (my flights: by
 * frequent flyer card number, paged), pay later, payment status (unpaid until
 * a test calls ReplacementServer.markPaid), cancel, check-in: travellers' regulatory data (from the
 * booking), acceptance and boarding passes, and
 * the fare types' rules (farerules.json).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves flight search, booking, payment and check-in over the shared Store. Each offer's id is
 * its flight number, date and fare class joined by underscores; book, exchangeConfirmation, cancel
 * and showMoreMultiCity split that id back to find the flight and fare, and the seats sold are
 * counted in store.seatsSold under the same three parts joined by bars. Bookings live as JSON
 * objects in store.bookings, keyed by PNR, and replies show them through pnrView, which adds the
 * paid state from store.isPaid, the total with added services and the payment time limit.
 * Acceptance refuses a booking until it is paid, and boarding passes are built only from the
 * checkin entries that acceptance stored on the booking.
 */
final class FlightRoutes {

    private static final DateTimeFormatter[] DATE_FORMS = {
            DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("dd/MM/yyyy"),
            DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ofPattern("yyyyMMdd")};

    private final Store store;
    /** Each multi-city offer given out, with the search that priced it (for its "more flights"). */
    private final java.util.Map<String, JsonObject> multiCitySearches = new java.util.concurrent.ConcurrentHashMap<>();

    FlightRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        s.route("GET", "api/v1/cms-booking/airport", r -> Json.payload(airports(r.q("airportType"))));
        for (String kind : new String[]{"normalBooking", "bbc", "cashAndMile", "rebook"}) {
            s.route("POST", "api/v1/amadeus/" + kind + "/searchFlight", this::search);
            s.route("POST", "api/v1/amadeus/" + kind + "/searchFlightMultiCity", this::searchMultiCity);
            s.route("POST", "api/v1/amadeus/" + kind + "/showMoreFlightsMultiCity", this::showMoreMultiCity);
            s.route("POST", "api/v1/amadeus/" + kind + "/bookFlight", this::book);
            s.route("POST", "api/v1/amadeus/" + kind + "/cancelBooking", this::cancel);
        }
        s.route("POST", "api/v1/amadeus/rebook/exchangeConfirmation", this::exchangeConfirmation);
        for (String kind : new String[]{"manageBooking", "bbc"}) {
            s.route("GET", "api/v1/amadeus/" + kind + "/retrievePnr", r -> retrieve(r.q("pnrCode"), r.q("lastName")));
            s.route("GET", "api/v1/amadeus/" + kind + "/retrievePnrSummary", this::pnrSummary);
            s.route("POST", "api/v1/amadeus/" + kind + "/payLater", this::payLater);
            s.route("POST", "api/v1/amadeus/" + kind + "/repricingPnr", this::applyPromotion);
        }
        s.route("POST", "api/v1/amadeus/checkin/retrievePnr", r -> retrieve(r.str("pnr_code") != null ? r.str("pnr_code")
                : ticketPnr(r.str("e_ticket_number")), r.str("last_name")));
        s.route("POST", "api/v1/amadeus/checkin/acceptance", this::accept);
        s.route("POST", "api/v1/amadeus/checkin/passengers", this::checkInPassengers);
        s.route("POST", "api/v1/amadeus/checkin/boardingPasses", this::boardingPasses);
        s.route("GET", "api/v1/amadeus/checkin/checkinContent", this::checkinContent);
        s.route("GET", "api/v1/amadeus/checkin/regulatoryData", this::regulatoryData);
        s.route("POST", "api/v1/amadeus/payment/get-status", this::paymentStatus);
        s.route("POST", "api/v1/amadeus/payment/check-status", this::paymentStatus);
        s.route("POST", "api/v1/amadeus/payment/get-ppid-in-(normal-booking|paylater|ancillary)", this::openPayment);
        s.route("GET", "api/v1/amadeus/payment/get", this::payment);
        s.route("GET", "api/v1/amadeus/payment/page", this::paymentPage);
        s.route("GET", "api/v1/amadeus/normalBooking/bookingStatus", this::bookingStatus);
        s.route("GET", "api/v1/amadeus/captchaOn", r -> Json.error(400, "CAPTCHA_OFF", "Captcha is off"));
        s.route("POST", "api/v1/cms-amadeus/identity-paper/check-mandatory-by-itinerary", this::mandatoryDocuments);
        s.route("GET", "api/v1/cms-booking/get-fare-rule", this::fareRules);
    }

    /** The rules of each fare type (farerules.json: what the fare includes, and the notes under the fares) for the asked route. */
    private Reply fareRules(Req r) {
        JsonObject rules = store.file("farerules.json");
        return Json.payload(Json.of("origin", r.q("origin"), "destination", r.q("destination"),
                "fare_rules", Json.arr(rules, "fare_rules"), "appendix", Json.obj(rules, "appendix")));
    }

    /** An identity paper is required once a leg of the itinerary leaves its airport group (an international flight). */
    private Reply mandatoryDocuments(Req r) {
        boolean international = false;
        for (JsonObject leg : Store.objects(Json.arr(r.json(), "itinerary"))) {
            international |= !group(Json.str(leg, "departure_location_code")).equals(group(Json.str(leg, "arrival_location_code")));
        }
        JsonArray types = new JsonArray();
        types.add(Json.of("id", "1", "document_type", "regulatoryDocument", "required", international));
        return Json.payload(Json.of("document_types", types));
    }

    private String group(String airport) {
        for (JsonObject g : Store.objects(Json.arr(airportFile(), "groups"))) {
            if (Json.arr(g, "airports").contains(new com.google.gson.JsonPrimitive(String.valueOf(airport).toUpperCase()))) return Json.str(g, "group_code");
        }
        return String.valueOf(airport);
    }

    // ---- airports ------------------------------------------------------------------------------

    private JsonObject airportFile() {
        return store.file("airports.json");
    }

    private JsonObject airport(String code) {
        for (JsonObject a : Store.objects(Json.arr(airportFile(), "airports"))) {
            if (a.get("code").getAsString().equalsIgnoreCase(code)) return a;
        }
        return null;
    }

    private boolean ofType(String code, String type) {
        JsonObject a = airport(code);
        return a != null && (type == null || type.isEmpty() || Json.arr(a, "types").contains(new com.google.gson.JsonPrimitive(type)));
    }

    /** Airports of the type (commercial, retro_claim) and, per group, each with the airports it has routes to. */
    private JsonObject airports(String type) {
        JsonArray airports = new JsonArray();
        for (JsonObject a : Store.objects(Json.arr(airportFile(), "airports"))) {
            if (!ofType(Json.str(a, "code"), type)) continue;
            airports.add(Json.of("code", Json.str(a, "code"), "airport_name", Json.str(a, "airport_name"), "city_name", Json.str(a, "city_name")));
        }
        JsonArray groups = new JsonArray();
        for (JsonObject g : Store.objects(Json.arr(airportFile(), "groups"))) {
            JsonArray members = new JsonArray();
            for (JsonElement code : Json.arr(g, "airports")) {
                String from = code.getAsString();
                if (!ofType(from, type)) continue;
                // The destinations, grouped by the group each belongs to.
                JsonArray routeGroups = new JsonArray();
                for (JsonObject g2 : Store.objects(Json.arr(airportFile(), "groups"))) {
                    JsonArray dest = new JsonArray();
                    for (JsonObject route : Store.objects(Json.arr(airportFile(), "routes"))) {
                        String to = Json.str(route, "to");
                        if (from.equals(Json.str(route, "from")) && ofType(to, type) && Json.arr(g2, "airports").contains(new com.google.gson.JsonPrimitive(to))) {
                            dest.add(Json.of("code", to));
                        }
                    }
                    if (dest.size() > 0) routeGroups.add(Json.of("group_code", Json.str(g2, "group_code"), "group_name", Json.str(g2, "group_name"), "airports", dest));
                }
                members.add(Json.of("code", from, "routes", routeGroups));
            }
            groups.add(Json.of("group_code", Json.str(g, "group_code"), "group_name", Json.str(g, "group_name"), "airports", members));
        }
        return Json.of("airports", airports, "groups", groups);
    }

    // ---- search --------------------------------------------------------------------------------

    static LocalDate date(String s) {
        if (s == null) return null;
        String d = s.length() > 10 && s.charAt(4) == '-' ? s.substring(0, 10) : s;
        for (DateTimeFormatter f : DATE_FORMS) {
            try {
                return LocalDate.parse(d, f);
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        return null;
    }

    /** Whether the flight's schedule (days from today) runs on this date. */
    private static boolean operates(JsonObject flight, LocalDate day) {
        long offset = ChronoUnit.DAYS.between(Store.today(), day);
        if (offset < Json.num(flight, "days_from", 0) || offset > Json.num(flight, "days_to", 365)) return false;
        JsonArray weekdays = Json.arr(flight, "weekdays");
        if (weekdays.size() == 0) return true;
        for (JsonElement w : weekdays) if (w.getAsInt() == day.getDayOfWeek().getValue()) return true;
        return false;
    }

    private String seatKey(JsonObject flight, LocalDate day, String fareClass) {
        return Json.str(flight, "flight_number") + "|" + day + "|" + fareClass;
    }

    private long seatsLeft(JsonObject flight, LocalDate day, JsonObject fare) {
        return Json.num(fare, "seats", 0) - store.seatsSold.getOrDefault(seatKey(flight, day, Json.str(fare, "fare_class")), 0);
    }

    private JsonObject flight(String number) {
        for (JsonObject f : Store.objects(store.list("flights.json", "flights"))) {
            if (number.equals(Json.str(f, "flight_number"))) return f;
        }
        return null;
    }

    private static JsonObject fare(JsonObject flight, String fareClass) {
        for (JsonObject fare : Store.objects(Json.arr(flight, "fares"))) {
            if (fareClass.equals(Json.str(fare, "fare_class"))) return fare;
        }
        return null;
    }

    /**
     * The times of a segment: the airport's local time with milliseconds and a literal Z, which the
     * app reads with its segment's zone (UTC+hhmm); the readers with the shorter yyyy-MM-dd'T'HH:mm:ss
     * read its leading part.
     */
    static final DateTimeFormatter SEGMENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /** One segment as the app reads it. */
    private JsonObject segment(JsonObject f, LocalDate day, JsonObject fare, String segmentId) {
        LocalDateTime dep = LocalDateTime.of(day, LocalTime.parse(Json.str(f, "departure_time")));
        LocalDateTime arr = dep.plusMinutes(Json.num(f, "duration_min", 0));
        JsonObject from = airport(Json.str(f, "from"));
        JsonObject to = airport(Json.str(f, "to"));
        long mins = Json.num(f, "duration_min", 0);
        return Json.of("segment_id", segmentId, "flight_id", Json.str(f, "carrier_code") + Json.str(f, "flight_number") + "-" + day,
                "carrier_code", Json.str(f, "carrier_code"), "carrier_name", Json.str(f, "carrier_name"), "flt_suffix", Json.str(f, "carrier_code"),
                "flight_number", Json.str(f, "flight_number"), "flight_date", day.toString(),
                "departure_location_code", Json.str(f, "from"), "departure_location_name", Json.str(from, "airport_name"),
                "departure_city_name", Json.str(from, "city_name"), "departure_date_time", dep.format(SEGMENT_TIME),
                "departure_time_zone", utcOffset(Json.str(f, "from")),
                "arrival_location_code", Json.str(f, "to"), "arrival_location_name", Json.str(to, "airport_name"),
                "arrival_city_name", Json.str(to, "city_name"), "arrival_date_time", arr.format(SEGMENT_TIME),
                "arrival_time_zone", utcOffset(Json.str(f, "to")),
                "stops", 0, "journey_time", (mins / 60) + "h" + String.format("%02d", mins % 60) + "m",
                "aircraft_type", Json.str(f, "aircraft"), "aircraft_name", Json.str(f, "aircraft"),
                "cabin_class", Json.str(fare, "cabin"), "fare_class", Json.str(fare, "fare_class"),
                "booking_class", Json.str(fare, "fare_class"), "fare_name", Json.str(fare, "fare_name"),
                "fare_level", Json.str(fare, "fare_type"), "allow_online_checkin", true,
                "international_flight", f.has("international") && f.get("international").getAsBoolean(),
                "segment_status", "HK", "flight_status", "ON_TIME", "day_change", (int) ChronoUnit.DAYS.between(dep.toLocalDate(), arr.toLocalDate()),
                "segment_availablity", singleton(Json.of("cabin_class", Json.str(fare, "cabin"), "fare_class", Json.str(fare, "fare_class"),
                        "fare_type", Json.str(fare, "fare_type"), "seat_availablity", seatsLeft(f, day, fare))));
    }

    /** A journey's fare as the booking's flight groups carry it (FareDetailResponse): its name, type, level (its booking class) and basis. */
    private static JsonObject fareDetail(JsonObject fare) {
        return Json.of("fare_name", Json.str(fare, "fare_name"), "fare_type", Json.str(fare, "fare_type"), "fare_level", Json.str(fare, "fare_class"),
                "fare_basis_code", Json.str(fare, "fare_class") + "BASIC");
    }

    private static JsonArray singleton(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static double price(JsonObject fare, String paxType) {
        return Json.num(fare, paxType, 0);
    }

    private JsonObject pricing(JsonObject fare, String boundId, int adults, int children, int infants, String currency) {
        JsonArray paxFare = new JsonArray();
        double total = 0;
        String[][] pax = {{"ADT", "adult"}, {"CHD", "child"}, {"INF", "infant"}};
        int[] counts = {adults, children, infants};
        for (int i = 0; i < 3; i++) {
            if (counts[i] == 0) continue;
            double p = price(fare, pax[i][1]);
            total += p * counts[i];
            paxFare.add(Json.of("pax_type", pax[i][0], "pax_base_fare_amount", p, "currency_code", currency,
                    "total_amount", (long) (p * counts[i]), "base_fare_amount", (long) p, "base_fare_discount", 0));
        }
        return Json.of("air_bound_id", boundId, "fare_class", Json.str(fare, "fare_class"), "fare_type", Json.str(fare, "fare_type"),
                "fare_type_name", Json.str(fare, "fare_name"), "fare_basis_code", Json.str(fare, "fare_class") + "BASIC",
                "display_fare_amount", price(fare, "adult"), "display_fare", price(fare, "adult"), "discount", 0.0,
                "applied_fare", total, "display_total_amount", total, "currency_code", currency, "pax_fare", paxFare, "pax_base_fare", paxFare,
                "reward_point", Math.floor(total / 10000), "applied_promotion", false);
    }

    private Reply search(Req r) {
        JsonObject b = r.json();
        int adults = (int) Json.num(b, "pax_count_adult", 1);
        int children = (int) Json.num(b, "pax_count_child", 0);
        int infants = (int) Json.num(b, "pax_count_infant", 0);
        if (adults < 1 || infants > adults) return Json.error(400, "INVALID_PAX", "At least one adult, and no more infants than adults");
        String currency = Json.str(b, "currency_code") == null ? "VND" : Json.str(b, "currency_code");
        JsonArray ods = Json.arr(b, "req_origins_destinations");
        if (ods.size() == 0) return Json.error(400, "INVALID_SEARCH", "No origin and destination");
        String session = Json.str(b, "session_id") != null ? Json.str(b, "session_id") : UUID.randomUUID().toString();
        // a rebook's search prices each offer against the booking's current fare of the journey it replaces
        JsonObject rebooked = Json.str(b, "pnr_code") == null ? null : store.bookings.get(Json.str(b, "pnr_code").trim().toUpperCase());
        if (r.path.contains("/rebook/") && rebooked == null) return Json.error(400, "PNR_NOT_FOUND", "No booking to rebook");
        JsonArray infos = new JsonArray();
        int index = 0;
        // how many of the searched legs have no flight left (the app reads 0 as all found)
        int soldOut = 0;
        // the leg being chosen (the return leg once the outbound one is picked) and those after it
        int focus = (int) Json.num(b, "focused_od_index", 0);
        for (JsonObject od : Store.objects(ods)) {
            if (index < focus) { index++; continue; }
            String from = Json.str(od, "origin");
            String to = Json.str(od, "destination");
            LocalDate day = date(Json.str(od, "travel_date"));
            if (from == null || to == null || day == null) return Json.error(400, "INVALID_SEARCH", "Origin, destination and travel date are required");
            if (day.isBefore(Store.today())) return Json.error(400, "INVALID_DATE", "Travel date is in the past");
            int searchIndex = od.has("index") ? od.get("index").getAsInt() : index;
            JsonArray offers = offers(from, to, day, adults, children, infants, currency);
            if (r.path.contains("/rebook/")) {
                // the journey replaced: the booking's bound (bound_id counts from 1), else the leg of the same index
                String bound = Json.str(od, "bound_id");
                List<JsonObject> groups = Store.objects(Json.arr(rebooked, "flight_segment_groups"));
                int replaced = Math.max(0, Math.min(groups.size() - 1, bound != null && bound.matches("\\d+") ? Integer.parseInt(bound) - 1 : searchIndex));
                double current = Json.arr(groups.get(replaced), "pricing_info").get(0).getAsJsonObject().get("display_total_amount").getAsDouble();
                for (JsonObject o : Store.objects(offers)) {
                    JsonObject price = Json.obj(o, "pricing_info");
                    price.addProperty("total_exchange_fare", price.get("display_total_amount").getAsDouble() - current);
                }
            }
            if (offers.size() == 0) soldOut++;
            JsonArray flexible = new JsonArray();
            for (int d = -3; d <= 3; d++) {
                LocalDate other = day.plusDays(d);
                if (other.isBefore(Store.today())) continue;
                JsonArray o = offers(from, to, other, adults, children, infants, currency);
                double lowest = Double.MAX_VALUE;
                for (JsonObject of : Store.objects(o)) lowest = Math.min(lowest, Json.obj(of, "pricing_info").get("display_fare_amount").getAsDouble());
                flexible.add(Json.of("flight_date", other.toString(), "sold_out", o.size() == 0,
                        "lowest_price", o.size() == 0 ? null : lowest, "currency_code", currency));
            }
            JsonObject a = airport(from);
            JsonObject z = airport(to);
            infos.add(Json.of("search_index", searchIndex, "original_code", from, "destination_code", to,
                    "original_location_name", a == null ? from : Json.str(a, "airport_name"), "original_city_name", a == null ? from : Json.str(a, "city_name"),
                    "destination_location_name", z == null ? to : Json.str(z, "airport_name"), "destination_city_name", z == null ? to : Json.str(z, "city_name"),
                    "departure_date", day + "Z", "is_part_of_round_trip", "ROUND_TRIP".equalsIgnoreCase(Json.str(b, "trip_type")),
                    "currency_code", currency, "flexible_options", flexible, "offers", offers,
                    "trips_dates", Json.of("flight_date", day.toString(), "flight_segment_groups", groupsOf(offers))));
            index++;
        }
        return Json.payload(Json.of("trip_type", Json.str(b, "trip_type"), "show_full_fare", true, "origin_destination_info", infos,
                "sold_out_of_focus_index", soldOut, "booking_session_id", session, "decimal_place", 0));
    }

    /**
     * A multi-city search: one entry a fare type (its cabin), whose one offer takes the first flight
     * of that fare type on every leg, priced as the sum of the legs.
     */
    private Reply searchMultiCity(Req r) {
        JsonObject b = r.json();
        int adults = (int) Json.num(b, "pax_count_adult", 1);
        int children = (int) Json.num(b, "pax_count_child", 0);
        int infants = (int) Json.num(b, "pax_count_infant", 0);
        if (adults < 1 || infants > adults) return Json.error(400, "INVALID_PAX", "At least one adult, and no more infants than adults");
        String currency = Json.str(b, "currency_code") == null ? "VND" : Json.str(b, "currency_code");
        List<JsonArray> legs = new ArrayList<>();
        for (JsonObject od : Store.objects(Json.arr(b, "req_origins_destinations"))) {
            LocalDate day = date(Json.str(od, "travel_date"));
            if (Json.str(od, "origin") == null || Json.str(od, "destination") == null || day == null) return Json.error(400, "INVALID_SEARCH", "Origin, destination and travel date are required");
            if (day.isBefore(Store.today())) return Json.error(400, "INVALID_DATE", "Travel date is in the past");
            legs.add(offers(Json.str(od, "origin"), Json.str(od, "destination"), day, adults, children, infants, currency));
        }
        if (legs.size() < 2) return Json.error(400, "INVALID_SEARCH", "A multi-city search has two legs or more");
        JsonArray infos = new JsonArray();
        int soldOut = 0;
        for (JsonArray leg : legs) if (leg.size() == 0) soldOut++;
        List<String> fareTypes = new ArrayList<>();
        for (JsonObject o : Store.objects(legs.get(0))) {
            String type = Json.str(Json.obj(o, "pricing_info"), "fare_type");
            if (!fareTypes.contains(type)) fareTypes.add(type);
        }
        for (String type : fareTypes) {
            JsonArray groups = new JsonArray();
            List<String> bounds = new ArrayList<>();
            double total = 0, fare = 0;
            JsonObject first = null;
            for (JsonArray leg : legs) {
                JsonObject pick = null;
                for (JsonObject o : Store.objects(leg)) {
                    if (type.equals(Json.str(Json.obj(o, "pricing_info"), "fare_type"))) { pick = o; break; }
                }
                if (pick == null) { groups = null; break; }
                if (first == null) first = pick;
                groups.add(Json.arr(pick, "flight_segment_groups").get(0));
                bounds.add(Json.str(pick, "offer_id"));
                total += Json.obj(pick, "pricing_info").get("display_total_amount").getAsDouble();
                fare += Json.obj(pick, "pricing_info").get("display_fare").getAsDouble();
            }
            if (groups == null) continue;
            JsonObject pricing = Json.obj(first, "pricing_info").deepCopy();
            String offerId = String.join("+", bounds);
            multiCitySearches.put(offerId, b);
            pricing.addProperty("air_bound_id", offerId);
            pricing.addProperty("display_fare", fare);
            pricing.addProperty("display_fare_amount", fare);
            pricing.addProperty("applied_fare", total);
            pricing.addProperty("display_total_amount", total);
            String cabin = Json.str(Json.arr(first, "flight_segment_groups").get(0).getAsJsonObject().getAsJsonArray("flight_segment_details").get(0).getAsJsonObject(), "cabin_class");
            infos.add(Json.of("search_index", infos.size(), "cabin", cabin, "fare_family", type,
                    "fare_family_name", Json.str(pricing, "fare_type_name"), "currency_code", currency,
                    "offers", singleton(Json.of("offer_id", offerId, "offer_item_id", offerId, "is_selected_offer", false,
                            "flight_segment_groups", groups, "pricing_info", pricing))));
        }
        String session = Json.str(b, "session_id") != null ? Json.str(b, "session_id") : UUID.randomUUID().toString();
        return Json.payload(Json.of("trip_type", Json.str(b, "trip_type"), "show_full_fare", true, "origin_destination_info", infos,
                "sold_out_of_focus_index", soldOut, "booking_session_id", session, "decimal_place", 0));
    }

    /**
     * "More flights" of one leg of a multi-city offer (flight_segment_order counts the legs from 1):
     * one offer for each flight of that leg's route and day in the leg's fare type, the other legs
     * kept, priced as the sum of the legs, with its difference to the offer asked about.
     */
    private Reply showMoreMultiCity(Req r) {
        JsonObject b = r.json();
        String offerId = Json.str(b, "air_offer_id");
        JsonObject search = offerId == null ? null : multiCitySearches.get(offerId);
        if (search == null) return Json.error(404, "OFFER_NOT_FOUND", "No such multi-city offer");
        String[] bounds = offerId.split("\\+");
        int leg = (int) Json.num(b, "flight_segment_order", 1) - 1;
        if (leg < 0 || leg >= bounds.length) return Json.error(400, "INVALID_SEGMENT", "No such leg in the offer");
        int adults = (int) Json.num(search, "pax_count_adult", 1);
        int children = (int) Json.num(search, "pax_count_child", 0);
        int infants = (int) Json.num(search, "pax_count_infant", 0);
        String currency = Json.str(search, "currency_code") == null ? "VND" : Json.str(search, "currency_code");
        List<JsonObject> picked = new ArrayList<>();
        JsonArray others = new JsonArray();
        for (int i = 0; i < bounds.length; i++) {
            String[] parts = bounds[i].split("_");
            JsonObject flight = null;
            for (JsonObject f : Store.objects(store.list("flights.json", "flights"))) {
                if (parts[0].equals(Json.str(f, "flight_number"))) flight = f;
            }
            if (flight == null) return Json.error(404, "OFFER_NOT_FOUND", "No such flight " + parts[0]);
            JsonArray legOffers = offers(Json.str(flight, "from"), Json.str(flight, "to"), date(parts[1]), adults, children, infants, currency);
            JsonObject pick = null;
            for (JsonObject o : Store.objects(legOffers)) if (bounds[i].equals(Json.str(o, "offer_id"))) pick = o;
            if (pick == null) return Json.error(404, "OFFER_NOT_FOUND", "The flight " + parts[0] + " is no longer offered");
            picked.add(pick);
            if (i == leg) others = legOffers;
        }
        String fareType = Json.str(Json.obj(picked.get(leg), "pricing_info"), "fare_type");
        double asked = 0;
        for (JsonObject o : picked) asked += Json.obj(o, "pricing_info").get("display_total_amount").getAsDouble();
        JsonArray out = new JsonArray();
        for (JsonObject other : Store.objects(others)) {
            if (!fareType.equals(Json.str(Json.obj(other, "pricing_info"), "fare_type"))) continue;
            List<JsonObject> legs = new ArrayList<>(picked);
            legs.set(leg, other);
            JsonArray groups = new JsonArray();
            List<String> ids = new ArrayList<>();
            double total = 0, fare = 0;
            for (JsonObject o : legs) {
                groups.add(Json.arr(o, "flight_segment_groups").get(0));
                ids.add(Json.str(o, "offer_id"));
                total += Json.obj(o, "pricing_info").get("display_total_amount").getAsDouble();
                fare += Json.obj(o, "pricing_info").get("display_fare").getAsDouble();
            }
            String id = String.join("+", ids);
            multiCitySearches.put(id, search);
            JsonObject pricing = Json.obj(legs.get(0), "pricing_info").deepCopy();
            pricing.addProperty("air_bound_id", id);
            pricing.addProperty("display_fare", fare);
            pricing.addProperty("display_fare_amount", fare);
            pricing.addProperty("applied_fare", total);
            pricing.addProperty("display_total_amount", total);
            out.add(Json.of("offer_id", id, "offer_item_id", id, "is_selected_offer", id.equals(offerId),
                    "flight_segment_groups", groups, "pricing_info", pricing,
                    "price_difference", Json.of("value", total - asked, "currency_code", currency)));
        }
        return Json.payload(Json.of("offers", out));
    }

    /** The day's flights, each once, with the prices of all its fare classes (the app lists these). */
    private static JsonArray groupsOf(JsonArray offers) {
        java.util.Map<String, JsonObject> byFlight = new java.util.LinkedHashMap<>();
        for (JsonObject o : Store.objects(offers)) {
            String id = Json.str(o, "offer_id");
            String flight = id.substring(0, id.lastIndexOf('_'));
            JsonObject g = byFlight.get(flight);
            if (g == null) {
                g = Json.arr(o, "flight_segment_groups").get(0).getAsJsonObject().deepCopy();
                g.addProperty("flight_segment_group_id", flight);
                g.add("pricing_info", new JsonArray());
                byFlight.put(flight, g);
            }
            g.getAsJsonArray("pricing_info").add(Json.obj(o, "pricing_info"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : byFlight.values()) out.add(g);
        return out;
    }

    /** Offers for each flight of the route on that day and each fare class with enough seats. */
    private JsonArray offers(String from, String to, LocalDate day, int adults, int children, int infants, String currency) {
        JsonArray offers = new JsonArray();
        for (JsonObject f : Store.objects(store.list("flights.json", "flights"))) {
            if (!from.equalsIgnoreCase(Json.str(f, "from")) || !to.equalsIgnoreCase(Json.str(f, "to")) || !operates(f, day)) continue;
            for (JsonObject fare : Store.objects(Json.arr(f, "fares"))) {
                if (seatsLeft(f, day, fare) < adults + children) continue;
                String boundId = Json.str(f, "flight_number") + "_" + day + "_" + Json.str(fare, "fare_class");
                JsonObject seg = segment(f, day, fare, "1");
                JsonObject group = Json.of("flight_segment_group_id", boundId, "route", from + "-" + to,
                        "flight_segment_details", singleton(seg), "total_journey_time", Json.str(seg, "journey_time"),
                        "flight_status", "ON_TIME", "rebookable", true);
                offers.add(Json.of("offer_id", boundId, "offer_item_id", boundId, "is_selected_offer", false,
                        "flight_segment_groups", singleton(group), "pricing_info", pricing(fare, boundId, adults, children, infants, currency)));
            }
        }
        return offers;
    }

    // ---- booking -------------------------------------------------------------------------------

    private Reply book(Req r) {
        JsonObject b = r.json();
        JsonArray bounds = Json.arr(b, "air_bound_ids");
        List<JsonObject> pax = Store.objects(Json.arr(b, "passengers"));
        if (bounds.size() == 0 || pax.isEmpty()) return Json.error(400, "INVALID_BOOKING", "Flights and passengers are required");
        int adults = 0, children = 0, infants = 0;
        for (JsonObject p : pax) {
            String t = Json.str(p, "guest_type") == null ? "ADT" : Json.str(p, "guest_type").toUpperCase();
            if (Json.str(p, "sur_name") == null || Json.str(p, "given_name") == null) return Json.error(400, "INVALID_PASSENGER", "Passenger names are required");
            if (t.startsWith("INF")) infants++;
            else if (t.startsWith("CH") || t.startsWith("CNN")) children++;
            else adults++;
        }
        if (adults == 0 || infants > adults) return Json.error(400, "INVALID_PAX", "At least one adult, and no more infants than adults");
        String pnr = store.newPnr();
        JsonArray groups = new JsonArray();
        double total = 0;
        String currency = "VND";
        int segNo = 1;
        for (JsonElement e : bounds) {
            String[] parts = e.getAsString().split("_");
            JsonObject f = parts.length == 3 ? flight(parts[0]) : null;
            LocalDate day = parts.length == 3 ? date(parts[1]) : null;
            JsonObject fare = f == null ? null : fare(f, parts[2]);
            if (fare == null || day == null || !operates(f, day)) return Json.error(400, "INVALID_OFFER", "Unknown flight offer " + e.getAsString());
            if (seatsLeft(f, day, fare) < adults + children) return Json.error(400, "SOLD_OUT", "Not enough seats left on " + parts[0]);
            currency = Json.str(f, "currency") == null ? currency : Json.str(f, "currency");
            JsonObject price = pricing(fare, e.getAsString(), adults, children, infants, currency);
            total += price.get("display_total_amount").getAsDouble();
            // the journey id of the check-in calls: unique across bookings
            String groupId = pnr + "-J" + segNo;
            JsonObject seg = segment(f, day, fare, groupId);
            seg.addProperty("flight_segment_group_id", groupId);
            groups.add(Json.of("flight_segment_group_id", groupId, "route", Json.str(f, "from") + "-" + Json.str(f, "to"),
                    "flight_segment_details", singleton(seg), "pricing_info", singleton(price), "fare_detail", fareDetail(fare), "total_journey_time", Json.str(seg, "journey_time"),
                    "checkin_info", Json.of("is_online_checkin_allow", true), "flight_status", "ON_TIME", "rebookable", true,
                    "air_bound_id", e.getAsString()));
            segNo++;
        }
        // Seats are taken only once every flight of the booking has room.
        for (JsonElement e : bounds) {
            String[] parts = e.getAsString().split("_");
            String key = parts[0] + "|" + parts[1] + "|" + parts[2];
            store.seatsSold.merge(key, adults + children, Integer::sum);
        }
        JsonArray passengers = new JsonArray();
        int paxNo = 1;
        for (JsonObject p : pax) {
            String paxId = "PT" + paxNo++;
            passengers.add(Json.of("pax_id", paxId, "parent_pax_id", Json.str(p, "parent_guest_id"), "name_prefix", Json.str(p, "name_prefix"),
                    "first_name", Json.str(p, "given_name"), "last_name", Json.str(p, "sur_name"), "dob", Json.str(p, "date_of_birth"),
                    "pax_type", Json.str(p, "guest_type") == null ? "ADT" : Json.str(p, "guest_type"),
                    "loyalty_info", Json.str(p, "loyalty_number") == null ? null : Json.of("loyalty_number", Json.str(p, "loyalty_number")),
                    "is_allow_checkin_online", true, "is_view_boarding_pass", false));
        }
        JsonObject contact = Json.obj(b, "pnr_contact");
        JsonObject address = Json.obj(contact, "address");
        JsonArray contacts = new JsonArray();
        if (Json.str(address, "email_address") != null) contacts.add(Json.of("id", "1", "contact_type", "EMAIL", "address", Json.str(address, "email_address")));
        if (Json.str(address, "phone_number") != null) contacts.add(Json.of("id", "2", "contact_type", "PHONE",
                "country_phone_extension", Json.str(address, "phone_number_country_code"), "number", Json.str(address, "phone_number")));
        JsonObject booking = Json.of("pnr_number", pnr, "pnr_status", "HOLD", "trip_type", bounds.size() > 1 ? "RT" : "OW",
                "total_amount", total, "currency_code", currency, "currency", currency, "number_of_seats", adults + children,
                "flight_segment_groups", groups, "passengers", passengers, "pnr_contact", contacts, "checkin", new JsonArray(),
                "payment_status", "NOT_PAID", "created", Store.now(),
                "hold_until", LocalDateTime.now().plusHours(Json.num(store.file("common.json"), "pay_later_hours", 24)).format(Store.ISO));
        Store.changed(booking);
        store.bookings.put(pnr, booking);
        return Json.payload(Json.of("pnr_code", pnr, "trip_type", Json.str(booking, "trip_type"), "pnr_information", pnrView(booking),
                "booking_transaction_id", pnr));
    }

    /**
     * A rebook's exchange: the booking takes the chosen offers (new_bound_ids_to_change, in order)
     * in place of its flights, except the one it keeps (old_bound_id_must_keep), with their fares
     * and total; the old flights' seats are freed, the new ones taken, and seats chosen on a
     * flight the booking no longer holds are dropped.
     */
    private Reply exchangeConfirmation(Req r) {
        JsonObject b = r.json();
        String pnr = Json.str(b, "order_id");
        JsonObject booking = pnr == null ? null : store.bookings.get(pnr.trim().toUpperCase());
        if (booking == null || Json.str(b, "last_name") == null || !hasLastName(booking, Json.str(b, "last_name"))) {
            return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        }
        int adults = 0, children = 0, infants = 0;
        for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
            String t = Json.str(p, "pax_type") == null ? "ADT" : Json.str(p, "pax_type");
            if (t.startsWith("INF")) infants++;
            else if (t.startsWith("CH")) children++;
            else adults++;
        }
        JsonArray groups = new JsonArray();
        List<String> offers = new ArrayList<>();
        for (JsonElement e : Json.arr(b, "new_bound_ids_to_change")) offers.add(e.getAsString());
        double total = 0;
        for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
            String groupId = Json.str(group, "flight_segment_group_id");
            if (!groupId.equals(Json.str(b, "old_bound_id_must_keep"))) {
                String[] parts = offers.isEmpty() ? new String[0] : offers.remove(0).split("_");
                JsonObject f = parts.length == 3 ? flight(parts[0]) : null;
                LocalDate day = parts.length == 3 ? date(parts[1]) : null;
                JsonObject fare = f == null ? null : fare(f, parts[2]);
                if (fare == null || day == null || !operates(f, day)) return Json.error(400, "INVALID_OFFER", "Unknown flight offer " + String.join("_", parts));
                if (seatsLeft(f, day, fare) < adults + children) return Json.error(400, "SOLD_OUT", "Not enough seats left on " + parts[0]);
                String boundId = String.join("_", parts);
                JsonObject seg = segment(f, day, fare, groupId);
                seg.addProperty("flight_segment_group_id", groupId);
                group = Json.of("flight_segment_group_id", groupId, "route", Json.str(f, "from") + "-" + Json.str(f, "to"),
                        "flight_segment_details", singleton(seg), "pricing_info", singleton(pricing(fare, boundId, adults, children, infants, Json.str(booking, "currency_code"))), "fare_detail", fareDetail(fare),
                        "total_journey_time", Json.str(seg, "journey_time"), "checkin_info", Json.of("is_online_checkin_allow", true),
                        "flight_status", "ON_TIME", "rebookable", true, "air_bound_id", boundId);
            }
            total += Json.arr(group, "pricing_info").get(0).getAsJsonObject().get("display_total_amount").getAsDouble();
            groups.add(group);
        }
        int seats = adults + children;
        for (JsonObject old : Store.objects(Json.arr(booking, "flight_segment_groups"))) sell(Json.str(old, "air_bound_id"), -seats);
        for (JsonObject now : Store.objects(groups)) sell(Json.str(now, "air_bound_id"), seats);
        booking.add("flight_segment_groups", groups);
        booking.addProperty("total_amount", total);
        java.util.Set<String> flights = new java.util.HashSet<>();
        for (JsonObject g : Store.objects(groups)) {
            for (JsonObject seg : Store.objects(Json.arr(g, "flight_segment_details"))) flights.add(Json.str(seg, "flight_id"));
        }
        JsonArray kept = new JsonArray();
        for (JsonObject seat : Store.objects(Json.arr(booking, "seats"))) if (flights.contains(Json.str(seat, "flight_id"))) kept.add(seat);
        booking.add("seats", kept);
        Store.changed(booking);
        return Json.payload(pnrView(booking));
    }

    private void sell(String boundId, int seats) {
        String[] parts = boundId == null ? new String[0] : boundId.split("_");
        if (parts.length == 3) store.seatsSold.merge(parts[0] + "|" + parts[1] + "|" + parts[2], seats, Integer::sum);
    }

    /** What the booking costs: its fares' total and the services added to it (seats, bags, the lounge, insurance). */
    static double total(JsonObject booking) {
        double total = booking.get("total_amount").getAsDouble();
        for (String kind : new String[]{"seats", "services"}) {
            for (JsonObject s : Store.objects(Json.arr(booking, kind))) total += Json.num(s, "price", 0);
        }
        for (JsonObject s : Store.objects(Json.arr(booking, "ancillary_services"))) total += Json.num(s, "total_amount", 0);
        return total;
    }

    /** What is still to pay on the booking: its total less the payments made (payment_info), none below zero. */
    static double due(JsonObject booking) {
        double paid = 0;
        for (JsonObject p : Store.objects(Json.arr(booking, "payment_info"))) paid += Json.num(p, "payment_amount", 0);
        return Math.max(0, total(booking) - paid);
    }

    /** The booking as PnrResponse, with what is paid and what is due (the services added count). */
    private JsonObject pnrView(JsonObject booking) {
        JsonObject v = booking.deepCopy();
        boolean isPaid = store.isPaid(Json.str(booking, "pnr_number"));
        if (isPaid) v.addProperty("payment_status", "PAID");
        if ("CANCELLED".equals(Json.str(booking, "pnr_status"))) v.addProperty("pnr_status", "CANCELLED");
        else v.addProperty("pnr_status", "ACTIVE");
        v.addProperty("rebookable", !"CANCELLED".equals(Json.str(booking, "pnr_status")));
        double total = total(booking);
        v.addProperty("total_amount", total);
        // the fares' summary (flight information's ticket lines): each passenger type's count and fares, and the fares' total
        String[] types = {"ADT", "CHD", "INF"};
        long[] count = new long[3];
        double[] fares = new double[3];
        for (int i = 0; i < 3; i++) {
            for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) if (types[i].equals(Json.str(p, "pax_type"))) count[i]++;
            for (JsonObject g : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
                for (JsonObject price : Store.objects(Json.arr(g, "pricing_info"))) {
                    for (JsonObject f : Store.objects(Json.arr(price, "pax_fare"))) if (types[i].equals(Json.str(f, "pax_type"))) fares[i] += Json.num(f, "total_amount", 0);
                }
            }
        }
        v.add("itinerary_price_summary", Json.of("total_amount", booking.get("total_amount").getAsDouble(), "currency_code", Json.str(booking, "currency_code"),
                "number_of_adult", count[0], "adult_fare_amount", fares[0], "number_of_children", count[1], "children_fare_amount", fares[1],
                "number_of_infant", count[2], "infant_fare_amount", fares[2]));
        v.addProperty("total_amount_paid", total - due(booking));
        v.addProperty("total_amount_to_be_paid", due(booking));
        v.addProperty("is_pnr_unpaid", !isPaid);
        v.addProperty("is_allow_pay_later", !isPaid);
        v.add("pnr_time_limit", isPaid ? new JsonArray() : singleton(Json.of("time_limit_action", "CANCEL", "time_limit_type", "PAYMENT_TIME_LIMIT",
                "time_limit_ltc", Json.str(booking, "hold_until"), "time_limit_utc", LocalDateTime.parse(Json.str(booking, "hold_until"), Store.ISO)
                        .atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC).format(Store.ISO), "is_payment_overdue",
                LocalDateTime.now().isAfter(LocalDateTime.parse(Json.str(booking, "hold_until"), Store.ISO)))));
        v.add("ancillary_services", AncillaryRoutes.servicesSold(booking, store.file("ancillary.json")));
        v.remove("hold_until");
        v.remove("created");
        return v;
    }

    private Reply retrieve(String pnr, String lastName) {
        JsonObject booking = pnr == null ? null : store.bookings.get(pnr.trim().toUpperCase());
        if (booking == null || lastName == null || !hasLastName(booking, lastName)) {
            return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        }
        return Json.payload(pnrView(booking));
    }

    /** The code of the booking in which a passenger holds the e-ticket with this number, or null. */
    private String ticketPnr(String ticket) {
        if (ticket == null || ticket.isBlank()) return null;
        for (Map.Entry<String, JsonObject> e : store.bookings.entrySet()) {
            for (JsonObject p : Store.objects(Json.arr(e.getValue(), "passengers"))) {
                if (ticket.trim().equals(Json.str(Json.obj(p, "ticket_detail"), "ticket_number"))) return e.getKey();
            }
        }
        return null;
    }

    /**
     * A member's bookings (my flights): those with a passenger holding the member's frequent flyer
     * card number (and last name), upcoming trips first (soonest first), then past ones (latest
     * first), a page (pageSize, 10 by default) at a time, with the number of pages.
     */
    private Reply pnrSummary(Req r) {
        String card = r.q("frequentFlyerCardNumber");
        String lastName = r.q("lastName");
        if (card == null || card.isBlank()) return Json.error(400, "INVALID_MEMBER", "A frequent flyer card number is required");
        int page = Math.max(1, number(r.q("page"), 1));
        int size = Math.max(1, number(r.q("pageSize"), 10));
        List<JsonObject> upcoming = new ArrayList<>();
        List<JsonObject> history = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject booking : store.bookings.values()) {
            boolean member = false;
            for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
                member |= card.trim().equals(Json.str(Json.obj(p, "loyalty_info"), "loyalty_number"))
                        && (lastName == null || lastName.isBlank() || lastName.trim().equalsIgnoreCase(Json.str(p, "last_name")));
            }
            if (!member || Json.arr(booking, "flight_segment_groups").size() == 0) continue;
            JsonObject flight = summaryFlight(booking);
            (LocalDateTime.parse(Json.str(flight, "departure_datetime"), SUMMARY_TIME).isAfter(now) ? upcoming : history).add(flight);
        }
        java.util.Comparator<JsonObject> byDeparture = java.util.Comparator.comparing(f -> Json.str(f, "departure_datetime"));
        upcoming.sort(byDeparture);
        history.sort(byDeparture.reversed());
        int records = upcoming.size() + history.size();
        JsonArray pageUpcoming = new JsonArray();
        JsonArray pageHistory = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(records, page * size); i++) {
            if (i < upcoming.size()) pageUpcoming.add(upcoming.get(i));
            else pageHistory.add(history.get(i - upcoming.size()));
        }
        return Json.payload(Json.of("member_number", card.trim(), "number_of_records", records,
                "number_of_pages", Math.max(1, (records + size - 1) / size), "upcoming_flights", pageUpcoming, "history_flights", pageHistory));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The times of a summary row: the airport's local time, read by the app with the row's zone (UTC+hhmm), as a segment's. */
    private static final DateTimeFormatter SUMMARY_TIME = SEGMENT_TIME;

    /** A booking's row in my flights: its first journey, from its first departure to its last arrival. */
    private JsonObject summaryFlight(JsonObject booking) {
        JsonObject group = Store.objects(Json.arr(booking, "flight_segment_groups")).get(0);
        List<JsonObject> segs = Store.objects(Json.arr(group, "flight_segment_details"));
        JsonObject first = segs.get(0);
        JsonObject last = segs.get(segs.size() - 1);
        LocalDateTime dep = LocalDateTime.parse(Json.str(first, "departure_date_time"), SEGMENT_TIME);
        LocalDateTime arr = LocalDateTime.parse(Json.str(last, "arrival_date_time"), SEGMENT_TIME);
        long mins = Math.max(0, ChronoUnit.MINUTES.between(dep, arr));
        JsonObject view = pnrView(booking);
        return Json.of("pnr_number", Json.str(booking, "pnr_number"), "pnr_status", Json.str(view, "pnr_status"),
                "flight_code", Json.str(first, "carrier_code") + Json.str(first, "flight_number"),
                "departure_location_code", Json.str(first, "departure_location_code"), "departure_location_name", Json.str(first, "departure_location_name"),
                "departure_city_name", Json.str(first, "departure_city_name"), "departure_datetime", dep.format(SUMMARY_TIME),
                "departure_timezone", utcOffset(Json.str(first, "departure_location_code")),
                "arrival_location_code", Json.str(last, "arrival_location_code"), "arrival_location_name", Json.str(last, "arrival_location_name"),
                "arrival_city_name", Json.str(last, "arrival_city_name"), "arrival_datetime", arr.format(SUMMARY_TIME),
                "arrival_timezone", utcOffset(Json.str(last, "arrival_location_code")),
                "flight_segment_group_id", Json.str(group, "flight_segment_group_id"), "flight_duration", (mins / 60) + ":" + String.format("%02d", mins % 60),
                "trip_type", Json.str(booking, "trip_type"), "payment_status", store.isPaid(Json.str(booking, "pnr_number")) ? "PAID" : "NOT_PAID");
    }

    /** An airport's offset from UTC as the app reads it (UTC+0700); Vietnam's unless the airport names its own. */
    private String utcOffset(String code) {
        String offset = Json.str(airport(code), "utc_offset");
        return offset == null ? "UTC+0700" : offset;
    }

    private static boolean hasLastName(JsonObject booking, String lastName) {
        for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
            if (lastName.trim().equalsIgnoreCase(Json.str(p, "last_name"))) return true;
        }
        return false;
    }

    private JsonObject bookingOf(Req r) {
        String pnr = r.str("pnr_code") != null ? r.str("pnr_code") : r.q("pnrCode", r.str("pnr_number"));
        return pnr == null ? null : store.bookings.get(pnr.trim().toUpperCase());
    }

    /**
     * A promotion code of common.json (percent off) lowers an unpaid booking's fares once (each passenger
     * type's fare of each flight, its discount kept, and the booking's total as their sum); an unknown code is refused.
     */
    private Reply applyPromotion(Req r) {
        JsonObject booking = bookingOf(r);
        if (booking == null || r.str("last_name") == null || !hasLastName(booking, r.str("last_name"))) {
            return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        }
        long percent = r.str("code") == null ? 0 : Json.num(Json.obj(store.file("common.json"), "booking_promotion_codes"), r.str("code").trim().toUpperCase(), 0);
        if (percent <= 0 || store.isPaid(Json.str(booking, "pnr_number")) || booking.has("promotion_code")) {
            return Json.error(400, "PROMOTION_CODE_INVALID", "The promotion code cannot be applied");
        }
        booking.addProperty("promotion_code", r.str("code").trim().toUpperCase());
        double total = 0;
        for (JsonObject g : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
            for (JsonObject price : Store.objects(Json.arr(g, "pricing_info"))) {
                double fares = 0;
                for (JsonObject f : Store.objects(Json.arr(price, "pax_fare"))) {
                    long full = Json.num(f, "total_amount", 0), now = Math.round(full * (100 - percent) / 100.0);
                    f.addProperty("total_amount", now);
                    f.addProperty("base_fare_discount", full - now);
                    fares += now;
                }
                price.addProperty("discount", price.get("display_total_amount").getAsDouble() - fares);
                price.addProperty("applied_fare", fares);
                price.addProperty("display_total_amount", fares);
                price.addProperty("applied_promotion", true);
                total += fares;
            }
        }
        booking.addProperty("total_amount", total);
        Store.changed(booking);
        return Json.payload(pnrView(booking));
    }

    /** Pay later keeps the booking on hold; the payment stand-in reports it unpaid until a test marks it paid. */
    private Reply payLater(Req r) {
        JsonObject booking = bookingOf(r);
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking");
        return Json.payload(pnrView(booking));
    }

    /** Opens a payment for a booking (by PNR or booking transaction id, and last name when given). */
    private Reply openPayment(Req r) {
        String pnr = r.str("pnr_code") != null ? r.str("pnr_code") : r.str("booking_transaction_id");
        JsonObject booking = pnr == null ? null : store.bookings.get(pnr.trim().toUpperCase());
        if (booking == null || (r.str("last_name") != null && !hasLastName(booking, r.str("last_name")))) {
            return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        }
        if ("CANCELLED".equals(Json.str(booking, "pnr_status"))) return Json.error(400, "PNR_CANCELLED", "The booking is cancelled");
        String ppid = "PP" + store.code("0123456789", 12);
        store.payments.put(ppid, Json.str(booking, "pnr_number"));
        return Json.payload(Json.of("payment_transaction_id", ppid, "status", paymentState(ppid),
                "payment_page", "{server}/api/v1/amadeus/payment/page?payment-transaction-id=" + ppid));
    }

    private String paymentState(String ref) {
        return store.isPaid(ref) ? "PAID" : "NOT_PAID";
    }

    private Reply payment(Req r) {
        String ppid = r.q("payment-transaction-id");
        String pnr = ppid == null ? null : store.payments.get(ppid);
        if (pnr == null) return Json.error(400, "ERR_PAYMENT_SESSION_NOT_FOUND", "No such payment");
        JsonObject booking = store.bookings.get(pnr);
        JsonObject first = Json.arr(booking, "passengers").get(0).getAsJsonObject();
        double due = store.isPaid(ppid) ? 0 : due(booking);
        return Json.payload(Json.of("amount_to_be_paid", String.valueOf((long) due), "currency", Json.str(booking, "currency_code"),
                "pnr", pnr, "last_name", Json.str(first, "last_name"),
                "payment_website_url", "{server}/api/v1/amadeus/payment/page?payment-transaction-id=" + ppid,
                "status", paymentState(ppid), "payment_source", "STAND_IN"));
    }

    /**
     * The payment gateway's page for a payment transaction: it shows the amount due and takes no
     * payment (the booking stays unpaid unless a test calls markPaid).
     */
    private Reply paymentPage(Req r) {
        String ppid = r.q("payment-transaction-id");
        String pnr = ppid == null ? null : store.payments.get(ppid);
        if (pnr == null) return Json.error(400, "ERR_PAYMENT_SESSION_NOT_FOUND", "No such payment");
        JsonObject booking = store.bookings.get(pnr);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h1>Booking " + pnr + "</h1><p>Amount due: " + (store.isPaid(ppid) ? 0 : (long) due(booking))
                + " " + Json.str(booking, "currency_code") + "</p><p>Status: " + paymentState(ppid) + "</p></body></html>";
        return new Reply(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** PAID only after a test's own call to markPaid (for the PNR or its payment id); NOT_PAID otherwise. */
    private Reply paymentStatus(Req r) {
        String ref = r.str("payment_transaction_id");
        if (ref == null) {
            JsonObject booking = bookingOf(r);
            ref = booking == null ? null : Json.str(booking, "pnr_number");
        }
        if (ref == null || (!store.payments.containsKey(ref) && !store.bookings.containsKey(ref))) {
            return Json.error(400, "ERR_PAYMENT_SESSION_NOT_FOUND", "No such payment");
        }
        return Json.payload(Json.of("status", paymentState(ref), "payment_transaction_id", ref, "ppid", ref));
    }

    private Reply bookingStatus(Req r) {
        JsonObject booking = r.q("pnrCode") == null ? null : store.bookings.get(r.q("pnrCode").trim().toUpperCase());
        if (booking == null || r.q("lastName") == null || !hasLastName(booking, r.q("lastName"))) {
            return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        }
        return new Reply(200, Json.of("code", "200", "message", Json.str(pnrView(booking), "pnr_status")));
    }

    private Reply cancel(Req r) {
        JsonObject booking = bookingOf(r);
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking");
        if (store.isPaid(Json.str(booking, "pnr_number"))) return Json.error(400, "PNR_PAID", "A paid booking can't be cancelled here");
        if (!"CANCELLED".equals(Json.str(booking, "pnr_status"))) {
            for (JsonObject g : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
                String[] parts = Json.str(g, "air_bound_id").split("_");
                store.seatsSold.merge(parts[0] + "|" + parts[1] + "|" + parts[2], -(int) Json.num(booking, "number_of_seats", 0), Integer::sum);
            }
            booking.addProperty("pnr_status", "CANCELLED");
        }
        return Json.payload(null);
    }

    // ---- check-in ------------------------------------------------------------------------------

    /** The booking of a journey: its PNR, or the id of one of its flight segment groups. */
    private JsonObject bookingOfJourney(String journey) {
        if (journey == null) return null;
        JsonObject byPnr = store.bookings.get(journey.trim().toUpperCase());
        if (byPnr != null) return byPnr;
        for (JsonObject b : store.bookings.values()) {
            for (JsonObject g : Store.objects(Json.arr(b, "flight_segment_groups"))) {
                if (journey.equals(Json.str(g, "flight_segment_group_id"))) return b;
            }
        }
        return null;
    }

    /** Marks which travellers of the journey (a segment group id, or the PNR for all) are to be checked in. */
    private Reply checkInPassengers(Req r) {
        String journey = r.str("journey_id") != null ? r.str("journey_id") : r.str("pnr_code");
        JsonObject booking = bookingOfJourney(journey);
        if (booking == null || (r.str("last_name") != null && !hasLastName(booking, r.str("last_name")))) {
            return Json.error(400, "PNR_NOT_FOUND", "No booking for this journey");
        }
        List<JsonObject> pax = Store.objects(Json.arr(booking, "passengers"));
        for (JsonObject t : Store.objects(Json.arr(r.json(), "traveler_ids"))) {
            JsonObject match = null;
            for (JsonObject p : pax) if (Json.str(p, "pax_id") != null && Json.str(p, "pax_id").equals(Json.str(t, "traveler_id"))) match = p;
            if (match == null) return Json.error(400, "PAX_NOT_FOUND", "No traveller " + Json.str(t, "traveler_id") + " in this journey");
            match.addProperty("to_be_checkin", !t.has("to_be_checkin") || t.get("to_be_checkin").getAsBoolean());
        }
        return Json.payload(Json.of("journey_id", Json.str(booking, "pnr_number")));
    }

    /** Checks in every passenger of a paid booking on the journey (a segment group id, or the PNR for all) and gives each a seat. */
    private Reply accept(Req r) {
        String journey = r.str("journey_id");
        JsonObject booking = bookingOfJourney(journey);
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking for this journey");
        String pnr = Json.str(booking, "pnr_number");
        if (!store.isPaid(pnr)) return Json.error(400, "PNR_UNPAID", "The booking is not paid");
        JsonArray checkin = Json.arr(booking, "checkin");
        JsonArray elements = new JsonArray();
        for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
            if ("INF".equalsIgnoreCase(Json.str(p, "pax_type"))) continue;
            for (JsonObject g : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
                if (!journey.trim().equalsIgnoreCase(pnr) && !journey.equals(Json.str(g, "flight_segment_group_id"))) continue;
                String id = pnr + "-" + Json.str(p, "pax_id") + "-" + Json.str(g, "flight_segment_group_id");
                String flightId = Json.str(Store.objects(Json.arr(g, "flight_segment_details")).get(0), "flight_id");
                String seatNo = null;
                for (JsonObject c : Store.objects(checkin)) {
                    for (JsonElement el : Json.arr(c, "elements")) if (el.getAsString().equals(id)) seatNo = Json.str(Json.arr(c, "seat_info").get(0).getAsJsonObject(), "seat_number");
                }
                if (seatNo == null) {
                    seatNo = new AncillaryRoutes(store).seatAtCheckIn(booking, flightId, Json.str(p, "pax_id"));
                    if (seatNo == null) return Json.error(400, "NO_SEAT_LEFT", "No free seat on the flight");
                    checkin.add(Json.of("pax_id", Json.str(p, "pax_id"), "flight_segment_group_id", Json.str(g, "flight_segment_group_id"),
                            "status", "CHECKED_IN", "elements", singleton(new com.google.gson.JsonPrimitive(id)),
                            "seat_info", singleton(Json.of("segment_id", flightId, "seat_number", seatNo))));
                }
                elements.add(Json.of("id", id, "seat_number", seatNo));
            }
            p.addProperty("is_view_boarding_pass", true);
        }
        booking.add("checkin", checkin);
        return Json.payload(Json.of("data", Json.of("is_accepted", true, "is_partial", false, "checked_in_journey_elements", elements,
                "not_checked_in_journey_elements", new JsonArray())));
    }

    /** A traveller's details as the journey's booking holds them (name, birth date, the booking's phone); none is missing. */
    private Reply regulatoryData(Req r) {
        JsonObject booking = bookingOfJourney(r.q("journeyId"));
        for (JsonObject p : booking == null ? List.<JsonObject>of() : Store.objects(Json.arr(booking, "passengers"))) {
            if (!Json.str(p, "pax_id").equals(r.q("travelerId"))) continue;
            JsonObject stored = Json.of("personal_details", Json.of("birth_date", Json.str(p, "dob"),
                    "name", Json.of("first_name", Json.str(p, "first_name"), "last_name", Json.str(p, "last_name"))));
            for (JsonObject c : Store.objects(Json.arr(booking, "pnr_contact"))) {
                if ("PHONE".equals(Json.str(c, "contact_type"))) stored.add("phone_number", Json.of("country_phone_extension",
                        Json.str(c, "country_phone_extension"), "number", Json.str(c, "number")));
            }
            return Json.payload(Json.of("traveler_id", Json.str(p, "pax_id"), "status_cleared", true,
                    "stored_details", singleton(stored), "missing_details", new JsonArray()));
        }
        return Json.error(400, "PAX_NOT_FOUND", "No traveller " + r.q("travelerId") + " in this journey");
    }

    /** The check-in notes in the language of the request (Accept-Language or language_code), Vietnamese by default. */
    private Reply checkinContent(Req r) {
        String lang = r.q("language_code", r.header("Accept-Language") == null ? "vi" : r.header("Accept-Language"));
        JsonObject all = Json.obj(store.file("common.json"), "checkin_content");
        String key = lang.toLowerCase().startsWith("en") ? "en" : "vi";
        return Json.payload(Json.of("content", Json.obj(all, key)));
    }

    /** A boarding pass's times: the segment's local time as the pass reads it (dd-MM-yyyy HH:mm:ss). */
    private static final DateTimeFormatter PASS_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    /** The boarding time on a pass, shown as sent: the hour and minute, boarding_minutes_before_departure (common.json) before departure. */
    private static final DateTimeFormatter BOARDING_TIME = DateTimeFormatter.ofPattern("HH:mm");

    private static String passTime(String segmentTime) {
        return LocalDateTime.parse(segmentTime, SEGMENT_TIME).format(PASS_TIME);
    }

    private Reply boardingPasses(Req r) {
        String journey = r.str("journey_id");
        JsonObject booking = bookingOfJourney(journey);
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking for this journey");
        // one entry a checked-in passenger's record of the journey (a segment group id, or the PNR for all), each with its passes
        JsonArray data = new JsonArray();
        JsonArray wanted = Json.arr(r.json(), "journey_element_ids");
        String pnr = Json.str(booking, "pnr_number");
        for (JsonObject c : Store.objects(Json.arr(booking, "checkin"))) {
            if (!journey.trim().equalsIgnoreCase(pnr) && !journey.equals(Json.str(c, "flight_segment_group_id"))) continue;
            JsonObject pax = null;
            for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) if (Json.str(p, "pax_id").equals(Json.str(c, "pax_id"))) pax = p;
            JsonObject seg = null;
            for (JsonObject g : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
                if (Json.str(g, "flight_segment_group_id").equals(Json.str(c, "flight_segment_group_id"))) seg = Store.objects(Json.arr(g, "flight_segment_details")).get(0);
            }
            JsonArray passes = new JsonArray();
            for (JsonElement el : Json.arr(c, "elements")) {
                if (wanted.size() > 0 && !wanted.contains(el)) continue;
                passes.add(Json.of("pnr_code", pnr, "e_ticket_number", Json.str(Json.obj(pax, "ticket_detail"), "ticket_number"),
                        "journey_element", el.getAsString(), "passenger_id", Json.str(c, "pax_id"),
                        "first_name", Json.str(pax, "first_name"), "last_name", Json.str(pax, "last_name"), "type_code", Json.str(pax, "pax_type"),
                        "seat_number", Json.str(Json.arr(c, "seat_info").get(0).getAsJsonObject(), "seat_number"),
                        "barcode", "M1" + pnr + el.getAsString().hashCode(), "flight_number", Json.str(seg, "flight_number"), "flt_suffix", Json.str(seg, "carrier_code"),
                        "flight_date", Json.str(seg, "flight_date"), "cabin_class", Json.str(seg, "cabin_class"),
                        "departure_location_code", Json.str(seg, "departure_location_code"), "departure_city_name", Json.str(seg, "departure_city_name"),
                        "departure_date_time", passTime(Json.str(seg, "departure_date_time")), "arrival_location_code", Json.str(seg, "arrival_location_code"),
                        "arrival_city_name", Json.str(seg, "arrival_city_name"), "arrival_date_time", passTime(Json.str(seg, "arrival_date_time")),
                        "journey_time", Json.str(seg, "journey_time"), "boarding_time", LocalDateTime.parse(Json.str(seg, "departure_date_time"), SEGMENT_TIME)
                                .minusMinutes(Json.num(store.file("common.json"), "boarding_minutes_before_departure", 40)).format(BOARDING_TIME)));
            }
            // the documents handed back are boarding passes, whichever delivery the request named
            if (passes.size() > 0) data.add(Json.of("result", "OK", "element", Json.arr(c, "elements"),
                    "document_type", "boardingPass", "boarding_passes", passes));
        }
        if (data.size() == 0) return Json.error(400, "NOT_CHECKED_IN", "No checked-in passenger");
        return Json.payload(Json.of("data", data));
    }
}
