/*
 * Sends a mobile search request built from a SearchItem, the context and the current time. The
 * mapping and the PNR repository call both run on the view model's IO dispatcher.
 */
package booking.search.callbacks

import android.content.Context
import app.search.model.SearchForMobile
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.mapToSearchForMobileParam
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale

class SearchForMobileCoroutine(private val viewModel:SearchViewModel,
                               private val searchItem: SearchItem,
                               private val context: Context): Any() {

    suspend operator fun invoke(){
        try {
            val searchForMobile = withContext(viewModel.ioDispatcher) {
                // Takes the current instant; the default locale only affects calendar fields, not
                // the time passed to the mapper.
                val gregCalendar = Calendar.getInstance(Locale.getDefault())

                val request = searchItem.mapToSearchForMobileParam(context, gregCalendar.time)
                // A result of another type makes this cast throw, which the catch below also
                // absorbs.
                viewModel.pnrRepository.execute(request) as SearchForMobile
            }


        }catch (e:Throwable){
            // failures are ignored
        }
    }
}
