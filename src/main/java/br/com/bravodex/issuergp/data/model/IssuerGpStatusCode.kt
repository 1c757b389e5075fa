package br.com.bravodex.issuergp.data.model

/**
 * Status carried by IssuerGPException; the plugin hands its name to JavaScript.
 */
enum class IssuerGpStatusCode {
    GENERAL_ERROR,
    NOT_AVAILABLE,
    NO_ACTIVE_GOOGLE_WALLET,
    TOKEN_NOT_FOUND,
    INVALID_TOKEN_STATE,
    ATTESTATION_ERROR,
    UNKNOWN_ERROR
}
