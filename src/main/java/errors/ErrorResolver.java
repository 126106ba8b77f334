package errors;

// Turns an error code into the text the SDK reports: the code followed by the given text.
public final class ErrorResolver {
    private ErrorResolver() {}

    public static String resolve(int code, String text) {
        return code + text;
    }
}
