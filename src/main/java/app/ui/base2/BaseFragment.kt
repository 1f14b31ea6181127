package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.functional.ThreeArgFunction
import logging.Logger
import app.ui.FragmentAnalytics
import app.util.bundleOf
import app.util4.AppUtil
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.sdk.model.analytics.AnalyticsEvent

/**
 * inflate builds the binding from (inflater, container, attachToRoot). It is always called with
 * attachToRoot false.
 */
abstract class BaseFragment<B : ViewDataBinding>(inflate: ThreeArgFunction<in LayoutInflater, in ViewGroup?, in Boolean, out B>)
    : Fragment() {

    /** For subclasses that hand over a binding's inflate function, e.g. `FooBinding::inflate`. */
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : this(InflateFunction(inflate))

    private val inflater: ThreeArgFunction<in LayoutInflater, in ViewGroup?, in Boolean, out B> = inflate

    val logTag: String = AppUtil.createTag(this.javaClass.simpleName)

    val layoutVersion: Int = 1

    var bindingActive: Boolean = false
    protected var _binding: B? = null
    val binding: B get() = _binding!!
    val viewBinding: B get() = _binding!!

    var keyboardVisible: Boolean = false

    private var keyboardListener: KeyboardVisibilityListener? = null
    private var keyboardObserver: ViewTreeObserver? = null

    var simpleName: String = this.javaClass.simpleName
    /**
     * KClass.simpleName is null for anonymous classes. This value is sent as screen_name.
     */
    val screenName: String? = this::class.simpleName

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this._binding = this.inflater(inflater, container, false)

        this.bindingActive = true
        // Binding updates follow the view lifecycle, which ends before the fragment's own
        // lifecycle does.
        this.binding!!.setLifecycleOwner(this.viewLifecycleOwner)

        return this.binding!!.root
    }

    /**
     * This is final so subclasses cannot skip clearing the binding.
     */
    final override fun onDestroyView() {
        super.onDestroyView()

        this.bindingActive = false

        val oldListener = this.keyboardListener
        // An observer taken before the view was attached is merged into the window's one and dies;
        // the listener then sits in the window's observer, which the decor view hands out.
        val oldObserver = this.keyboardObserver?.takeIf { it.isAlive } ?: activity?.window?.decorView?.viewTreeObserver
        if (oldListener != null && oldObserver != null && oldObserver.isAlive) {
            oldObserver.removeOnGlobalLayoutListener(oldListener)
        }
        this.keyboardListener = null
        this.keyboardObserver = null

        // binding stays null until the next onCreateView. Read it only while bindingActive is
        // true.
        this._binding = null
    }

    /**
     *
     * on start super
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     *
     * on resume super
     */
    override fun onResume() {
        super.onResume()

        // A screen_view event is logged on every resume, including returns from other screens.
        FragmentAnalytics.logAnalyticsEvent(
            this,
            AnalyticsEvent(
                "screen_view",
                bundleOf(Pair("screen_name", this.screenName))
            )
        )


        // A host that is not a HomeActivity fails the cast. The exception is swallowed so such
        // hosts still resume.
        try {
            (requireActivity() as HomeActivity).hideKeyboard()
        } catch (e: Exception) {

        }
    }

    /**
     *
     * on view created: logs the qualified class name of the screen
     *
     * 1. view
     * 2. savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.instance.apply {
            tag("ScreenName")
            log(this@BaseFragment::class.qualifiedName)
        }
        setupToolbar()
    }

    /** The title a screen shows in its own toolbar; set by setupToolbar. */
    var title: String = ""

    /** The title under the name that the wallet screens set it by. */
    var activityName by ::title

    /** The title as the confirm-password setting sets it. */
    var toolbarTitle by ::title

    /** The log tag under the name that the wallet screens read it by. */
    val screenTag: String get() = logTag

    /** Back handling that a screen takes over; false leaves it to the activity. */
    open fun onBackPressed(): Boolean = false

    open fun isBackHandled(): Boolean = false

    /** The style handed to the screen's toolbar (BamBooToolbar.setTypeToolbar). */
    open val toolbarType: Int = 0

    /** False for screens that draw their own toolbar in their layout. */
    open fun showToolbar(): Boolean = true

    /** Fills the screen's toolbar once its view exists. */
    open fun setupToolbar() {
    }

    open fun onPreLayout() {

    }

    /**
     *
     * on activity created super
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Subclass pre-layout work runs before keyboard tracking starts.
        onPreLayout()
        // Layout passes of the fragment root update keyboardVisible and call
        // onKeyboardVisibilityChanged.
        val listener = KeyboardVisibilityListener(this.requireView(), this)
        val observer = this.requireView().viewTreeObserver
        observer.addOnGlobalLayoutListener(listener)
        this.keyboardListener = listener
        this.keyboardObserver = observer
    }

    open fun onKeyboardVisibilityChanged(visible: Boolean) {
        //
        // Do nothing
        //
    }
}
