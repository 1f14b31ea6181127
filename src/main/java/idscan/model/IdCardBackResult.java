package idscan.model;

import java.util.List;

import jq.b_2;

/**
 * Unset floats read 0.0, which cannot be told apart from a real zero score.
 */
public final class IdCardBackResult {
    public IdCardBackResult() {
    }

    @b_2("id")
    public String id;

    @b_2("name")
    public String name;

    @b_2("birth_day")
    public String birthDay;

    /**
     * backTypeId and typeId are separate ints, and both read 0 when absent.
     */
    @b_2("back_type_id")
    public int backTypeId;

    @b_2("expire_warning")
    public String expireWarning;

    /**
     * backExpireWarning is stored apart from expireWarning.
     */
    @b_2("back_expire_warning")
    public String backExpireWarning;

    @b_2("warning_msg")
    public List<String> warningMsg;

    @b_2("msg")
    public String msg;

    @b_2("type_id")
    public int typeId;

    @b_2("issue_date")
    public String issueDate;

    @b_2("gender")
    public String gender;

    @b_2("issue_place")
    public String issuePlace;

    @b_2("card_type")
    public String cardType;

    @b_2("valid_date")
    public String validDate;

    @b_2("origin_location")
    public String originLocation;

    @b_2("recent_location")
    public String recentLocation;

    @b_2("nationality")
    public String nationality;

    @b_2("id_probs")
    public String idProbs;

    @b_2("citizen_id_prob")
    public float citizenIdProb;

    @b_2("birth_day_prob")
    public float birthDayProb;

    @b_2("issue_date_prob")
    public float issueDateProb;

    @b_2("issue_place_prob")
    public float issuePlaceProb;

    @b_2("name_prob")
    public float nameProb;

    @b_2("gender_prob")
    public float genderProb;

    @b_2("nationality_prob")
    public float nationalityProb;

    @b_2("origin_location_prob")
    public float originLocationProb;

    @b_2("recent_location_prob")
    public float recentLocationProb;

    /**
     * issueDateProbs is a list of floats and starts null, while idProbs stays a single String.
     */
    @b_2("issue_date_probs")
    public List<Float> issueDateProbs = null;

    @b_2("valid_date_prob")
    public float validDateProb;

    @b_2("id_fake_prob")
    public float idFakeProb;

    @b_2("tampering")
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

    /**
     * Returns the stored list reference, which may be null.
     */
    public final List<String> getWarningMsg() {
        return this.warningMsg;
    }
}
