/*
 * Generic response envelope that Gson fills from JSON. The payload under the key "object" is read
 * into the type chosen for Data, alongside a message and an error list. Only those three have
 * getters; the signature, base64, log id, challenge code and server version fields are reached
 * directly.
 */
package idscan.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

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

    @SerializedName("message")
    public String message;

    /**
     * The JSON key is "object", but the field is named data and its getter is getObject; renaming
     * either side breaks the other.
     */
    @SerializedName("object")
    public Data data;

    @SerializedName("errors")
    public List<String> errors;

    @SerializedName("dataSign")
    public String dataSign;

    @SerializedName("dataBase64")
    public String dataBase64;

    @SerializedName("logID")
    public String logId;

    @SerializedName("challengeCode")
    public String challengeCode;

    @SerializedName("server_version")
    public String serverVersion;
}
