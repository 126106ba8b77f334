package strings;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class Strings {
    private Strings() {}

    public static String decode(String first, String second) { return first + second; }
}
