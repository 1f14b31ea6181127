/*
 * On every navigation change in the register flow, sets the toolbar to the same fixed title, an
 * empty subtitle and a back button, whatever the destination or arguments.
 */
package app.register

import android.os.Bundle
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.dialogs.ToolbarHelper
import app.databinding2.LinearListBinding
import com.prirezo.sdk.ui.auth.registerbbc.layoutToolbar

class RegisterTitleListener(private val activity: RegisterActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Casts the activity's binding to LinearListBinding, so any other binding type throws
        // ClassCastException here.
        val toolbar = (activity.viewBinding as LinearListBinding).layoutToolbar.toolbar
        ToolbarHelper.setTitle(
            toolbar,
            activity.getString(R.string.register_bbc_title),
            subTitle = "",
            showBackButton = true
        )
    }
}
