package idscan.model;

import java.util.List;

import jq.b_2;

/**
 * Unset floats read 0.0, which cannot be told apart from a real zero score.
 */
public final class PassportResult {
    public PassportResult() {
    }

    @b_2("id")
    public String id;

    @b_2("name")
    public String name;

    @b_2("passport_no")
    public String passportNo;

    @b_2("card_sub_type")
    public String cardSubType;

    @b_2("citizen_id")
    public String citizenId;

    @b_2("birth_day")
    public String birthDay;

    @b_2("birth_place")
    public String birthPlace;

    @b_2("nationality")
    public String nationality;

    @b_2("issue_date")
    public String issueDate;

    @b_2("issue_place")
    public String issuePlace;

    @b_2("gender")
    public String gender;

    @b_2("valid_date")
    public String validDate;

    /**
     * typeId is a String here, whereas both ID card results hold it as an int.
     */
    @b_2("type_id")
    public String typeId;

    @b_2("expire_warning")
    public String expireWarning;

    @b_2("warning_msg")
    public List<String> warningMsg;

    @b_2("msg")
    public String msg;

    @b_2("card_type")
    public String cardType;

    @b_2("id_prob")
    public float idProb;

    @b_2("passport_no_prob")
    public float passportNoProb;

    @b_2("card_sub_type_prob")
    public float cardSubTypeProb;

    @b_2("gender_prob")
    public float genderProb;

    /**
     * Pairs with codeNumber, which is declared after tampering at the end of the class.
     */
    @b_2("code_number_prob")
    public float codeNumberProb;

    @b_2("recent_location_prob")
    public float recentLocationProb;

    @b_2("id_probs")
    public String idProbs;

    @b_2("citizen_id_prob")
    public float citizenIdProb;

    @b_2("name_prob")
    public float nameProb;

    @b_2("birth_day_prob")
    public float birthDayProb;

    @b_2("birth_place_prob")
    public float birthPlaceProb;

    @b_2("issue_place_prob")
    public float issuePlaceProb;

    @b_2("issue_date_prob")
    public float issueDateProb;

    @b_2("origin_location_prob")
    public float originLocationProb;

    @b_2("nationality_prob")
    public float nationalityProb;

    @b_2("valid_date_prob")
    public float validDateProb;

    /**
     * passportNoProbs and idProbs are strings, unlike the single float probabilities.
     */
    @b_2("passport_no_probs")
    public String passportNoProbs;

    @b_2("id_fake_prob")
    public float idFakeProb;

    @b_2("tampering")
    public TamperingResult tampering;

    @b_2("code_number")
    public String codeNumber;

    /**
     * Returns the stored list reference as is, which is null when unset.
     */
    public final List<String> getWarningMsg() {
        return this.warningMsg;
    }
}
