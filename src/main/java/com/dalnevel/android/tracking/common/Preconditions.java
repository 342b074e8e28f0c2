/*
 * Provides static guard checks that throw IllegalArgumentException, NullPointerException or
 * IllegalStateException when a condition fails. Each check comes in three forms: no message, a
 * message object turned into text with String.valueOf, or a template filled in by format. The
 * NotNull checks return their argument, so they can be used inline in assignments.
 */
package com.dalnevel.android.tracking.common;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if(!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if(!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * The template is formatted only when the check fails, so callers pay for building the message
     * only on failure.
     */
    public static void checkArgument(boolean expression, String template, Object... templateArgs) {
        if(!expression) {
            throw new IllegalArgumentException(format(template, templateArgs));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if(reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if(reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, String template, Object... templateArgs) {
        if(reference == null) {
            throw new NullPointerException(format(template, templateArgs));
        } else {
            return reference;
        }
    }

    public static void checkState(boolean expression) {
        if(!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if(!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression, String template, Object... templateArgs) {
        if(!expression) {
            throw new IllegalStateException(format(template, templateArgs));
        }
    }

    /**
     * Fills each "%s" in order with the next argument, and appends any unused arguments in
     * brackets. For example, format("a %s b", 1, 2) gives "a 1 b [2]". A null template becomes
     * "null", and placeholders left without arguments stay as a literal "%s".
     */
    private static String format(String template, Object... args) {
        template = String.valueOf(template);
        // Reserves room for the template plus about 16 characters per argument, which is only a
        // sizing guess.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;

        int placeholderStart;
        int i;
        // Stops at whichever runs out first, the arguments or the placeholders; each placeholder
        // is skipped by its two characters.
        for(i = 0; i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1; ++i) {
            builder.append(template.substring(templateStart, placeholderStart));
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template.substring(templateStart));
        // When i is below args.length, the template had fewer placeholders than there were
        // arguments.
        if(i < args.length) {
            builder.append(" [");
            builder.append(args[i]);

            for(int extra = i + 1; extra < args.length; ++extra) {
                builder.append(", ");
                builder.append(args[extra]);
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
