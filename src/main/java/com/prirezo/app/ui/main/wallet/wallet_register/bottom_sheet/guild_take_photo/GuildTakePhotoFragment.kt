/*
 * Hosts a bottom-sheet layout and, once its view exists, applies the language saved in the session
 * preferences to the fragment's resources so later string lookups use that locale.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.guild_take_photo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.BottomSheetExpandBinding as FragmentWalletBottomSheetGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import app.viewmodel.AppViewModel
import app.viewmodel.HiltGuildTakePhotoFragment
import javax.inject.Inject
import app.auth.SessionPreferences
import app.util4.AppUtil

@AndroidEntryPoint
class GuildTakePhotoFragment : HiltGuildTakePhotoFragment<FragmentWalletBottomSheetGuideBinding>(FragmentWalletBottomSheetGuideBinding::inflate) {

    private val appViewModel: AppViewModel by viewModels()

    @Inject lateinit var preference: SessionPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Hilt injects an @AndroidEntryPoint fragment before its view is created, so the lateinit
        // preference is set by now; reading it earlier would throw.
        AppUtil.setAppLocale(preference.getLanguage(), resources)
    }
}
