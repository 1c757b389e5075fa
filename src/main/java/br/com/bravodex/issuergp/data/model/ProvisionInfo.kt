/*
 * Gathers card provisioning parameters through a chainable builder and yields an immutable
 * ProvisionInfo only when the required ones are set. Each builder setter stores its value and
 * returns the same builder, so the calls can come in any order before build. The build step throws
 * IssuerGPException when the provider, network or address is missing, while displayName and
 * lastDigits default to empty strings.
 */
package br.com.bravodex.issuergp.data.model

import br.com.bravodex.issuergp.exception.IssuerGPException

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class ProvisionInfo private constructor(
    val tokenServiceProvider: TokenServiceProvider,
    val cardNetwork: CardNetwork,
    val displayName: String,
    val lastDigits: String,
    val userAddress: UserAddress
) {

    data class Builder(
        private var tokenServiceProvider: TokenServiceProvider? = null,
        private var cardNetwork: CardNetwork? = null,
        private var displayName: String = "",
        private var lastDigits: String = "",
        private var userAddress: UserAddress? = null
    ) {

        fun tokenServiceProvider(tokenServiceProvider: TokenServiceProvider): Builder  =
            apply { this.tokenServiceProvider = tokenServiceProvider }

        fun cardNetwork(cardNetwork: CardNetwork): Builder =
            apply { this.cardNetwork = cardNetwork }

        fun displayName(displayName: String): Builder = apply { this.displayName = displayName }

        fun lastDigits(lastDigits: String): Builder = apply { this.lastDigits = lastDigits }

        fun userAddress(userAddress: UserAddress): Builder = apply { this.userAddress = userAddress }

        @Suppress("KotlinConstantConditions")
        fun build(): ProvisionInfo {
            // The checks run in the order provider, network, address, so with all three unset the
            // message names the token service provider.
            val tokenServiceProvider = this.tokenServiceProvider
                ?: throw logAndThrow("Missing token service provider parameter")
            val cardNetwork = this.cardNetwork
                ?: throw logAndThrow("Missing card network parameter")
            val userAddress = this.userAddress
                ?: throw logAndThrow("Missing user address parameter")
            return ProvisionInfo(
                tokenServiceProvider,
                cardNetwork,
                this.displayName,
                this.lastDigits,
                userAddress
            )
        }

        /**
         * This returns the exception rather than throwing it, so each caller writes throw itself.
         */
        private fun logAndThrow(cause: String): IssuerGPException {
            return IssuerGPException(cause)
        }
    }
}
