/*
 * Gson model for a face check reply; an absent multiple_faces reads as false and an absent prob as
 * 0.
 */
package idscan.model;

import com.google.gson.annotations.SerializedName;

public final class FaceCheckResult {
    public FaceCheckResult() {
    }

    @SerializedName("result")
    public String result;

    @SerializedName("msg")
    public String msg;

    @SerializedName("multiple_faces")
    public boolean multipleFaces;

    @SerializedName("prob")
    public float prob;
}
