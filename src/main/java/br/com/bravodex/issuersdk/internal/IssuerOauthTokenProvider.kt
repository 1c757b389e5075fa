/*
 * Keeps the OAuth token as JSON text under a single fixed key in PropertiesManager, so the OAuth
 * client can save, read and clear it through TokenStorageProvider. Each write calls commitChanges,
 * and reads return null instead of throwing.
 */
package br.com.bravodex.issuersdk.internal

import br.com.bravodex.hstoauth2client.data.model.Token
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider
import br.com.bravodex.issuersdk.utils.PropertiesManager
import com.google.gson.Gson

/**
 * ### DESCRIÇÃO
 * Responsável por fornecer as operações de gestação do Token de autenticação Oauth.
 */
internal class IssuerOauthTokenProvider(
    private val propsManager: PropertiesManager = PropertiesManager
) : TokenStorageProvider {

    override fun updateLastToken(token: Token?) {
        // A null token is ignored, so any token already stored stays in place.
        if (null != token) {
            val tokenObject = Gson().toJson(token)
            propsManager.storeStringProperty("ocfmh2n9oad1lladl1", tokenObject)
            propsManager.commitChanges()
        }
    }

    override fun getLastToken(): Token? {
        var token: Token? = null
        // Any exception while reading or parsing is swallowed, so callers get null.
        try {
            val tokenObject = propsManager.getStringProperty("ocfmh2n9oad1lladl1")
            token = Gson().fromJson(tokenObject, Token::class.java)
        } catch (e: Exception) {
        }
        return token
    }

    override fun deleteLastToken() {
        // Storing null under the same key clears the value that getLastToken reads.
        propsManager.storeStringProperty("ocfmh2n9oad1lladl1", null)
        propsManager.commitChanges()
    }
}
