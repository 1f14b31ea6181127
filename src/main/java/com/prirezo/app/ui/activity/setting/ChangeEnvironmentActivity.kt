/*
 * Lets the user pick an API environment and an API variant with radio buttons. The initial state
 * comes from the ordinal of the stored product flavor. Listeners are attached only after those
 * initial checks are set. From then on, the listeners and the confirm button handle the user's
 * choices, and ChangeEnvironmentViewModel is the shared view model behind the screen.
 */
package com.prirezo.app.ui.activity.setting

import android.os.Bundle
import androidx.activity.viewModels
import com.prirezo.app.R
import app.databinding.RadioSettingsBinding
import app.clicks.ApiUrlRadioListener
import app.clicks.ChangeEnvironmentBaseActivity
import app.clicks.ClickHandler
import app.clicks.ClickHandler2
import app.clicks.EnvironmentRadioListener
import app.ui.base4.BaseViewModel

class ChangeEnvironmentActivity : ChangeEnvironmentBaseActivity<RadioSettingsBinding, BaseViewModel>() {
  companion object {
    const val STATE_DEFAULT = 0
  }

  /**
   * Both delegates ask the activity's store for the same class, so viewModel and sharedViewModel
   * resolve to one instance.
   */
  override val viewModel: ChangeEnvironmentViewModel by viewModels()

  private val sharedViewModel: ChangeEnvironmentViewModel by viewModels()

  override val layoutResId: Int get() = R.layout.activity_change_environment

  override val baseViewModel: BaseViewModel get() = sharedViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    with(viewBinding) {
      titleText.text = appPref.productFlavor.environmentName
      // Ordinal 1 checks staging with the bagpak variant, 2 checks staging with the session
      // variant, and any other value except 3 checks staging with the normal variant. In all of
      // these the API buttons stay enabled.
      when(appPref.productFlavor.ordinal){
        1 -> {
          buttonStaging.isChecked = true
          buttonBagpakApi.isChecked = true
          buttonNormalApi.isEnabled = true
          buttonBagpakApi.isEnabled = true
          buttonSessionApi.isEnabled = true
        }
        2 -> {
          buttonStaging.isChecked = true
          buttonSessionApi.isChecked = true
          buttonNormalApi.isEnabled = true
          buttonBagpakApi.isEnabled = true
          buttonSessionApi.isEnabled = true
        }
        // For production, normal is checked and all three API buttons are disabled, so the variant
        // cannot be changed.
        3 -> {
          buttonProduction.isChecked = true
          buttonNormalApi.isChecked = true
          buttonNormalApi.isEnabled = false
          buttonBagpakApi.isEnabled = false
          buttonSessionApi.isEnabled = false
        }
        else -> {
          buttonStaging.isChecked = true
          buttonNormalApi.isChecked = true
          buttonNormalApi.isEnabled = true
          buttonBagpakApi.isEnabled = true
          buttonSessionApi.isEnabled = true
        }
      }

      toolbar.toolbar.apply {
        title = "Environment"
        setNavigationOnClickListener(ClickHandler(0, this@ChangeEnvironmentActivity))
      }
      // The listeners are attached after the checks above, so setting the initial state does not
      // trigger them.
      radioGroupEnvironment.setOnCheckedChangeListener(EnvironmentRadioListener(this@ChangeEnvironmentActivity, this))
      radioGroupBaggage.setOnCheckedChangeListener(ApiUrlRadioListener(this))
      buttonConfirm.setOnClickListener(ClickHandler2(0, this, this@ChangeEnvironmentActivity))

    }

  }
}
