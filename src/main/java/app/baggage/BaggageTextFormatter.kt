package app.baggage

import android.content.Context
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import java.util.Locale

/**
 * Text of a passenger's chosen baggage, one entry per item joined by separator. Weights are
 * truncated and a blank unit reads "kg"; in the piece system (1) each entry is prefixed with its
 * piece count.
 */
object BaggageTextFormatter {

    @JvmStatic
    fun format(
        items: List<BaggagePerGuestItem>?,
        baggageSystem: Int,
        context: Context,
        separator: String
    ): String = items.orEmpty().joinToString(separator) { item ->
        val unit = item.unit.takeUnless { it.isNullOrBlank() } ?: "kg"
        val weight = (item.checkedBaggageWeight ?: 0.0).toInt().toString() + unit.lowercase(Locale.ROOT)
        if (baggageSystem == 1) "${item.numberOfPieces} x $weight" else weight
    }
}
