/*
 * Holds an identity-check result as a tree of plain mutable objects: one top-level float score
 * plus one nested check object each for the IP address and for the primary and secondary address,
 * email and phone. Values go in only through setters or direct field writes and come out through
 * getters; nothing here parses, validates or computes. Each nested class is a non-static inner
 * class, so code that fills the tree must create the outer object first and then create each
 * nested object through it. Unset floats read 0, booleans read false and references read null, so
 * a missing value looks the same as a real zero or false.
 */
package com.valdevia.pgdata.server.thirdparty.pojo;

import java.io.Serializable;

/**
 * Each check class held by a field here also implements Serializable, so a whole response with its
 * nested checks can go through Java serialization. Each nested instance also keeps a hidden
 * reference to the response that created it, and that reference is written along with it.
 */
public class EkataResponse implements Serializable {
    /**
     * This is the only private field of the outer class, and it starts at 0.0f until its setter
     * runs.
     */
    private float identity_check_score;
    /**
     * The seven nested-check fields have no access modifier, so any class in this package can read
     * or replace them directly without going through the setters. Each stays null until something
     * assigns it an object.
     */
    Ip_address_checks Ip_address_checksObject;
    Primary_address_checks Primary_address_checksObject;
    Primary_email_address_checks Primary_email_address_checksObject;
    Primary_phone_checks Primary_phone_checksObject;
    Secondary_address_checks Secondary_address_checksObject;
    Secondary_email_address_checks Secondary_email_address_checksObject;
    Secondary_phone_checks Secondary_phone_checksObject;
// Geters

    public float getIdentity_check_score() {
        // Returns 0.0 when the score was never set, which cannot be told apart from a real score
        // of zero.
        return this.identity_check_score;
    }

    public Ip_address_checks getIp_address_checks() {
        // The accessor name drops the Object suffix that the field carries, so bean-style tools
        // see a property named after the accessor, not the field. Returns null until a check
        // object is assigned.
        return this.Ip_address_checksObject;
    }

    public Primary_address_checks getPrimary_address_checks() {
        return this.Primary_address_checksObject;
    }

    public Primary_email_address_checks getPrimary_email_address_checks() {
        return this.Primary_email_address_checksObject;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this response.
     */
    public Primary_phone_checks getPrimary_phone_checks() {
        return this.Primary_phone_checksObject;
    }

    public Secondary_address_checks getSecondary_address_checks() {
        return this.Secondary_address_checksObject;
    }

    public Secondary_email_address_checks getSecondary_email_address_checks() {
        return this.Secondary_email_address_checksObject;
    }

    public Secondary_phone_checks getSecondary_phone_checks() {
        return this.Secondary_phone_checksObject;
    }
//setters

    public void setIdentity_check_score(float identity_check_score) {
        // Accepts any float, including negative values and NaN; no range is enforced here.
        this.identity_check_score = identity_check_score;
    }


    public void setIp_address_checks(Ip_address_checks Ip_address_checks) {
        // Stores the given reference as is, with no copy; passing null clears the check.
        this.Ip_address_checksObject = Ip_address_checks;
    }

    public void setPrimary_address_checks(Primary_address_checks Primary_address_checks) {
        this.Primary_address_checksObject = Primary_address_checks;
    }

    public void setPrimary_email_address_checks(Primary_email_address_checks Primary_email_address_checks) {
        this.Primary_email_address_checksObject = Primary_email_address_checks;
    }

    public void setPrimary_phone_checks(Primary_phone_checks Primary_phone_checks) {
        this.Primary_phone_checksObject = Primary_phone_checks;
    }

    public void setSecondary_address_checks(Secondary_address_checks Secondary_address_checks) {
        // Storing a check object created through a different response is allowed, but that
        // object's hidden outer reference still points to the response that created it.
        this.Secondary_address_checksObject = Secondary_address_checks;
    }

    public void setSecondary_email_address_checks(Secondary_email_address_checks Secondary_email_address_checks) {
        this.Secondary_email_address_checksObject = Secondary_email_address_checks;
    }

    public void setSecondary_phone_checks(Secondary_phone_checks Secondary_phone_checks) {
        this.Secondary_phone_checksObject = Secondary_phone_checks;
    }

    /**
     * Non-static inner class: from outside it is built as response.new Ip_address_checks(), and
     * its constructor takes the enclosing EkataResponse as an implicit argument. Tools that create
     * objects through a plain no-argument constructor cannot create it without that outer
     * instance.
     */
    public class Ip_address_checks implements Serializable {
        /**
         * The four distances are plain floats with no range check, and an unset distance reads 0,
         * the same as a real distance of zero.
         */
        private float distance_from_primary_address;
        private float distance_from_primary_phone;
        private float distance_from_secondary_address;
        private float distance_from_secondary_phone;
        /**
         * Null when nothing was stored; no getter here derives validity from it.
         */
        private String error;
        /**
         * The name-match results are Strings, not booleans, so whatever text is stored is kept
         * verbatim.
         */
        private String match_to_primary_name;
        private String match_to_secondary_name;
        /**
         * Defaults to false, so an object whose validity was never set reads as not valid.
         */
        private boolean is_valid;

// Getter Methods

        public float getDistance_from_primary_address() {
            return distance_from_primary_address;
        }

        public float getDistance_from_primary_phone() {
            return distance_from_primary_phone;
        }

        public float getDistance_from_secondary_address() {
            return distance_from_secondary_address;
        }

        public float getDistance_from_secondary_phone() {
            return distance_from_secondary_phone;
        }

        public String getError() {
            return error;
        }

        public boolean getIs_valid() {
            // Named with a get prefix rather than is; JavaBeans introspection accepts get for a
            // boolean, so the property is still called is_valid.
            return is_valid;
        }

        public String getMatch_to_primary_name() {
            return match_to_primary_name;
        }

        public String getMatch_to_secondary_name() {
            return match_to_secondary_name;
        }

        // Setter Methods

        public void setDistance_from_primary_address(float distance_from_primary_address) {
            // Setters in this class store their argument unchanged, with no checks or conversions.
            this.distance_from_primary_address = distance_from_primary_address;
        }

        public void setDistance_from_primary_phone(float distance_from_primary_phone) {
            this.distance_from_primary_phone = distance_from_primary_phone;
        }

        public void setDistance_from_secondary_address(float distance_from_secondary_address) {
            this.distance_from_secondary_address = distance_from_secondary_address;
        }

        public void setDistance_from_secondary_phone(float distance_from_secondary_phone) {
            this.distance_from_secondary_phone = distance_from_secondary_phone;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setIs_valid(boolean is_valid) {
            this.is_valid = is_valid;
        }

        public void setMatch_to_primary_name(String match_to_primary_name) {
            this.match_to_primary_name = match_to_primary_name;
        }

        public void setMatch_to_secondary_name(String match_to_secondary_name) {
            this.match_to_secondary_name = match_to_secondary_name;
        }
    }

    /**
     * Same inner-class pattern as Ip_address_checks, but it has no distance fields, and its name
     * match is a single String.
     */
    public class Primary_address_checks implements Serializable {
        private String match_to_name;
        private String error;


        /**
         * The completeness and type values are free text; no set of allowed values is enforced.
         */
        private String input_completeness;
        private String type;
        private boolean is_valid;

        // Getter Methods

        public String getError() {
            return error;
        }

        public String getInput_completeness() {
            return input_completeness;
        }

        public boolean getIs_valid() {
            return is_valid;
        }

        public String getMatch_to_name() {
            return match_to_name;
        }

        public String getType() {
            return type;
        }

        // Setter Methods

        public void setError(String error) {
            this.error = error;
        }

        public void setInput_completeness(String input_completeness) {
            this.input_completeness = input_completeness;
        }

        public void setIs_valid(boolean is_valid) {
            this.is_valid = is_valid;
        }

        public void setMatch_to_name(String match_to_name) {
            this.match_to_name = match_to_name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Built through an enclosing response in the same way as the other check classes. It declares
     * the same fields as Secondary_email_address_checks, but the two are separate types.
     */
    public class  Primary_email_address_checks implements Serializable {
        /**
         * Day counts are floats, so fractional values are kept; an unset count reads 0, the same
         * as zero days.
         */
        private float email_domain_creation_days;
        private float email_first_seen_days;
        private String error;
        private boolean is_autogenerated;
        private boolean is_disposable;
        private boolean is_valid;
        private String match_to_address;
        private String match_to_name;

        // Getter Methods

        public float getEmail_domain_creation_days() {
            return email_domain_creation_days;
        }

        public float getEmail_first_seen_days() {
            return email_first_seen_days;
        }

        public String getError() {
            return error;
        }

        public boolean getIs_autogenerated() {
            return is_autogenerated;
        }

        public boolean getIs_disposable() {
            return is_disposable;
        }

        public boolean getIs_valid() {
            return is_valid;
        }

        public String getMatch_to_address() {
            return match_to_address;
        }

        public String getMatch_to_name() {
            return match_to_name;
        }

        // Setter Methods

        public void setEmail_domain_creation_days(float email_domain_creation_days) {
            // Accepts negative or fractional day counts unchanged.
            this.email_domain_creation_days = email_domain_creation_days;
        }

        public void setEmail_first_seen_days(float email_first_seen_days) {
            this.email_first_seen_days = email_first_seen_days;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setIs_autogenerated(boolean is_autogenerated) {
            this.is_autogenerated = is_autogenerated;
        }

        public void setIs_disposable(boolean is_disposable) {
            this.is_disposable = is_disposable;
        }

        public void setIs_valid(boolean is_valid) {
            this.is_valid = is_valid;
        }

        public void setMatch_to_address(String match_to_address) {
            this.match_to_address = match_to_address;
        }

        public void setMatch_to_name(String match_to_name) {
            this.match_to_name = match_to_name;
        }
    }


    /**
     * Has the same fields and accessors as Secondary_phone_checks, but as a distinct type it
     * cannot be passed where the other is expected. For example, after r = new EkataResponse() and
     * r.setPrimary_phone_checks(r.new Primary_phone_checks()), getIs_valid() on that object
     * returns false and getCarrier() returns null.
     */
    public class Primary_phone_checks implements Serializable {
        /**
         * Carrier, country code and line type are kept as strings exactly as supplied; no format
         * or code list is checked.
         */
        private String carrier;
        private String country_code;
        private String error;
        private String line_type;
        private String match_to_address;
        private String match_to_name;
        /**
         * All three flags start false, so an unset commercial, prepaid or valid flag reads as
         * false.
         */
        private boolean is_commercial;
        private boolean is_prepaid;
        private boolean is_valid;

        // Getter Methods

        public String getCarrier() {
            return carrier;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getError() {
            return error;
        }

        public boolean getIs_commercial() {
            return is_commercial;
        }

        public boolean getIs_prepaid() {
            return is_prepaid;
        }

        public boolean getIs_valid() {
            return is_valid;
        }

        public String getLine_type() {
            return line_type;
        }

        public String getMatch_to_address() {
            return match_to_address;
        }

        public String getMatch_to_name() {
            return match_to_name;
        }

        // Setter Methods

        public void setCarrier(String carrier) {
            // Setters in this class are plain assignments; null is accepted for any String field.
            this.carrier = carrier;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setIs_commercial(boolean is_commercial) {
            this.is_commercial = is_commercial;
        }

        public void setIs_prepaid(boolean is_prepaid) {
            this.is_prepaid = is_prepaid;
        }

        public void setIs_valid(boolean is_valid) {
            this.is_valid = is_valid;
        }

        public void setLine_type(String line_type) {
            this.line_type = line_type;
        }

        public void setMatch_to_address(String match_to_address) {
            this.match_to_address = match_to_address;
        }

        public void setMatch_to_name(String match_to_name) {
            this.match_to_name = match_to_name;
        }
    }

    /**
     * Compared with Primary_address_checks, this class adds a distance to the primary address and
     * three more flags. It is created through an enclosing response in the same way.
     */
    public class Secondary_address_checks  implements Serializable {
        /**
         * Reads 0 when unset, the same as a secondary address at zero distance.
         */
        private float distance_from_primary_address;
        private String error;
        private String input_completeness;
        private boolean is_commercial;
        private boolean is_forwarder;
        private boolean is_valid;
        /**
         * A plain boolean that starts false; nothing here links it to any Resident object.
         */
        private boolean linked_to_primary_resident;
        private String match_to_name;
        private String type;

        // Getter Methods

        public float getDistance_from_primary_address() {
            return distance_from_primary_address;
        }

        public String getError() {
            return error;
        }

        public String getInput_completeness() {
            return input_completeness;
        }

        public boolean getIs_commercial() {
            return is_commercial;
        }

        public boolean getIs_forwarder() {
            return is_forwarder;
        }

        public boolean getIs_valid() {
            return is_valid;
        }

        public boolean getLinked_to_primary_resident() {
            return linked_to_primary_resident;
        }

        public String getMatch_to_name() {
            return match_to_name;
        }

        public String getType() {
            return type;
        }

        // Setter Methods

        public void setDistance_from_primary_address(float distance_from_primary_address) {
            // Accepts any float, including negative values.
            this.distance_from_primary_address = distance_from_primary_address;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setInput_completeness(String input_completeness) {
            this.input_completeness = input_completeness;
        }

        public void setIs_commercial(boolean is_commercial) {
            this.is_commercial = is_commercial;
        }

        public void setIs_forwarder(boolean is_forwarder) {
            this.is_forwarder = is_forwarder;
        }

        public void setIs_valid(boolean is_valid) {
            this.is_valid = is_valid;
        }

        public void setLinked_to_primary_resident(boolean linked_to_primary_resident) {
            this.linked_to_primary_resident = linked_to_primary_resident;
        }

        public void setMatch_to_name(String match_to_name) {
            this.match_to_name = match_to_name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * Declares its fields in a different order than the primary email class; declaration order has
     * no effect on the accessors or on their results.
     */
    public class  Secondary_email_address_checks implements Serializable {
        private float email_domain_creation_days;
        private float email_first_seen_days;
        private String error;
        private String match_to_address;
        private String match_to_name;
        private boolean is_autogenerated;
        private boolean is_disposable;
        private boolean is_valid;

        // Getter Methods

        public float getEmail_domain_creation_days() {
            return email_domain_creation_days;
        }

        public float getEmail_first_seen_days() {
            return email_first_seen_days;
        }

        public String getError() {
            return error;
        }

        public boolean getIs_autogenerated() {
            return is_autogenerated;
        }

        public boolean getIs_disposable() {
            return is_disposable;
        }

        public boolean getIs_valid() {
            return is_valid;
        }

        public String getMatch_to_address() {
            return match_to_address;
        }

        public String getMatch_to_name() {
            return match_to_name;
        }

        // Setter Methods

        public void setEmail_domain_creation_days(float email_domain_creation_days) {
            // Day counts are stored as given, with fractions kept and no lower bound.
            this.email_domain_creation_days = email_domain_creation_days;
        }

        public void setEmail_first_seen_days(float email_first_seen_days) {
            this.email_first_seen_days = email_first_seen_days;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setIs_autogenerated(boolean is_autogenerated) {
            this.is_autogenerated = is_autogenerated;
        }

        public void setIs_disposable(boolean is_disposable) {
            this.is_disposable = is_disposable;
        }

        public void setIs_valid(boolean is_valid) {
            this.is_valid = is_valid;
        }

        public void setMatch_to_address(String match_to_address) {
            this.match_to_address = match_to_address;
        }

        public void setMatch_to_name(String match_to_name) {
            this.match_to_name = match_to_name;
        }
    }



    /**
     * Mirrors Primary_phone_checks field for field; a change to one class does not affect the
     * other.
     */
    public class Secondary_phone_checks implements Serializable {
        private String carrier;
        private String country_code;
        private String error;
        private String line_type;
        private String match_to_address;
        private String match_to_name;
        private boolean is_commercial;
        private boolean is_prepaid;
        private boolean is_valid;

        // Getter Methods

        public String getCarrier() {
            return carrier;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getError() {
            return error;
        }

        public boolean getIs_commercial() {
            return is_commercial;
        }

        public boolean getIs_prepaid() {
            return is_prepaid;
        }

        public boolean getIs_valid() {
            return is_valid;
        }

        public String getLine_type() {
            return line_type;
        }

        public String getMatch_to_address() {
            return match_to_address;
        }

        public String getMatch_to_name() {
            return match_to_name;
        }

        /**
         * From here on, the setters store their argument unchanged.
         */
        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setIs_commercial(boolean is_commercial) {
            this.is_commercial = is_commercial;
        }

        public void setIs_prepaid(boolean is_prepaid) {
            this.is_prepaid = is_prepaid;
        }

        public void setIs_valid(boolean is_valid) {
            this.is_valid = is_valid;
        }

        public void setLine_type(String line_type) {
            this.line_type = line_type;
        }

        public void setMatch_to_address(String match_to_address) {
            this.match_to_address = match_to_address;
        }

        public void setMatch_to_name(String match_to_name) {
            this.match_to_name = match_to_name;
        }
    }

    /**
     * Unlike the check classes, Resident, Geolocation and Age_range do not implement Serializable,
     * so Java serialization of any object that holds one of them throws NotSerializableException.
     * Resident is also a non-static inner class and needs an enclosing response to be created.
     */
    public class Resident {
        /**
         * Package-private, like the outer nested-check fields, and null until an Age_range is
         * assigned.
         */
        Age_range Age_rangeObject;
        private String name;

        // Getter Methods
        public Age_range getAge_range() {
            // Returns the stored Age_range reference itself, or null if none was set.
            return Age_rangeObject;
        }

        public String getName() {
            return name;
        }

        // Setter Methods

        public void setAge_range(Age_range Age_rangeObject) {
            // The Age_range passed in must have been created as response.new Age_range(), because
            // it is an inner class of the outer response and not of Resident.
            this.Age_rangeObject = Age_rangeObject;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * All six location fields are Strings that start null, and none are validated or normalised.
     */
    public class Geolocation {
        private String city_name;
        private String continent_code;
        private String country_code;
        private String country_name;
        private String postal_code;
        private String subdivision;

        // Getter Methods

        public String getCity_name() {
            return city_name;
        }

        public String getContinent_code() {
            return continent_code;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public String getSubdivision() {
            return subdivision;
        }

        // Setter Methods

        public void setCity_name(String city_name) {
            // Setters here assign the value as given.
            this.city_name = city_name;
        }

        public void setContinent_code(String continent_code) {
            this.continent_code = continent_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public void setPostal_code(String postal_code) {
            this.postal_code = postal_code;
        }

        public void setSubdivision(String subdivision) {
            this.subdivision = subdivision;
        }
    }
    /**
     * Holds two float bounds that both start at 0, so an unset range reads as 0 to 0. Nothing here
     * keeps from less than or equal to to.
     */
    public class Age_range {
        private float from;
        private float to;

        // Getter Methods

        public float getFrom() {
            return from;
        }

        public float getTo() {
            return to;
        }

        // Setter Methods

        public void setFrom(float from) {
            // Does not compare the new value with to; calling setFrom(65) and then setTo(18)
            // leaves from greater than to.
            this.from = from;
        }

        public void setTo(float to) {
            this.to = to;
        }
    }
}
