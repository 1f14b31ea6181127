/*
 * Binds a member's ProfileItem to the buy-point screen: it fills the tier spinner of optionTwo,
 * styles the profile card and its points progress by tier, and copies the email into optionOne's
 * email input. The tier named in the passed item decides the spinner entries, colour, images and
 * background, while the points clamp and the card image URL read fragment.viewModel.profile
 * instead, so two sources feed one card. Each call rewrites every view it touches, so it can run
 * again for a new profile.
 */
package app.topup.buypoint

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.getBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.adapter.loadDrawableRes
import app.binding.adapter.loadImage
import app.support.AppUtils
import app.ui.setListItems
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlin.jvm.internal.Lambda

class BindProfileCard(val fragment: BuyPointFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val profile = p1 as ProfileItem
        val type = profile.tierName ?: ""
        var url = ""
        val layout = fragment.getBinding().optionTwo
        // The first entry is the "select a tier" prompt, passed with useCustomArrayAdapter = true, so it is not
        // a real tier.
        val spinnerItem: MutableList<String> = mutableListOf(
            fragment.getString(R.string.top_up_select_a_tier)
        )
        // Each current tier maps to a fixed list of tiers shown after the prompt; Emerald and
        // Registered get the same three entries as Gold, and an unknown or missing tier leaves
        // only the prompt.
        spinnerItem.addAll(
            when (type) {
                "Diamond" -> listOf("Diamond", "First")
                "Gold" -> listOf("Gold", "Diamond", "First")
                "Emerald" -> listOf("Gold", "Diamond", "First")
                "First" -> listOf("First")
                "Registered" -> listOf("Gold", "Diamond", "First")
                else -> emptyList()
            }
        )
        layout.tierSpinner.setListItems(spinnerItem, useCustomArrayAdapter = true)

        val colorId: Int
        val resId: Int
        val backgroundCard: Int
        val tierName = profile.tierName ?: ""
        var pointMax = profile.qualifyingPointItem?.totalPoints ?: 0

        // Every branch assigns colorId, resId and backgroundCard, as the vals require. Only the
        // four named tiers take a card URL; Registered and unknown tiers keep url empty and so
        // fall back to the drawable resId below.
        when (tierName) {
            "Diamond" -> {
                url = fragment.viewModel.profile.value?.cardUrl ?: ""
                colorId = R.color.color_card_diamond_500
                resId = R.drawable.image_card_diamond
                backgroundCard = R.drawable.bg_card_profile_diamond
            }

            "First" -> {
                url = fragment.viewModel.profile.value?.cardUrl ?: ""
                colorId = R.color.color_card_first_500
                resId = R.drawable.image_card_first
                backgroundCard = R.drawable.bg_card_profile_first
            }

            "Gold" -> {
                url = fragment.viewModel.profile.value?.cardUrl ?: ""
                colorId = R.color.color_card_gold_500
                resId = R.drawable.image_card_gold
                backgroundCard = R.drawable.bg_card_profile_gold
            }

            "Emerald" -> {
                url = fragment.viewModel.profile.value?.cardUrl ?: ""
                colorId = R.color.color_card_emerald_500
                resId = R.drawable.image_card_emerald
                backgroundCard = R.drawable.bg_card_profile_emerald
            }

            "Registered" -> {
                colorId = R.color.color_grayScale_500
                resId = R.drawable.image_card_registerd
                backgroundCard = R.drawable.bg_card_profile_registered
            }

            else -> {
                colorId = R.color.color_green_3
                resId = R.drawable.image_card_emerald
                backgroundCard = R.drawable.bg_card_profile_registered
            }
        }
        // Clamp the points into the range of the member's current tier
        when (fragment.viewModel.profile.value?.tierName) {
            "First" -> {
                if (pointMax <= 3000) {
                    pointMax = 3000
                }
            }

            "Diamond" -> {
                // With 3500 points a Diamond member is placed at 2999, and with 1500 at 2000,
                // keeping the value inside 2000 to 2999.
                if (pointMax >= 3000) {
                    pointMax = 2999
                } else if (pointMax <= 2000) {
                    pointMax = 2000
                }
            }

            "Gold" -> {
                if (pointMax >= 2000) {
                    pointMax = 1999
                } else if (pointMax <= 1000) {
                    pointMax = 1000
                }
            }

            "Emerald" -> {
                if (pointMax >= 1000) {
                    pointMax = 999
                } else if (pointMax <= 0) {
                    // An Emerald total of 0 or less becomes 1, so Emerald never lands on the value
                    // 0 used for other tiers.
                    pointMax = 1
                }
            }

            else -> {
                // Any other tier, a missing profile included, puts the progress at 0 whatever the
                // points.
                pointMax = 0
            }
        }
        // The top-up fills neither the buy-point link nor the ranking title of the card
        layout.profileItem.textOne.visibility = View.GONE
        layout.profileItem.textFive.visibility = View.GONE
        // All five markers are shown first so that a marker hidden by an earlier call does not
        // stay hidden.
        layout.profileItem.iconSeven.visibility = View.VISIBLE
        layout.profileItem.iconFive.visibility = View.VISIBLE
        layout.profileItem.iconThree.visibility = View.VISIBLE
        layout.profileItem.iconTwo.visibility = View.VISIBLE
        layout.profileItem.iconFour.visibility = View.VISIBLE
        // Hide the marker that the progress currently sits on
        when {
            // Only the first matching case runs, and values between markers such as 1500 hide
            // none; after the clamps, 1, 1000, 2000 and 3000 are reached when the points are at or
            // below a tier's lower bound.
            pointMax == 0 -> layout.profileItem.iconSeven.visibility = View.INVISIBLE
            pointMax == 1 -> layout.profileItem.iconThree.visibility = View.INVISIBLE
            pointMax == 1000 -> layout.profileItem.iconFive.visibility = View.INVISIBLE
            pointMax == 2000 -> layout.profileItem.iconTwo.visibility = View.INVISIBLE
            pointMax >= 3000 -> layout.profileItem.iconFour.visibility = View.INVISIBLE
        }
        val ratio = AppUtils.mapToScale(pointMax.toFloat())
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so applying the set back changes only
        // the guideline, placed at the fraction AppUtils.mapToScale gives for the clamped points.
        constraintSet.clone(layout.profileItem.layoutRankPoint)
        constraintSet.setGuidelinePercent(R.id.guide_line_process_rank_point, ratio)
        constraintSet.applyTo(layout.profileItem.layoutRankPoint)
        layout.profileItem.viewTierColor.backgroundTintList =
            ContextCompat.getColorStateList(fragment.requireContext(), colorId)
        layout.profileItem.layoutCard.background =
            ResourcesCompat.getDrawable(fragment.resources, backgroundCard, null)

        // A non-empty card URL is loaded as a remote image; otherwise the tier's drawable resId is
        // shown.
        when (url.isNotEmpty()) {
            true -> {
                layout.profileItem.imageCard.loadImage(url)
            }

            else -> {
                layout.profileItem.imageCard.loadDrawableRes(resId)
            }
        }
        fragment.getBinding().optionOne.toolbarBinding.emailInput.setText(profile.emailAddress)
    }
}
