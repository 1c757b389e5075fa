/*
 * Stand-in for Google Pay's UserAddress (play-services-tapandpay, not served): the cardholder's
 * address in a PushTokenizeRequest.
 */
package com.google.android.gms.tapandpay.issuer;

/**
 * Immutable cardholder address made in two steps: each Builder setter stores one string and
 * returns the same builder for chaining, and build copies all eight fields into a new UserAddress,
 * so any field never set stays null.
 */
public final class UserAddress {
    private final String name;
    private final String address1;
    private final String address2;
    private final String locality;
    private final String administrativeArea;
    private final String countryCode;
    private final String postalCode;
    private final String phoneNumber;

    private UserAddress(Builder builder) {
        name = builder.name;
        address1 = builder.address1;
        address2 = builder.address2;
        locality = builder.locality;
        administrativeArea = builder.administrativeArea;
        countryCode = builder.countryCode;
        postalCode = builder.postalCode;
        phoneNumber = builder.phoneNumber;
    }

    public static final class Builder {
        private String name;
        private String address1;
        private String address2;
        private String locality;
        private String administrativeArea;
        private String countryCode;
        private String postalCode;
        private String phoneNumber;

        public Builder setName(String name) { this.name = name; return this; }
        public Builder setAddress1(String address1) { this.address1 = address1; return this; }
        public Builder setAddress2(String address2) { this.address2 = address2; return this; }
        public Builder setLocality(String locality) { this.locality = locality; return this; }
        public Builder setAdministrativeArea(String administrativeArea) {
            this.administrativeArea = administrativeArea;
            return this;
        }
        public Builder setCountryCode(String countryCode) { this.countryCode = countryCode; return this; }
        public Builder setPostalCode(String postalCode) { this.postalCode = postalCode; return this; }
        public Builder setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
        public UserAddress build() { return new UserAddress(this); }
    }
}
