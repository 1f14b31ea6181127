package utils

import app.binding.adapter.PassengerBaggageUtils
import com.prirezo.sdk.model.pnr.PassengerItem

/** Total lounge fee of the passengers whose lounge is selected (paid or not). */
fun sumLoungeFees(items: List<PassengerItem>?): Double = PassengerBaggageUtils.sumLoungeFees(items)

/** Currency of the first lounge fee that names one; empty when none does. */
fun findLoungeCurrency(items: List<PassengerItem>?): String = PassengerBaggageUtils.findLoungeCurrency(items) ?: ""
