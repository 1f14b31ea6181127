package com.prirezo.sdk.ui.myprofile

/** The profile detail screens the personal-info screen asks its host to open. */
enum class MyProfileType {
    PERSONAL_INFO,
    ADDITIONAL_DOCUMENTS
}

/** Implemented by a host that opens the profile's detail screens. */
interface MyProfileFragmentListener {
    fun openMyProfileDetail(type: MyProfileType)
}
