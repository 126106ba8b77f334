package iry;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class TextJoiner {
    private TextJoiner() {}

    public static String join(String first, String second) { return first + second; }
}
