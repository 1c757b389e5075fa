package br.com.bravodex.hstoauth2client.data.model.schema;

/**
 * The password grant's request: the form's username, password and scope, and the client's
 * credentials for its basic authorization header.
 */
public class GrantTokenRequestSchema {
    private String scope;
    private String username;
    private String password;
    private String clientId;
    private String clientSecret;

    public GrantTokenRequestSchema(String username, String password, String scope, String clientId, String clientSecret) {
        this.scope = scope;
        this.username = username;
        this.password = password;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getScope() {
        return scope;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
