/*
 * Declares an empty public class with no fields or members, so instances carry no data.
 */
package br.com.bravodex.issuersdkrnplugin.model

class IssuerSdkDefaultResponse
