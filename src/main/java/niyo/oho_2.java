package niyo;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class oho_2 {
    private oho_2() {}

    public static String anaadnrr(String s) { return s; }
}
