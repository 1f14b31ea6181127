/*
 * Writes a Pnr to the local flight table and returns it with lastModifiedDateTime set to the
 * stored millisecond time as a string. An entry already saved under the same Pnr number is
 * overwritten through insertFlight, and a missing one is added with the current time. Any
 * exception is swallowed and the input Pnr is returned unchanged.
 */
package app.repository

import booking.pnr.Pnr
import com.prirezo.data.model.database.managebooking.LocalFlightEntity

class SavePnrToDatabaseCoroutine(
    private val repository: ManageBookingRepositoryImpl,
    private val pnr: Pnr
) {

    suspend operator fun invoke() = try {
        savePnr()
    } catch (throwable: Throwable) {
        // The caller cannot tell from the result that saving failed.
        pnr
    }

    private suspend fun savePnr(): Pnr = repository.run {
        val currentFlightEntity: LocalFlightEntity? = localFlightDao.getFlightByPnr(pnr.pnrNumber)

        if (currentFlightEntity != null) {
            // update database, keeping the last updated time of the stored entry

            val lastTimeSaved = if (currentFlightEntity.lastUpdatedTime == 0L)
                // A stored time of 0 counts as unset and is replaced by now.
                System.currentTimeMillis()
            else
                currentFlightEntity.lastUpdatedTime

            // For example, a stored time of 1700000000000 becomes the string "1700000000000".
            val pnrWithUpdatedTime = pnr.copy(
                lastModifiedDateTime = lastTimeSaved.toString()
            )

            // When the Pnr carries a retrieval error, the stored entity is kept and only its
            // status changes, defaulting to INACTIVE. Otherwise the entity is rebuilt from the new
            // Pnr.
            val journeyStatus =
                if (pnr.retrievePnrError != null)
                    currentFlightEntity.copy(pnrStatus = pnr.pnrStatus ?: "INACTIVE")
                else {
                    localFlightEntityMapper.mapToData(
                        pnrResponseMapper.mapToFlight(pnrWithUpdatedTime)
                    )
                }

            // Both branches stamp the current settings language code.
            val entityToSave = journeyStatus.copy(
                languageCode = settings.getLanguageCode2()
            )

            //update
            localFlightDao.insertFlight(entityToSave)

            return@run pnrWithUpdatedTime

        } else {
            // save to database with the current time as last modified date

            val lastTimeSaved = System.currentTimeMillis()

            val entityToSave =
                localFlightEntityMapper.mapToData(pnrResponseMapper.mapToFlight(pnr)).copy(
                    lastUpdatedTime = lastTimeSaved,
                    languageCode = settings.getLanguageCode2()
                )

            localFlightDao.insertFlight(entityToSave)

            return@run pnr.copy(lastModifiedDateTime = lastTimeSaved.toString())
        }
    }
}
