/*
 * Part of the decoder behind which this code hides its strings. Only what its callers need to
 * compile is here: the decoder itself is not part of this build, so a hidden value is never
 * recovered and the caller ends in its own error path.
 */
package br.com.bravodex.issuersdk;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionHelper {

    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int first, int second, char third) {
        throw new UnsupportedOperationException("the hidden-string decoder is not part of this build");
    }
}
