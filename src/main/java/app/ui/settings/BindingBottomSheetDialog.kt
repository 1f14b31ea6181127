/*
 * Base bottom-sheet dialog that builds its view from a data-binding layout through the
 * constructor's inflate function and styles itself with DialogStyle. Android calls onCreate, then
 * onCreateView, which fills binding, then onViewCreated, which calls the onBindingReady hook, so
 * subclasses should read binding from that hook onward.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingBottomSheetDialog<B: ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
): BottomSheetDialogFragment() {

    lateinit var binding: B

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = inflate.invoke(inflater, group, false)
        // Making the fragment the lifecycle owner lets LiveData bound in the layout update the
        // views while the dialog is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        onBindingReady()
    }

    open fun onBindingReady() {}
}
