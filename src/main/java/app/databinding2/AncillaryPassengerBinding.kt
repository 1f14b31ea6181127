/*
 * Binds a SaleableItem to a passenger-list row: a title that states a passenger count, a baggage
 * piece count or a weight, and a subtitle chosen by service code. setVariable stores the item and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and both then call requestRebind. executeBindings
 * later copies and clears the bits under the lock, and when either bit is set and the item is
 * non-null it rewrites both texts. The recycler view is only handed to the base class and is not
 * touched here. The constructor must run mapBindings with four slots so that indexes 1 to 3 of the
 * os array line up with the views passed to SaleableItemListBinding.
 */
package app.databinding2

import app.binding.adapter.PassengerBaggageUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.SaleableItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.passengerItemsIncludeManageOfInfant
import java.util.Locale

class AncillaryPassengerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : SaleableItemListBinding(
    bindingComponent,
    root,
    os[3] as RecyclerView?,
    os[2] as AppCompatTextView?,
    os[1] as AppCompatTextView?)
{
    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    // Dirty bits: 0x1 saleable item, 0x2 everything.
    var mDirtyFlags: Long = -0x1L

    /**
     * Reports pending work while any dirty bit is set, reading under the same lock that
     * setVariable and invalidateAll write through.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Copying and clearing the flags inside the lock means a setVariable call that lands during
     * the bind sets its bit again and gets another pass, instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Read once into a local so that both text blocks below see the same item.
        val saleableItem: SaleableItem? = saleableItem


        // Mask 0x3 covers both the item bit and the everything bit; a null item leaves the
        // previous title untouched.
        if (((0x3L and dirtyFlags) != 0L)) {
            if ((saleableItem != null)) {
                val serviceList = saleableItem.serviceCode
                val serviceCodeFull = serviceList
                val passengerList: List<PassengerItem>?
                // Lounge, priority and insurance also count the infants travelling with each passenger.
                if(serviceList != null && serviceCodeFull in listOf<String>("LOUG", "PRCI", "INSR")){

                    // A null passenger list stays null and later counts as 0. Otherwise each
                    // passenger is replaced by passengerItemsIncludeManageOfInfant's result,
                    // collected into a new list.
                    val passengerItems = saleableItem.passengerItems
                    if(passengerItems == null){
                        passengerList = null
                    }else{
                        // flatMapTo appends the elements of each passenger's result into one
                        // mutable list, so a passenger whose result holds two entries adds two to
                        // the count.
                        passengerList = passengerItems.flatMapTo(mutableListOf<PassengerItem>()) { it -> it.passengerItemsIncludeManageOfInfant }
                    }
                }else{
                    passengerList = saleableItem.passengerItems
                }

                // Example: three passengers whose results hold 1, 1 and 2 entries give sumTotal 4
                // for "LOUG", but the unflattened list gives 3 for "SEAT"; a null list gives 0.
                val sumTotal = passengerList?.size ?: 0

                    val viewss = when (saleableItem.serviceCode) {
                        "LOUG", "PRCI" -> {
                            titleText.context.run {
                                    // getQuantityString uses sumTotal both to pick the plural form
                                    // and as the format argument.
                                    resources.getQuantityString(
                                            R.plurals.booking_flight_info_ancillary_lounge_detail,
                                            sumTotal,
                                        sumTotal)
                            }
                        }
                        "INSR" -> {
                            titleText.context.run {
                                    resources.getQuantityString(
                                            R.plurals.booking_flight_info_ancillary_lounge_detail,
                                        sumTotal,
                                        sumTotal)
                            }
                        }
                        "XWBG" -> {
                            // For "XWBG" it takes the chosen-baggage list of the first passenger
                            // whose list is non-empty; that list's first entry supplies
                            // baggageSystem, and 0 is used when nothing is chosen.
                            val listBPC = passengerList?.firstOrNull { it.listBaggagePassengerChosen?.isNotEmpty() ?: false }?.listBaggagePassengerChosen
                            val baggageSystemVal = listBPC?.firstOrNull()?.baggageSystem ?: 0
                            // System 1 shows a piece count through the plural. Any other value,
                            // including the 0 fallback, shows the summed weight truncated by toInt
                            // plus the unit in lowercase, e.g. 23.7 with unit "KG" becomes "23kg".
                            if(baggageSystemVal == 1){
                                titleText.context.run {
                                        // countBaggageItems runs twice with the same arguments,
                                        // once to choose the plural form and once as the format
                                        // argument.
                                        resources.getQuantityString(
                                                R.plurals.ancillary_baggage_piece_amount,
                                                PassengerBaggageUtils.countBaggageItems(passengerList, true),
                                                PassengerBaggageUtils.countBaggageItems(passengerList, true))
                                }
                            }else{
                                String.format(
                                    "%s%s",
                                    PassengerBaggageUtils.sumCheckedBaggageWeight(passengerList, true).toInt(),
                                    PassengerBaggageUtils.findBaggageUnit(passengerList).lowercase(Locale.ROOT)
                                )
                            }

                        }
                        "SEAT" -> {
                            titleText.context.run {
                                    resources.getQuantityString(
                                            R.plurals.booking_flight_info_ancillary_seat_detail,
                                        sumTotal,
                                        sumTotal)
                            }
                        }
                        else -> {
                            ""
                        }
                    }
                // Unknown service codes set an empty title rather than keeping the previous one.
                titleText.text = viewss
            }



        }

        if (((0x3L and dirtyFlags) != 0L)) {
            if (saleableItem != null) {
                // Any unlisted service code falls back to the
                // booking_flight_info_amount_detail_seat string.
                val subtitleText = when (saleableItem.serviceCode) {
                    "LOUG" -> {
                        this.subtitleText.context.getString(R.string.booking_flight_info_amount_detail_business)
                    }
                    "PRCI" -> this.subtitleText.context.getString(R.string.booking_flight_info_amount_detail_lounge)
                    "INSR" -> this.subtitleText.context.getString(
                            R.string.booking_flight_info_amount_detail_care
                    )
                    "SEAT" -> this.subtitleText.context.getString(R.string.booking_flight_info_amount_detail_seat_2)
                    "XWBG" -> this.subtitleText.context.getString(R.string.booking_flight_info_amount_detail_baggage)
                    else -> this.subtitleText.context.getString(R.string.booking_flight_info_amount_detail_seat)
                }
                this.subtitleText.text = subtitleText
            }
        }

    }

    /**
     * The public entry point: mapBindings walks root for four bound views, using sViewsWithIds to
     * place the recycler at index 3.
     */
    public constructor (bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * Clears the tags that mapBindings used to find the views, tags root with this binding, then
     * forces a full first bind.
     */
    init {
        (os[0] as ConstraintLayout).setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x2 alone, which is enough because both blocks in
     * executeBindings test mask 0x3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        /**
         * Places the recycler id at slot 3; the other slots are resolved by mapBindings from the
         * layout's binding tags.
         */
        val sViewsWithIds: SparseIntArray


        init {
            sViewsWithIds = SparseIntArray().also { sparseIntArray ->
                sparseIntArray.put(R.id.recycler_ancillary_passenger, 3)
            }
        }
    }

     /**
      * Accepts only variable id 67; any other id returns false and changes nothing. The item is
      * stored before the bit is set, so the next bind reads the new value.
      */
     override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (67 != variableId) {
            return false
        }
        saleableItem = value as SaleableItem?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
        return true
    }
}
