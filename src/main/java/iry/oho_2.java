package iry;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class oho_2 {
    private oho_2() {}

    public static String oho(String first, String second) { return first + second; }
}
