/*
 * Declares an empty public class with no fields or methods.
 */
package com.tornerel.baseproject.mvp.util;

public class ActOrFrgHelpUtil {
}
