/*
 * Identity record with one field per kind of document number plus personal details and an
 * ImageHashInfo. The serialized fields map to JSON keys through @SerializedName. The four
 * transient flags and the challenge code are local status only, because Gson skips transient
 * fields in both directions. Callers therefore must set those fields again after any JSON round
 * trip.
 */
package idscan.model;

import com.google.gson.annotations.SerializedName;

public final class IdCardDetails {
    public IdCardDetails() {
    }

    @SerializedName("card_id")
    public String cardId;

    @SerializedName("customer_id")
    public String customerId;

    @SerializedName("passport_id")
    public String passportId;

    @SerializedName("driver_license_id")
    public String driverLicenseId;

    @SerializedName("military_id")
    public String militaryId;

    @SerializedName("police_id")
    public String policeId;

    @SerializedName("other_id")
    public String otherId;

    @SerializedName("fullname")
    public String fullname;

    @SerializedName("dob")
    public String dob;

    @SerializedName("gender")
    public String gender;

    @SerializedName("address")
    public String address;

    @SerializedName("hometown")
    public String hometown;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("ipfs")
    public String ipfs;

    @SerializedName("title")
    public String title;

    @SerializedName("other_type")
    public String otherType;

    /**
     * When Gson reads this object, ImageHashInfo's constructor first stamps the current time, and
     * a date value in the JSON then overwrites it.
     */
    @SerializedName("extra_info")
    public ImageHashInfo extraInfo;

    public transient boolean processed = false;

    public transient boolean pending = false;

    public transient boolean cached = false;

    public transient boolean uploaded = false;
    public transient String challengeCode;

    /**
     * The only setter here; the other transient flags are assigned directly.
     */
    public final void setProcessed(boolean processed) {
        this.processed = processed;
    }

}
