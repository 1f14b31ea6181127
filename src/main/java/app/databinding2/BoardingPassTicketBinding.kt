/*
 * Binds one boarding pass to a ticket layout. Setting the single variable stores the pass, sets
 * bit 1 and requests a rebind, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings rewrites every view in one pass. It encodes the pass barcode into a bitmap,
 * formats dates and times from the pass strings, and colors the code, ticket and type fields by
 * cabin class. It also builds the flight code and the passenger name from several fields.
 */
package app.databinding2

import android.graphics.Bitmap
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkin.boardingpass.applyCabinColor
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import app.binding.adapter.setDateWithPatterns

class BoardingPassTicketBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : BoardingPassInfoBinding(bindingComponent, root,
  bindings[17] as AppCompatImageView,
  bindings[27] as View,
  bindings[28] as View,
  bindings[6] as AppCompatTextView,
  bindings[9] as AppCompatTextView,
  bindings[7] as AppCompatTextView,
  bindings[8] as AppCompatTextView,
  bindings[15] as AppCompatTextView,
  bindings[2] as AppCompatTextView,
  bindings[5] as AppCompatTextView,
  bindings[3] as AppCompatTextView,
  bindings[4] as AppCompatTextView,
  bindings[16] as AppCompatTextView,
  bindings[11] as AppCompatTextView,
  bindings[14] as AppCompatTextView,
  bindings[10] as AppCompatTextView,
  bindings[13] as AppCompatTextView,
  bindings[12] as AppCompatTextView,
  bindings[1] as AppCompatTextView,
  bindings[41] as AppCompatTextView
) {
  /**
   * Dirty bits guarded by this object's lock: 1 means a new pass and 2 means a full refresh. Every
   * bit is set at construction until the init block narrows the value to 2.
   */
  @JvmField
  var pendingFlags: Long = -0x1L

  /**
   * mapBindings fills 42 slots. Slot 0 is the root, slots 1 to 17 are found by binding tags, and
   * slots 18 to 41 are found by the ids in sViewsWithIds.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds)
  )

  /**
   * Clears the binding tags, attaches this binding to the root view, and schedules the first full
   * bind.
   */
  init {
    imageQrCode.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    textArrival.tag = null
    textArrivalDate.tag = null
    textArrivalCode.tag = null
    textArrivalTime.tag = null
    textBookingCode.tag = null
    textDeparture.tag = null
    textDepartureDate.tag = null
    textDepartureCode.tag = null
    textDepartureTime.tag = null
    textTicketNumber.tag = null
    textFlightCode.tag = null
    textBoardingTime.tag = null
    textPassengerName.tag = null
    textSeat.tag = null
    textTicketType.tag = null
    textFlightDuration.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Only id 67 is accepted. It stores the pass, sets bit 1 and requests a rebind, and any other id
   * returns false.
   */
  override fun setVariable(variableId: Int, firstVar: Any?): Boolean {
    var variableSet: Boolean = true
    if (67 == variableId) {
      mBoardingPassInfo = firstVar as BoardingPassInfoItemV2?
      synchronized(this) {
        pendingFlags = pendingFlags or 1L
      }
      notifyPropertyChanged(67)
      requestRebind()
    } else variableSet = false
    return variableSet
  }

  public override fun executeBindings() {
    // Reading and clearing the bits happen in one locked step, so a setter that runs during
    // binding leaves a fresh bit for the next pass.
    val pendingFlags = synchronized(this) { this.pendingFlags.also { this.pendingFlags = 0L } }
    val boardingPassInfo = this.mBoardingPassInfo
    val dirtyFlags = pendingFlags and 3L

    var departureDateTime: String? = null
    var eTicketNumber: String? = null
    var arrivalDateTime: String? = null
    var boardingTime: String? = null
    var pnrCode: String? = null
    var journeyTime: String? = null
    var seatNumber: String? = null
    var departureLocationCode: String? = null
    var arrivalLocationCode: String? = null
    var arrivalCityName: String? = null
    var departureCityName: String? = null
    var cabinClass: String? = null

    // When the pass is null, every local stays null, so the text views below are cleared instead
    // of keeping old values.
    if (dirtyFlags != 0L && boardingPassInfo != null) {
      departureDateTime = boardingPassInfo.departureDateTime
      eTicketNumber = boardingPassInfo.eTicketNumber
      arrivalDateTime = boardingPassInfo.arrivalDateTime
      boardingTime = boardingPassInfo.boardingTime
      pnrCode = boardingPassInfo.pnrCode
      journeyTime = boardingPassInfo.journeyTime
      seatNumber = boardingPassInfo.seatNumber
      departureLocationCode = boardingPassInfo.departureLocationCode
      arrivalLocationCode = boardingPassInfo.arrivalLocationCode
      arrivalCityName = boardingPassInfo.arrivalCityName
      departureCityName = boardingPassInfo.departureCityName
      cabinClass = boardingPassInfo.cabinClass
    }
    if (dirtyFlags != 0L) {
      // Draws the boarding pass code as a PDF417 barcode sized to the image view
      val barcodeView = imageQrCode
      if (boardingPassInfo != null) {
        val barCode = boardingPassInfo.barCode
        if (barCode != null) {
          // The target size is read from the image view at bind time, so the matrix follows its
          // current layout size. A margin of 0 lets the code fill the view. A null pass or a null
          // code leaves the previous image in place.
          val matrix = BarcodeEncoder().encode(
            barCode,
            BarcodeFormat.PDF_417,
            barcodeView.width,
            barcodeView.height,
            mapOf(EncodeHintType.MARGIN to 0)
          )
          val width = matrix.width
          val height = matrix.height
          // Each matrix cell becomes one pixel, black when set and white otherwise. RGB_565 stores
          // two bytes per pixel, which is enough for two colors.
          val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
          for (x in 0 until width) {
            for (y in 0 until height) {
              bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
          }
          barcodeView.setImageBitmap(bitmap)
        }
      }

      TextViewBindingAdapter.setText(textArrival, arrivalCityName)
      // Dates arrive as dd-MM-yyyy HH:mm:ss. One string feeds two views: one shows the weekday and
      // date, the other shows hour and minute with no leading zero on the hour.
      textArrivalDate.setDateWithPatterns(arrivalDateTime, "dd-MM-yyyy HH:mm:ss", "EEE, dd.MM.yyyy")
      TextViewBindingAdapter.setText(textArrivalCode, arrivalLocationCode)
      textArrivalTime.setDateWithPatterns(arrivalDateTime, "dd-MM-yyyy HH:mm:ss", "H:mm")

      // The cabin color is applied before the text is set, and the same call is made on the ticket
      // number and ticket type views.
      textBookingCode.applyCabinColor(cabinClass)
      TextViewBindingAdapter.setText(textBookingCode, pnrCode)

      TextViewBindingAdapter.setText(textDeparture, departureCityName)
      textDepartureDate.setDateWithPatterns(departureDateTime, "dd-MM-yyyy HH:mm:ss", "EEE, dd.MM.yyyy")
      TextViewBindingAdapter.setText(textDepartureCode, departureLocationCode)
      textDepartureTime.setDateWithPatterns(departureDateTime, "dd-MM-yyyy HH:mm:ss", "H:mm")

      textTicketNumber.applyCabinColor(cabinClass)
      TextViewBindingAdapter.setText(textTicketNumber, eTicketNumber)

      // The suffix and number are joined by a space and trimmed, so a missing part leaves no stray
      // space. A null pass gives an empty string.
      textFlightCode.text = "${boardingPassInfo?.fltSuffix.orEmpty()} ${boardingPassInfo?.flightNumber.orEmpty()}".trim()
      TextViewBindingAdapter.setText(textBoardingTime, boardingTime)

      with(textPassengerName) {
        // A null pass leaves the passenger name view unchanged.
        if (boardingPassInfo != null) {
          val firstName = boardingPassInfo.firstName?.uppercase().orEmpty()
          val lastName = boardingPassInfo.lastName?.uppercase().orEmpty()
          // Any type code other than ADT or CHD, null included, uses the infant strings. A title
          // not listed for the type falls back to the plain type word.
          val title = boardingPassInfo.title

          // Passenger type and title select the localized name prefix
          val namePrefix = when (boardingPassInfo.typeCode) {
            "ADT" -> when (title) {
              "MR" -> R.string.adult_prefix_mr
              "MRS" -> R.string.adult_prefix_mrs
              "MISS" -> R.string.adult_prefix_miss
              "MS" -> R.string.adult_prefix_ms
              else -> R.string.adult
            }

            "CHD" -> when (title) {
              "MSTR" -> R.string.child_prefix_mstr
              "MISS" -> R.string.child_prefix_miss
              else -> R.string.child
            }

            else -> when (title) {
              "MSTR" -> R.string.infant_prefix_mstr
              "MISS" -> R.string.infant_prefix_miss
              else -> R.string.infant
            }
          }.let(context::getString)

          // The prefix comes first, then the uppercased last name and first name. Example: type
          // ADT with title MRS gives the adult_prefix_mrs string followed by the last and first
          // names. trim removes the trailing spaces left when names are missing.
          text = "$namePrefix $lastName $firstName".trim()
        }
      }

      TextViewBindingAdapter.setText(textSeat, seatNumber)

      // The cabin class is shown uppercased, or as an empty string when the pass or the class is
      // null.
      textTicketType.text = boardingPassInfo?.cabinClass?.uppercase() ?: ""
      textTicketType.applyCabinColor(cabinClass)

      TextViewBindingAdapter.setText(textFlightDuration, journeyTime)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Sets bit 2 alone, which still passes the mask 3 check, so every view is redrawn.
   */
  override fun invalidateAll() {
    synchronized(this) {
      pendingFlags = 2L
    }
    requestRebind()
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * Maps views found by id to slots 18 to 41. Slot 41 is also passed to the superclass
     * constructor.
     */
    init {
      sViewsWithIds.put(R.id.card_green_background, 18)
      sViewsWithIds.put(R.id.ticket_view, 19)
      sViewsWithIds.put(R.id.image_line, 20)
      sViewsWithIds.put(R.id.layout_top, 21)
      sViewsWithIds.put(R.id.appCompatImageView4, 22)
      sViewsWithIds.put(R.id.text_total_stop, 23)
      sViewsWithIds.put(R.id.view_dashed_line_top, 24)
      sViewsWithIds.put(R.id.layout_start, 25)
      sViewsWithIds.put(R.id.img_flight, 26)
      sViewsWithIds.put(R.id.left_dash_line, 27)
      sViewsWithIds.put(R.id.right_dash_line, 28)
      sViewsWithIds.put(R.id.layout_to, 29)
      sViewsWithIds.put(R.id.txt_passenger_title, 30)
      sViewsWithIds.put(R.id.txt_flight_code_title, 31)
      sViewsWithIds.put(R.id.text_ticket_class_label, 32)
      sViewsWithIds.put(R.id.txt_flight_seat_title, 33)
      sViewsWithIds.put(R.id.text_flight_time_label, 34)
      sViewsWithIds.put(R.id.layout_bottom, 35)
      sViewsWithIds.put(R.id.image_bg_footer, 36)
      sViewsWithIds.put(R.id.layout_booking_code, 37)
      sViewsWithIds.put(R.id.text_booking_code_label, 38)
      sViewsWithIds.put(R.id.layout_e_ticket_number, 39)
      sViewsWithIds.put(R.id.text_e_ticket_number_label, 40)
      sViewsWithIds.put(R.id.txt_qr_code_error, 41)
    }
  }
}
