package app.checkin.passenger

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.RadioFormBinding
import app.callbacks.IndexedObserver
import app.dialogs.ToolbarHelper
import app.sdk.facade.PrireZoSdk
import app.ui.toAppException
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel
import kotlinx.coroutines.launch

/**
 * The home's check-in page (MainTab.CheckIn): the PNR / e-ticket tabs, the code and last-name
 * fields, the notice link and the submit button. A found booking goes through the health
 * declaration notice to CheckInActivity; a check-in event of type 1 fills the form and searches.
 */
class CheckInFragment : DialogHiltFragment<RadioFormBinding, CheckInViewModel>() {

    lateinit var recentSearchRepository: PrireZoSdk

    override val layoutId: Int
        get() = R.layout.fragment_check_in

    override val viewModel: CheckInViewModel by viewModels()

    val sharedViewModel: CheckInSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = binding
        ToolbarHelper.setup(form.toolbar.toolbar, getString(R.string.check_in_title), showBack = false)
        form.radioGroup.setOnCheckedChangeListener(TabCheckedListener(0, this, form))
        setupPnrInput()
        form.textHint.setOnClickListener(ShowDialogClick(this))
        form.buttonSave.setOnClickListener(ConfirmCheckInClick(this))
        viewModel.checkInResult.observe(viewLifecycleOwner, EventObserver(HealthDeclarationNoticeHandler(this)))
        viewModel.errorCode.observe(viewLifecycleOwner, EventObserver(::onValidated))
        recentSearchRepository.checkInEvents.observe(viewLifecycleOwner, IndexedObserver(17, CheckInEventObserver(this)))
    }

    /**
     * Result of ValidateCheckInJob: 0 looks the booking up, 1 and 2 mark an empty code and 3 an
     * empty last name.
     */
    private fun onValidated(code: Int) {
        val form = binding
        form.layoutFrom.error = if (code == 1) getString(R.string.manage_booking_code_empty_error) else if (code == 2) getString(R.string.check_in_e_ticket_code_empty_error) else null
        form.layoutTo.error = if (code == 3) getString(R.string.manage_booking_first_name_empty_error) else null
        if (code != 0) return
        val bookingCode = form.editFrom.text.toString()
        val lastName = form.editTo.text.toString()
        val byPnr = form.radioGroup.checkedRadioButtonId == R.id.button_tab_pnr
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setLoading(true)
            runCatching {
                if (byPnr) RetrievePnrByPnrCodeCoroutine(viewModel, bookingCode, lastName).execute(this)
                else RetrievePnrByETicketCoroutine(viewModel, lastName, bookingCode).execute()
            }.onSuccess { (checkInPnr, pnr) ->
                viewModel.setLoading(false)
                HealthDeclarationNoticeHandler(this@CheckInFragment).invoke(Pair(checkInPnr, pnr ?: checkInPnr))
            }.onFailure {
                viewModel.setLoading(false)
                viewModel.setError(it.toAppException())
            }
        }
    }

    /**
     * The PNR tab: a six-character booking code in capitals. The e-ticket tab is set up by
     * TabCheckedListener.
     */
    fun setupPnrInput() {
        val form = binding
        form.textTitle.text = form.radioOption.text
        form.editFrom.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            setText("")
            hint = ""
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6), InputFilter.AllCaps())
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
