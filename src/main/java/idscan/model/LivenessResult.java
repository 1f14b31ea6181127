package idscan.model;

import jq.b_2;

public final class LivenessResult {
    public LivenessResult() {
    }

    @b_2("liveness")
    public String liveness;

    @b_2("liveness_msg")
    public String livenessMsg;

    /**
     * isEyeOpen and blurFace are strings. Only the last two fields are booleans.
     */
    @b_2("is_eye_open")
    public String isEyeOpen;

    @b_2("blur_face")
    public String blurFace;

    @b_2("face_swapping")
    public boolean faceSwapping;

    @b_2("fake_liveness")
    public boolean fakeLiveness;
}
