package com.prirezo.app.ui.login.register.term

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.WebContentBinding2
import app.functional.ThreeArgFunction
import app.notification2.NotificationDialog
import app.ui.term.TermFragmentBase
import com.prirezo.app.R

/**
 * Shows the terms and conditions in a web view. The page is requested once per view model and
 * shown when the request reports 200 or 201.
 */
class TermFragment : TermFragmentBase<WebContentBinding2>(Inflate) {

    private val viewModel: TermViewModel by viewModels()

    override fun onPreLayout() {
        binding!!.toolbar.apply {
            setTypeToolbar(1)
            setOnBackPresListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun isHomeBarVisible(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding!!
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.rootLayout.visibility = if (it == 1) View.VISIBLE else View.GONE
        }
        viewModel.sessionStatus.observe(viewLifecycleOwner) {
            when (it) {
                200, 201 -> binding.webView.loadDataWithBaseURL(null, viewModel.htmlContent, "text/html", "UTF-8", null)
                -1, null -> {}
                else -> NotificationDialog.newInstance(viewModel.sessionMessage)
                    .show(parentFragmentManager, "DialogNotification")
            }
        }
        if (viewModel.htmlContent.isEmpty()) {
            viewModel.loadTerm()
        } else {
            binding.webView.loadDataWithBaseURL(null, viewModel.htmlContent, "text/html", "UTF-8", null)
        }
    }

    private object Inflate : ThreeArgFunction<LayoutInflater, ViewGroup?, Boolean, WebContentBinding2> {
        override fun invoke(arg1: LayoutInflater, arg2: ViewGroup?, arg3: Boolean): WebContentBinding2 =
            DataBindingUtil.inflate(arg1, R.layout.fragment_terms, arg2, arg3)
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
