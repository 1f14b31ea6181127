/*
 * Full-screen spinner dialog used as the search progress indicator. onCreate makes it show as a
 * dialog with a no-title light Material theme. onCreateDialog makes its window edge-to-edge with
 * transparent status and navigation bars, and onCreateView inflates the search loading layout and
 * starts its spinner.
 */
package app.ui.base4

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.common.startSpinner
import app.util.applyWindowStyleSimple
import com.prirezo.app.R

class LoadingDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = true
        // Called in onCreate, before the dialog is created, so the style applies to it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_loading_search, container, false)
        view.findViewById<View>(R.id.image_plane)?.startSpinner(2000L)

        // The dialog already exists here because the framework creates it before asking for the
        // view.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requireActivity is used for the colors, so this needs the fragment to be attached,
            // which holds while its dialog is being created.
            window?.applyWindowStyleSimple(
                isEdgeToEdgeWindow = true,
                statusBarColor = requireActivity().getColor(R.color.color_transparent),
                navigationBarColor = requireActivity().getColor(R.color.color_transparent),
                useDarkTextStatusBar = true,
                useDarkNavigationBar = true
            )
        }
    }
}
