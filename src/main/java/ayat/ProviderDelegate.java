/*
 * Serves as a Kotlin read-only property delegate that hands out ad listeners. Each read builds a
 * new AdCallbacks tied to this delegate, so every listener reports to the same stored handler. The
 * mode is fixed at construction and picks a branch, but all branches store the handler and return
 * the same kind of object.
 */
package ayat;

import checks.Checks;

import kotlin.properties.ReadOnlyProperty;

import dot.ResultHandler;

import kotlin.reflect.KProperty;

import text.TextJoiner;

public final class ProviderDelegate implements ReadOnlyProperty {

    /**
     * Value 1 takes the first branch of the constructor, and 0 takes the first case in getValue.
     * Every other value falls through to the other branch.
     */
    public final int mode;

    public final ResultHandler handler;

    public ProviderDelegate(ResultHandler handler, int mode) {
        this.mode = mode;
        if (mode != 1) {
            TextJoiner.join(Checks.decodePart(""), Checks.decodePart(""));
            this.handler = handler;
            return;
        }
        TextJoiner.join(Checks.decodePart(""), Checks.decodePart(""));
        this.handler = handler;
    }

    @Override
    public final Object getValue(Object obj, KProperty property) {
        switch (mode) {
            case 0:
                Checks.checkParameter(property, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
                // A new listener is built on every property read, so callers that want one shared
                // listener must cache the result.
                return new AdCallbacks(this);
            default:
                Checks.checkParameter(property, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
                return new AdCallbacks(this);
        }
    }
}
