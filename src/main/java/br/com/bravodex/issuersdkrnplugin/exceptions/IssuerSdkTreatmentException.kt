/*
 * Exception carrying two strings; IssuerGpPlugin fills the pair as message to status code.
 */
package br.com.bravodex.issuersdkrnplugin.exceptions

class IssuerSdkTreatmentException(val pair: Pair<String, String>) : Exception()
