package textutil;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class TextCombiner {
    private TextCombiner() {}

    public static String combine(String first, String second) { return first + second; }
}
