package niyo;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class Checks {
    private Checks() {}

    public static String decode(String s) { return s; }

    public static String decryptString(String s) { return s; }

    public static void requireNonNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
