/*
 * Holds an OAuth2 access token and refresh token with their expiry instants. It has only getters
 * and setters and checks nothing, so callers turn lifetimes into absolute times themselves.
 */
package br.com.bravodex.hstoauth2client.data.model;

/**
 * An OAuth2 token as the client stores it; the expiry times are epoch milliseconds.
 */
public class Token {
    private String accessToken;
    private String refreshToken;
    /**
     * This is an absolute instant, not a duration. The tests set it to System.currentTimeMillis()
     * plus a lifetime, so a one-minute token is now + 60000.
     */
    private long expireTime;
    private long refreshExpireTime;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getRefreshExpireTime() {
        return refreshExpireTime;
    }

    public void setRefreshExpireTime(long refreshExpireTime) {
        this.refreshExpireTime = refreshExpireTime;
    }
}
