/*
 * Sends a view click to one of six actions, chosen by the integer given at construction. The other
 * two constructor values are cast to the types that action expects. The actions open a notice's
 * detail screen, close a dialog and run an optional action, show a date picker, require login
 * before going to earn points, run an activities search from the form, or toggle a flight
 * segment's selection. Passing values of the wrong types for the chosen action makes the cast
 * throw at click time.
 */
package app.hilt.fragment

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.databinding2.MyActivitiesBinding2 as MyActivitiesBinding
import app.databinding2.FlightSegmentItemBinding2 as RebookItemBinding
import rebooklist.FlightListAdapter as RebookAdapter
import app.binding.adapter.KeyLabel
import app.ui.common.ContextUtils
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity
import com.prirezo.sdk.ui.TestFragment
import com.prirezo.sdk.ui.myactivities.MyActivitiesFragment
import com.prirezo.sdk.ui.myactivities.MyActivitiesViewModel

class DialogClickListener(val k: Int, val target: Any?, val f: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (k) {
            0 -> {
                val fragment = target as HomeFragment
                val item = f as NoticeDataX
                fragment.startActivity(FenvoRixActivity.IntentFactory.createIntent(fragment.requireActivity(), item))
            }
            1 -> {
                // The dialog is dismissed before the action runs. A null action just closes it.
                val dialog = target as AlertDialog
                val action = f as (() -> Unit)?
                dialog.dismiss()
                if (action != null) {
                    action.invoke()
                }
            }
            2 -> {
                val editText = target as EditText
                val dialog = f as DatePickerDialog
                editText.isSelected = false
                dialog.show()
            }
            3 -> {
                val fragment = target as TestFragment
                val rootView = f as View
                fragment.requireLogin(TestFragment.NavigateToEarnPoint(rootView))
            }
            4 -> {
                val fragment = target as MyActivitiesFragment
                val binding = f as MyActivitiesBinding
                val model: MyActivitiesViewModel = fragment.viewModel
                val locale = ContextUtils.getLocale(fragment.requireContext())
                // The dates go to the search as the raw text of the two inputs. Nothing is parsed
                // or checked here.
                val fromDate = binding.fromInput.text.toString()
                val toDate = binding.toInput.text.toString()
                val selectedItem = binding.typeSpinner.selectedItem
                // Throws if the spinner's selection is null or is not a KeyLabel.
                model.search(fromDate, toDate, (selectedItem as KeyLabel).key, locale)
            }
            else -> {
                // Any integer other than 0 to 4 reaches this branch.
                val binding = target as RebookItemBinding
                val adapter = f as RebookAdapter
                val item = binding.item
                if (item != null) {
                    val position = binding.position
                    // Only segments that can be rebooked toggle their selection
                    if (position != null && item.rebookable == true) {
                        // The item itself is sent as the change payload. The selection listener,
                        // if one is set, runs only after the row is notified.
                        item.checked = !item.checked
                        adapter.notifyItemChanged(position, item)
                        adapter.onSelectionChanged?.invoke()
                    }
                }
            }
        }
    }
}
