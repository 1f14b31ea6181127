/*
 * Carries image hash strings for the front, rear and portrait, plus a timestamp taken when the
 * object is built. toJson builds an org.json object by hand. It always writes date, hash_front and
 * hash_portrait, using JSONObject.NULL for nulls so the keys stay present. hash_rear is written
 * only when EkycUtils.isBlank rejects it.
 */
package idscan.model;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import app.ekyc3.EkycUtils;
import com.google.gson.annotations.SerializedName;

public final class ImageHashInfo {

    /**
     * Uses the device's default time zone and locale, with a 24-hour clock, so the string depends
     * on device settings.
     */
    public ImageHashInfo() {
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss dd/MM/yyyy");
        date = sdf.format(currentTime.getTime());
    }

    @SerializedName("date")
    public String date;

    @SerializedName("hash_front")
    public String hashFront;

    @SerializedName("hash_rear")
    public String hashRear;

    @SerializedName("hash_portrait")
    public String hashPortrait;

    /**
     * A JSONException from put is caught and printed, and the object is returned with whatever
     * keys were added before the failure.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("date", date == null ? JSONObject.NULL : date);
            json.put("hash_front", hashFront == null ? JSONObject.NULL : hashFront);
            // The rear hash is only included when one is present
            if (!EkycUtils.isBlank(hashRear)) {
                json.put("hash_rear", hashRear == null ? JSONObject.NULL : hashRear);
            }
            json.put("hash_portrait", hashPortrait == null ? JSONObject.NULL : hashPortrait);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
