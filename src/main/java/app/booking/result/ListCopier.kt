package app.booking.result

/**
 * This is a shallow copy: the list is new, but the element objects are shared.
 */
class ListCopier : (MutableList<FlightDomesticUIModel>) -> MutableList<FlightDomesticUIModel> {
    override fun invoke(originalList: MutableList<FlightDomesticUIModel>): MutableList<FlightDomesticUIModel> {
        return originalList.toMutableList()
    }
}
