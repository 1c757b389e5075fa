package br.com.bravodex.issuergp.data.model

import com.google.android.gms.tapandpay.issuer.TokenInfo

/**
 * A token of the active Google wallet, copied from Tap and Pay's TokenInfo; network, token service
 * provider and state keep Tap and Pay's codes.
 */
class GooglePayToken(tokenInfo: TokenInfo) {
    val issuerTokenId: String = tokenInfo.issuerTokenId
    val issuerName: String? = tokenInfo.issuerName
    val fpanLastFour: String? = tokenInfo.fpanLastFour
    val network: Int = tokenInfo.network
    val tokenServiceProvider: Int = tokenInfo.tokenServiceProvider
    val tokenState: Int = tokenInfo.tokenState
    val isDefaultToken: Boolean = tokenInfo.isDefaultToken
}
