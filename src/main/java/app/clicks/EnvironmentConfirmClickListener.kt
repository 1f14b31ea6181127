package app.clicks

import android.view.View
import android.widget.Button
import app.config.environment.ApiEnvironment
import app.databinding.RadioSettingsBinding
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity
import com.jakewharton.processphoenix.ProcessPhoenix

/**
 * Confirm button of the environment screen: stores the chosen environment and restarts the app.
 */
class EnvironmentConfirmClickListener(val b: RadioSettingsBinding, val activity: ChangeEnvironmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every choice and the confirm button are disabled first, so a second tap cannot
        // start another switch while the restart is pending.
        listOf<Button>(
            b.buttonNormalApi,
            b.buttonBagpakApi,
            b.buttonSessionApi,
            b.buttonProduction,
            b.buttonStaging,
            b.buttonConfirm
        ).forEach { it.isEnabled = false }

        // Production takes precedence over the sub-API radios. When no other button is
        // checked, plain Staging is used.
        val newFlavor: ApiEnvironment =
            when {
                b.buttonProduction.isChecked -> ApiEnvironment.Production
                b.buttonBagpakApi.isChecked -> ApiEnvironment.StagingBagpak
                b.buttonSessionApi.isChecked -> ApiEnvironment.StagingSession
                else -> ApiEnvironment.Staging
            }
        synchronized(activity) {
            // runCatching swallows any failure from setEnvironment or the restart, and the
            // buttons stay disabled afterwards.
            runCatching {
                // Stored data is kept only when switching between staging variants
                val clearStored = newFlavor != activity.appPref.productFlavor && (
                        !(newFlavor == ApiEnvironment.Staging || newFlavor == ApiEnvironment.StagingBagpak || newFlavor == ApiEnvironment.StagingSession) ||
                                !(activity.appPref.productFlavor == ApiEnvironment.Staging
                                        || activity.appPref.productFlavor == ApiEnvironment.StagingBagpak
                                        || activity.appPref.productFlavor == ApiEnvironment.StagingSession)
                        )
                // For example, StagingBagpak to StagingSession keeps stored data, Staging
                // to Production clears it, and reselecting the current flavor never clears
                // it.
                activity.viewModel.setEnvironment(newFlavor, clearStored)
                // Restarts the process so the app starts again under the new environment.
                ProcessPhoenix.triggerRebirth(activity)
            }
        }
    }
}
