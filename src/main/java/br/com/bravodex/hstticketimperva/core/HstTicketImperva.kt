package br.com.bravodex.hstticketimperva.core

import br.com.bravodex.hstticketimperva.data.InMemoryTokenStorage
import br.com.bravodex.hstticketimperva.data.TokenStorageProvider
import br.com.bravodex.hstticketimperva.usecases.GetNewTicketUseCase
import br.com.bravodex.hstticketimperva.usecases.GetTicketImpervaProvider
import br.com.bravodex.hstticketimperva.usecases.TicketImpervaProviderUseCase
import br.com.bravodex.hstticketimperva.utils.OkHttpUtils

import okhttp3.OkHttpClient

/**
 * This class represents the Hst Ticket Imperva.
 */
object HstTicketImperva {

    /**
     * Retrieves the access token for the Hst Ticket Imperva.
     *
     * @param impervaSettings The Hst Imperva settings.
     * @param tokenStorageProvider The token storage provider.
     * @param client The OkHttpClient to use for deeper customization of HTTP requests.
     * @param tickController Optional callback passed on to the ticket retrieval.
     * @return The access token as a string, or null if it is not available.
     */
    fun getAccessToken(
        impervaSettings: HstImpervaSettings,
        tokenStorageProvider: TokenStorageProvider? = null,
        client: OkHttpClient? = null,
        tickController: (() -> Unit)? = null
    ): String? {
        // Every call builds a new provider and use case, so only the storage object carries a
        // ticket across calls. Without a custom provider, all callers share the single
        // InMemoryTokenStorage object. A null client means a new OkHttpClient is created on each
        // call.
        val tokenImperva = TicketImpervaProviderUseCase(
            ticketImpervaUseCase = GetTicketImpervaProvider(
                client = OkHttpUtils.enforceOkHttpSecurity(
                    client ?: OkHttpClient()
                ),
                tokenStorageProvider = tokenStorageProvider ?: InMemoryTokenStorage
            ),
            getNewTicketUseCase = GetNewTicketUseCase(settings = impervaSettings)
        ).execute(
            impervaSettings = impervaSettings,
            tickRequest = tickController
        )

        return tokenImperva.token
    }
}
