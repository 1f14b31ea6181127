package ui.hilt

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import component.ComponentManagerOwner
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.DialogFragment

/**
 * Hilt-style base for a dialog fragment: builds the fragment component on first use, hands
 * out a context wrapper bound to this fragment and injects the fragment once, on attach.
 */
abstract class HiltDialogFragment : DialogFragment(),
    ComponentManagerOwner {

    private var contextWrapper: FragmentContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    /**
     * Hands this fragment to the injector that its component implements; a screen with nothing
     * to inject keeps this empty.
     */
    protected open fun inject() {}

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A retained fragment reattached to another activity would keep a wrapper of the old one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        injectOnce()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectOnce()
    }

    private fun injectOnce() {
        // Both attach callbacks can run for one attach; the flag keeps injection to one run.
        if (!injected) {
            injected = true
            inject()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(componentLock) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attach there is no context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return contextWrapper
    }

    private fun initializeComponentContext() {
        // Built once, from the first attached context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
