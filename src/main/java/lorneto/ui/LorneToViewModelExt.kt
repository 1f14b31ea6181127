package lorneto.ui

import app.model2.ProfileResult
import app.pref.ProfilePref
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel

/** The stored profile, as the screen shows it. */
internal val LorneToViewModel.currentProfile: ProfileItem get() = getCurrentProfile()

/** The shown tab: "HORO" or the other card type. */
internal var LorneToViewModel.tabType: String
    get() = lorneToType
    set(value) {
        lorneToType = value
    }

/** The stored profile of the signed-in member. */
internal fun ProfilePref.getProfile(): ProfileResult = profile

// The item root (id layout_1) of item_lorneto_left and item_lorneto_right.
internal val app.databinding2.SuggestLorneToBaseBinding.layout1 get() = layoutRoot
internal val app.databinding2.SuggestionItemBinding.layout1 get() = container

/** The SDK's profile-update events, which the dashboard observes. */
internal val app.sdk.facade.PrireZoSdk.eventLiveData get() = commonDataEvents

/** The submit button (id layout_submit) of fragment_feng_shui. */
val app.databinding2.RadioListBinding.layoutSubmit get() = submitButton
