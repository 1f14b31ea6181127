package app.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.prirezo.app.R

/**
 * Toolbar setup shared by the screens: the title (null gives ""), the subtitle (null keeps the
 * current one, "" clears it), the back arrow when showBack, and a centred title on a
 * MaterialToolbar when centerTitle. The arrow's tap is left to the caller (for example NavigationUI)
 * unless setupToolbar is asked to handle it.
 */
object ToolbarHelper {

    fun setup(
        toolbar: Toolbar,
        title: String?,
        subtitle: String? = null,
        showBack: Boolean = true,
        showNavigationIcon: Boolean = showBack,
        centerTitle: Boolean = false
    ) {
        toolbar.title = title ?: ""
        toolbar.subtitle = subtitle ?: toolbar.subtitle ?: ""
        if (showNavigationIcon) toolbar.setNavigationIcon(R.drawable.ic_sdk_back) else toolbar.navigationIcon = null
        (toolbar as? MaterialToolbar)?.isTitleCentered = centerTitle
    }

    /** Like [setup]; with isSetupOnClick the arrow's tap presses back on the host activity. */
    fun setupToolbar(toolbar: Toolbar, title: String?, isSetupOnClick: Boolean = false) {
        setup(toolbar, title)
        if (isSetupOnClick) {
            toolbar.setNavigationOnClickListener { view ->
                (view.context.findActivity() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    fun setTitle(toolbar: Toolbar, title: String?, subTitle: String? = null, showBackButton: Boolean = true) =
        setup(toolbar, title, subTitle, showBackButton)

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

fun Toolbar.setupToolbar(title: String?) = ToolbarHelper.setup(this, title)

fun Toolbar.setup(title: String?, subtitle: String? = null, showHomeAsUp: Boolean = true) =
    ToolbarHelper.setup(this, title, subtitle, showHomeAsUp)

fun toolbarDefaultLayout(toolbar: Toolbar, title: String?, subtitle: String?, showBack: Boolean = true) =
    ToolbarHelper.setup(toolbar, title, subtitle, showBack)
