package ka

import result.SessionResult
import model.session.Session

/**
 * observeAddresses does not suspend and accepts a null Session. fetchAddresses suspends.
 */
interface AddressDataSource {
    fun observeAddresses(param: Session?): SessionResult
    suspend fun fetchAddresses(): Session
}
