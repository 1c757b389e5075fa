/*
 * Declares an empty class with no fields or members, so every instance holds no data.
 */
package br.com.bravodex.issuersdkrnplugin.model

class CPayInitializer
