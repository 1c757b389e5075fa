/*
 * Holds the fields of an OAuth2 token-grant response, mapped by Gson's @SerializedName to JSON
 * keys such as access_token and not-before-policy. Gson fills these fields directly by reflection,
 * so parsing bypasses the accessors. Each getter and setter updates a class-wide counter from the
 * other counter by adding a constant and reducing mod 128, and many then throw ArithmeticException
 * or NullPointerException on a given parity. Whether a call returns therefore depends on earlier
 * calls on any instance, and setters store their value before any throw.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

import com.google.gson.annotations.SerializedName;

public class GrantTokenResponseSchema {

    // Static counters mixed on every access; some parity states make the accessor throw.
    private static int opCounter;
    private static int parCounter = 1;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private int expiresIn;

    @SerializedName("refresh_expires_in")
    private int refreshExpiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("not-before-policy")
    private int notBeforePolicy;

    @SerializedName("session_state")
    private String sessionState;

    @SerializedName("scope")
    private String scope;


    public String getAccessToken() {
        int par = parCounter;
        // Equals parCounter + 15, because twice the OR minus the XOR of two ints is their sum;
        // most counter updates in this class reduce to such a sum.
        int op = ((par | 15) << 1) - (par ^ 15);
        opCounter = op % 128;
        int parity = op % 2;
        String value = this.accessToken;
        int or = par | 79;
        int op2 = (or << 1) - (~(par & 79) & or);
        opCounter = op2 % 128;
        // op2 is parCounter + 79, so the division runs and throws ArithmeticException when
        // parCounter is even; with parCounter 1 the sum is 80 and the token is returned.
        if (op2 % 2 != 0) {
            int unused = 58 / 0;
        }
        return value;
    }

    public void setAccessToken(String accessToken) {
        int op = opCounter;
        int and = op & 17;
        int or = -(-(op ^ 17 | and));
        // Reduces to opCounter + 17, which is overwritten below by opCounter + 33; this setter
        // never throws.
        int par = (and ^ or) + ((and & or) << 1);
        parCounter = par % 128;
        int parity = par % 2;
        this.accessToken = accessToken;
        int and2 = op & 33;
        int par2 = ((op ^ 33 | and2) << 1) - ((op | 33) & ~and2);
        parCounter = par2 % 128;
        int parity2 = par2 % 2;
    }

    public int getExpiresIn() {
        int par = parCounter;
        // Reduces to parCounter + 31; the identity hash calls below do not change the returned
        // value.
        int op = ((par | 32) << 1) - (par ^ 32) - 1;
        opCounter = op % 128;
        int parity = op % 2;
        int value = this.expiresIn;
        System.identityHashCode(this);
        System.identityHashCode(this);
        return value;
    }

    public void setExpiresIn(int expiresIn) {
        int op = opCounter;
        int and = op & 25;
        int shifted = (op ^ 25 | and) << 1;
        int neg = -((op | 25) & ~and);
        // Reduces to opCounter + 25; when that is even, that is when opCounter is odd, the value
        // is stored and then NullPointerException is thrown.
        int par = (shifted ^ neg) + ((neg & shifted) << 1);
        parCounter = par % 128;
        if (par % 2 == 0) {
            this.expiresIn = expiresIn;
            throw null;
        }
        this.expiresIn = expiresIn;
    }

    public int getRefreshExpiresIn() {
        int par = parCounter;
        int xor = par ^ 73;
        int shifted = (par & 73 | xor) << 1;
        int neg = -xor;
        // Reduces to parCounter + 73 and does not feed the check below.
        int op = (shifted ^ neg) + ((shifted & neg) << 1);
        opCounter = op % 128;
        int parity = op % 2;
        int value = this.refreshExpiresIn;
        // Opaque predicate over the identity hash; throws when it holds.
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int m1 = 0x8dccab24 ^ notHash;
        int m2 = 0x8dccab24 & notHash;
        int m3 = ~(m2 & m1 | m1 ^ m2);
        int m4 = m3 ^ 0x2200501a;
        int m5 = m3 & 0x2200501a;
        int m6 = m5 & m4 | m4 ^ m5;
        int m7 = notHash & 0x55b305e5;
        int m8 = (notHash | 0x55b305e5) & ~m7;
        int m9 = ~(m8 & m7 | m8 ^ m7);
        int m10 = -(-((m9 & m6 | m6 ^ m9) * -397));
        int m11 = 0xfae0ce3e ^ m10;
        int m12 = (m10 & 0xfae0ce3e) << 1;
        int m13 = (m11 ^ m12) + ((m12 & m11) << 1);
        int m14 = (m13 ^ 0x4583c7ae) + ((0x4583c7ae & m13) << 1);
        int m15 = 0xddffafe5 & hash | ~hash & 0x2200501a;
        int m16 = hash & 0x2200501a;
        int m17 = m16 & m15 | m15 ^ m16;
        int m18 = 0xfa7ffedb & m17 | ~m17 & 0x5800124;
        int m19 = m17 & 0x5800124;
        int m20 = (m19 & m18 | m18 ^ m19) * 397;
        int left = (m14 & m20) + (m20 | m14);
        // Both hashes are System.identityHashCode of the same object, which stays fixed for its
        // lifetime, so whether this getter throws ArithmeticException is settled per instance and
        // ignores the counters.
        int hash2 = System.identityHashCode(this);
        int n1 = 0xead7debd ^ hash2;
        int n2 = 0xead7debd & hash2;
        int n3 = n2 & n1 | n1 ^ n2;
        int notHash2 = ~hash2;
        int n4 = ~notHash2 & 0xc2974a25 | 0x3d68b5da & notHash2;
        int n5 = 0xc2974a25 & notHash2;
        int n6 = n4 & n5 | n4 ^ n5;
        int n7 = ((n3 | ~n3) & ~n3 | ~(n6 & 0x55392b63 | (n6 & 0xaac6d49c | ~n6 & 0x55392b63))) * 497;
        int n8 = (0xf9442af2 ^ n7) - ~-(-((n7 & 0xf9442af2) << 1)) - 1;
        int n9 = 0xaac6d49c & ~notHash2 | notHash2 & 0x55392b63;
        int n10 = notHash2 & 0xaac6d49c;
        int n11 = n9 & n10 | n9 ^ n10;
        int n12 = (n11 | ~n11) & ~n11;
        int n13 = n12 & 0x40110a21 | n12 ^ 0x40110a21;
        int n14 = 0xd7bf6b67 & hash2;
        int n15 = (hash2 | 0xd7bf6b67) & ~n14;
        int n16 = ~(n15 & n14 | n15 ^ n14);
        int n17 = -(-((n16 & n13 | n13 ^ n16) * 497));
        int n18 = n8 & n17;
        int n19 = (n17 | n8) & ~n18;
        int n20 = n18 << 1;
        if (left <= (n19 & n20) + (n19 | n20)) {
            int unused = 62 / 0;
        }
        return value;
    }

    public void setRefreshExpiresIn(int refreshExpiresIn) {
        int par = parCounter;
        int and = par & 19;
        // Reduces to parCounter + 19; opCounter is then overwritten with parCounter + 115, and
        // nothing here throws.
        int op = and - ~(par ^ 19 | and) - 1;
        opCounter = op % 128;
        int parity = op % 2;
        this.refreshExpiresIn = refreshExpiresIn;
        int or = par | 115;
        int shifted = or << 1;
        int neg = -(or & ~(par & 115));
        int op2 = ((shifted | neg) << 1) - (neg ^ shifted);
        opCounter = op2 % 128;
        int parity2 = op2 % 2;
    }

    public String getRefreshToken() {
        // Throws NullPointerException when parCounter + 105 is odd, that is when parCounter is
        // even.
        int op = parCounter + 105;
        opCounter = op % 128;
        if (op % 2 != 0) {
            throw null;
        }
        return this.refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        int par = parCounter;
        // Reduces to parCounter + 83; an odd sum, from an even parCounter, stores the token and
        // then throws on the null dereference.
        int op = (par & 83) - ~(par | 83) - 1;
        int opMod = op % 128;
        opCounter = opMod;
        if (op % 2 != 0) {
            this.refreshToken = refreshToken;
            ((Object) null).hashCode();
            throw null;
        }
        this.refreshToken = refreshToken;
        // -2 - ~x is x - 1, so par2 is opMod + 47; with parCounter 1, op is 84 and parCounter ends
        // at 131 mod 128 = 3, so the call returns.
        int par2 = (-1 << 1) - ~((opMod & 48) + (opMod | 48));
        parCounter = par2 % 128;
        if (par2 % 2 == 0) {
            throw null;
        }
    }

    public String getTokenType() {
        int op = opCounter;
        int and = op & 9;
        int or = op ^ 9 | and;
        // Reduces to opCounter + 9, replaced below by opCounter + 21; an even par2, from an odd
        // opCounter, raises ArithmeticException.
        int par = (and & or) + (and | or);
        parCounter = par % 128;
        int parity = par % 2;
        String value = this.tokenType;
        int par2 = ((op | 21) << 1) - (~op & 21 | op & ~21);
        parCounter = par2 % 128;
        if (par2 % 2 == 0) {
            int unused = 42 / 0;
        }
        return value;
    }

    public void setTokenType(String tokenType) {
        // parCounter gets (opCounter + 77) mod 128, then opCounter gets that plus 61; the result
        // is odd exactly when the starting opCounter was odd. For example, 0 gives 77 and then
        // 138, leaving opCounter at 10 with no throw.
        int op = opCounter + 77;
        int par = parCounter = op % 128;
        int parity = op % 2;
        this.tokenType = tokenType;
        int op2 = par + 61;
        opCounter = op2 % 128;
        if (op2 % 2 != 0) {
            throw null;
        }
    }

    public int getNotBeforePolicy() {
        int par = parCounter;
        int and = par & 117;
        int or = -(-(par ^ 117 | and));
        // Reduces to parCounter + 117; opCounter then becomes parCounter + 3, and this getter
        // never throws.
        int op = ((and | or) << 1) - (and ^ or);
        opCounter = op % 128;
        int parity = op % 2;
        int value = this.notBeforePolicy;
        int op2 = ((par | 3) << 1) - (par ^ 3);
        opCounter = op2 % 128;
        int parity2 = op2 % 2;
        return value;
    }

    public void setNotBeforePolicy(int notBeforePolicy) {
        int op = opCounter;
        // Reduces to opCounter + 21; when even, the value is stored and NullPointerException
        // follows, otherwise parCounter ends at opCounter + 97.
        int par = (op & ~21 | ~op & 21) - ~-(-((op & 21) << 1)) - 1;
        parCounter = par % 128;
        if (par % 2 == 0) {
            this.notBeforePolicy = notBeforePolicy;
            ((Object) null).hashCode();
            throw null;
        }
        this.notBeforePolicy = notBeforePolicy;
        int and = op & 97;
        int or = op ^ 97 | and;
        int par2 = (and & or) + (and | or);
        parCounter = par2 % 128;
        int parity = par2 % 2;
    }

    public String getSessionState() {
        int op = opCounter;
        int par = (op ^ 55) + ((op & 55) << 1);
        int parMod = parCounter = par % 128;
        int parity = par % 2;
        String value = this.sessionState;
        int sum = parMod + 88;
        // ~sum + 2*sum is sum - 1, so op2 is the new parCounter + 87; opCounter 0 gives 55, then
        // 142 mod 128 = 14, and the state is returned.
        int op2 = ~sum + (sum << 1);
        opCounter = op2 % 128;
        if (op2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public void setSessionState(String sessionState) {
        int par = parCounter;
        int and = par & 9;
        // Reduces to parCounter + 9; an odd sum, from an even parCounter, stores the value and
        // then throws NullPointerException.
        int op = and - ~(par ^ 9 | and) - 1;
        opCounter = op % 128;
        if (op % 2 != 0) {
            this.sessionState = sessionState;
            throw null;
        }
        this.sessionState = sessionState;
    }

    public String getScope() {
        int par = parCounter;
        // Reduces to parCounter + 15; the division throws ArithmeticException when parCounter is
        // even.
        int op = (par & 16) + (par | 16) - 1;
        opCounter = op % 128;
        int parity = op % 2;
        String value = this.scope;
        if (parity != 0) {
            int unused = 10 / 0;
        }
        return value;
    }

    public void setScope(String scope) {
        int op = opCounter;
        // Reduces to opCounter + 7, then parCounter becomes opCounter + 5; no path throws.
        int par = (-1 << 1) - ~((op & 8) + (op | 8));
        parCounter = par % 128;
        int parity = par % 2;
        this.scope = scope;
        int par2 = ((op ^ 5 | op & 5) << 1) - (~op & 5 | op & ~5);
        parCounter = par2 % 128;
        int parity2 = par2 % 2;
    }
}
