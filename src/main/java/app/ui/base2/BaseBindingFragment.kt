/*
 * Base for data-bound screens hosted by HomeActivity. On resume it sets the activity's bottom bar
 * from isHomeBarVisible() and tries to hide the keyboard. Once the view exists, it watches the
 * activity's loading state and navigates up when that state turns true. Screens adjust it through
 * showFullFareEvent, the two open flags, and onSearchTextChanged, which bindSearchWatcher feeds.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.functional.OneArgFunction
import app.functional.ThreeArgFunction
import app.hilt.fragment.HomeFragment
import logging.Logger
import navigation.NavigationUtils
import app.wallet.WalletBambooFragment
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import com.prirezo.app.ui.login.business.LoginBusinessFragment
import com.prirezo.app.ui.main.MainFragment
import com.google.android.material.textfield.TextInputEditText

/**
 * BaseFragment calls the given inflater in onCreateView with attachToRoot false and clears the
 * binding in onDestroyView.
 */
abstract class BaseBindingFragment<B : ViewDataBinding>(inflate: ThreeArgFunction<in LayoutInflater, in ViewGroup?, in Boolean, out B>)
    : BaseFragment<B>(inflate) {

    /** For subclasses that hand over a binding's inflate function, e.g. `FooBinding::inflate`. */
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : this(InflateFunction(inflate))

    private val inflater2: ThreeArgFunction<in LayoutInflater, in ViewGroup?, in Boolean, out B> = inflate

    val mainViewModel: HomeActivityViewModel by activityViewModels()

    private val useHomeActivity: Boolean = true

    private var homeBarVisible: Boolean = true

    /** Whether the home bottom bar shows on this screen; screens set it from their arguments. */
    var showFullFareEvent: Boolean
        get() = homeBarVisible
        set(value) {
            homeBarVisible = value
        }

    var homeVisible: Boolean = false

    /** homeVisible as ViewClickHandler cases 1 and 2 read it. */
    val canClick: Boolean get() = homeVisible

    /**
     *
     * updates the bottom bar of [HomeActivity] and hides the keyboard
     */
    override fun onResume() {
        super.onResume()

        // A false override or another host activity leaves the bar as it is; a change to
        // showFullFareEvent applies only at the next resume.
        if (this.isUseHomeActivity() && this.requireActivity() is HomeActivity) {
            (this.requireActivity() as HomeActivity).setBottomBarVisible(this.isHomeBarVisible())
        }

        // requireActivity or the cast throws when there is no HomeActivity host; the exception is
        // swallowed so resuming goes on.
        try {
            (requireActivity() as HomeActivity).hideKeyboard()
        } catch (e: Exception) {

        }
    }

    /**
     *
     * calls the [.onViewCreated]
     *
     * do observer into [HomeActivityViewModel.getLoadingState]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this.requireActivity() is HomeActivity) {
            // Tied to viewLifecycleOwner, so the observer goes away with the view and a recreated
            // view adds a fresh one; type 0 hands each value straight to the callback.
            this.mainViewModel.loadingState
                    .observe(
                            this.viewLifecycleOwner,
                            ObserverDispatcher(0, (object : OneArgFunction<Boolean?, Unit> {

                                override fun invoke(arg: Boolean?) {

                                    // Null and false are ignored; only true acts.
                                    if (arg == true) {
                                        // These four screens stay put; any other screen pops one
                                        // destination when loading turns true.
                                        if (!((this@BaseBindingFragment) is MainFragment
                                                        || (this@BaseBindingFragment) is HomeFragment
                                                        || (this@BaseBindingFragment) is WalletBambooFragment
                                                        || this@BaseBindingFragment is LoginBusinessFragment)) {
                                            Logger.instance.log("navigateUp")
                                            NavigationUtils.findNavController(this@BaseBindingFragment)
                                                    .navigateUp()
                                        }
                                    }
                                }
                            }))
                    )
        }
    }

    /**
     * Each call adds another watcher, so binding one field twice runs onSearchTextChanged twice
     * per edit.
     */
    fun bindSearchWatcher(text: TextInputEditText) {

        text.addTextChangedListener(
                BaseFragmentTextWatcher(this as BaseBindingFragment<ViewDataBinding>)
        )
    }

    /**
     * Runs on every text change of a bound field; no text is passed, so overrides read the field
     * themselves.
     */
    open fun onSearchTextChanged() {
        // on override
    }

    open fun isUseHomeActivity(): Boolean {
        return this.useHomeActivity
    }

    /** The watcher of bindSearchWatcher, for screens that attach it themselves. */
    class SearchTextWatcher(fragment: BaseBindingFragment<*>) : android.text.TextWatcher by BaseFragmentTextWatcher(fragment)

    open fun isHomeBarVisible(): Boolean {
        return this.homeBarVisible
    }
}
