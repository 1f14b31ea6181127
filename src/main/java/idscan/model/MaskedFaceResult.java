package idscan.model;

import jq.b_2;

public final class MaskedFaceResult {
    public MaskedFaceResult() {
    }

    /**
     * masked is a String, so an absent value reads as null, not false.
     */
    @b_2("masked")
    public String masked;
}
