/*
 * Converts country codes between the two-letter and three-letter ISO forms using the JDK's Locale
 * data. Three-to-two lookups use a map built lazily on first use. Two-to-three conversions ask a
 * Locale directly.
 */
package com.valdevia.pgdata.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.regex.Pattern;

public class ISOCountriesUtil {
    public static final Pattern COUNTRY_CODE_PATTERN = Pattern.compile("^[a-zA-Z]{2}$");
    /**
     * Keyed by upper-case three-letter code. It is assigned only after being fully filled, so a
     * reader sees either null or a complete map, even if two threads build it at once.
     */
    private static volatile HashMap<String, Locale> localeMap;

    private static void initCountryCodeMapping() {
        String[] isoCountries = Locale.getISOCountries();
        int len = isoCountries.length;
        HashMap<String, Locale> map = new HashMap<>(len);

        for (String countryCode : isoCountries) {
            Locale locale = new Locale("", countryCode);
            map.put(locale.getISO3Country().toUpperCase(), locale);
        }
        localeMap = map;
    }

    public static String iso3ToIso2(String iso3Country) {
        if (iso3Country == null) {
            return null;
        }

        // Keys are upper case and the lookup is exact, so only upper-case input such as USA
        // resolves. Any other input gives null.
        if (localeMap == null) {
            initCountryCodeMapping();
        }

        Locale locale = localeMap.get(iso3Country);

        if (locale != null) {
            return locale.getCountry();
        }

        return null;
    }

    public static String iso2ToIso3(String isoCountry2) {
        if (isoCountry2 == null) {
            return null;
        }

        // Only strings of exactly two ASCII letters, in either case, pass this test. A code with
        // no three-letter form makes getISO3Country throw MissingResourceException, which is
        // printed and turned into null.
        if (COUNTRY_CODE_PATTERN.matcher(isoCountry2).matches()) {
            Locale locale = new Locale("", isoCountry2);
            try {
                return locale.getISO3Country();
            } catch (MissingResourceException e) {
                System.out.println("from PgDataUtils: " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    public static boolean isIso2CountryCode(String isoCountryCode) {
        return iso2ToIso3(isoCountryCode) != null;
    }
}
