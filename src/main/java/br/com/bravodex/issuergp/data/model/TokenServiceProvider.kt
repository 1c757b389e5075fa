package br.com.bravodex.issuergp.data.model

/**
 * Token service providers behind a card; mapToTapAndPay gives each one's Tap and Pay code.
 */
enum class TokenServiceProvider {
    VISA,
    MASTERCARD,
    AMEX
}
