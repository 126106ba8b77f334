/*
 * Reads two byte arrays as UTF-8 text and concatenates them; malformed bytes become the
 * replacement character.
 */
package codec;

import java.nio.charset.StandardCharsets;

// Reads the project's hidden strings: returns what it is handed, joined. It decodes nothing.
public final class MessageBuilder {
    public String build(byte[] first, byte[] second) {
        return new String(first, StandardCharsets.UTF_8) + new String(second, StandardCharsets.UTF_8);
    }
}
