/*
 * Declares the Click to Pay operations a plugin must offer. Apart from init and isAvailable, each
 * takes a single params string and answers through the Promise it is given.
 */
package br.com.bravodex.issuersdkrnplugin.clicktopay

import android.content.Context
import com.facebook.react.bridge.Promise

interface IssuerClickToPayContract {

    /**
     * Only init takes a Context and an institution code, which may be null; the other operations
     * receive everything through params.
     */
    fun init(institutionCode: String?, context: Context, call: Promise)

    fun isAvailable(call: Promise)

    fun pushService(params: String, call: Promise)

    fun enrollCard(params: String, call: Promise)

    fun registerProfile(params: String, call: Promise)

    fun updateProfile(params: String, call: Promise)

    fun updateCard(params: String, call: Promise)

    fun removeProfile(params: String, call: Promise)

    fun removeCard(params: String, call: Promise)

    fun getCards(params: String, call: Promise)

    fun getCard(params: String, call: Promise)

    fun getProfile(params: String, call: Promise)
}
