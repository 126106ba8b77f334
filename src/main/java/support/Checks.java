package support;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class Checks {
    private Checks() {}

    public static String decode(String s) { return s; }
}
