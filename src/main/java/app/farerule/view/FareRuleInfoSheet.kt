/*
 * Bottom sheet for one fare rule, listing its services, each with a tooltip, and its appendix
 * entries. onViewCreated reads the rule and appendix from arguments, then gives the rule's
 * fareType to the sheet binding and both adapters before submitting items. A tooltip shows a
 * backdrop view that TooltipHideAction hides when the balloon is dismissed.
 */
package app.farerule.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels

import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.AppendixItem
import com.prirezo.sdk.model.booking.farerule.FareRuleItem

import app.booking.util.ProfileTooltipFactory
import app.ui.setLinearLayoutManager
import app.ui.base4.BaseViewModel
import app.ui.common.setHtmlTextDefaults
import app.ui.decoration.SpacingDecoration

import com.skydoves.balloon.balloon

import app.databinding2.HeaderListBinding

class FareRuleInfoSheet : HiltBaseFragment<HeaderListBinding, BaseViewModel>() {

    /**
     * One balloon instance, reused by every service row's tooltip click.
     */
    val tooltipViewModel by balloon<ProfileTooltipFactory>()

    override val layoutResId: Int = R.layout.bottom_sheet_fare_rule_info

    override val viewModel: BaseViewModel
        get() = fareRuleViewModel

    private val fareRuleViewModel by viewModels<BaseViewModel>()

    private val serviceAdapter = ServiceDetailAdapter { item, view ->
        // show tooltip
        tooltipViewModel.getContentView().findViewById<AppCompatTextView>(R.id.text_tooltip_content)
            .setHtmlTextDefaults(item.content.toString().replace("\\n", "\n"))

        tooltipViewModel.showAlignBottom(view)
        // Here this is the fragment, so the callback can reach its binding.
        tooltipViewModel.setOnBalloonDismissListener(TooltipHideAction(this))

        // Stays visible until the balloon is dismissed, including through the close icon below.
        viewBinding.viewBgTooltip.visibility = View.VISIBLE

        // handle on click close button of tooltip
        tooltipViewModel.getContentView()
            .findViewById<AppCompatImageView>(R.id.image_tooltip).setOnClickListener {
                // hide tooltip
                tooltipViewModel.dismiss()
            }
    }

    private val appendixAdapter = AppendixSummaryAdapter()

    /**
     * Covers the untyped getParcelable calls used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.secondList.apply {
            adapter = serviceAdapter
            setLinearLayoutManager(context)
            addItemDecoration(SpacingDecoration(this.context, R.dimen.dp_16))
        }

        viewBinding.firstList.apply {
            adapter = appendixAdapter
            addItemDecoration(SpacingDecoration(this.context, R.dimen.dp_8))
        }

        viewBinding.iconView.setOnClickListener {
            dismiss()
        }

        // Null when arguments or the key are missing, the value is not a FareRuleItem, or reading
        // throws; API 33 and up use the typed lookup.
        val rule = arguments?.runCatching {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("FARE_RULE_ITEM", FareRuleItem::class.java)
                } else {
                    getParcelable<Parcelable>("FARE_RULE_ITEM") as? FareRuleItem
                }
            }.getOrNull() as? FareRuleItem
        }?.getOrNull()

        // Same fallback for the appendix; any failure leaves appendix null and skips it.
        val appendix = arguments?.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(
                    "FARE_RULE_APPENDIX_ITEM",
                    AppendixItem::class.java
                )
            } else {
                getParcelableArrayList<AppendixItem>("FARE_RULE_APPENDIX_ITEM")
            }
        }?.getOrNull()

        viewBinding.setVariable(28, rule?.fareType)
        // Services are submitted only when a rule and its service list exist; fareType is set
        // first so bound rows read it.
        if (rule != null) {
            rule.service?.apply {
                serviceAdapter.fareType = rule.fareType
                serviceAdapter.submitItems(this)
            }
        }
        // Appendix rows show even without a rule, then with a null fareType.
        if (appendix != null) {
            appendixAdapter.apply {
                fareType = rule?.fareType
                submitItems(appendix)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/** The view_bg_tooltip view of bottom_sheet_fare_rule_info. */
val HeaderListBinding.viewBgTooltip get() = bottomDivider

/**
 * Returns the balloon itself.
 */
val com.skydoves.balloon.Balloon.value get() = this
