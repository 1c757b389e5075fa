/*
 * Stores, reads and clears one last token; InMemoryTokenStorageProvider implements it in memory.
 */
package br.com.bravodex.hstoauth2client.data.storage;

import br.com.bravodex.hstoauth2client.data.model.Token;

public interface TokenStorageProvider {
    void updateLastToken(Token token);

    Token getLastToken();

    void deleteLastToken();
}
