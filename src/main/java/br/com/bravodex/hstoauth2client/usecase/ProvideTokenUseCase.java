/*
 * Returns a usable token, trying the stored token first, then a refresh, then a new grant. Each
 * branch reads its result from the shared TokenStorageProvider, not from the use case it called.
 */
package br.com.bravodex.hstoauth2client.usecase;

import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenRequestSchema;
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenRequestSchema;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;

public class ProvideTokenUseCase {

    private final GrantTokenUseCase grantUseCase;
    private final RefreshTokenUseCase refreshUseCase;
    private final TokenStorageProvider tokenStorage;

    public ProvideTokenUseCase(GrantTokenUseCase grantUseCase, RefreshTokenUseCase refreshUseCase, TokenStorageProvider tokenStorage){
        this.grantUseCase = grantUseCase;
        this.refreshUseCase = refreshUseCase;
        this.tokenStorage = tokenStorage;
    }

    /**
     * Returns null only when no stored token is usable, any refresh attempt failed, and the grant
     * returned false.
     */
    public Token run(String tokenUrl, String username, String password, String scope, String clientId, String clientSecret) {
        long now = System.currentTimeMillis();
        Token token = tokenStorage.getLastToken();
        // The comparison is strict, so a token whose expiry equals now counts as expired.
        if (token != null && token.getExpireTime() > now) {
            return token;
        } else if ( token != null &&token.getRefreshExpireTime() > now && refreshUseCase.run(tokenUrl, new RefreshTokenRequestSchema(clientId, clientSecret))) {
            return tokenStorage.getLastToken();
        }
        // Reached when there is no token, both windows have passed, or the refresh failed.
        if (!grantUseCase.run(tokenUrl, new GrantTokenRequestSchema(username, password, scope, clientId, clientSecret))) {
            return null;
        }
        return tokenStorage.getLastToken();
    }
}
