package ui.hilt

import androidx.lifecycle.ViewModelProvider
import app.home.LanguageRefreshActivity
import component.ComponentManagerOwner
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * Hilt-style base for a screen that inflates its own layout: builds the activity component on
 * first use and injects the activity once, as soon as a context is available (before onCreate).
 */
abstract class HiltActivity : LanguageRefreshActivity(), ComponentManagerOwner {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                inject()
            }
        }
    }

    /** Hands this activity to the injector that its component implements. */
    protected abstract fun inject()

    final override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
