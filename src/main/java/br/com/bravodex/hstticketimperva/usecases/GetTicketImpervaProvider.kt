/*
 * Bundles the HTTP client and token storage that TicketImpervaProviderUseCase reads together.
 */
package br.com.bravodex.hstticketimperva.usecases

import br.com.bravodex.hstticketimperva.data.TokenStorageProvider
import okhttp3.OkHttpClient

data class GetTicketImpervaProvider(
    val client: OkHttpClient,
    val tokenStorageProvider: TokenStorageProvider
)
