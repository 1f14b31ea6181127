/*
 * Lets the user pick a date range and a point type, runs an activity search through
 * MyActivitiesViewModel, and passes each one-shot result to a handler object that is given this
 * fragment. onViewCreated subscribes to the view model's two event streams, then wires the filter
 * group, spinner, date pickers, list adapter and submit button. Finally it runs a default search
 * and loads the profile. setDefaultDates runs both then and on every filter change; it uses the
 * lateinit adapter, so it must not run before the binding setup assigns it.
 */
package com.prirezo.sdk.ui.myactivities

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.binding.adapter.KeyLabel
import app.databinding2.MyActivitiesBinding2
import app.hilt.fragment.DialogClickListener
import app.myactivities.detail.ActivityDetailHandler
import app.myactivities.detail.BaseFragment
import app.myactivities.detail.DateFilterErrorHandler
import app.myactivities.detail.PointTypeAdapter
import app.myactivities.detail.PointTypeClickHandler
import app.ui.common.getAppLocale
import app.ui.setArrayItems
import app.ui.setupDatePicker
import app.util.DateUtils
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.model.myactivities.ActivityHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyActivitiesFragment : BaseFragment<MyActivitiesBinding2, MyActivitiesViewModel>() {
  private val viewModelDelegate by viewModels<MyActivitiesViewModel>()
  @LayoutRes override val layoutId = R.layout.fragment_my_activities
  lateinit var adapterMyActivities: PointTypeAdapter

  /**
   * Returns the fragment-scoped instance from viewModels() so BaseFragment and this class share
   * one view model.
   */
  override val viewModel: MyActivitiesViewModel get() = viewModelDelegate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    getViewModel().apply {
      // Both observers use viewLifecycleOwner, so they stop receiving events once the fragment's
      // view is destroyed.
      searchCount.observe(viewLifecycleOwner, EventObserver(DateFilterErrorHandler(this@MyActivitiesFragment)))
      activityDetails.observe(viewLifecycleOwner, EventObserver(ActivityDetailHandler(this@MyActivitiesFragment)))
    }
    binding.apply {
      showEmpty = true
      filterGroup.setOnCheckedChangeListener { _, checkedId ->
        showEmpty = checkedId == R.id.button_bonus
        setDefaultDates()
      }
      spinnerPointType.setArrayItems(ActivityHelper.getListRelationItemSpinner(requireContext()))
      // Passing the current time as maxDate keeps future dates out of both pickers.
      editFrom.setupDatePicker(maxDate = Date().time)
      editTo.setupDatePicker(maxDate = Date().time)
      adapterMyActivities = PointTypeAdapter(PointTypeClickHandler(this@MyActivitiesFragment))
      activitiesList.adapter = adapterMyActivities
      submitButton.setOnClickListener(DialogClickListener(4, this@MyActivitiesFragment, this))
    }
    // Runs only after adapterMyActivities is assigned, since setDefaultDates calls submitItems on
    // it.
    setDefaultDates()
    getViewModel().loadProfile()
  }

  fun setDefaultDates() {
    binding.run {
      val locale = context?.getAppLocale() ?: Locale.getDefault()
      // Default search range: the last 30 days up to today.
      val c: Calendar = Calendar.getInstance(locale)
      c.time = Date()
      c.add(Calendar.DATE, -30)
      val startDate = c.time
      editFrom.setText(DateUtils.formatDate(locale, startDate, "dd/MM/yyyy"))
      editTo.setText(DateUtils.formatDate(locale, Date(), "dd/MM/yyyy"))
      // Clears the list so results from the previous filter are not shown while the new search
      // runs.
      adapterMyActivities.submitItems(emptyList())
      // The text just written to the fields is read back, so the search gets the same dd/MM/yyyy
      // strings the user sees.
      getViewModel().search(
          fromDate = editFrom.text.toString(),
          toDate = editTo.text.toString(),
          (spinnerPointType.selectedItem as? KeyLabel)?.key ?: "",
          locale
      )
    }
  }
}
