package encoding;

import java.nio.charset.StandardCharsets;

// Hands a hidden string to codec.MessageBuilder as its bytes. It decodes nothing.
public final class Checks {
    private Checks() {}

    public static byte[] toBytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }
}
