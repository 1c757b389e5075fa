package br.com.bravodex.hstoauth2client.usecase;

import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenRequestSchema;
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenRequestSchema;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;

public class ProvideTokenUseCase {

    private final GrantTokenUseCase grantUseCase;
    private final RefreshTokenUseCase refreshUseCase;
    private final TokenStorageProvider tokenStorage;

    public ProvideTokenUseCase(GrantTokenUseCase grantUseCase, RefreshTokenUseCase rtuc, TokenStorageProvider tokenStorage){
        this.grantUseCase = grantUseCase;
        this.refreshUseCase = rtuc;
        this.tokenStorage = tokenStorage;
    }

    public Token run(String apiProvider, String gtApiUrl, String gtUsername, String gtPassword, String gtClientId, String gtClientSecret) {
        long mill = System.currentTimeMillis();
        Token token = tokenStorage.getLastToken();
        if (token != null && token.getExpireTime() > mill) {
            return token;
        } else if ( token != null &&token.getRefreshExpireTime() > mill && refreshUseCase.run(apiProvider, new RefreshTokenRequestSchema(gtClientId, gtClientSecret))) {
            token = tokenStorage.getLastToken();
            return token;
        }
        if (!grantUseCase.run(apiProvider, new GrantTokenRequestSchema(gtApiUrl, gtUsername, gtPassword, gtClientId, gtClientSecret))) {
            return null;
        }
        return tokenStorage.getLastToken();
    }
}
