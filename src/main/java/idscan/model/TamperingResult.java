/*
 * Gson model for a tamper check; is_legal arrives as a string, and warning is null when absent.
 */
package idscan.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TamperingResult {
    public TamperingResult() {
    }

    @SerializedName("is_legal")
    public String isLegal;

    @SerializedName("warning")
    public List<String> warning;
}
