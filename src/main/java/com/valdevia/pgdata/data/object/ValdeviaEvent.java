package com.valdevia.pgdata.data.object;

/**
 * The top class of all event types
 *
 */
public abstract class ValdeviaEvent {

    /**
     * Each subclass must supply its own printable form, because there is no default.
     */
    public abstract String print();

}
