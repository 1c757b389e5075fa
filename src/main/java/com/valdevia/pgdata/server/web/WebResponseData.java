/*
 * Empty abstract class that declares no fields or methods.
 */
package com.valdevia.pgdata.server.web;

public abstract class WebResponseData {

}
