/*
 * Gson model for a passport reading reply. It has the passport number, sub-type, code number and
 * birth place on top of the usual identity fields, each with a float confidence. A missing
 * primitive reads as 0, and a missing object reads as null. Warnings come as a string list exposed
 * by the only getter. The tamper verdict arrives as a nested TamperingResult.
 */
package idscan.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PassportResult {
    public PassportResult() {
    }

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("passport_no")
    public String passportNo;

    @SerializedName("card_sub_type")
    public String cardSubType;

    @SerializedName("citizen_id")
    public String citizenId;

    @SerializedName("birth_day")
    public String birthDay;

    @SerializedName("birth_place")
    public String birthPlace;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("issue_date")
    public String issueDate;

    @SerializedName("issue_place")
    public String issuePlace;

    @SerializedName("gender")
    public String gender;

    @SerializedName("valid_date")
    public String validDate;

    /**
     * A String here, while the card result classes map type_id to int; the server value must suit
     * each class it is parsed into.
     */
    @SerializedName("type_id")
    public String typeId;

    @SerializedName("expire_warning")
    public String expireWarning;

    @SerializedName("warning_msg")
    public List<String> warningMsg;

    @SerializedName("msg")
    public String msg;

    @SerializedName("card_type")
    public String cardType;

    @SerializedName("id_prob")
    public float idProb;

    @SerializedName("passport_no_prob")
    public float passportNoProb;

    @SerializedName("card_sub_type_prob")
    public float cardSubTypeProb;

    @SerializedName("gender_prob")
    public float genderProb;

    @SerializedName("code_number_prob")
    public float codeNumberProb;

    @SerializedName("recent_location_prob")
    public float recentLocationProb;

    /**
     * Both this and passport_no_probs stay raw strings, unlike the float per-field confidences.
     */
    @SerializedName("id_probs")
    public String idProbs;

    @SerializedName("citizen_id_prob")
    public float citizenIdProb;

    @SerializedName("name_prob")
    public float nameProb;

    @SerializedName("birth_day_prob")
    public float birthDayProb;

    @SerializedName("birth_place_prob")
    public float birthPlaceProb;

    @SerializedName("issue_place_prob")
    public float issuePlaceProb;

    @SerializedName("issue_date_prob")
    public float issueDateProb;

    @SerializedName("origin_location_prob")
    public float originLocationProb;

    @SerializedName("nationality_prob")
    public float nationalityProb;

    @SerializedName("valid_date_prob")
    public float validDateProb;

    @SerializedName("passport_no_probs")
    public String passportNoProbs;

    /**
     * A zero here cannot be told apart from a reply that lacked the key.
     */
    @SerializedName("id_fake_prob")
    public float idFakeProb;

    @SerializedName("tampering")
    public TamperingResult tampering;

    /**
     * Declared after tampering, but JSON key order does not matter to Gson.
     */
    @SerializedName("code_number")
    public String codeNumber;

    public final List<String> getWarningMsg() {
        return this.warningMsg;
    }
}
