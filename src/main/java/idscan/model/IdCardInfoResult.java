package idscan.model;

import java.util.List;

import jq.b_2;

public final class IdCardInfoResult {
    public IdCardInfoResult() {
    }

    @b_2("name")
    public String name;

    @b_2("id")
    public String id;

    @b_2("citizen_id")
    public String citizenId;

    @b_2("birth_day")
    public String birthDay;

    @b_2("nationality")
    public String nationality;

    @b_2("recent_location")
    public String recentLocation;

    @b_2("issue_date")
    public String issueDate;

    @b_2("issue_place")
    public String issuePlace;

    @b_2("gender")
    public String gender;

    @b_2("origin_location")
    public String originLocation;

    @b_2("card_type")
    public String cardType;

    /**
     * typeId is an int here but a String in PassportResult, so an absent value reads as 0.
     */
    @b_2("type_id")
    public int typeId;

    @b_2("valid_date")
    public String validDate;

    @b_2("nation_policy")
    public String nationPolicy;

    @b_2("nation_slogan")
    public String nationSlogan;

    @b_2("rank")
    public String rank;

    @b_2("expire_warning")
    public String expireWarning;

    @b_2("warning_msg")
    public List<String> warningMsg;

    @b_2("msg")
    public String msg;

    @b_2("id_prob")
    public float idProb;

    @b_2("gender_prob")
    public float genderProb;

    @b_2("recent_location_prob")
    public float recentLocationProb;

    /**
     * idProbs is a String, while the other per-field probabilities are single floats.
     */
    @b_2("id_probs")
    public String idProbs;

    @b_2("citizen_id_prob")
    public float citizenIdProb;

    @b_2("birth_day_prob")
    public float birthDayProb;

    @b_2("issue_place_prob")
    public float issuePlaceProb;

    @b_2("issue_date_prob")
    public float issueDateProb;

    @b_2("origin_location_prob")
    public float originLocationProb;

    @b_2("name_prob")
    public float nameProb;

    @b_2("id_fake_prob")
    public float idFakeProb;

    @b_2("tampering")
    public TamperingResult tampering;

    /**
     * Returns the stored list reference itself, which is null when unset.
     */
    public final List<String> getWarningMsg() {
        return this.warningMsg;
    }

}
