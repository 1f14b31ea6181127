package idscan.model;

import java.util.List;

import jq.b_2;

public final class TamperingResult {
    public TamperingResult() {
    }

    /**
     * isLegal is a String, and warning stays null when unset.
     */
    @b_2("is_legal")
    public String isLegal;

    @b_2("warning")
    public List<String> warning;
}
