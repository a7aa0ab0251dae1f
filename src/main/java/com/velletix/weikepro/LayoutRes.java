/*
 * Declares no members, so any reference to a field of this class fails to compile.
 */
package com.velletix.weikepro;

public final class LayoutRes {
}
