/*
 * Binds search-form rows for a list of BookLogicItem. When a row's binding is created, it wires
 * the from-airport, to-airport, date, close and swap views to listener objects, and each listener
 * receives both the binding and this binder. On each bind, the row position and the item count are
 * written into the binding. All rows use one layout, but every position reports its own view type.
 */
package booking.search.callbacks

import android.view.View
import app.ui.ViewUtils
import androidx.databinding.ViewDataBinding
import app.databinding2.SearchFilterBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.BookLogicItem

/**
 * Binder cho cac item airport form/fo airport.
 */
class AirportItemBinder(
    val onFromAirportClick: (position: Int) -> Unit,
    val onToAirportClick: (position: Int) -> Unit,
    val onItemSelected: (event: Int, data:BookLogicItem)->Unit,
    val onItemViewClick: (event: Int, view:View) -> Unit,
    val onPositionClick: (event:Int) -> Unit): BindingAdapter<BookLogicItem, ViewDataBinding>() {

    override fun onBindingCreated(binding: ViewDataBinding) {
        // The cast throws ClassCastException for any binding that is not a SearchFilterBinding,
        // and every listener below is handed this same binding.
        with(binding as SearchFilterBinding) {
            // onFromAirportClick
            ViewUtils.setDebouncedClickListener(layoutNormalAirport.viewFromAirport, OnClickForwarder(binding, this@AirportItemBinder))
            //on to airport click
            ViewUtils.setDebouncedClickListener(layoutNormalAirport.viewToAirport, OnClickAltForwarder(binding, this@AirportItemBinder))
            // range calendar click
            ViewUtils.setDebouncedClickListener(layoutNormalDate.viewFromDate, BookItemClickListener(binding, this@AirportItemBinder))
            ViewUtils.setDebouncedClickListener(imageClose,
             ItemIdClickListener(binding, this@AirportItemBinder))
            //swap
            ViewUtils.setDebouncedClickListener(layoutNormalAirport.imageSwapCode, SwapCodeClickListener(binding, this@AirportItemBinder))
        }
    }


    override fun onBindItem(binding: ViewDataBinding, item: BookLogicItem, position: Int) {
        with(binding as SearchFilterBinding) {
            // maxCount takes the adapter position and minCount takes the binder's itemCount, so
            // row 1 of 3 gets maxCount 1 and minCount 3.
            maxCount = position
            minCount = itemCount
        }
    }



    override fun getItemLayout(viewType: Int): Int = R.layout.item_booking_search_airport
    override fun getItemViewType(position: Int): Int = position
}
