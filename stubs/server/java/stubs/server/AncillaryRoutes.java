/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the ancillary
 * services of a booking under api/v1/amadeus/normalBooking and api/v1/amadeus/bbc - the services
 * on sale for each flight of a booking made through FlightRoutes (from the catalogue in
 * ancillary.json).
 */
package stubs.server;

import com.google.gson.JsonArray;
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
        }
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
            JsonArray flights = new JsonArray();
            for (JsonObject group : Store.objects(Json.arr(booking, "flight_segment_groups"))) {
                String groupId = Json.str(group, "flight_segment_group_id");
                for (JsonObject seg : Store.objects(Json.arr(group, "flight_segment_details"))) {
                    boolean perJourney = "journey".equals(Json.str(service, "per"));
                    String id = perJourney ? groupId : Json.str(seg, "flight_id");
                    flights.add(Json.of("service_id", code + "-" + id, "segment_id", id, "group_segment_id", groupId,
                            "origin_code", Json.str(seg, "departure_location_code"), "destination_code", Json.str(seg, "arrival_location_code"),
                            "origin_time", Json.str(seg, "departure_date_time"), "type_segment", perJourney ? "JOURNEY" : "SEGMENT",
                            "free_allowance", Json.str(service, "free_allowance"), "fee_information", new JsonArray()));
                    if (perJourney) break;
                }
            }
            saleable.add(Json.of("service_code", code, "service_name", Json.str(service, "service_name"),
                    "display_name", Json.str(service, "display_name"), "flights", flights));
        }
        return Json.payload(Json.of("base_baggage", Json.str(catalogue, "base_baggage"),
                "decimal_place", Json.num(catalogue, "decimal_place", 0), "ancillary_saleable", saleable));
    }
}
