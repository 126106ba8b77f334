/*
 * A shared empty list; it is immutable, so adding to it throws UnsupportedOperationException.
 */
package data;

import java.util.Collections;
import java.util.List;

// The records a list shows before any are loaded: none.
public final class DefaultDrinks {
    public static final List drinks = Collections.emptyList();

    private DefaultDrinks() {}
}
