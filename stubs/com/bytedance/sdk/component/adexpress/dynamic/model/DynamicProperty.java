// Stand-in for the Bytedance (Pangle) ad SDK's DynamicProperty
// (com.bytedance.sdk.component.adexpress.dynamic.model): a property of a dynamic ad layout, named by its key.
// The ad SDK isn't served; no ad layout is ever built.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class DynamicProperty {
    private final Details details;

    public DynamicProperty(String key) {
        this.details = new Details(key);
    }

    public Details details() {
        return details;
    }

    public static final class Details {
        private final String key;

        Details(String key) {
            this.key = key;
        }

        public String key() {
            return key;
        }
    }
}
