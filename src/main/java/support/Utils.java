package support;

import java.util.Arrays;
import java.util.List;

public final class Utils {
    private Utils() {}

    // Reads a hidden string: returns what it is handed. It decodes nothing.
    public static String literal(String s) { return s; }

    @SafeVarargs
    public static <T> List<T> combine(T... items) { return Arrays.asList(items); }
}
