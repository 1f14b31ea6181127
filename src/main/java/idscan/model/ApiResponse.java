package idscan.model;

import java.util.List;

import jq.b_2;

/**
 * Data is the type of the object payload. The getters return the stored fields as they are, so any
 * of them may be null.
 */
public final class ApiResponse<Data> {
    public ApiResponse() {
    }

    public final String getMessage() {
        return this.message;
    }

    public final Data getObject() {
        return this.data;
    }

    public final List<String> getErrors() {
        return this.errors;
    }

    @b_2("message")
    public String message;

    @b_2("object")
    public Data data;

    @b_2("errors")
    public List<String> errors;

    @b_2("dataSign")
    public String dataSign;

    @b_2("dataBase64")
    public String dataBase64;

    @b_2("logID")
    public String logId;

    @b_2("challengeCode")
    public String challengeCode;

    @b_2("server_version")
    public String serverVersion;
}
