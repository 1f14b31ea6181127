package idscan.model;

import jq.b_2;

/**
 * Fields left unset keep Java defaults: null strings, false, and 0.0 for prob.
 */
public final class FaceCheckResult {
    public FaceCheckResult() {
    }

    @b_2("result")
    public String result;

    @b_2("msg")
    public String msg;

    @b_2("multiple_faces")
    public boolean multipleFaces;

    @b_2("prob")
    public float prob;
}
