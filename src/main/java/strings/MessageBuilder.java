package strings;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class MessageBuilder {
    private MessageBuilder() {}

    public static String build(String first, String second) { return first + second; }

    public static String informer(String first, String second) { return first + second; }
}
