/*
 * Shows a bottom sheet that lists countries, narrows the list as the user types, and hands the
 * tapped country to the caller before closing. The list and callback come in through the
 * constructor. The init block marks the entry whose label equals selectedCountry, and
 * onViewCreated wires the adapter, the search field and the scroll to that entry. The marks are
 * set on the caller's own KeyLabel objects, so they stay changed after the sheet closes.
 * onCreateDialog stretches the sheet to nearly full screen height and opens it expanded.
 */
package app.country.picker

import timber.log.Timber
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration

import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.pickcountry.SpinnerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.binding.adapter.KeyLabel
import app.databinding2.ServiceSearchBinding
import app.ui.LayoutManagers
import app.ui.ViewUtils
import app.ui.base4.BaseViewModel

import java.util.Locale

import app.ui.hideKeyboard

class CountryPickerFragment(
    private val title: String?,
    private val selectedCountry: String?,
    private val countries: List<KeyLabel>,
    private val onCountrySelected: (KeyLabel) -> Unit
) :
    BindingVmFragment<ServiceSearchBinding, BaseViewModel>() {
    override val layoutResId: Int get() {
        return R.layout.bottom_sheet_country
    }

    fun getSheetViewModel(): BaseViewModel {
        return viewModel
    }

    override val viewModel by viewModels<SpinnerViewModel>()

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    private lateinit var countryAdapter: CountryAdapter

    /** The framework rebuilds the sheet with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(null, null, emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost its list and its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    init {
        countries.forEach {
            // Every entry is reset, so only labels equal to selectedCountry stay selected; a null
            // selectedCountry clears them all.
            it.selected = it.label == selectedCountry
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bnd = binding
        bnd.titleView.text = title

        // Runs the caller's callback first, then closes the sheet.
        countryAdapter = CountryAdapter {
            onCountrySelected(it)
            dismiss()
        }
        bnd.resultsList.adapter = countryAdapter
        LayoutManagers.setLinearLayoutManager(bnd.resultsList, requireContext(), 0, 6)
        bnd.resultsList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        countryAdapter.submitItems(countries)
        bnd.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val query = text.toString()
                // A blank query, including one of only spaces, restores the full list.
                if (query.isBlank())
                    countryAdapter.submitItems(countries)
                else
                    countryAdapter.submitItems(countries.filter {
                        // Case-insensitive substring match in the default locale, so "ger" keeps
                        // "Germany".
                        it.label.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                    })
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Only the search action is consumed; returning false leaves other actions to default
        // handling.
        bnd.searchInput.setOnEditorActionListener { _, it, _ ->
            return@setOnEditorActionListener when (it) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    bnd.searchInput.clearFocus()
                    this.hideKeyboard()
                    true
                }
                else -> {
                    false
                }
            }
        }

        //Doing scroll to cached country
        bnd.resultsList.post {
            runCatching {
                val id = countries.indexOfFirst { it.selected }
                // indexOfFirst gives -1 when nothing is selected, which falls back to 0; a
                // selected entry at index 5 scrolls to row 5 of the unfiltered list.
                bnd.resultsList.scrollToPosition(if (id > 0) id else 0)
            }.onFailure {
                Timber.e(it)
            }
        }

        // Tapping the search icon closes the sheet.
        ViewUtils.setDebouncedClickListener(bnd.searchIcon) { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast throws unless the base dialog is a BottomSheetDialog.
            val bottomSheetDialog = this as BottomSheetDialog
            setOnShowListener {
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let {
                        val layoutParams = it.layoutParams
                        // The sheet height is the screen height in pixels minus 100, so 2400
                        // becomes 2300.
                        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - 100
                        it.layoutParams = layoutParams
                        // Opening expanded shows the full height without a drag.
                        with(BottomSheetBehavior.from(it)) { state = BottomSheetBehavior.STATE_EXPANDED }
                    }
            }
        }
    }
}
