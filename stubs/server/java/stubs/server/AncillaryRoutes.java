/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the ancillary
 * services of a booking under api/v1/amadeus/normalBooking and api/v1/amadeus/bbc - the services
 * on sale for each flight of a booking made through FlightRoutes (from the catalogue in
 * ancillary.json), the seat map of a flight (seats that other bookings hold are occupied),
 * seats added to and removed from the booking, the checked bags on offer per passenger and the
 * services (bags, the lounge) added to the booking, each kept with its price (the booking's total
 * counts them, FlightRoutes.total); the insurance, offered for a whole booking only
 * where a flight arrives at one of its airports (ancillary.json), joins the booking's services.
 * At check-in (api/v1/amadeus/checkin), the seat map of a journey's flight and a checked-in
 * passenger's move to another free seat, which the passenger's check-in and boarding pass keep.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

final class AncillaryRoutes {

    private final Store store;

    AncillaryRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        for (String kind : new String[]{"normalBooking", "bbc"}) {
            s.route("POST", "api/v1/amadeus/" + kind + "/ancillarySaleable", this::saleable);
            s.route("GET", "api/v1/amadeus/" + kind + "/showSeatMap", this::seatMap);
            s.route("POST", "api/v1/amadeus/" + kind + "/addSeats", this::addSeats);
            s.route("POST", "api/v1/amadeus/" + kind + "/baggage/", this::baggage);
            s.route("POST", "api/v1/amadeus/" + kind + "/addServices", this::addServices);
            s.route("POST", "api/v1/amadeus/" + kind + "/addInsurance", this::addInsurance);
        }
        s.route("POST", "api/v1/amadeus/normalBooking/removeSeats", this::removeSeats);
        s.route("GET", "api/v1/amadeus/checkin/retrieveSeatmap", this::checkInSeatMap);
        s.route("POST", "api/v1/amadeus/checkin/updateSeats", this::checkInSeats);
    }

    private JsonObject booking(String pnr, String lastName) {
        JsonObject booking = pnr == null ? null : store.bookings.get(pnr.trim().toUpperCase());
        if (booking == null || lastName == null) return null;
        for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
            if (lastName.trim().equalsIgnoreCase(Json.str(p, "last_name"))) return booking;
        }
        return null;
    }

    /** Each catalogue service, offered on every flight (per segment) or every journey of the booking. */
    private Reply saleable(Req r) {
        JsonObject booking = booking(r.str("pnr_code"), r.str("last_name"));
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        JsonObject catalogue = store.file("ancillary.json");
        JsonArray saleable = new JsonArray();
        for (JsonObject service : Store.objects(Json.arr(catalogue, "services"))) {
            String code = Json.str(service, "service_code");
            if ("booking".equals(Json.str(service, "per"))) {
                // insurance: one offer for the whole booking, only where a flight arrives at one of its airports
                if (!arrivesAt(booking, Json.arr(service, "arrivals"))) continue;
                JsonObject fee = fees(booking, catalogue, service).get(0).getAsJsonObject();
                fee.addProperty("service_id", code + "-" + Json.str(booking, "pnr_number"));
                saleable.add(Json.of("service_code", code, "service_name", Json.str(service, "service_name"),
                        "display_name", Json.str(service, "display_name"), "fee_information", fee, "flights", new JsonArray()));
                continue;
            }
            JsonArray flights = new JsonArray();
            for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
                String groupId = Json.str(group, "flight_segment_group_id");
                for (JsonObject seg : Store.objects(Json.arr(group, "flight_segment_details"))) {
                    boolean perJourney = "journey".equals(Json.str(service, "per"));
                    String id = perJourney ? groupId : Json.str(seg, "flight_id");
                    flights.add(Json.of("service_id", code + "-" + id, "segment_id", id, "group_segment_id", groupId,
                            "origin_code", Json.str(seg, "departure_location_code"), "destination_code", Json.str(seg, "arrival_location_code"),
                            "origin_time", Json.str(seg, "departure_date_time"), "type_segment", perJourney ? "JOURNEY" : "SEGMENT",
                            "free_allowance", Json.str(service, "free_allowance"), "fee_information", fees(booking, catalogue, service)));
                    if (perJourney) break;
                }
            }
            saleable.add(Json.of("service_code", code, "service_name", Json.str(service, "service_name"),
                    "display_name", Json.str(service, "display_name"), "flights", flights));
        }
        return Json.payload(Json.of("base_baggage", Json.str(catalogue, "base_baggage"),
                "decimal_place", Json.num(catalogue, "decimal_place", 0), "ancillary_saleable", saleable));
    }

    /** A priced service (one with a fee in the catalogue) costs that fee for each passenger. */
    private static JsonArray fees(JsonObject booking, JsonObject catalogue, JsonObject service) {
        JsonArray fees = new JsonArray();
        if (!service.has("fee")) return fees;
        for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
            fees.add(Json.of("guest_id", Json.str(p, "pax_id"), "pax_type", Json.str(p, "pax_type"),
                    "fee_amount", Json.num(service, "fee", 0), "amount", Json.num(service, "fee", 0),
                    "currency_code", Json.str(catalogue, "currency")));
        }
        return fees;
    }

    /** The priced catalogue service that the booking's flight sells under this offer id (code-flight id), if any. */
    private JsonObject pricedService(JsonObject booking, String offer, String flightId) {
        for (JsonObject s : Store.objects(Json.arr(store.file("ancillary.json"), "services"))) {
            if (s.has("fee") && hasFlight(booking, flightId) && (Json.str(s, "service_code") + "-" + flightId).equals(offer)) return s;
        }
        return null;
    }

    private static boolean arrivesAt(JsonObject booking, JsonArray airports) {
        for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
            for (JsonObject seg : Store.objects(Json.arr(group, "flight_segment_details"))) {
                if (airports.contains(new com.google.gson.JsonPrimitive(Json.str(seg, "arrival_location_code")))) return true;
            }
        }
        return false;
    }

    private static boolean hasFlight(JsonObject booking, String flightId) {
        for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
            for (JsonObject seg : Store.objects(Json.arr(group, "flight_segment_details"))) {
                if (flightId != null && flightId.equals(Json.str(seg, "flight_id"))) return true;
            }
        }
        return false;
    }

    /** The booking's seats, kept on the booking as {id, flight_id, seat_number, traveler_id}. */
    private static JsonArray seatsOf(JsonObject booking) {
        if (!booking.has("seats")) booking.add("seats", new JsonArray());
        return booking.getAsJsonArray("seats");
    }

    /** The booking that holds this seat of the flight (a seat bought, or a checked-in passenger's seat), if any. */
    private JsonObject holder(String flightId, String seatNumber) {
        for (JsonObject b : store.bookings.values()) {
            for (JsonObject seat : Store.objects(seatsOf(b))) {
                if (flightId.equals(Json.str(seat, "flight_id")) && seatNumber.equals(Json.str(seat, "seat_number"))) return b;
            }
            for (JsonObject checkedIn : Store.objects(Json.arr(b, "checkin"))) {
                for (JsonObject seat : Store.objects(Json.arr(checkedIn, "seat_info"))) {
                    if (flightId.equals(Json.str(seat, "segment_id")) && seatNumber.equals(Json.str(seat, "seat_number"))) return b;
                }
            }
        }
        return null;
    }

    /** The seat a passenger checked in without picking one takes: the one bought for the passenger on the flight, else the layout's first that nobody holds. */
    String seatAtCheckIn(JsonObject booking, String flightId, String paxId) {
        for (JsonObject seat : Store.objects(seatsOf(booking))) {
            if (flightId.equals(Json.str(seat, "flight_id")) && paxId.equals(Json.str(seat, "traveler_id"))) return Json.str(seat, "seat_number");
        }
        JsonObject layout = Json.obj(store.file("ancillary.json"), "seat_map");
        for (int row = 1; row <= Json.num(layout, "rows", 0); row++) {
            for (JsonElement column : Json.arr(layout, "columns")) {
                if (!column.getAsString().isEmpty() && holder(flightId, row + column.getAsString()) == null) return row + column.getAsString();
            }
        }
        return null;
    }

    /** One deck of the catalogue's layout; each seat is available to the booking's passengers unless another booking holds it. */
    private Reply seatMap(Req r) {
        JsonObject booking = booking(r.q("pnrCode"), r.q("lastName"));
        String flightId = r.q("flightId");
        if (booking == null || !hasFlight(booking, flightId)) return Json.error(400, "PNR_NOT_FOUND", "No such flight in a booking with this code and last name");
        return seatMapOf(booking, flightId);
    }

    private Reply seatMapOf(JsonObject booking, String flightId) {
        JsonObject layout = Json.obj(store.file("ancillary.json"), "seat_map");
        JsonArray columns = Json.arr(layout, "columns");
        int rows = (int) Json.num(layout, "rows", 0);
        JsonArray seats = new JsonArray();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns.size(); col++) {
                String letter = columns.get(col).getAsString();
                if (letter.isEmpty()) continue;
                String number = (row + 1) + letter;
                JsonObject held = holder(flightId, number);
                String status = held == null || held == booking ? "available" : "occupied";
                JsonArray travelers = new JsonArray();
                for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
                    travelers.add(Json.of("id", Json.str(p, "pax_id"), "seat_availability_status", status,
                            "seat_characteristics_codes", ReplacementServer.GSON.toJsonTree(java.util.List.of("ES")),
                            "prices", singleton(Json.of("base", Json.num(layout, "price", 0), "total", Json.num(layout, "price", 0),
                                    "currency_code", Json.str(layout, "currency"), "total_taxes", 0))));
                }
                seats.add(Json.of("external_row_number", String.valueOf(row + 1), "external_column_name", letter,
                        "internal_row_number", row, "internal_column_number", col, "seat_name", number,
                        "seat_availability_status", status, "attached_ssr", ReplacementServer.GSON.toJsonTree(java.util.List.of("ES")), "travelers", travelers));
            }
        }
        JsonObject deck = Json.of("deck_name", "MAIN", "total_seats", seats.size(),
                "deck_dimensions", Json.of("length", rows, "width", columns.size()),
                "cabin_details", singleton(Json.of("cabin_name", "ECONOMY", "seat_details", seats, "total_seats", seats.size())));
        JsonObject map = Json.of("board_point", "", "off_point", "", "deck_details", singleton(deck));
        return Json.payload(Json.of("seat_map_details", singleton(map), "decimal_place", Json.num(store.file("ancillary.json"), "decimal_place", 0)));
    }

    /** Each selection takes a free seat for a passenger of the booking (the passenger's earlier seat on that flight goes back). */
    private Reply addSeats(Req r) {
        JsonObject body = r.json();
        JsonObject booking = booking(Json.str(body, "pnr_code"), Json.str(body, "last_name"));
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        JsonArray items = new JsonArray();
        JsonArray errors = new JsonArray();
        for (JsonObject change : Store.objects(Json.arr(body, "seats"))) {
            String flightId = Json.str(change, "flight_id");
            if (!hasFlight(booking, flightId)) {
                errors.add(Json.of("error_code", "INVALID_FLIGHT", "error_message", "The booking has no flight " + flightId));
                continue;
            }
            for (JsonObject pick : Store.objects(Json.arr(change, "seat_selections"))) {
                String number = Json.str(pick, "seat_number");
                String traveler = Json.str(pick, "traveler_id");
                JsonObject held = number == null ? null : holder(flightId, number);
                if (number == null || (held != null && held != booking)) {
                    errors.add(Json.of("error_code", "SEAT_UNAVAILABLE", "error_message", "Seat " + number + " is not available"));
                    continue;
                }
                JsonArray seats = seatsOf(booking);
                for (int i = seats.size() - 1; i >= 0; i--) {
                    JsonObject s = seats.get(i).getAsJsonObject();
                    if (flightId.equals(Json.str(s, "flight_id")) && (traveler == null ? Json.str(s, "traveler_id") == null
                            : traveler.equals(Json.str(s, "traveler_id")))) seats.remove(i);
                }
                String id = Json.str(booking, "pnr_number") + "-S-" + flightId + "-" + number;
                seats.add(Json.of("id", id, "flight_id", flightId, "seat_number", number, "traveler_id", traveler,
                        "price", Json.num(Json.obj(store.file("ancillary.json"), "seat_map"), "price", 0)));
                items.add(Json.of("id", id, "flight_id", flightId, "status_code", "HK",
                        "seat_selections", singleton(Json.of("seat_number", number, "traveler_id", traveler))));
            }
        }
        if (items.size() > 0) Store.changed(booking);
        return Json.payload(Json.of("seat_items", items, "errors", errors));
    }

    /** The seats with these ids leave the booking. */
    private Reply removeSeats(Req r) {
        JsonObject booking = booking(r.q("pnrCode"), r.q("lastName"));
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        java.util.Set<String> ids = new java.util.HashSet<>();
        com.google.gson.JsonElement body = r.body;
        if (body.isJsonArray()) for (com.google.gson.JsonElement e : body.getAsJsonArray()) ids.add(e.getAsString());
        JsonArray seats = seatsOf(booking);
        for (int i = seats.size() - 1; i >= 0; i--) {
            if (ids.contains(Json.str(seats.get(i).getAsJsonObject(), "id"))) seats.remove(i);
        }
        return Json.payload(null);
    }

    /** The booking whose journey (flight segment group) of this id holds the flight, if any. */
    private JsonObject bookingOfJourney(String journeyId, String flightId) {
        for (JsonObject b : store.bookings.values()) {
            for (JsonObject group : Store.objects(Json.arr(b, "flight_segment_groups"))) {
                if (journeyId == null || !journeyId.equals(Json.str(group, "flight_segment_group_id"))) continue;
                for (JsonObject seg : Store.objects(Json.arr(group, "flight_segment_details"))) {
                    if (flightId != null && flightId.equals(Json.str(seg, "flight_id"))) return b;
                }
            }
        }
        return null;
    }

    /** At check-in, the seat map of a flight of the journey, as the booking's own seat map is served. */
    private Reply checkInSeatMap(Req r) {
        JsonObject booking = bookingOfJourney(r.q("journeyId"), r.q("flightId"));
        if (booking == null) return Json.error(400, "JOURNEY_NOT_FOUND", "No such flight in this journey");
        return seatMapOf(booking, r.q("flightId"));
    }

    /**
     * At check-in, each selection moves a passenger checked in on the journey to a seat of the flight's
     * layout that no other passenger holds; the passenger's check-in (and boarding pass) keeps it.
     */
    private Reply checkInSeats(Req r) {
        JsonObject body = r.json();
        String journeyId = Json.str(body, "journey_id");
        JsonObject layout = Json.obj(store.file("ancillary.json"), "seat_map");
        JsonArray changed = new JsonArray();
        for (JsonObject change : Store.objects(Json.arr(body, "data").size() > 0 ? Json.arr(body, "data") : Json.arr(body, "seats"))) {
            String flightId = Json.str(change, "flight_id");
            JsonObject booking = bookingOfJourney(journeyId, flightId);
            if (booking == null) return Json.error(400, "JOURNEY_NOT_FOUND", "No flight " + flightId + " in journey " + journeyId);
            for (JsonObject pick : Store.objects(Json.arr(change, "seat_selections"))) {
                String number = Json.str(pick, "seat_number");
                String traveler = Json.str(pick, "traveler_id");
                JsonObject checkedIn = null;
                for (JsonObject c : Store.objects(Json.arr(booking, "checkin"))) {
                    if (journeyId.equals(Json.str(c, "flight_segment_group_id")) && traveler != null && traveler.equals(Json.str(c, "pax_id"))) checkedIn = c;
                }
                if (checkedIn == null) return Json.error(400, "NOT_CHECKED_IN", "Traveller " + traveler + " is not checked in on this journey");
                JsonObject held = number == null ? null : holder(flightId, number);
                if (!inLayout(layout, number) || (held != null && (held != booking || heldByOther(booking, flightId, number, traveler)))) {
                    return Json.error(400, "SEAT_UNAVAILABLE", "Seat " + number + " is not available");
                }
                String previous = null;
                JsonArray seats = Json.arr(checkedIn, "seat_info");
                for (int i = seats.size() - 1; i >= 0; i--) {
                    if (flightId.equals(Json.str(seats.get(i).getAsJsonObject(), "segment_id"))) previous = Json.str(seats.remove(i).getAsJsonObject(), "seat_number");
                }
                seats.add(Json.of("segment_id", flightId, "seat_number", number));
                checkedIn.add("seat_info", seats);
                changed.add(Json.of("cabin", "ECONOMY", "seatNumber", number, "seatAvailabilityStatus", "occupied",
                        "journeyElementId", Json.arr(checkedIn, "elements").size() > 0 ? Json.arr(checkedIn, "elements").get(0).getAsString() : null,
                        "previousSeat", previous == null ? null : Json.of("seatNumber", previous)));
            }
        }
        return Json.payload(Json.of("data", changed));
    }

    /** A seat of the layout: its row within the rows, its letter one of the columns. */
    private static boolean inLayout(JsonObject layout, String number) {
        if (number == null || !number.matches("[0-9]+[A-Z]")) return false;
        int row = Integer.parseInt(number.substring(0, number.length() - 1));
        return row >= 1 && row <= Json.num(layout, "rows", 0) && Json.arr(layout, "columns").contains(new com.google.gson.JsonPrimitive(number.substring(number.length() - 1)));
    }

    /** Another passenger of the booking holds this seat of the flight (bought, or at check-in). */
    private static boolean heldByOther(JsonObject booking, String flightId, String number, String traveler) {
        for (JsonObject seat : Store.objects(seatsOf(booking))) {
            if (flightId.equals(Json.str(seat, "flight_id")) && number.equals(Json.str(seat, "seat_number")) && !traveler.equals(Json.str(seat, "traveler_id"))) return true;
        }
        for (JsonObject c : Store.objects(Json.arr(booking, "checkin"))) {
            for (JsonObject seat : Store.objects(Json.arr(c, "seat_info"))) {
                if (flightId.equals(Json.str(seat, "segment_id")) && number.equals(Json.str(seat, "seat_number")) && !traveler.equals(Json.str(c, "pax_id"))) return true;
            }
        }
        return false;
    }

    /** The bags on offer (ancillary.json) for each passenger on each journey of the booking. */
    private Reply baggage(Req r) {
        JsonObject booking = booking(r.str("pnr_code"), r.str("last_name"));
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        JsonObject catalogue = store.file("ancillary.json");
        JsonArray flights = new JsonArray();
        for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
            JsonArray guests = new JsonArray();
            for (JsonObject p : Store.objects(Json.arr(booking, "passengers"))) {
                JsonArray bags = new JsonArray();
                for (JsonObject bag : Store.objects(Json.arr(catalogue, "baggage"))) {
                    long weight = Json.num(bag, "weight", 0);
                    bags.add(Json.of("service_id", "XWBG-" + weight, "service_code", "XWBG", "service_name", weight + "kg",
                            "fee_amount", Json.num(bag, "fee", 0), "currency_code", Json.str(catalogue, "currency"),
                            "checked_baggage_weight", weight, "unit", "KG", "total_package", 1, "parameter_code", "WVAL", "taxes", new JsonArray()));
                }
                guests.add(Json.of("guest_id", Json.str(p, "pax_id"), "guest_type", Json.str(p, "pax_type"), "list_baggage_per_guest", bags));
            }
            String groupId = Json.str(group, "flight_segment_group_id");
            flights.add(Json.of("segment_id", groupId, "segment_group_id", groupId, "guests", guests));
        }
        return Json.payload(Json.of("flights", flights, "decimal_place", Json.num(catalogue, "decimal_place", 0)));
    }

    /** Each service (a bag on offer, or a priced service such as the lounge) is added to the booking for its passenger and flight. */
    private Reply addServices(Req r) {
        JsonObject body = r.json();
        JsonObject booking = booking(Json.str(body, "pnr_code"), Json.str(body, "last_name"));
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        if (!booking.has("services")) booking.add("services", new JsonArray());
        JsonArray items = new JsonArray();
        JsonArray errors = new JsonArray();
        for (JsonObject service : Store.objects(Json.arr(body, "services"))) {
            String offer = Json.str(service, "service_id");
            JsonObject bag = null;
            for (JsonObject b : Store.objects(Json.arr(store.file("ancillary.json"), "baggage"))) {
                if (("XWBG-" + Json.num(b, "weight", 0)).equals(offer)) bag = b;
            }
            JsonObject priced = bag != null ? bag : pricedService(booking, offer, Json.str(service, "flight_id"));
            if (priced == null) {
                errors.add(Json.of("error_code", "SERVICE_NOT_FOUND", "error_message", "No service " + offer + " on offer"));
                continue;
            }
            String id = Json.str(booking, "pnr_number") + "-B-" + booking.getAsJsonArray("services").size();
            JsonArray flightIds = new JsonArray();
            flightIds.add(Json.str(service, "flight_id"));
            JsonObject item = Json.of("id", id, "quantity", Json.num(service, "total_package", 1), "flight_ids", flightIds,
                    "status_code", "HK", "traveler_id", Json.str(service, "traveler_id"));
            items.add(item.deepCopy());
            // which service it is (the bag's code and weight, or the service's code)
            item.addProperty("service_code", bag != null ? "XWBG" : Json.str(priced, "service_code"));
            if (bag != null) item.addProperty("weight", Json.num(bag, "weight", 0));
            // what the booking pays for it: the bag's or the service's fee, for each piece
            item.addProperty("price", Json.num(priced, "fee", 0) * Json.num(service, "total_package", 1));
            booking.getAsJsonArray("services").add(item);
        }
        if (items.size() > 0) Store.changed(booking);
        return Json.payload(Json.of("service_items", items, "errors", errors));
    }

    /** The booking's insurance offer (service id INSR-pnr) joins its ancillary services, unpaid, once. */
    private Reply addInsurance(Req r) {
        JsonObject body = r.json();
        JsonObject booking = booking(Json.str(body, "pnr_code"), Json.str(body, "last_name"));
        if (booking == null) return Json.error(400, "PNR_NOT_FOUND", "No booking with this code and last name");
        String offer = Json.str(body, "service_id");
        JsonObject insurance = null;
        for (JsonObject s : Store.objects(Json.arr(store.file("ancillary.json"), "services"))) {
            if ("booking".equals(Json.str(s, "per")) && arrivesAt(booking, Json.arr(s, "arrivals"))
                    && (Json.str(s, "service_code") + "-" + Json.str(booking, "pnr_number")).equals(offer)) insurance = s;
        }
        if (insurance == null) return Json.error(400, "SERVICE_NOT_FOUND", "No insurance " + offer + " on offer");
        if (!booking.has("ancillary_services")) booking.add("ancillary_services", new JsonArray());
        for (JsonObject s : Store.objects(booking.getAsJsonArray("ancillary_services"))) {
            if (offer.equals(Json.str(Json.obj(s, "ancillary_details"), "ssr_id"))) return Json.payload(null);
        }
        JsonObject fee = fees(booking, store.file("ancillary.json"), insurance).get(0).getAsJsonObject();
        booking.getAsJsonArray("ancillary_services").add(Json.of("pax_id", Json.str(fee, "guest_id"),
                "total_amount", Json.num(insurance, "fee", 0), "base_amount", Json.num(insurance, "fee", 0),
                "currency_code", Json.str(store.file("ancillary.json"), "currency"),
                "ancillary_details", Json.of("ssr_id", offer, "ssr_code", Json.str(insurance, "service_code"),
                        "ssr_name", Json.str(insurance, "service_name"), "payment_status", "NOT_PAID", "ssr_status", "HK")));
        Store.changed(booking);
        return Json.payload(null);
    }

    /**
     * Every service sold on the booking as PnrResponse's ancillary_services lists it: its seats
     * (seat_detail), bags (their weight, WVAL) and services such as the lounge, each for its
     * passenger and flight, unpaid until a payment of the booking is marked paid, then the insurance it holds.
     */
    static JsonArray servicesSold(JsonObject booking, JsonObject catalogue) {
        JsonArray sold = new JsonArray();
        String currency = Json.str(catalogue, "currency");
        for (JsonObject seat : Store.objects(Json.arr(booking, "seats"))) {
            String flightId = Json.str(seat, "flight_id");
            sold.add(sold(booking, catalogue, "SEAT", Json.str(seat, "id"), Json.str(seat, "traveler_id"), flightId, groupOf(booking, flightId),
                    Json.num(seat, "price", 0), currency, Json.str(seat, "payment_status"), "seat_detail", Json.of("seat_number", Json.str(seat, "seat_number"), "seat_id", Json.str(seat, "id"), "status", "HK")));
        }
        for (JsonObject service : Store.objects(Json.arr(booking, "services"))) {
            String code = Json.str(service, "service_code");
            String flightId = Json.arr(service, "flight_ids").size() == 0 ? null : Json.arr(service, "flight_ids").get(0).getAsString();
            // a bag is sold for a journey (the group), a service for a flight
            String groupId = groupOf(booking, flightId) != null ? groupOf(booking, flightId) : flightId;
            String segmentFlight = firstFlight(booking, groupId) != null && groupOf(booking, flightId) == null ? firstFlight(booking, groupId) : flightId;
            JsonArray detailTypes = new JsonArray();
            if (service.has("weight")) detailTypes.add(Json.of("name", "WVAL", "value", String.valueOf(Json.num(service, "weight", 0))));
            sold.add(sold(booking, catalogue, code, Json.str(service, "id"), Json.str(service, "traveler_id"), segmentFlight, groupId,
                    Json.num(service, "price", 0), currency, Json.str(service, "payment_status"), "ssr_details_types", detailTypes));
        }
        for (JsonObject s : Store.objects(Json.arr(booking, "ancillary_services"))) sold.add(s);
        return sold;
    }

    private static JsonObject sold(JsonObject booking, JsonObject catalogue, String code, String id, String paxId, String flightId,
                                   String groupId, double price, String currency, String paid, String detailName, JsonElement detail) {
        String name = code;
        for (JsonObject s : Store.objects(Json.arr(catalogue, "services"))) if (code.equals(Json.str(s, "service_code"))) name = Json.str(s, "service_name");
        JsonObject details = Json.of("flight_id", flightId, "ssr_id", id, "ssr_code", code, "ssr_name", name, "payment_status", paid != null ? paid : "NOT_PAID", "ssr_status", "HK");
        details.add(detailName, detail);
        return Json.of("flight_segment_group_id", groupId, "pax_id", paxId, "total_amount", price, "base_amount", price,
                "currency_code", currency, "ancillary_details", details);
    }

    /** The journey (flight segment group) of the booking that flies this flight, if any. */
    private static String groupOf(JsonObject booking, String flightId) {
        for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
            for (JsonObject seg : Store.objects(Json.arr(group, "flight_segment_details"))) {
                if (flightId != null && flightId.equals(Json.str(seg, "flight_id"))) return Json.str(group, "flight_segment_group_id");
            }
        }
        return null;
    }

    /** The first flight of the booking's journey with this id, if any. */
    private static String firstFlight(JsonObject booking, String groupId) {
        for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
            if (groupId != null && groupId.equals(Json.str(group, "flight_segment_group_id"))) {
                for (JsonObject seg : Store.objects(Json.arr(group, "flight_segment_details"))) return Json.str(seg, "flight_id");
            }
        }
        return null;
    }

    private static JsonArray singleton(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
