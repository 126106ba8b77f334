/*
 * Pass-through text helpers plus null checks: every decode variant returns its argument unchanged.
 */
package checks;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class Checks {
    private Checks() {}

    public static String decode(String s) { return s; }

    public static String decodePart(String s) { return s; }

    public static String text(String s) { return s; }

    public static void checkParameter(Object value, String name) {
        // The parameter name becomes the exception message, so a stack trace names the null
        // argument.
        if (value == null) throw new NullPointerException(name);
    }

    public static void checkValue(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
