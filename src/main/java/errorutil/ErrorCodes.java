package errorutil;

// Turns an SDK error code into AnyThink's String error code: the code followed by the given text.
public final class ErrorCodes {
    private ErrorCodes() {}

    public static String toCode(int code, String text) {
        return code + text;
    }
}
