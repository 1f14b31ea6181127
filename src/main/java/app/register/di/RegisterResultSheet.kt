package app.register.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirezo.app.R

/**
 * The enrolment's result: tells the new member, by name, that the registration is done. Its button
 * closes the sheet and hands on to [onDone] (the enrolment's FinishOnResultLambda ends the screen).
 */
class RegisterResultSheet(
    private val onDone: (Unit) -> Unit,
    private val data: Data
) : BottomSheetDialogFragment() {

    /** What the sheet shows: the member's full name without the title. */
    data class Data(val fullName: String)

    /** The framework rebuilds the sheet with this after a rotation or process restore; onCreate closes it. */
    constructor() : this({}, Data(""))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration is done: only the button leaves the sheet.
        isCancelable = false
        // A rebuilt sheet has lost the enrolment its button ends, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_register_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_title).text = getString(R.string.register_bbc_success, data.fullName)
        view.findViewById<View>(R.id.button_confirm).setOnClickListener {
            dismiss()
            onDone(Unit)
        }
    }
}
