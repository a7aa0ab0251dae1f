/*
 * Holds command type codes; the default type, zero, is the only one.
 */
package com.velletix.api.model;

public final class CommandTypes {
    public static final int DEFAULT_TYPE = 0;

}
