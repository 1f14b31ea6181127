/*
 * Gson model holding a single string read from the JSON key masked.
 */
package idscan.model;

import com.google.gson.annotations.SerializedName;

public final class MaskedFaceResult {
    public MaskedFaceResult() {
    }

    @SerializedName("masked")
    public String masked;
}
