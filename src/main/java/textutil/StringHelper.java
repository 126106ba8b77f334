package textutil;

public final class StringHelper {
    private StringHelper() {}

    public static String appendAndToString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
