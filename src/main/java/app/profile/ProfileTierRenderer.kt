/*
 * Renders a member's tier status into the profile screen's bound views, then reports the member's
 * attributes for analytics. Each invoke runs in a fixed order. It first shows or hides the avatar
 * sections by tier code and fills the point labels. It then picks the colors and images for the
 * tier, writes the footer action and text, and places the progress guideline. Last, it builds a
 * Bundle for setInsiderAttribute. The class keeps no state of its own besides the fragment. It
 * reads both the passed ProfileItem and fragment.viewModel.profileLive.value, and the two can
 * differ, so the labels and the progress marker may come from different data.
 */
package app.profile

import app.ui.setInsiderAttribute
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.fullNameUpperCase
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import app.databinding2.ProfileBinding
import app.util.DateUtils
import app.ui.common.getAppLocale
import app.ui.common.setHtmlTextDefaults
import app.binding.adapter.loadDrawableRes
import app.binding.adapter.loadImage
import app.support.AppUtils

/**
 * Because it implements (ProfileItem) -> Unit, an instance can be called like a lambda, as in
 * renderer(profile). Every call sets each view property it touches from scratch, so rendering a
 * second profile overwrites the first.
 */
internal class ProfileTierRenderer(private val fragment: ProfileFragment) : (ProfileItem) -> Unit {

    /**
     * Call only while fragment.binding is non-null and is a ProfileBinding. Otherwise the !!
     * throws a NullPointerException or the cast throws a ClassCastException.
     */
    override fun invoke(profile: ProfileItem) {
        // These are exact, case-sensitive matches. Any other code, including null, leaves all four
        // avatar sections visible.
        val tierInvisibility = profile.tierCode == "FS"
        val tierMaintain =
            profile.tierCode == "BS" || profile.tierCode == "EM"

        val tierInformBinding = (fragment.binding!! as ProfileBinding).avatarBinding
        tierInformBinding.let { item ->
            item.footerLayout.visibility = if (tierInvisibility) View.GONE else View.VISIBLE
            item.separatorEnd.visibility = if (tierInvisibility) View.GONE else View.VISIBLE
            item.contentLayout.visibility = if (tierMaintain) View.GONE else View.VISIBLE
            item.separatorStart.visibility = if (tierMaintain) View.GONE else View.VISIBLE

            //Current qualifying points
            item.textLabelNine.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_qualifying_points_label,
                    profile.qualifyingPointItem?.totalPointsThousand(),
                )
            )

            //Current qualifying period
            item.textLabelEight.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_qualifying_period_label,
                    profile.qualifyingPointItem?.currentPeriodDisplay ?: "")
            )

            //Current qualifying moving to the next tier
            item.textLabelEleven.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_qualifying_next_tier_label,
                profile.qualifyingPointItem?.requiredTotalEcoSaverPlusFlightsThousand(),
                )
            )

            //Current bonus indicator points
            item.textLabelSeven.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_current_bonus_label, profile.bonusPointItem?.totalPointsThousand()),
            )

            //Expiry bonus indicator points
            item.textLabelTwo.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_expiry_bonus_label, profile.bonusPointItem?.expiryPointsThousand()),
            )

            //Expiry this month bonus points
            item.textLabelThree.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_expiry_month_bonus_label, profile.bonusPointItem?.pointsExpiringThisMonthThousand()),
            )

            //Accrued bonus points
            item.textLabelOne.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_accured_bonus_label, profile.bonusPointItem?.accuredPointsThousand()),
            )

            //Redeemed bonus points
            item.textLabelFour.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_current_redeemed_bonus_label, profile.bonusPointItem?.redeemedPointsThousand()),
            )

            //Points to maintain the tier
            item.textLabelTen.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_to_maintain_tier_label,
                    profile.qualifyingPointItem?.requiredPointsToMaintainThousand(),
                    profile.qualifyingPointItem?.requiredEcoSaverPlusFlightsToMaintainThousand(),
                    profile.qualifyingPointItem?.requiredEcoSaverMaxFlightsToMaintainThousand(),
                ),
            )

            //Points to upgrade to the next tier
            item.textLabelThirteen.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_to_upgrade_tier_label,
                    profile.qualifyingPointItem?.requiredPointsToUpgradeThousand(),
                    profile.qualifyingPointItem?.requiredEcoSaverPlusFlightsToUpgrade.toString(),
                    profile.qualifyingPointItem?.requiredEcoSaverMaxFlightsToUpgradeThousand().toString()
                ),
            )

            //Segments
            item.textLabelTwelve.setHtmlTextDefaults(
                fragment.getString(R.string.my_profile_segment_expired,
                    "${profile.qualifyingPointItem?.expirePointsDateThisMonthDisplay(fragment.context?.getAppLocale())}: ${profile.qualifyingPointItem?.pointsExpiringThisMonthThousand()}",
                    profile.qualifyingPointItem?.totalEcoSaverPlusFlightsExpireThisMonthThousand(),
                    profile.qualifyingPointItem?.totalEcoSaverMaxFlightsExpireThisMonthThousand(),
                ),
            )
        }

        // A null tier name becomes "", which matches no branch below. The defaults then stay in
        // place: green color, emerald card drawable, registered background, empty point text and
        // no image URL.
        val tierName = profile.tierName ?: ""
        val totalPoints = profile.qualifyingPointItem?.totalPoints ?: 0

        var tierPoint = ""
        var tierColor = R.color.color_green_3
        var tierCardImage = R.drawable.image_card_emerald
        var tierBackground = R.drawable.bg_card_profile_registered
        var tierImage = ""

        // For the first three tiers, the point text is a fixed threshold minus totalPoints. For
        // example, Gold with 1200 points passes "800" into the string. "First" sets no point text,
        // so tierPoint stays "".
        when (tierName) {
            "Diamond" -> {
                tierPoint = fragment.getString(R.string.my_profile_ranking_point_title_1, (3000 - totalPoints).toString())
                tierColor = R.color.color_card_diamond_500
                tierCardImage = R.drawable.image_card_diamond
                tierBackground = R.drawable.bg_card_profile_diamond
                // The card URL comes from the view model's profile, not from the argument. A
                // missing URL becomes "", which later selects the bundled drawable.
                tierImage = fragment.viewModel.profileLive.value?.cardUrl ?: ""
            }
            "Gold" -> {
                tierPoint = fragment.getString(R.string.my_profile_ranking_point_title_1, (2000 - totalPoints).toString())
                tierColor = R.color.color_card_gold_500
                tierCardImage = R.drawable.image_card_gold
                tierBackground = R.drawable.bg_card_profile_gold
                tierImage = fragment.viewModel.profileLive.value?.cardUrl ?: ""
            }
            "Emerald" -> {
                tierPoint = fragment.getString(R.string.my_profile_ranking_point_title_1, (1000 - totalPoints).toString())
                tierColor = R.color.color_card_emerald_500
                tierCardImage = R.drawable.image_card_emerald
                tierBackground = R.drawable.bg_card_profile_emerald
                tierImage = fragment.viewModel.profileLive.value?.cardUrl ?: ""
            }
            "First" -> {
                tierColor = R.color.color_card_first_500
                tierCardImage = R.drawable.image_card_first
                tierBackground = R.drawable.bg_card_profile_first
                tierImage = fragment.viewModel.profileLive.value?.cardUrl ?: ""
            }
            "Registered" -> {
                // The point text is always the literal 1, and no card URL is read, so this tier
                // always shows the drawable.
                tierPoint = fragment.getString(R.string.my_profile_ranking_point_title_1, 1.toString())
                tierColor = R.color.color_grayScale_500
                tierCardImage = R.drawable.image_card_registerd
                tierBackground = R.drawable.bg_card_profile_registered

            }
        }

        // Only "First" gets the buy-point action and the max-point text. Every other name,
        // including unknown ones, takes the qualifying-point branch.
        val visibleMaxPoint = tierName == "First"

        (fragment.binding!! as ProfileBinding).footerBinding.let { item ->

            if (visibleMaxPoint) {
                item.textOne.text = fragment.getString(R.string.my_profile_buy_point)
                item.textOne.setTextColor(ContextCompat.getColor(item.textOne.context, R.color.color_white))
                // Setting a new listener replaces the one from an earlier render, so the button
                // calls only the action for the current tier.
                item.textOne.setOnClickListener {
                    fragment.onBuyPointClick()
                }

                val txt = fragment.getString(R.string.my_profile_ranking_max_point_title)
                val spanTxt = SpannableStringBuilder(
                    txt
                )
                // The style covers a fixed range, the first 15 characters of the resource string,
                // whatever that string holds in the current locale.
                spanTxt.setSpan(TextAppearanceSpan(fragment.requireActivity(), R.style.TextAppearance_Bav_Caption), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.textFive.text = spanTxt

            } else {
                item.textOne.text = fragment.getString(R.string.my_profile_buy_qualifying_point)
                item.textOne.setTextColor(ContextCompat.getColor(item.textOne.context, R.color.color_black))
                item.textOne.setOnClickListener {
                    fragment.onBuyQualifyingPointClick()
                }

                // This maps a tier to the next one up. Diamond and any unmatched name fall to
                // "First".
                val tierNext = when (tierName) {
                    "Gold" -> "Diamond"
                    "Emerald" -> "Gold"
                    "Registered" -> "Emerald"
                    else -> "First"
                }

                val spanTxt = SpannableStringBuilder(
                    fragment.getString(R.string.my_profile_ranking_point_title,
                        tierPoint,
                        tierNext,
                    )
                )
                // indexOf finds the first place the point text appears in the formatted sentence,
                // and only those characters get the caption style. With Gold and 1200 points, the
                // "800" is styled.
                spanTxt.setSpan(TextAppearanceSpan(fragment.requireActivity(), R.style.TextAppearance_Bav_Caption),
                    spanTxt.indexOf(tierPoint),
                    spanTxt.indexOf(tierPoint) + tierPoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.textFive.text = spanTxt
            }
        }

        // Keep the progress marker inside the range of the current tier
        var lineTier: Int
        // This branches on the view model's tier name, not on profile.tierName. It clamps
        // totalPoints into the band for that tier. For example, Gold with 500 points gives 1000,
        // Diamond with 3500 gives 2999, and Emerald with 0 gives 1.
        when (fragment.viewModel.profileLive.value?.tierName) {
            "Diamond" -> {
                lineTier =
                    if (totalPoints >= 3000) 2999
                    else if (totalPoints <= 2000) 2000
                    else
                        totalPoints
            }
            "Gold" -> {
                lineTier =
                    if (totalPoints >= 2000) 1999
                    else if (totalPoints <= 1000) 1000
                    else
                        totalPoints
            }
            "Emerald" -> {
                lineTier =
                    if (totalPoints >= 1000) 999
                    else if (totalPoints <= 0) 1
                    else
                        totalPoints
            }
            "First" -> {
                // "First" has no upper bound. Any total up to 3000 is raised to 3000, and higher
                // totals pass through unchanged.
                lineTier =
                    if (totalPoints <= 3000) 3000
                    else
                        totalPoints
            }

            else -> {
                // An unknown or null tier name gives 0. Below, that value hides iconSeven.
                lineTier = 0
            }
        }

        (fragment.binding!! as ProfileBinding).footerBinding.apply {
            // All five markers are made visible first, so at most one is hidden after the checks
            // below.
            iconSeven.visibility = View.VISIBLE
            iconFive.visibility = View.VISIBLE
            iconThree.visibility = View.VISIBLE
            iconTwo.visibility = View.VISIBLE
            iconFour.visibility = View.VISIBLE

            // Only these exact values hide a marker. Gold at 500 points gives 1000 and hides
            // iconFive. Diamond clamped to 2999 matches nothing, so all markers stay visible.
            if (lineTier == 0) iconSeven.visibility = View.INVISIBLE
            else if (lineTier == 1) iconThree.visibility = View.INVISIBLE
            else if (lineTier == 1000) iconFive.visibility = View.INVISIBLE
            else if (lineTier == 2000) iconTwo.visibility = View.INVISIBLE
            else if (lineTier >= 3000) iconFour.visibility = View.INVISIBLE

            // The clamped point value is converted into the fraction used as the guideline percent
            // below.
            val tier = AppUtils.mapToScale(lineTier.toFloat())
            val constraintSet = ConstraintSet()
            // Cloning copies the layout's current constraints, so applyTo changes only the
            // guideline and keeps every other constraint.
            constraintSet.clone(layoutBottom)
            constraintSet.getConstraint(R.id.guide_line_process_rank_point).layout.guidePercent = tier
            // Begin and end are cleared so that the percent is the only position set on the
            // guideline.
            constraintSet.getConstraint(R.id.guide_line_process_rank_point).layout.guideEnd = ConstraintSet.UNSET
            constraintSet.getConstraint(R.id.guide_line_process_rank_point).layout.guideBegin = ConstraintSet.UNSET
            constraintSet.applyTo(layoutBottom)

            // The tint uses the color chosen from the passed profile's tier name, which may differ
            // from the tier used for the marker.
            val color = ContextCompat.getColorStateList(fragment.requireActivity(), tierColor)
            iconSix.backgroundTintList = color

            val image = ResourcesCompat.getDrawable(fragment.resources, tierBackground, null)
            layoutTop.background = image

            // A remote card image is preferred. The bundled tier drawable is used only when no URL
            // was picked up.
            if (tierImage.isNotEmpty())
                imageCard.loadImage(tierImage)
            else
                imageCard.loadDrawableRes(tierCardImage)
        }

        //Event tracking
        val trackedProfile = fragment.viewModel.profileLive.value
        // Every tracked value comes from the view model's profile. Missing strings become "" and
        // missing point totals become 0.
        val membershipId: String = trackedProfile?.membershipNumber ?: ""
        val tierPtr = trackedProfile?.tierName ?: ""
        val fullName = trackedProfile.fullNameUpperCase
        val dob = trackedProfile?.dateOfBirth ?: ""
        val gender = trackedProfile?.gender ?: ""
        val language = trackedProfile?.preferredLanguage ?: ""
        val bonusPoint = trackedProfile?.bonusPointItem?.totalPoints ?: 0
        val qualifyingPoint = trackedProfile?.qualifyingPointItem?.totalPoints ?: 0
        val tenureExpiryDate = trackedProfile?.expiryDate ?: ""
        val address = trackedProfile?.memberContactInfoItem?.state ?: ""
        // The birth date is parsed with the pattern "yyyy/MM/dd". A null result leaves the
        // birthday out of the bundle.
        val birthdayBbc = DateUtils.parseDate(fragment.requireContext().getAppLocale(),
            dob,
            "yyyy/MM/dd",
            false)

        // Only "M" maps to the male label. Any other value, including "", is reported with the
        // female label.
        val genderBbc = if (gender == "M") fragment.getString(R.string.register_bbc_gender_male)
        else fragment.getString(R.string.register_bbc_gender_female)

        // These fixed key strings are the attribute names that get sent, so renaming a key changes
        // what is reported.
        val myBundle = Bundle()
        myBundle.putString("membership", membershipId)
        myBundle.putString("bambooclub_tier", tierPtr)
        myBundle.putString("bbc_name", fullName)
        // putSerializable runs only when parsing produced a value, so an unparseable date leaves
        // the key out instead of storing null.
        if (birthdayBbc != null)
            myBundle.putSerializable("bbc_birthday", birthdayBbc)
        myBundle.putString("bbc_gender", genderBbc)
        myBundle.putString("bbc_language", language)
        myBundle.putInt("bbc_bonus_points", bonusPoint)
        myBundle.putInt("bbc_qualifying_points", qualifyingPoint)
        myBundle.putString("bbc_expirydate", tenureExpiryDate)
        myBundle.putString("bbc_address", address)
        // The finished bundle is wrapped as a custom attribute and passed to setInsiderAttribute
        // on every render.
        val insiderAttribute = AnalyticsAttribute.CustomAttribute(myBundle)
        fragment.setInsiderAttribute(insiderAttribute)

    }

}
