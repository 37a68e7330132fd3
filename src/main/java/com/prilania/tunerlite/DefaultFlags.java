/*
 * Holds one public Boolean constant, enabled, fixed at TRUE.
 */
package com.prilania.tunerlite;

public final class DefaultFlags {
    public static final Boolean enabled = Boolean.TRUE;
}
