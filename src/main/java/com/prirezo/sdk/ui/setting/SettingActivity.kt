/*
 * Hosts the settings navigation graph in the container_setting NavHostFragment and wires the
 * toolbar to its NavController. The back arrow then closes the activity. Toolbar setup runs from
 * onCreate and runs again after saved state is restored.
 */
package com.prirezo.sdk.ui.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.databinding2.SingleViewBinding2 as ActivitySdkSettingBinding
import ui.hilt.SettingHiltActivity as BaseActivity
import com.prirezo.app.R

class SettingActivity : BaseActivity<ActivitySdkSettingBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Both delegates use the same class and default key, so they resolve to one shared
     * SettingViewModel instance.
     */
    override val primaryViewModel: SettingViewModel by viewModels()
    override val secondaryViewModel: SettingViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_sdk_setting

    fun setupNavigation() {
        val settingBinding = viewBinding
        val navController =
            (supportFragmentManager.findFragmentById(R.id.container_setting) as NavHostFragment).navController
        // An empty top-level set means every destination shows the up arrow, and when the
        // controller cannot navigate up the fallback finishes the activity and returns true.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = {
                finish()
                true
            }
        )
        settingBinding.layoutToolbar.toolbar.setupWithNavController(navController, appBarConfiguration)
        settingBinding.layoutToolbar.let { toolbarBinding ->
            val toolBar: Toolbar = toolbarBinding.toolbar
            val title: String? = getString(R.string.dashboard_menu_finger_print)
            toolBar.setNavigationIcon(R.drawable.ic_sdk_back)
            toolBar.title = title ?: ""
            toolBar.subtitle = toolBar.subtitle ?: ""
            toolBar.setNavigationIcon(R.drawable.ic_sdk_back)
            // This replaces the click listener that setupWithNavController installed, so the arrow
            // finishes the activity even from nested destinations.
            toolbarBinding.toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigation()
    }

    /**
     * This runs after onCreate, so on a restore the toolbar setup is applied a second time.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }
}
