/*
 * Part of the decoder behind which this code hides its strings. Only what its callers need to
 * compile is here: the decoder itself is not part of this build, so a hidden value is never
 * recovered and the caller ends in its own error path.
 */
package br.com.bravodex.issuersdk;

public final class DecodeCursor {
    public int index;
}
