package ka

import model.session.Session

/**
 * The session store that repositories fall back on after an unauthorized call: [refresh] gets a
 * fresh session from the back end and [observeAddresses] stores it for the retry.
 * observeAddresses does not suspend. fetchAddresses suspends.
 */
interface AddressDataSource {
    fun observeAddresses(param: Session)
    suspend fun fetchAddresses(): Session = refresh()

    suspend fun refresh(): Session

    /** Same as [fetchAddresses]. */
    suspend fun refreshSession(): Session = refresh()

    /** Same as [fetchAddresses]. */
    suspend fun refreshToken(): Session = refresh()

    /** Same as [fetchAddresses]. */
    suspend fun fetchSession(): Session = refresh()

    /** Same as [observeAddresses]. */
    fun save(session: Session) = observeAddresses(session)

    /** Same as [observeAddresses]. */
    fun saveSession(session: Session) = observeAddresses(session)

    /** Same as [observeAddresses]. */
    fun saveToken(session: Session) = observeAddresses(session)
}
