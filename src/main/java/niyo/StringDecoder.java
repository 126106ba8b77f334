package niyo;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String s) { return s; }
}
