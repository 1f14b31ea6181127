/*
 * Searches for a profile from a free-text query. It builds a TransferFunctionParam and asks
 * transferPointRepository to validate it. Only a validation result of 0 triggers the fetch through
 * FetchProfileContinuation on defaultDispatcher, with the mapped profile published on
 * searchProfileLiveData. Any other code is published unchanged on pointsLiveData. Failures hide
 * the loader, are logged and reach setError as an app exception.
 */
package app.evmeren.step1

import app.util.SingleEvent
import app.ui.toAppException
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import kotlinx.coroutines.withContext
import transfer3.TransferFunctionParam
import android.text.TextUtils
import timber.log.Timber

internal class SearchProfileContinuation(
   private val query: String,
   private val model: EvmeRenStep1FragmentViewModel
) {
   suspend fun run() {
      try {
         model.run {
            // TextUtils.isDigitsOnly returns true for an empty string, so an empty query is sent
            // as optionValue.
            val param = when {
               // A query of digits only is sent as phone; anything else as
               // email.
               TextUtils.isDigitsOnly(query) -> TransferFunctionParam(1, optionValue = query)
               else -> TransferFunctionParam(1, optionName = query)
            }
            // The validation code picks the branch: for example, a code of 3 skips the fetch and
            // reaches observers as SingleEvent(3).
            when (val valid = transferPointRepository.validate(param)) {
               0 -> {
                  setLoading(true)
                  val profile = withContext(defaultDispatcher) {
                     FetchProfileContinuation(model, param).run()
                  }
                  setLoading(false)
                  searchProfileLiveData.value = SingleEvent(searchProfileItemMapper.mapToPresentation(profile))
               }
               else -> {
                  pointsLiveData.value = SingleEvent(valid)
               }
            }
         }
      } catch (t: Throwable) {
         model.run {
            setLoading(false)
            Timber.e(t)
            setError(t.toAppException())
         }
      }
   }
}
