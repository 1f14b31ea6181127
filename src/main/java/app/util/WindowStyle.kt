package app.util

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Null colours leave the current bar colours. Icon appearance is set in both branches.
 */
fun Window.applyWindowStyle(
    isEdgeToEdgeWindow: Boolean = false,
    isEdgeToEdgeApp: Boolean = true,
    @ColorInt statusBarColor: Int? = null,
    @ColorInt navigationBarColor: Int? = null,
    useDarkTextStatusBar: Boolean,
    useDarkNavigationBar: Boolean
) {
    if (isEdgeToEdgeWindow) {
        // 1. Applica il comportamento Edge-to-Edge a tutte le versioni di Android
        WindowCompat.setDecorFitsSystemWindows(this, false)

        // With isEdgeToEdgeApp false, the window goes edge-to-edge without the default appearance
        // and behaviour.
        if (isEdgeToEdgeApp) {
            // 2. Usa il controller solo per impostare i valori di DEFAULT del sistema
            // (NON le variabili dell'utente).
            val controller = getControllerFor(this, this.decorView)
            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    else {
        // PASSO 1: Imposta il comportamento per far rispettare il "recinto" ai contenuti.
        WindowCompat.setDecorFitsSystemWindows(this, true)

        // PASSO 2: Mostra le barre di sistema per assicurarsi che siano visibili.
        val controller =
            getControllerFor(this, this.decorView)
        // Outside edge-to-edge mode, the bars are forced visible.
        controller.show(WindowInsetsCompat.Type.systemBars())
    }

    // PASSO 2: Imposta il colore dello sfondo della status bar.
    statusBarColor?.let {
        this.statusBarColor = it
    }

    // PASSO 3: usa il controller solo per le icone della status bar
    val statusBarController = getControllerFor(this, this.decorView)
    // True requests light status bars, meaning dark icons on the status bar.
    statusBarController.isAppearanceLightStatusBars = useDarkTextStatusBar

    // PASSO 4: Imposta il colore dello sfondo della navigation bar.
    @Suppress("DEPRECATION")
    navigationBarColor?.let {
        this.navigationBarColor = it
    }

    // PASSO 5: Controlla le icone della navigation bar usando il controller.
    val navBarController = getControllerFor(this, this.decorView)
    navBarController.isAppearanceLightNavigationBars = useDarkNavigationBar
}

fun Window.applyWindowStyleSimple(
    isEdgeToEdgeWindow: Boolean = false,
    @ColorInt statusBarColor: Int? = null,
    @ColorInt navigationBarColor: Int? = null,
    useDarkTextStatusBar: Boolean,
    useDarkNavigationBar: Boolean
) {
    // Same as applyWindowStyle, but edge-to-edge mode skips the default appearance and behaviour.
    applyWindowStyle(
        isEdgeToEdgeWindow = isEdgeToEdgeWindow,
        isEdgeToEdgeApp = false,
        statusBarColor = statusBarColor,
        navigationBarColor = navigationBarColor,
        useDarkTextStatusBar = useDarkTextStatusBar,
        useDarkNavigationBar = useDarkNavigationBar
    )
}

fun Window.setNavigationBarColor(@ColorRes color: Int, useDarkTextStatusBar: Boolean) {
    // A resource id of 0 leaves the colour unchanged, but the icons are still set.
    if (color != 0) {
        this.navigationBarColor = ContextCompat.getColor(this.context, color)
    }
    // Controlla le icone della navigation bar usando il controller.
    val navBarController = getControllerFor(this, this.decorView)
    // Here useDarkTextStatusBar drives the navigation bar icons.
    navBarController.isAppearanceLightNavigationBars = useDarkTextStatusBar
}

fun Window.setStatusBarColor(@ColorRes color: Int, useDarkTextStatusBar: Boolean) {
    if (color != 0) {
        this.statusBarColor = ContextCompat.getColor(this.context, color)
    }
    // Controlla le icone della status bar usando il controller.
    val statusBarController = getControllerFor(this, this.decorView)
    statusBarController.isAppearanceLightStatusBars = useDarkTextStatusBar
}

// The system bars controller; androidx picks the implementation for the running API level.
private fun getControllerFor(window: Window, decorView: View): WindowInsetsControllerCompat =
    WindowInsetsControllerCompat(window, decorView)
