/*
 * Holds a client id and secret for a refresh-token request, set through the two-argument
 * constructor or the setters; the no-argument constructor leaves both null. The accessors use two
 * static counters shared by all instances, each call deriving one counter from the other plus a
 * constant mod 128. getClientId, setClientId and getClientSecret can throw depending on the
 * resulting parity.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

public class RefreshTokenRequestSchema {

    // Static counters mixed on every access; some parity states make the accessor throw.
    private static int opCounter;
    private static int parCounter = 1;

    private String clientId;

    private String clientSecret;

    public RefreshTokenRequestSchema(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public RefreshTokenRequestSchema() {
    }


    public String getClientId() {
        int par = parCounter;
        // Reduces to parCounter + 107, so NullPointerException results when parCounter is even.
        int op = (par ^ 107) + ((par & 107) << 1);
        opCounter = op % 128;
        if (op % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.clientId;
    }

    public void setClientId(String clientId) {
        int op = opCounter;
        int sum = op + 32;
        // ~sum + 2*sum is sum - 1, so parCounter becomes opCounter + 31 and then opCounter + 73;
        // an odd opCounter stores the id and then throws.
        int par = ~sum + (sum << 1);
        parCounter = par % 128;
        int parity = par % 2;
        this.clientId = clientId;
        int shifted = (op | 73) << 1;
        int neg = -(~op & 73 | op & ~73);
        int par2 = ((shifted | neg) << 1) - (shifted ^ neg);
        parCounter = par2 % 128;
        if (par2 % 2 == 0) {
            throw null;
        }
    }

    public String getClientSecret() {
        int par = parCounter;
        int op = (par ^ 31) + ((par & 31) << 1);
        int opMod = op % 128;
        opCounter = opMod;
        String value;
        // op is parCounter + 31, so an even parCounter reads the secret and throws
        // ArithmeticException; parCounter 1 gives 32, then parCounter 123, and the secret is
        // returned.
        if (op % 2 != 0) {
            value = this.clientSecret;
            int unused = 6 / 0;
        } else {
            value = this.clientSecret;
        }
        int and = opMod & 91;
        int shifted = (opMod ^ 91 | and) << 1;
        int neg = -((opMod | 91) & ~and);
        int par2 = (shifted ^ neg) + ((neg & shifted) << 1);
        parCounter = par2 % 128;
        if (par2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public void setClientSecret(String clientSecret) {
        int par = parCounter;
        // Sets opCounter to parCounter + 23 and then to parCounter + 43; this setter never throws.
        int op = (par & 23) + (par | 23);
        opCounter = op % 128;
        int parity = op % 2;
        this.clientSecret = clientSecret;
        int xor = par & ~43 | ~par & 43;
        int carry = (par & 43) << 1;
        int op2 = ((xor | carry) << 1) - (xor ^ carry);
        opCounter = op2 % 128;
        int parity2 = op2 % 2;
    }
}
