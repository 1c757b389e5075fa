/*
 * Base type for validators, whose valid() signals failure by throwing, as SdkInitializerValidator
 * does.
 */
package br.com.bravodex.issuergp.validators

abstract class ValidatorIssuerGooglePay() {
    abstract fun valid()
}
