package idscan.model;

import jq.b_2;

public final class IdCardDetails {
    public IdCardDetails() {
    }

    @b_2("card_id")
    public String cardId;

    @b_2("customer_id")
    public String customerId;

    @b_2("passport_id")
    public String passportId;

    @b_2("driver_license_id")
    public String driverLicenseId;

    @b_2("military_id")
    public String militaryId;

    @b_2("police_id")
    public String policeId;

    @b_2("other_id")
    public String otherId;

    @b_2("fullname")
    public String fullname;

    @b_2("dob")
    public String dob;

    @b_2("gender")
    public String gender;

    @b_2("address")
    public String address;

    @b_2("hometown")
    public String hometown;

    @b_2("nationality")
    public String nationality;

    @b_2("ipfs")
    public String ipfs;

    @b_2("title")
    public String title;

    @b_2("other_type")
    public String otherType;

    /**
     * A new ImageHashInfo stamps its own creation time into date.
     */
    @b_2("extra_info")
    public ImageHashInfo extraInfo;

    /**
     * These four transient flags are excluded from Java serialization and start false. Only
     * processed has a setter.
     */
    public transient boolean processed = false;

    public transient boolean pending = false;

    public transient boolean cached = false;

    public transient boolean uploaded = false;

    public final void setProcessed(boolean processed) {
        this.processed = processed;
    }

}
