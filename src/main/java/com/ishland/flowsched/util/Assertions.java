package com.ishland.flowsched.util;

/**
 * Checks that hold whether or not the JVM runs with assertions enabled.
 */
public final class Assertions {

    private Assertions() {
    }

    /**
     * Throws an AssertionError with the message when the condition is false.
     */
    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
