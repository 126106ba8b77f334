package messages;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class Messages {
    private Messages() {}

    public static String build(String first, String second) { return first + second; }

    public static String join(String first, String second) { return first + second; }
}
