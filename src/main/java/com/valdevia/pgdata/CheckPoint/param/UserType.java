/*
 * Tells whether a user is an individual person or a company.
 */
package com.valdevia.pgdata.CheckPoint.param;

public enum UserType {
    PERSON,
    COMPANY
}
