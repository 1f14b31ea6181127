/*
 * Set of boolean outcome flags plus a server version string, serialized under snake_case keys.
 * Five flags have setters. The liveness face, expiry and masked face flags are assigned only
 * directly. Every flag starts false, so a flag never set is reported as false.
 */
package idscan.model;

import com.google.gson.annotations.SerializedName;

public final class ResultFlags {
    public ResultFlags() {
    }

    /**
     * The method name copies the field and key spelling exactly; the serialized key must stay
     * sampe_type_card.
     */
    public final void setSampeTypeCard(boolean flag) {
        this.sampeTypeCard = flag;
    }

    public final void setShowSampeType(boolean flag) {
        this.showSampeType = flag;
    }

    public final void setNumberCardValid(boolean flag) {
        this.numberCardValid = flag;
    }

    public final void setShowOcrSuccess(boolean flag) {
        this.showOcrSuccess = flag;
    }

    public final void setLivenessCard(boolean flag) {
        this.livenessCard = flag;
    }

    @SerializedName("liveness_card")
    public boolean livenessCard;

    @SerializedName("liveness_face")
    public boolean livenessFace;

    @SerializedName("number_card_valid")
    public boolean numberCardValid;

    @SerializedName("expire_card")
    public boolean expireCard;

    @SerializedName("sampe_type_card")
    public boolean sampeTypeCard;

    @SerializedName("show_ocr_success")
    public boolean showOcrSuccess;

    @SerializedName("show_sampe_type")
    public boolean showSampeType;

    @SerializedName("masked_face")
    public boolean maskedFace;

    /**
     * The only non-boolean field; it stays null unless assigned.
     */
    @SerializedName("version_server")
    public String versionServer;

}
