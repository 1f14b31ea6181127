package app.register

import android.os.Bundle
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity
import o1.m_2
import o1.x_2
import app.dialogs.ToolbarHelper

class RegisterTitleListener(private val activity: RegisterActivity) : m_2.b_2 {
    override fun a(
        controller: m_2,
        destination: x_2,
        arguments: Bundle?
    ) {
        // Ignores destination and arguments, so every call sets the same register title, an empty
        // subtitle and a back button.
        val toolbar = activity.viewBinding.layoutToolbar.toolbar
        ToolbarHelper.setTitle(
            toolbar,
            activity.getString(R.string.register_bbc_title),
            subTitle = "",
            showBackButton = true
        )
    }
}
