/*
 * Inflates the settings screen's binding and sets it as the content view; any further behavior
 * comes from LanguageRefreshActivity.
 */
package com.prirezo.app.ui.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import app.databinding.CircularRevealBinding
import app.home.LanguageRefreshActivity

class SettingActivity : LanguageRefreshActivity() {
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CircularRevealBinding = CircularRevealBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
