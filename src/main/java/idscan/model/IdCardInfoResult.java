/*
 * Gson model for a card-reading reply carrying the recognised identity fields, extra text fields
 * and a confidence value for most of them. Keys and types must match the server JSON exactly. A
 * missing string or list stays null, and a missing float or int stays 0. The nested
 * TamperingResult holds the tamper verdict, and warningMsg is the only field with a getter.
 */
package idscan.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class IdCardInfoResult {
    public IdCardInfoResult() {
    }

    @SerializedName("name")
    public String name;

    /**
     * Both an id key and a citizen_id key are mapped, each to its own field, so a reply may fill
     * either one or both.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("citizen_id")
    public String citizenId;

    @SerializedName("birth_day")
    public String birthDay;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("recent_location")
    public String recentLocation;

    @SerializedName("issue_date")
    public String issueDate;

    @SerializedName("issue_place")
    public String issuePlace;

    @SerializedName("gender")
    public String gender;

    @SerializedName("origin_location")
    public String originLocation;

    @SerializedName("card_type")
    public String cardType;

    /**
     * Declared as int here, while PassportResult declares the same key as a String; a non-numeric
     * value would make Gson fail to parse the whole reply.
     */
    @SerializedName("type_id")
    public int typeId;

    @SerializedName("valid_date")
    public String validDate;

    @SerializedName("nation_policy")
    public String nationPolicy;

    @SerializedName("nation_slogan")
    public String nationSlogan;

    @SerializedName("rank")
    public String rank;

    @SerializedName("expire_warning")
    public String expireWarning;

    @SerializedName("warning_msg")
    public List<String> warningMsg;

    @SerializedName("msg")
    public String msg;

    @SerializedName("id_prob")
    public float idProb;

    @SerializedName("gender_prob")
    public float genderProb;

    @SerializedName("recent_location_prob")
    public float recentLocationProb;

    /**
     * Kept as a raw String, unlike the float probabilities around it.
     */
    @SerializedName("id_probs")
    public String idProbs;

    @SerializedName("citizen_id_prob")
    public float citizenIdProb;

    @SerializedName("birth_day_prob")
    public float birthDayProb;

    @SerializedName("issue_place_prob")
    public float issuePlaceProb;

    @SerializedName("issue_date_prob")
    public float issueDateProb;

    @SerializedName("origin_location_prob")
    public float originLocationProb;

    @SerializedName("name_prob")
    public float nameProb;

    /**
     * Stays 0 when the key is absent, the same value as a real zero score.
     */
    @SerializedName("id_fake_prob")
    public float idFakeProb;

    @SerializedName("tampering")
    public TamperingResult tampering;

    public final List<String> getWarningMsg() {
        return this.warningMsg;
    }

}
