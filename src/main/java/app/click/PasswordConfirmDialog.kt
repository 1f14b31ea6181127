package app.click

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment as BaseDialogFragment
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import com.prirezo.app.ui.settings.SettingFragment
import com.google.android.material.textfield.TextInputEditText
import app.tasks.setVisible

class PasswordConfirmDialog(fragment: SettingFragment) : BaseDialogFragment() {

    /**
     * The fragment must implement ResultCallback; the reference is captured when the dialog is
     * constructed.
     */
    val callback: ResultCallback = fragment

    /** The framework rebuilds the dialog with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(SettingFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost the settings screen it reports to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    var isLoading: Boolean = false
    private var isPasswordFilled = false

    /** A typed password and a check under way, as ClickDispatcher case 0 reads them. */
    val isInputEnabled: Boolean get() = isPasswordFilled
    var isSubmitting by ::isLoading

    var progressBar: ProgressBar? = null
    private var confirmButton: RelativeLayout? = null
    var passwordInput: TextInputEditText? = null
    private var onDismissed: (() -> Unit)? = null
    private var onCancelled: (() -> Unit)? = null

    /** [dismissed] runs when the dialog closes, [cancelled] when the user cancels it. */
    fun setClick(dismissed: () -> Unit, cancelled: () -> Unit): PasswordConfirmDialog {
        onDismissed = dismissed
        onCancelled = cancelled
        return this
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelled?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_confirm_password, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Full-screen dialog over a transparent background
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(R.color.color_transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each view stays null if its id is absent from the inflated layout.
        confirmButton = view.findViewById(R.id.btn_confirm)
        progressBar = view.findViewById(R.id.progress)
        passwordInput = view.findViewById(R.id.txt_input_password)

        // Start idle, with the progress bar hidden and no load in progress.
        progressBar?.setVisible(false)
        isLoading = false

        // The fragment checks the typed password on the server (case 0).
        confirmButton?.setOnClickListener(ClickDispatcher(0, this))
        // 0.6 alpha marks the button as inactive until a password is typed.
        confirmButton?.alpha = 0.6f

        passwordInput?.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val input = passwordInput
                    // Any non-empty text counts as filled, even whitespace; a null input view
                    // counts as empty.
                    isPasswordFilled = (if (input == null) "" else input.text.toString()).isNotEmpty()
                    confirmButton?.alpha = if (isPasswordFilled) 1f else 0.6f
                }
            })
    }
}
