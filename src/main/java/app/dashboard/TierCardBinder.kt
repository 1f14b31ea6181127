/*
 * Binds the tier card section of the dashboard from a ProfileItem. The tier name picks a
 * background drawable, a fallback card drawable and whether to read a card URL, and unmatched
 * names keep the registered defaults. The card image loads from the URL when one is found and
 * otherwise from the drawable. The menu list and the fare tooltip both depend on the fragment's
 * current profile being a warning update.
 */
package app.dashboard

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.adapter.loadDrawableRes
import app.binding.adapter.loadImage
import app.wallet.DispatchClickListener
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.isWarningUpdate
import com.prirezo.sdk.ui.dashboard.DashboardFragment

internal class TierCardBinder(private val fragment: DashboardFragment) :
    (ProfileItem) -> Unit {

    override fun invoke(it: ProfileItem) {
        val tierName = it.tierName
        var backgroundTier = R.drawable.bg_bbc_registered
        var imageCard = R.drawable.image_card_registerd
        var cardUrl: String = ""
        // Any other name, including null, keeps the registered drawables and an empty URL. For
        // example, "Gold" with no card URL gives bg_bbc_gold and image_card_gold.
        when (tierName) {
            "Emerald" -> {
                backgroundTier = R.drawable.bg_bbc_emerald
                imageCard = R.drawable.image_card_emerald
                // The URL comes from the section binding's view model profile, not from the item
                // passed in.
                cardUrl = fragment.binding.layoutEmptySection.viewModel?.profile?.value?.cardUrl.orEmpty()
            }
            "First" -> {
                // Only this tier recolors the two labels to white and swaps two icons, and nothing
                // here resets them for other tiers.
                fragment.binding.layoutEmptySection.labelSeven.setTextColor(fragment.requireActivity().getColor(R.color.color_white))
                fragment.binding.layoutEmptySection.labelEight.setTextColor(fragment.requireActivity().getColor(R.color.color_white))
                fragment.binding.layoutEmptySection.iconSix.setImageResource(R.drawable.ic_logout_first)
                fragment.binding.layoutEmptySection.iconSeven.setImageResource(R.drawable.ic_setting_first)
                backgroundTier = R.drawable.bg_bbc_first
                imageCard = R.drawable.image_card_first
                cardUrl = fragment.binding.layoutEmptySection.viewModel?.profile?.value?.cardUrl.orEmpty()
            }
            "Gold" -> {
                backgroundTier = R.drawable.bg_bbc_gold
                imageCard = R.drawable.image_card_gold
                cardUrl = fragment.binding.layoutEmptySection.viewModel?.profile?.value?.cardUrl.orEmpty()
            }
            "Diamond" -> {
                backgroundTier = R.drawable.bg_bbc_diamond
                imageCard = R.drawable.image_card_diamond
                cardUrl = fragment.binding.layoutEmptySection.viewModel?.profile?.value?.cardUrl.orEmpty()
            }
        }
        fragment.binding.layoutEmptySection.bgBbcCard.loadDrawableRes(
            backgroundTier
        )

        if (cardUrl.isNotEmpty()) {
            fragment.binding.layoutEmptySection.imgCard.loadImage(cardUrl)
        } else {
            fragment.binding.layoutEmptySection.imgCard.loadDrawableRes(
                imageCard
            )
        }

        fragment.binding.layoutEmptySection.menuList.apply {
            isVisible = fragment.viewModel.profile.value.isWarningUpdate()
            // The listener is attached even while the menu list is hidden.
            setOnClickListener(DispatchClickListener(9, fragment))
        }
        if (fragment.viewModel.profile.value.isWarningUpdate()) {
            // The tooltip callback starts once the lifecycle reaches CREATED and is suspended
            // while it is below that.
            fragment.lifecycleScope.launchWhenCreated {
                FareTooltipSelectCallback(fragment).invoke()
            }
        }
    }
}
