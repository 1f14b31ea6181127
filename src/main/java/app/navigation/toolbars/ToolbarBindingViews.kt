package app.navigation.toolbars

import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import app.databinding2.ToolbarBinding
import app.databinding2.ToolbarContainerBinding3
import app.util.applyWindowStyleSimple
import com.prirezo.app.R
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView

/** The toolbar of activity_manage_booking under the name the toolbar listener uses. */
val ToolbarBinding.layoutToolbar: BambooToolbarView get() = toolbar

/** The navigation host of activity_my_flight (the root when the layout has none). */
val ToolbarContainerBinding3.container: View
    get() = root.findViewById(R.id.container_my_flight) ?: root

/**
 * The window style in the form the toolbar listener gives it: a light status or navigation bar
 * takes dark icons, and showTopInset keeps the content below the status bar.
 */
fun Window.applyWindowStyleSimple(
    isLightStatusBarIcon: Boolean,
    @ColorInt statusBarColor: Int,
    @ColorInt navigationBarColor: Int,
    isLightNavBarIcon: Boolean,
    showTopInset: Boolean
) = applyWindowStyleSimple(
    isEdgeToEdgeWindow = !showTopInset,
    statusBarColor = statusBarColor,
    navigationBarColor = navigationBarColor,
    useDarkTextStatusBar = isLightStatusBarIcon,
    useDarkNavigationBar = isLightNavBarIcon
)
