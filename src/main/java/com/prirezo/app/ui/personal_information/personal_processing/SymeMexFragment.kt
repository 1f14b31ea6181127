/*
 * Shows a fixed notice that a company's profile is being processed and keeps no state of its own.
 * Once the activity exists, the message is formatted from the nameCompany navigation argument and
 * the return panel gets its click handler.
 */
package com.prirezo.app.ui.personal_information.personal_processing

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.ConfirmBaseBinding
import app.fingerprint.ClickHandler
import app.ui.base2.BaseBindingFragment
import com.prirezo.app.R
import symemex.SymeMexArgs

/**
 * Tells the user that the company profile of nameCompany is being processed; the return button
 * leaves the flow.
 */
class SymeMexFragment : BaseBindingFragment<ConfirmBaseBinding>({ inflater, parent, attach ->
    DataBindingUtil.inflate(inflater, R.layout.fragment_personal_processing, parent, attach)
}) {

    private val args: SymeMexArgs by navArgs()

    override fun isHomeBarVisible(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The format string gets nameCompany as its only argument; navArgs reads the arguments on
        // first use, so a missing argument fails here.
        binding!!.message.text = getString(R.string.format_notice_processing, args.nameCompany)
        binding!!.leftPanel.setOnClickListener(ClickHandler(7, this))
    }
}
