package br.com.bravodex.issuergp.data.model

/**
 * Card networks a card can be provisioned on; mapToTapAndPay gives each one's Tap and Pay code.
 */
enum class CardNetwork {
    VISA,
    MASTERCARD,
    AMEX
}
