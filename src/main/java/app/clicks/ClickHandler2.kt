/*
 * Routes many unrelated click actions through one listener: the integer type picks a branch, and
 * host and arg are cast to whatever that branch expects. A mismatched pair fails with a
 * ClassCastException when the click happens. No state is kept between clicks beyond the three
 * constructor values.
 */
package app.clicks

import airport.search.AirportExpandableAdapter
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.prirezo.app.R
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.TestFragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import com.prirezo.sdk.util.SpinAdapterItem
import app.ui.hideKeyboard
import app.databinding.RadioSettingsBinding
import app.config.environment.ApiEnvironment
import app.ui.showConfirmDialog
import app.base.hilt.LanguageMenuItemClickListener
import app.booking.result.ClassAdapter
import app.databinding2.AirportBinding
import app.databinding2.ExchangePointBinding
import app.databinding2.FormBinding
import app.databinding2.PricingInfoBinding
import wallet.WalletActionFragment

class ClickHandler2(val type: Int, val host: Any, val arg: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val b = host as RadioSettingsBinding
                val activity = arg as ChangeEnvironmentActivity
                // Every control is disabled first so a second tap cannot start another switch
                // while this one is applied and the process restarts.
                listOf<Button>(
                    b.buttonNormalApi,
                    b.buttonBagpakApi,
                    b.buttonSessionApi,
                    b.buttonProduction,
                    b.buttonStaging,
                    b.buttonConfirm
                ).forEach { it.isEnabled = false }

                // The checks run in this order, so Production wins over any staging option; with
                // none of the three checked, plain Staging is used.
                val newFlavor: ApiEnvironment =
                    when {
                        b.buttonProduction.isChecked -> ApiEnvironment.Production
                        b.buttonBagpakApi.isChecked -> ApiEnvironment.StagingBagpak
                        b.buttonSessionApi.isChecked -> ApiEnvironment.StagingSession
                        else -> ApiEnvironment.Staging
                    }
                synchronized(activity) {
                    // Data is cleared only when the flavor changes and at least one side is not a
                    // staging variant: Staging to StagingBagpak keeps it, Staging to Production
                    // clears it, and reselecting the current flavor keeps it. Exceptions in this
                    // block are caught and not rethrown.
                    runCatching {
                        // Stored data is kept only when switching between staging variants
                        val clearStored = newFlavor != activity.appPref.productFlavor && (
                                !(newFlavor == ApiEnvironment.Staging || newFlavor == ApiEnvironment.StagingBagpak || newFlavor == ApiEnvironment.StagingSession) ||
                                        !(activity.appPref.productFlavor == ApiEnvironment.Staging
                                                || activity.appPref.productFlavor == ApiEnvironment.StagingBagpak
                                                || activity.appPref.productFlavor == ApiEnvironment.StagingSession)
                                )
                        activity.viewModel.setEnvironment(newFlavor, clearStored)
                        // The environment is saved before the process restarts, so the new process
                        // starts with it.
                        ProcessPhoenix.triggerRebirth(activity)
                    }
                }
            }
            1 -> {
                val fragment = host as WalletActionFragment<*, *>
                val navigate = arg as (() -> Unit)?
                fragment.viewModel.currentStep = -1
                // The wallet step and checking flag are reset before the optional navigate
                // callback runs.
                fragment.viewModel.checkingFlag.set(false)
                navigate?.invoke()
            }
            2 -> {
                val b = host as AlertDialog
                val negative = arg as (() -> Unit)?
                b.dismiss()
                // The negative callback runs only after the dialog is dismissed, and it is skipped
                // when arg is null.
                negative?.invoke()
            }
            3 -> {
                val fragment = host as TestFragment
                val textView = arg as TextView
                // The language menu is anchored to the tapped text view, and its selections go to
                // the fragment's language listener.
                val popup = PopupMenu(fragment.requireContext(), textView)
                popup.menuInflater.inflate(R.menu.menu_language, popup.menu)
                popup.setOnMenuItemClickListener(LanguageMenuItemClickListener(fragment))
                popup.show()
            }
            4 -> {
                val fragment = host as FlightInfoFragment
                val b = arg as FormBinding
                fragment.hideKeyboard()
                val promotionCode = b.inputField.text.toString()
                // An empty code is never sent; the user sees a dialog instead, after the keyboard
                // has been hidden.
                if (promotionCode.isNotEmpty()) {
                    fragment.viewModel.applyPromotionCode(promotionCode)
                } else {
                    fragment.showConfirmDialog(fragment.getString(R.string.flight_info_promotion_empty))
                }
            }
            5 -> {
                val b = host as PricingInfoBinding
                val adapter = arg as ClassAdapter
                // This acts only on an unselected item. A null pricing info or tax amount does
                // nothing, and the toggle always sets the flag to true before the adapter and its
                // callback are told.
                if (b.pricingInfo?.isPricingInfoSelected == false) {
                    b.taxAmount?.let {
                        b.pricingInfo?.let { rfdItem ->
                            rfdItem.isPricingInfoSelected = !rfdItem.isPricingInfoSelected
                            adapter.selectItem(it, rfdItem)
                            adapter.onItemClick?.invoke(it, rfdItem)
                        }
                    }
                }
            }
            6 -> {
                val b = host as AirportBinding
                val adapter = arg as AirportExpandableAdapter
                val airport = b.airport
                // With no airport bound the click is ignored; otherwise a fresh item built from
                // the airport's name, city and codes goes to the adapter's callback.
                airport?.run {
                    val item = AirportItem(airportName, cityName, code, groupCode)
                    adapter.onItemClick.invoke(item)
                }
            }
            else -> {
                // Any type not matched above lands here. The spinner's selected item must be a
                // SpinAdapterItem, and its key is what gets verified.
                val fragment = host as ExchangePointOcbFragment
                val b = arg as ExchangePointBinding
                fragment.viewModel.verifyPackagePoint((b.currencySpinner.selectedItem as SpinAdapterItem).key)
            }
        }
    }
}
