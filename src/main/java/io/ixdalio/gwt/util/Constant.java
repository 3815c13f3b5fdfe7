/*
 * Shared numeric and string constants; the private constructor blocks instantiation.
 */
package io.ixdalio.gwt.util;

public class Constant {
	public static final int HUMAN_REACTION_TIME_AVG_MS = 250;
	public static final double GOLDEN_RATIO = 1.61803398875;

	public static final String PX = "px";
	public static final String EMPTY_STRING = "";

	private Constant() {
		// NOP //
	}
}
