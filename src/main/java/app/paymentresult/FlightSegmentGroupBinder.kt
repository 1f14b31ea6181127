/*
 * Binds flight segment group rows for a RecyclerView using the item_flight_detail layout. When a
 * binding is created, it gets a nested PassengerAdapter and item spacing, once per binding. Each
 * later bind casts the item to FlightSegmentGroupItem, stores the row position as the binding's
 * status, and pushes that group's passengers into the adapter that is already attached. The two
 * hooks share state only through the nested recycler view, so onBindItem relies on
 * onBindingCreated having run first for that binding.
 */
package app.paymentresult

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding2.FlightSegmentGroupBinding8 as ItemFlightDetailBinding
import app.ui.base4.BindingAdapter
import app.ui.decoration.SpacingDecoration
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class FlightSegmentGroupBinder : BindingAdapter<Any?, ViewDataBinding>() {
    public override fun onBindingCreated(binding: ViewDataBinding) {
        val binding: ItemFlightDetailBinding = binding as ItemFlightDetailBinding
        val adapter: PassengerAdapter = PassengerAdapter()
        binding.recyclerView.setAdapter(adapter)
        val context: Context = binding.recyclerView.getContext()
        binding.recyclerView.addItemDecoration(SpacingDecoration(context, R.dimen.dp_8, includeEdge = false))
    }

    public override fun onBindItem(binding: ViewDataBinding, item: Any?, position: Int) {
        val binding: ItemFlightDetailBinding = binding as ItemFlightDetailBinding
        val data: FlightSegmentGroupItem = item as FlightSegmentGroupItem
        binding.setStatus(position)
        // The adapter is looked up here, not created, so rebinding a recycled row reuses the one
        // set up in onBindingCreated.
        val adapter: PassengerAdapter = binding.recyclerView.getAdapter() as PassengerAdapter
        val passengerItems = data.passengerItems
        // When passengerItems is null, submitItems is skipped, so the adapter keeps the list it
        // held before.
        if (passengerItems != null) adapter.submitItems(passengerItems)
    }

    /**
     * The same layout is returned for every viewType.
     */
    public override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_flight_detail
    }
}
