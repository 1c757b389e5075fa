/*
 * Gets an OAuth2 access token through three overloads, each filling in one default and passing on
 * to the next. The fullest form runs the client through OkHttpUtil and builds grant and refresh
 * use cases over that one client and one storage provider. It then hands the settings' token URL,
 * credentials, scope, client id and secret to ProvideTokenUseCase. It returns the access token
 * string, or null when no token comes back.
 */
package br.com.bravodex.hstoauth2client.core;

import br.com.bravodex.hstoauth2client.core.logger.HSTOauth2ClientLogger;
import br.com.bravodex.hstoauth2client.core.logger.LoggerManager;
import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.storage.InMemoryTokenStorageProvider;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings;
import br.com.bravodex.hstoauth2client.usecase.GrantTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.ProvideTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.RefreshTokenUseCase;
import br.com.bravodex.hstoauth2client.util.OkHttpUtil;

import okhttp3.OkHttpClient;

public class HSTOAuth2Client {
    public HSTOAuth2Client() {
    }

    public static String getAccessTokenOrNull(
            HstOAuth2InterceptorSettings authInterceptorSettings,
            TokenStorageProvider tokenStorageProvider,
            OkHttpClient client
    ) {
        // From here on the returned client is used instead of the caller's, so both use cases get
        // it.
        client = OkHttpUtil.enforceOkHttpSecurity(client);
        ProvideTokenUseCase provideTokenUseCase = new ProvideTokenUseCase(
                new GrantTokenUseCase(client, tokenStorageProvider),
                new RefreshTokenUseCase(client, tokenStorageProvider),
                tokenStorageProvider);
        Token token = provideTokenUseCase.run(
                authInterceptorSettings.getTokenUrl(),
                authInterceptorSettings.getUsername(),
                authInterceptorSettings.getPassword(),
                authInterceptorSettings.getScope(),
                authInterceptorSettings.getClientId(),
                authInterceptorSettings.getClientSecret());

        // A null token from run becomes a null return, not an exception.
        if (token != null) {
            return token.getAccessToken();
        }
        return null;
    }

    public static String getAccessTokenOrNull(
            HstOAuth2InterceptorSettings authInterceptorSettings,
            TokenStorageProvider tokenStorageProvider
    ) {
        // A new OkHttpClient is built on every call of this overload.
        OkHttpClient client = new OkHttpClient();
        return getAccessTokenOrNull(
                authInterceptorSettings,
                tokenStorageProvider,
                client);
    }

    public static String getAccessTokenOrNull(
            HstOAuth2InterceptorSettings authInterceptorSettings
    ) {
        // Tokens are kept in whatever provider InMemoryTokenStorageProvider.getInstance() returns.
        TokenStorageProvider tokenStorageProvider = InMemoryTokenStorageProvider.getInstance();
        return getAccessTokenOrNull(
                authInterceptorSettings,
                tokenStorageProvider);
    }

    /**
     * This is an instance method, but it replaces the logger in the single LoggerManager, so it
     * changes logging for every caller.
     */
    public void attachLogger(HSTOauth2ClientLogger clientLogger) {
        LoggerManager.getInstance().attachLogger(clientLogger);
    }
}
