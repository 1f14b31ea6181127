/*
 * Gson model for a card-reading reply, whose field names point to the card's back side. It holds
 * the recognised text fields, a float confidence per field, warning strings and a nested
 * TamperingResult. Primitive fields missing from the JSON stay 0 or false, so a zero probability
 * cannot be told apart from an absent one. Object fields stay null when missing. Only four getters
 * exist; every other field is read directly.
 */
package idscan.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class IdCardBackResult {
    public IdCardBackResult() {
    }

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("birth_day")
    public String birthDay;

    /**
     * Primitive int, so a missing key gives 0 rather than null, the same as typeId below.
     */
    @SerializedName("back_type_id")
    public int backTypeId;

    @SerializedName("expire_warning")
    public String expireWarning;

    @SerializedName("back_expire_warning")
    public String backExpireWarning;

    @SerializedName("warning_msg")
    public List<String> warningMsg;

    @SerializedName("msg")
    public String msg;

    @SerializedName("type_id")
    public int typeId;

    @SerializedName("issue_date")
    public String issueDate;

    @SerializedName("gender")
    public String gender;

    @SerializedName("issue_place")
    public String issuePlace;

    @SerializedName("card_type")
    public String cardType;

    @SerializedName("valid_date")
    public String validDate;

    @SerializedName("origin_location")
    public String originLocation;

    @SerializedName("recent_location")
    public String recentLocation;

    @SerializedName("nationality")
    public String nationality;

    /**
     * Unlike the other probability fields, this arrives as a String, not a float, and is kept
     * unparsed.
     */
    @SerializedName("id_probs")
    public String idProbs;

    @SerializedName("citizen_id_prob")
    public float citizenIdProb;

    @SerializedName("birth_day_prob")
    public float birthDayProb;

    @SerializedName("issue_date_prob")
    public float issueDateProb;

    @SerializedName("issue_place_prob")
    public float issuePlaceProb;

    @SerializedName("name_prob")
    public float nameProb;

    @SerializedName("gender_prob")
    public float genderProb;

    @SerializedName("nationality_prob")
    public float nationalityProb;

    @SerializedName("origin_location_prob")
    public float originLocationProb;

    @SerializedName("recent_location_prob")
    public float recentLocationProb;

    /**
     * The explicit null matches the default; it is replaced only if the JSON carries a list of
     * floats.
     */
    @SerializedName("issue_date_probs")
    public List<Float> issueDateProbs = null;

    @SerializedName("valid_date_prob")
    public float validDateProb;

    @SerializedName("id_fake_prob")
    public float idFakeProb;

    /**
     * Nested object; its is_legal value is a string, not a boolean.
     */
    @SerializedName("tampering")
    public TamperingResult tampering;


    public final String getBirthDay() {
        return this.birthDay;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getWarningMsg() {
        return this.warningMsg;
    }
}
