/*
 * Holds the seat-choice screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key by name: appFeature is required and non-null, passengerPosition falls back to -1,
 * and every other argument becomes null when its key is absent.
 */
package app.seat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import java.io.Serializable

data class ChooseSeatArgs(
  val appFeature: String,
  val passengerPosition: Int,
  val pnrCode: String?,
  val surName: String?,
  val journeyId: String?,
  val flightSegmentItem: FlightSegmentItem?,
  val currencyCode: String?,
) : NavArgs {
  override fun toString(): String =
      "ChooseSeatFragmentArgs(appFeature=$appFeature, passengerPosition=$passengerPosition, pnrCode=$pnrCode, surName=$surName, journeyId=$journeyId, flightSegmentItem=$flightSegmentItem, currencyCode=$currencyCode)"

  companion object {
    @JvmStatic fun fromBundle(bundle: Bundle): ChooseSeatArgs {
      val __appFeature : String?
      val __pax : Int
      val __pnrCode : String?
      val __surName : String?
      val __journeyId : String?
      val __flightSegmentItem : FlightSegmentItem?
      val __currencyCode : String?
      bundle.setClassLoader(ChooseSeatArgs::class.java.classLoader)
      // -1 is the value updatePassengerInfoContinuation treats as no position given, so it then
      // preselects the first passenger when none is already selected.
      __pax = if (bundle.containsKey("passengerPosition")) {
        bundle.getInt("passengerPosition")
      } else {
        -1
      }
      // A missing key and a key stored with a null value both throw IllegalArgumentException,
      // because appFeature has no default.
      if (bundle.containsKey("appFeature")) {
        __appFeature = bundle.getString("appFeature")
        if (__appFeature == null) {
          throw IllegalArgumentException("Argument "
              + "\"appFeature\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("pnrCode")) {
        __pnrCode = bundle.getString("pnrCode")
      } else {
        __pnrCode = null
      }
      if (bundle.containsKey("surName")) {
        __surName = bundle.getString("surName")
      } else {
        __surName = null
      }
      if (bundle.containsKey("journeyId")) {
        __journeyId = bundle.getString("journeyId")
      } else {
        __journeyId = null
      }
      // The value is read untyped and cast, so a stored null gives a null segment rather than an
      // error.
      if (bundle.containsKey("flightSegmentItem")) {
        if (Parcelable::class.java.isAssignableFrom(FlightSegmentItem::class.java)
            || Serializable::class.java.isAssignableFrom(FlightSegmentItem::class.java)) {
          __flightSegmentItem = bundle.get("flightSegmentItem") as FlightSegmentItem?
        } else {
          throw UnsupportedOperationException(FlightSegmentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flightSegmentItem = null
      }
      if (bundle.containsKey("currencyCode")) {
        __currencyCode = bundle.getString("currencyCode")
      } else {
        __currencyCode = null
      }
      return ChooseSeatArgs(__appFeature, __pax, __pnrCode, __surName, __journeyId, __flightSegmentItem, __currencyCode)
    }
  }
}
