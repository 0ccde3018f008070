/*
 * Holds permission name strings as constants, reached by callers as Manifest.permission plus the
 * constant name.
 */
package com.telvinor.android;

/**
 * Permission names declared by the app manifest.
 */
public final class Manifest {
	
	/**
	 * String constants are inlined into callers when compiled, so changing a value requires
	 * recompiling any code that uses it.
	 */
	public static final class permission {
        public static final String A4S_READ_DATABASE= "de.pizza.provider.A4S_READ_DATABASE";
        public static final String A4S_SEND= "de.pizza.permission.A4S_SEND";
        public static final String A4S_WRITE_DATABASE= "de.pizza.provider.A4S_WRITE_DATABASE";
        public static final String C2D_MESSAGE= "de.pizza.permission.C2D_MESSAGE";
	};
	
}
