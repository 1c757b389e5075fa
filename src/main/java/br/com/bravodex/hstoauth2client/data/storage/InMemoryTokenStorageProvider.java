/*
 * Keeps at most one token in memory, inside a single instance that getInstance creates lazily. The
 * update, read and delete methods touch lastToken only inside synchronized(lock), so a write on
 * one thread is visible to later reads on others. getInstance is synchronized on the class, which
 * guards both instance creation and the private counters that drive its branches.
 */
package br.com.bravodex.hstoauth2client.data.storage;

import br.com.bravodex.hstoauth2client.data.model.Token;

public class InMemoryTokenStorageProvider implements TokenStorageProvider {
    // Counters driving the opaque branch conditions in getInstance
    private static int flowState;
    private static int flowIndex = 1;

    private final Object lock = new Object();

    private static InMemoryTokenStorageProvider instance;

    private Token lastToken = null;

    protected InMemoryTokenStorageProvider() {
    }

    public static synchronized InMemoryTokenStorageProvider getInstance() {
        int state = flowState;
        // next simplifies to state + 103. flowState is even on every entry: it is 0 at first, and
        // each return leaves (odd + 69) mod 128. So next is odd and this branch always runs. For
        // example, the first call sets flowIndex to 103 and leaves flowState at 44.
        int next = (-1 << 1) - ~(((state | 0x68) << 1) - (state ^ 0x68));
        flowIndex = next % 128;
        if (next % 2 != 0) {
            if (instance == null) {
                instance = new InMemoryTokenStorageProvider();
                int index = flowIndex;
                int created = ((index ^ 0x57 | index & 0x57) << 1) - (~index & 0x57 | index & ~0x57);
                flowState = created % 128;
                int createdParity = created % 2;
            }
            InMemoryTokenStorageProvider result = instance;
            int index = flowIndex;
            int masked = index & 0x45;
            // Reduces to index + 69, which is even because index is odd here, so the result is
            // returned.
            int after = ((index ^ 0x45 | masked) << 1) - ~-((index | 0x45) & ~masked) - 1;
            flowState = after % 128;
            if (after % 2 == 0) {
                return result;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // TokenStorageProvider
    public void updateLastToken(Token token) {
        synchronized (this.lock) {
            this.lastToken = token;
        }
    }

    @Override // TokenStorageProvider
    public Token getLastToken() {
        Token token;
        synchronized (this.lock) {
            token = this.lastToken;
        }
        return token;
    }

    @Override // TokenStorageProvider
    public void deleteLastToken() {
        synchronized (this.lock) {
            this.lastToken = null;
        }
    }
}
