package br.com.bravodex.hstticketimperva.data

import br.com.bravodex.hstticketimperva.models.TokenImperva

/**
 * Default in-memory implementation of [TokenStorageProvider] used by the library.
 *
 * This implementation keeps the last [TokenImperva] instance in memory only. The token is
 * not persisted to disk and will be lost when the application process is terminated.
 *
 * It is intended for simple scenarios where:
 * - Persistent storage is not required.
 * - The application can obtain a new Imperva Ticket token when needed.
 * - The token can be safely discarded on process death.
 *
 * For scenarios where the Imperva Ticket should survive application restarts or be shared
 * between different application components (e.g. multiple processes), a custom
 * [TokenStorageProvider] implementation should be provided instead.
 *
 * Usage example:
 *
 * ```
 * // Uses the in-memory storage (default behavior)
 * HstTicketImperva.getAccessToken(impervaSettings = settings)
 *
 * // Explicitly passing the in-memory storage
 * HstTicketImperva.getAccessToken(
 *     impervaSettings = settings,
 *     tokenStorageProvider = InMemoryTokenStorage,
 * )
 * ```
 *
 * The storage is not thread-safe by default and assumes that token retrieval and update
 * operations are performed from a coherent execution context in the application.
 */
internal object InMemoryTokenStorage : TokenStorageProvider {

    /**
     * This is one slot for the whole process because this is an object, so every caller without
     * its own provider reads and overwrites the same token.
     */
    private var token: TokenImperva? = null

    /**
     * Replaces any earlier token, and no history is kept.
     */
    override fun updateLastToken(token: TokenImperva) {
        this.token = token
    }

    override fun getLastToken(): TokenImperva? = token

    /**
     * After this, getLastToken returns null until the next updateLastToken.
     */
    override fun deleteLastToken() {
        token = null
    }
}
