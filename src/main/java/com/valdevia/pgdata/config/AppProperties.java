/*
 * An empty abstract base class with no fields or methods.
 */
package com.valdevia.pgdata.config;

public abstract class AppProperties {
}
