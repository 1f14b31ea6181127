/*
 * Binds the buy-point screen: a loading flag shows or hides the root layout, the title shows the
 * profile's bonus point total, and the footer shows a formatted bonus-unit line built from the
 * view model's rate data. Binding work is also passed on to the included tax layout's binding.
 * Each setter or LiveData change ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose masks they hit.
 * The two LiveData sources are registered again on each pass that reads them, so later value
 * changes come back through onFieldChange as new dirty bits.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.support.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.topup.BuyPointRateItem
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Takes the views out of the slot array built by mapBindings and hands them to the base class;
 * slot 3 holds the ContactFormBinding2 of the included layout.
 */
class BuyPointBinding2 private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View, os: Array<Any>) : BuyPointBinding(bindingComponent, view, os[13] as AppCompatButton, os[14] as AppCompatButton, os[18] as AppCompatButton, os[11] as TextInputEditText, os[10] as TextInputLayout, os[0] as ConstraintLayout, os[3] as ContactFormBinding2, os[7] as AppCompatSpinner, os[1] as AppCompatTextView, os[12] as AppCompatTextView, os[17] as AppCompatTextView, os[2] as AppCompatTextView) {
    @JvmField
    var dirtyFlags: Long = -1
    private var isLoading: Boolean = false

    /**
     * mapBindings fills 19 slots, using the include table and the id-to-slot map from the
     * companion object.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside every mask that executeBindings tests, so the next pass refreshes
            // all views and registers both LiveData sources again; the included binding is
            // invalidated as well.
            dirtyFlags = 0x20L
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Bindings count as pending if this binding has dirty bits or the included binding still
        // has work, since executeBindings also runs that binding.
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return if (toolbarBinding.hasPendingBindings()) true else false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (65 == variableId) {
            // ID 65 carries the loading flag; a null value unboxes to false.
            isLoading = safeUnbox(variable as Boolean?)
            synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
            notifyPropertyChanged(65)
            requestRebind()
        } else if (104 == variableId) {
            // ID 104 goes through setViewModel, so it sets the same bit as a direct call; any
            // other ID returns false.
            setViewModel(variable as BuyPointViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field ids 0 and 2 match the ids given to updateLiveDataRegistration for profile
        // and rate; id 1 is routed to the included-binding handler.
        when (localFieldId) {
            0 -> return onChangeViewModelProfile(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeToolbarBinding(`object` as ContactFormBinding2?, fieldId)
            2 -> return onChangeViewModelBuyPointRate(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelProfile(ViewModel_profile: LiveData<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // Only field id 0 marks bit 0x1; any other id returns false, so no rebind follows.
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
                true
            }
            else -> false
        }
    }

    private fun onChangeToolbarBinding(ToolbarBinding: ContactFormBinding2?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                // Bit 0x2 is in none of the masks executeBindings tests, so the pass it triggers
                // only runs the included binding.
                synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
                true
            }
            else -> false
        }
    }

    private fun onChangeViewModelBuyPointRate(ViewModel_buyPointRate: LiveData<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
                true
            }
            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        // The included binding gets the same lifecycle owner, so both bindings observe LiveData
        // against one owner.
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: BuyPointViewModel?) {
        // Sets 0x10, which hits masks 0x31 and 0x34. The next pass then reads both LiveData
        // sources from the new view model but leaves visibility alone.
        this.mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        notifyPropertyChanged(104)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var viewModelProfileBonusPointsTotalPointsThousand: String? = null
        val loading: Boolean
        var viewVisibility: Int
        var viewModelBuyPointRateData: BuyPointRateItem? = null
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change made during this pass
            // sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        loading = isLoading
        val viewModel = this.mViewModel
        // Visibility changes only on bits 0x8 or 0x20, and 0x40 or 0x80 records which way the
        // loading flag went. For example, loading true gives VISIBLE and loading false gives GONE.
        if (dirtyFlags and 0x28L != 0L) {
            if (dirtyFlags and 0x28L != 0L) {
                dirtyFlags = if (loading) {
                    dirtyFlags or 0x80L
                } else {
                    dirtyFlags or 0x40L
                }
            }
            viewVisibility = if (loading) View.VISIBLE else View.GONE
        } else {
            // This value is never applied, because the 0x28 test before the view update also
            // fails.
            viewVisibility = View.VISIBLE
        }
        if (dirtyFlags and 0x35L != 0L) {
            // Bits 0x1, 0x10 or 0x20 mean the profile LiveData or its view model may have changed.
            // Registering it under id 0 sends later value changes to onFieldChange.
            if (dirtyFlags and 0x31L != 0L) {
                val viewModelProfile = viewModel?.profile
                updateLiveDataRegistration(0, viewModelProfile)
                // The title value is null if the view model, LiveData, profile or bonus item is
                // null.
                val profile = viewModelProfile?.value as ProfileItem?
                viewModelProfileBonusPointsTotalPointsThousand = profile?.bonusPointItem?.totalPointsThousand()
            }
            // Same pattern for the rate LiveData under id 2, on bits 0x4, 0x10 or 0x20.
            if (dirtyFlags and 0x34L != 0L) {
                val viewModelBuyPointRate = viewModel?.buyPointRate
                updateLiveDataRegistration(2, viewModelBuyPointRate)
                viewModelBuyPointRateData = viewModelBuyPointRate?.value as BuyPointRateItem?
            }
        }
        if (dirtyFlags and 0x28L != 0L) {
            this.rootLayout.visibility = viewVisibility
        }
        if (dirtyFlags and 0x31L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelProfileBonusPointsTotalPointsThousand)
        }
        if (dirtyFlags and 0x34L != 0L) {
            // When there is no rate data, the footer keeps whatever text it already had.
            if (viewModelBuyPointRateData != null) {
                val bonusUnit = viewModelBuyPointRateData.buyPoint?.bonusUnit
                // A null bonus unit becomes an empty string in the formatted line, while unit is
                // passed as it is, possibly null.
                val stringViewModelBuyPointRateData2BuyPointBonusUnit = if (bonusUnit != null) AppUtils.formatThousands(bonusUnit) else ""
                val stringViewModelBuyPointRateData2BuyPointUnit = viewModelBuyPointRateData.buyPoint?.unit
                this.footerText.setText(footerText.getContext().getString(R.string.top_up_unit_currency, stringViewModelBuyPointRateData2BuyPointBonusUnit, stringViewModelBuyPointRateData2BuyPointUnit))
            }
        }
        // The included binding is executed on every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding)
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // The root, slot 0, includes layout_tax, whose binding goes into slot 3.
            includes = ViewDataBinding.IncludedLayouts(19)
            includes.setIncludes(0, arrayOf<String?>("layout_tax"), intArrayOf(3), intArrayOf(R.layout.layout_tax))
            // Maps each view id to its slot in the constructor's array; for example,
            // spinner_package goes to 7 and button_continue to 18.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.guild_line, 4)
            viewsWithIds.put(R.id.text_curr_tier_label, 5)
            viewsWithIds.put(R.id.text_valid_label, 6)
            viewsWithIds.put(R.id.spinner_package, 7)
            viewsWithIds.put(R.id.text_unit_price_label, 8)
            viewsWithIds.put(R.id.text_promotion_code_label, 9)
            viewsWithIds.put(R.id.layout_promotion_code, 10)
            viewsWithIds.put(R.id.edit_promotion_code, 11)
            viewsWithIds.put(R.id.text_promotion_error, 12)
            viewsWithIds.put(R.id.button_apply_code, 13)
            viewsWithIds.put(R.id.button_clear_code, 14)
            viewsWithIds.put(R.id.text_total_label, 15)
            viewsWithIds.put(R.id.text_include_vat_label, 16)
            viewsWithIds.put(R.id.text_total, 17)
            viewsWithIds.put(R.id.button_continue, 18)
        }
    }

    init {
        // The tags on the views this binding updates are cleared once the views are mapped.
        rootLayout.setTag(null)
        // Link the included layout's binding back to this binding.
        val binding: ViewDataBinding? = toolbarBinding
        if (binding != null) {
            setContainedBinding(binding)
        }
        titleText.setTag(null)
        footerText.setTag(null)
        // Storing this binding on the root view under R.id.dataBinding lets it be found from the
        // view; invalidateAll then requests the first full bind.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
