/*
 * Part of the decoder behind which this code hides its strings. Only what its callers need to
 * compile is here: the decoder itself is not part of this build, so a hidden value is never
 * recovered and the caller ends in its own error path.
 */
package br.com.bravodex.issuersdk;

public final class CipherState {
    public int index;
    public int position;
    public int block;
    public int left;
    public int right;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;

    public static void mixKeys(int[] keys) {
        throw new UnsupportedOperationException("the hidden-string decoder is not part of this build");
    }

    public static void shuffleKeys(int[] keys) {
        throw new UnsupportedOperationException("the hidden-string decoder is not part of this build");
    }

    public static int roundFunction(int half) {
        throw new UnsupportedOperationException("the hidden-string decoder is not part of this build");
    }
}
