/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: argument checks.
 */
package com.jess.arms.utils;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
