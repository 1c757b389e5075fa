package br.com.bravodex.hstticketimperva.data

import br.com.bravodex.hstticketimperva.models.TokenImperva

/**
 * Abstraction responsible for persisting and retrieving the last Imperva Ticket
 * used by the library.
 *
 * Implementations of this interface define where and how the [TokenImperva] instance
 * is stored (e.g. in-memory, disk, encrypted storage, dependency injection container, etc.).
 *
 * By default, the library provides an in-memory implementation via [InMemoryTokenStorage].
 * In this case, the token is kept in memory and will not survive application process restarts.
 *
 * Applications can provide their own implementation of this interface to:
 * - Persist the token between app restarts.
 * - Share the token between multiple components or processes.
 * - Use secure or encrypted storage strategies.
 *
 * Example:
 *
 * ```
 * // Example of persistent storage using a hypothetical SharedPreferences-based implementation
 * class SharedPreferencesTokenStorageProvider(
 *     private val storage: SharedPreferencesJsonStorage<TokenImperva?>,
 * ) : TokenStorageProvider {
 *
 *     override fun updateLastToken(token: TokenImperva) {
 *         storage.setStorage(key = "KEY", value = token)
 *     }
 *
 *     override fun getLastToken(): TokenImperva? {
 *         return storage.getStorage(key = "KEY")
 *     }
 *
 *     override fun deleteLastToken() {
 *         storage.clear(key = "KEY")
 *     }
 * }
 * ```
 */
interface TokenStorageProvider {

    /**
     * Stores the given [token] as the most recent Imperva Ticket known by the application.
     *
     * Implementations are responsible for deciding where the token is persisted
     * (e.g. memory, database, storage, etc.) and for ensuring the value can be
     * retrieved later via [getLastToken].
     *
     * @param token The [TokenImperva] instance to be persisted.
     */
    fun updateLastToken(token: TokenImperva)

    /**
     * Retrieves the last Imperva Ticket stored by the application.
     *
     * If no token has been persisted yet, or if it has been removed via [deleteLastToken],
     * this method must return `null`.
     *
     * @return The last [TokenImperva] instance, or `null` if none is available.
     */
    fun getLastToken(): TokenImperva?

    /**
     * Removes the last Imperva Ticket stored by the application.
     *
     * After calling this method, subsequent calls to [getLastToken] must return `null`
     * until [updateLastToken] is invoked again.
     */
    fun deleteLastToken()
}
