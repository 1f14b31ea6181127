/*
 * Holds a member's qualifying points and flight counts for the tier period, turns them into
 * display strings, and passes them between Android components as a Parcelable. Each count goes
 * through the private thousand() extension, and the expiry date goes through DateUtils.
 * writeToParcel and Creator.createFromParcel must list the fields in the same order, with the same
 * pairing: writeValue with readValue for the nullable Ints, writeString with readString for the
 * strings. A new field has to go in at the same position in both.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import app.support.AppUtils
import app.util.DateUtils
import java.util.Locale

/**
 * The member's qualifying points and flights for the current tier period, as the profile screen
 * shows them (the presentation copy of QualifyingPointModel).
 */
class QualifyingPointItem(
    val totalPoints: Int? = null,
    val currentPeriod: String? = null,
    val currentPeriodDisplay: String? = null,
    val pointsExpiringThisMonth: Int? = null,
    val requiredPointsToUpgrade: Int? = null,
    val requiredPointsToMaintain: Int? = null,
    val totalEcoSaverPlusFlights: Int? = null,
    val requiredEcoSaverPlusFlightsToUpgrade: Int? = null,
    val requiredEcoSaverPlusFlightsToMaintain: Int? = null,
    val totalEcoSaverMaxFlights: Int? = null,
    val requiredEcoSaverMaxFlightsToUpgrade: Int? = null,
    val requiredEcoSaverMaxFlightsToMain: Int? = null,
    val expirePointsDateThisMonth: String? = null,
    val totalEcoSaverPlusFlightsExpireThisMonth: Int? = null,
    val totalEcoSaverMaxFlightsExpireThisMonth: Int? = null
) : BaseItem(), Parcelable {

    /** A null count gives an empty string, as in BonusPointItem. */
    private fun Int?.thousand() = this?.let { AppUtils.formatThousands(it) } ?: ""

    fun totalPointsThousand() = totalPoints.thousand()
    fun pointsExpiringThisMonthThousand() = pointsExpiringThisMonth.thousand()
    fun requiredPointsToUpgradeThousand() = requiredPointsToUpgrade.thousand()
    fun requiredPointsToMaintainThousand() = requiredPointsToMaintain.thousand()
    /**
     * Formats totalEcoSaverPlusFlights, the flight total.
     */
    fun requiredTotalEcoSaverPlusFlightsThousand() = totalEcoSaverPlusFlights.thousand()
    fun requiredEcoSaverPlusFlightsToMaintainThousand() = requiredEcoSaverPlusFlightsToMaintain.thousand()
    fun requiredEcoSaverMaxFlightsToUpgradeThousand() = requiredEcoSaverMaxFlightsToUpgrade.thousand()
    /**
     * The field read here is requiredEcoSaverMaxFlightsToMain, the last Max-flight requirement in
     * the constructor.
     */
    fun requiredEcoSaverMaxFlightsToMaintainThousand() = requiredEcoSaverMaxFlightsToMain.thousand()
    fun totalEcoSaverPlusFlightsExpireThisMonthThousand() = totalEcoSaverPlusFlightsExpireThisMonth.thousand()
    fun totalEcoSaverMaxFlightsExpireThisMonthThousand() = totalEcoSaverMaxFlightsExpireThisMonth.thousand()

    /** The server's yyyy-MM-dd date shown as dd/MM/yyyy; a date that doesn't parse is shown as sent. */
    fun expirePointsDateThisMonthDisplay(locale: Locale?): String {
        // A null date returns "" at once, so DateUtils is only ever given a non-null string.
        val date = expirePointsDateThisMonth ?: return ""
        // A null locale falls back to the device default, and a null result from formatDateTime
        // falls back to the raw string.
        return DateUtils.formatDateTime(locale ?: Locale.getDefault(), date, "yyyy-MM-dd", "dd/MM/yyyy", false) ?: date
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue writes a type tag before the value, so a null Int survives the round trip as
        // null rather than 0.
        dest.writeValue(totalPoints)
        dest.writeString(currentPeriod)
        dest.writeString(currentPeriodDisplay)
        dest.writeValue(pointsExpiringThisMonth)
        dest.writeValue(requiredPointsToUpgrade)
        dest.writeValue(requiredPointsToMaintain)
        dest.writeValue(totalEcoSaverPlusFlights)
        dest.writeValue(requiredEcoSaverPlusFlightsToUpgrade)
        dest.writeValue(requiredEcoSaverPlusFlightsToMaintain)
        dest.writeValue(totalEcoSaverMaxFlights)
        dest.writeValue(requiredEcoSaverMaxFlightsToUpgrade)
        dest.writeValue(requiredEcoSaverMaxFlightsToMain)
        // The date string is the thirteenth value written, and createFromParcel calls readString
        // at that same position.
        dest.writeString(expirePointsDateThisMonth)
        dest.writeValue(totalEcoSaverPlusFlightsExpireThisMonth)
        dest.writeValue(totalEcoSaverMaxFlightsExpireThisMonth)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<QualifyingPointItem> {
        /**
         * readValue returns the boxed integer or null, and the cast to Int? keeps the null.
         */
        private fun Parcel.readNullableInt() = readValue(Int::class.java.classLoader) as Int?

        /** Reads the fields back in the order writeToParcel wrote them. */
        override fun createFromParcel(source: Parcel) = QualifyingPointItem(
            source.readNullableInt(), source.readString(), source.readString(), source.readNullableInt(),
            source.readNullableInt(), source.readNullableInt(), source.readNullableInt(), source.readNullableInt(),
            source.readNullableInt(), source.readNullableInt(), source.readNullableInt(), source.readNullableInt(),
            source.readString(), source.readNullableInt(), source.readNullableInt()
        )

        /**
         * The array starts as all nulls, one slot per element.
         */
        override fun newArray(size: Int): Array<QualifyingPointItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualifyingPointItem> = Creator()
    }
}
