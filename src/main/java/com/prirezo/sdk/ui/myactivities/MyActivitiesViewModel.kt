/*
 * Runs activity searches and profile loads in viewModelScope and publishes the results through
 * LiveData. search turns the fragment's dd/MM/yyyy strings into an ActivityParam and asks
 * DateValidator for a code. A non-zero code is emitted on searchCount; otherwise details are
 * fetched on ioDispatcher and emitted on activityDetails. Both streams wrap each value in
 * SingleEvent. Any exception thrown while building, validating or fetching is caught, and it
 * clears loading and is passed to setError.
 */
package com.prirezo.sdk.ui.myactivities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import activity.ActivityParam
import app.ui.base4.BaseViewModel
import app.pref.ProfilePref
import app.profile.usecase.GetProfileUseCase
import app.topup.GetActivityDetailUseCase
import app.ui.toAppException
import app.util.DateUtils
import logging.Logger
import app.util.SingleEvent
import app.validation.DateValidator
import com.prirezo.sdk.model.myactivities.ActivityDetailItem
import com.prirezo.sdk.model.myactivities.ActivityDetailItemMapper
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyActivitiesViewModel constructor(
    val ioDispatcher: CoroutineDispatcher,
    val activityRepository: ProfilePref,
    val profileItemMapper: ProfileItemMapper,
    private val activityDetailItemMapper: ActivityDetailItemMapper,
    private val searchUseCase: GetActivityDetailUseCase,
    private val dateValidator: DateValidator,
    val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

  val mutableProfile = MutableLiveData<ProfileItem>()
  val profile: LiveData<ProfileItem> = mutableProfile

  private val mutableSearchCount = MutableLiveData<SingleEvent<Int>>()
  /**
   * Only the private mutable streams are written; observers get the read-only LiveData views.
   */
  val searchCount: LiveData<SingleEvent<Int>> = mutableSearchCount

  private val mutableActivityDetails = MutableLiveData<SingleEvent<ActivityDetailItem>>()
  val activityDetails: LiveData<SingleEvent<ActivityDetailItem>> = mutableActivityDetails

  fun loadProfile() {
    viewModelScope.launch {
      mutableProfile.value = profileItemMapper.mapToPresentation(getProfileUseCase.execute())
    }
  }

  fun search(fromDate: String, toDate: String, activityType: String, locale: Locale) {
    viewModelScope.launch {
      try {
        // Both dates are reordered from day/month/year into year-month-day strings, and each is
        // also parsed into a date value. A parse failure throws and ends in the catch below.
        val param = ActivityParam(
            DateUtils.convertDate(locale, fromDate, "dd/MM/yyyy", "yyyy-MM-dd"),
            DateUtils.convertDateFormat(locale, toDate, "dd/MM/yyyy", "yyyy-MM-dd", false),
            activityType,
            DateUtils.parseDate(locale, fromDate, "dd/MM/yyyy", false),
            DateUtils.parseDate(locale, toDate, "dd/MM/yyyy", false)
        )
        // A non-zero result rejects the search and is reported to the view.
        val searchCount = dateValidator.validateSchedule(param)
        if (searchCount != 0) {
          mutableSearchCount.value = SingleEvent(searchCount as Int)
        } else {
          // Loading is switched on only after validation passes, so a rejected search never shows
          // it.
          setLoading(true)
          // withContext runs the use case on ioDispatcher, then resumes on viewModelScope's main
          // dispatcher, where setting LiveData.value is allowed.
          val activityDetail = withContext(ioDispatcher) {
            searchUseCase.execute(param)
          }
          setLoading(false)
          mutableActivityDetails.value = SingleEvent(activityDetailItemMapper.mapToPresentation(activityDetail))
        }
      } catch (throwable: Throwable) {
        // Clears loading here too, so a failure during the fetch does not leave it on.
        setLoading(false)
        Logger.e(throwable)
        setError(throwable.toAppException())
      }
    }
  }
}
