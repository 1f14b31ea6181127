package idscan.model;

import jq.b_2;

public final class ResultFlags {
    public ResultFlags() {
    }

    /**
     * Only five flags have setters. The rest are written through their public fields.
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

    @b_2("liveness_card")
    public boolean livenessCard;

    @b_2("liveness_face")
    public boolean livenessFace;

    @b_2("number_card_valid")
    public boolean numberCardValid;

    @b_2("expire_card")
    public boolean expireCard;

    @b_2("sampe_type_card")
    public boolean sampeTypeCard;

    @b_2("show_ocr_success")
    public boolean showOcrSuccess;

    @b_2("show_sampe_type")
    public boolean showSampeType;

    @b_2("masked_face")
    public boolean maskedFace;

    /**
     * versionServer is the only non-boolean field and stays null until set.
     */
    @b_2("version_server")
    public String versionServer;

}
