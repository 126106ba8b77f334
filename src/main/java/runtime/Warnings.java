package runtime;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class Warnings {
    private Warnings() {}

    public static String warn(String first, String second) { return first + second; }
}
