/*
 * Shows a bottom-sheet dialog where the user types the text of a captcha image and confirms it.
 * The caller passes the captcha and a second value through Params, plus a callback. onViewCreated
 * copies them into the view model, which supplies the image and reloads it on request. On confirm,
 * the typed text and the captcha's id go to the callback, then the sheet closes.
 */
package app.checkin.base

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.databinding2.SearchBoxBinding
import app.ui.setDebouncedClickListener
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.CaptchaItem
import com.prirezo.sdk.ui.booking.captcha.CaptchaViewModel
import app.ui.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util.NumberInputFilter as CaptchaInputFilter

class CaptchaSheetFragment(
    private val params: Params,
    private val onConfirm: (captchaInputText: String, captchaActionId: String) -> Unit,
) : CheckInBaseFragment<SearchBoxBinding, CaptchaViewModel>() {

    companion object {
        const val DEFAULT_ZERO = 0

        /** The sheet's parameters as the booking screens build them: the captcha and its action. */
        fun CaptchaParams(captchaInfo: CaptchaItem, validUntil: String?) = Params(captchaInfo, validUntil)
    }

    override val layoutResId: Int = R.layout.bottom_sheet_input_captcha

    /** The framework rebuilds the sheet with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(Params(CaptchaItem(), null), { _, _ -> })

    override val viewModel: CaptchaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        // A rebuilt sheet has lost its captcha and its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting the image lets the observer registered below show it once the view is active.
        viewModel.captchaItem = params.captcha
        viewModel.captchaImage.postValue(params.captcha.imageData)
        viewModel.captchaText = params.actionCaptcha

        viewBinding.actionButton.setDebouncedClickListener {
            this.hideKeyboard()
            val inputText = viewBinding.inputText.text.toString()
            // A missing captcha or id reaches the callback as an empty string.
            val captchaId = viewModel.captchaItem?.captchaId.orEmpty()
            // The callback runs before dismiss, while the fragment is still attached.
            onConfirm.invoke(inputText, captchaId)
            dismiss()
        }

        // AllCaps uppercases what the first filter lets through, so typing "ab1" can arrive as
        // "AB1".
        viewBinding.inputText.filters = arrayOf(CaptchaInputFilter(), InputFilter.AllCaps())

        // The view bound as searchIcon acts as the reload button.
        viewBinding.searchIcon.setDebouncedClickListener {
            viewModel.reloadCaptcha()
        }

        // A null bitmap is ignored, so the previous image stays shown.
        viewModel.captchaImage.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let { viewBinding.clearButton.setImageBitmap(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        dialog.setOnShowListener {
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    // Opens the bottom sheet fully expanded once the dialog is shown
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetView = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the Material container view is not found, the sheet keeps its default state.
        bottomSheetView?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    data class Params(val captcha: CaptchaItem, val actionCaptcha: String?)
}
