package app.checkin.ui

import android.view.Window
import androidx.annotation.ColorInt
import app.util.applyWindowStyleSimple

/**
 * The window style in the form the check-in toolbar listener gives it: a light status or
 * navigation bar takes dark icons, and showTopInset keeps the content below the status bar.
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
