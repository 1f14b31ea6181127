package checks;

import dagger.hilt.internal.Preconditions;

/**
 * Argument and state checks of the Hilt-style bases and the analytics runtime; each throws as
 * Hilt's Preconditions does.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkArgument(expression, errorMessageTemplate, args);
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Throws IllegalArgumentException when [string] is null or empty, else returns it. */
    public static String checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
