/*
 * Gson model for a liveness reply. Liveness, eye-open and blur arrive as strings. Face swapping
 * and fake liveness are booleans that read as false when absent.
 */
package idscan.model;

import com.google.gson.annotations.SerializedName;

public final class LivenessResult {
    public LivenessResult() {
    }

    @SerializedName("liveness")
    public String liveness;

    @SerializedName("liveness_msg")
    public String livenessMsg;

    @SerializedName("is_eye_open")
    public String isEyeOpen;

    @SerializedName("blur_face")
    public String blurFace;

    @SerializedName("face_swapping")
    public boolean faceSwapping;

    @SerializedName("fake_liveness")
    public boolean fakeLiveness;
}
