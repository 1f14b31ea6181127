package app.ui.listeners2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.base3.BaseViewFragment
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import com.prirezo.app.ui.login.business.LoginBusinessFragment

class FirstLoginSuccessDialog (
    fragment: LoginBusinessFragment
)  : BaseViewFragment() {

    val owner: ResultCallback = fragment

    /** The framework rebuilds the dialog with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(LoginBusinessFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost the sign-in screen it reports to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_first_login_success, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart, once the dialog and its window exist. If dialog is null,
        // nothing is changed.
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The transparent window background lets the full-screen layout draw its own backdrop.
            window?.setBackgroundDrawableResource(R.color.color_transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Code 0 makes the button call owner.onCancel and then dismiss.
        view.findViewById<Button>(R.id.button_continue).setOnClickListener(ClickHandler(0,this))
    }
}
