/*
 * Gson target for the ticket endpoint's JSON body, reading its ticket field.
 */
package br.com.bravodex.hstticketimperva.models.internal

internal data class TicketImpervaResponse(val ticket: String)
