package com.prirezo.sdk.ui.myactivities

import app.databinding2.MyActivitiesBinding2
import androidx.appcompat.widget.AppCompatSpinner
import app.ui.setArrayItems as setSpinnerItems

// Views and variables of fragment_my_activities under their layout names.
val MyActivitiesBinding2.spinnerPointType get() = typeSpinner
val MyActivitiesBinding2.editFrom get() = fromInput
val MyActivitiesBinding2.editTo get() = toInput

/** The screen's view model, under the accessor name its helpers use. */
fun MyActivitiesFragment.getViewModel(): MyActivitiesViewModel = viewModel

/** Fills the spinner with typed items (the shared helper takes an Array<Any>). */
fun AppCompatSpinner.setArrayItems(listItems: Array<out Any>) = setSpinnerItems(arrayOf<Any>(*listItems))
