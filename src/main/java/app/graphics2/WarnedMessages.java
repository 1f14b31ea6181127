package app.graphics2;

import java.util.HashSet;
import java.util.Set;

/** The messages that WarnOnceLogger has already written: each is warned once. */
public final class WarnedMessages {
    public static final Set<String> messages = new HashSet<>();
}
