/*
 * Immutable settings for ticket retrieval; only urlBase and product lack defaults, and queryName
 * names the query parameter the interceptor appends.
 */
package br.com.bravodex.hstticketimperva.core

data class HstImpervaSettings(
    val urlBase: String,
    val product: String,
    val institutionCode: String = "",
    val queryName: String = "ctpvt",
    val apiVersion: String = "v1",
    val tokenExpirationTime: Int = 10 * 60 * 1000, // 10 minutes in milliseconds
    val timeOutService: Int = 10000, // 10 seconds
    val maxTries: Int = 5,
)
