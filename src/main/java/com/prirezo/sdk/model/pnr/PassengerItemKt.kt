/*
 * Extension functions and properties on PassengerItem that turn its raw fields into flags and
 * display values for check-in, baggage, lounge, seat, passenger type, name prefix and
 * date-of-birth limits. Most checks treat a null field as "not set" and then return false. The
 * exceptions are canEditBaggage and isExtraSeatModify, which return true when nothing is chosen or
 * no seat data exists. The infant-aware list pairs an adult with a copy of its managed infant, so
 * both can be handled in the same list.
 */
package com.prirezo.sdk.model.pnr

import android.content.Context
import app.util.DateUtils
import com.prirezo.app.R
import ancillary2.SelectionStatus
import app.ui.common.getAppLocale
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The receiver may be null, and a null passenger or missing check-in item gives false.
 */
fun PassengerItem?.isCheckedIn() =
    this?.checkInItem?.status == "checkedin"

/**
 * Mode 1 is true if any chosen baggage is still unbought. Mode 0 looks only at the first entry,
 * which must be unbought and editable. Any other mode, or a null list, gives false.
 */
fun PassengerItem.canModifyExtraBaggage(mode: Int): Boolean = when (mode) {
    1 -> {
        listBaggagePassengerChosen?.any { !it.isBought } == true
    }
    0 -> {
        val firstBaggage = listBaggagePassengerChosen?.getOrNull(0)
        firstBaggage?.isBought != true && firstBaggage?.canEdit == true
    }
    else -> false
}

fun PassengerItem.isLoungeSelected() =
    this.loungeItem?.loungeType == SelectionStatus.IS_SELECTED

fun PassengerItem.isLoungeSelectedNotPaid() =
    this.loungeItem?.loungeType == SelectionStatus.IS_SELECTED_NOT_PAID

fun PassengerItem.isLoungeBought() =
    this.loungeItem?.loungeType == SelectionStatus.IS_BOUGHT

fun PassengerItem.isPassengerChild() =
    this.paxType == "CHD"

fun PassengerItem.isPassengerAdult() =
    this.paxType == "ADT"

fun PassengerItem.isPassengerInfant() =
    this.paxType == "INF"

val PassengerItem.passengerItemsIncludeManageOfInfant: List<PassengerItem>
    get() {
        // The infant copy points back to this adult and takes the adult's loungeItem in place of
        // its own, so both entries show the same lounge state.
        val infant = manageOfInfant
        return if (infant != null) {
            listOf(
                this,
                infant.copy(
                    belongToAdult = this,
                    loungeItem = loungeItem
                )
            )
        } else {
            listOf(this)
        }
    }

val PassengerItem.fullName: String
    get() = "${lastName?.uppercase(Locale.ROOT) ?: ""} ${firstName?.uppercase(Locale.ROOT) ?: ""}"

/**
 * Returns true when the parsed birth date is later than the reference date minus the type's
 * minimum age, meaning the passenger is too young. For example, an ADT born one day after
 * "reference minus 12 years" is invalid.
 */
fun PassengerItem.isInvalidMaxDateByPassengerType(context: Context, date: Date? = null): Boolean {
    // Without a date argument, the reference is the current time.
    val cal = Calendar.getInstance()
    if (date != null) {
        cal.time = date
    }
    // Any other pax type, including null, leaves the reference date unshifted.
    when (paxType) {
        "ADT" -> {
            // Before 12 years
            cal.add(Calendar.YEAR, -12)
        }
        "CHD" -> {
            // Before 2 years
            cal.add(Calendar.YEAR, -2)
        }
        "INF" -> {
            // Before 14 days
            cal.add(Calendar.DAY_OF_YEAR, -14)
        }
    }
    val maxDate = cal.time
    val dobDate = dob?.run {
        DateUtils.parseDate(context.getAppLocale(), this, "dd/MM/yyyy", false)
    }
    // A null dob or a null parse result counts as valid.
    return dobDate?.run { this > maxDate } ?: false
}

/**
 * True only when date of birth, first name and last name are all non-blank.
 */
fun PassengerItem.isUpdatedInfo(): Boolean =
    when {
        dob.isNullOrBlank() -> false
        firstName.isNullOrBlank() -> false
        lastName.isNullOrBlank() -> false
        else -> true
    }

/**
 * Unknown prefix codes fall back to the first option of each type. Any pax type other than ADT or
 * CHD, including null, uses the infant strings.
 */
fun PassengerItem.getNamePrefixByCode(context: Context): String =
    context.getString(
        when {
            paxType == "ADT" -> {
                when (namePrefixCode) {
                    "MR" -> R.string.adult_prefix_mr
                    "MRS" -> R.string.adult_prefix_mrs
                    "MISS" -> R.string.adult_prefix_miss
                    "MS" -> R.string.adult_prefix_ms
                    else -> R.string.adult_prefix_mr
                }
            }
            paxType == "CHD" -> {
                when (namePrefixCode) {
                    "MSTR" -> R.string.child_prefix_mstr
                    "MISS" -> R.string.child_prefix_miss
                    else -> R.string.child_prefix_mstr
                }
            }
            else -> {
                when (namePrefixCode) {
                    "MSTR" -> R.string.infant_prefix_mstr
                    "MISS" -> R.string.infant_prefix_miss
                    else -> R.string.infant_prefix_mstr
                }
            }
        }
    )

val PassengerItem.canEditBaggage: Boolean
    get() {
        // Editable when nothing is chosen or the first entry uses baggageSystem 1. Otherwise at
        // least one entry must be editable.
        return when {
            listBaggagePassengerChosen.isNullOrEmpty() -> {
                true
            }
            listBaggagePassengerChosen?.firstOrNull()?.baggageSystem == 1 -> {
                true
            }
            else -> {
                listBaggagePassengerChosen?.any { it.canEdit } == true
            }
        }
    }

fun PassengerItem.isExtraBaggage(): Boolean {
    // Null weights count as zero, so a null or empty list gives false.
    val extraBaggageCount = listBaggagePassengerChosen?.sumByDouble { it.checkedBaggageWeight ?: 0.0 } ?: 0.0
    return extraBaggageCount > 0
}

fun PassengerItem.isExtraBaggageBought() =
    listBaggagePassengerChosen?.isNotEmpty() == true && listBaggagePassengerChosen?.all { it.isBought } == true

fun PassengerItem.isExtraSeat() =
    seatDetailItem != null

/**
 * True when there is no seat detail, no traveler matches paxId, or the matching traveler is not
 * bought.
 */
fun PassengerItem.isExtraSeatModify() =
    seatDetailItem?.travelers?.find {
        it.id == paxId
    }?.isBought != true

fun PassengerItem.haveInfantManaged() = manageOfInfant != null
/**
 * Lounge purchase is refused for infants and for adults who manage an infant.
 */
fun PassengerItem.canBuyLounge() = !haveInfantManaged() && !isPassengerInfant()
