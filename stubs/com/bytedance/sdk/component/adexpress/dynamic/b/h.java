// Stand-in for a Pangle dynamic-layout node (com.bytedance.sdk.component.adexpress.dynamic.b.h; the Pangle SDK is not served).
package com.bytedance.sdk.component.adexpress.dynamic.b;

public class h {
    private final Value value;

    public h(String name) {
        this.value = new Value(name);
    }

    /** The node's value. */
    public Value j() {
        return value;
    }

    public static final class Value {
        private final String name;

        Value(String name) {
            this.name = name;
        }

        /** The value's name. */
        public String b() {
            return name;
        }
    }
}
