/** Stand-in view parameters. */
package com.zoho.yali.core.state;

import java.util.LinkedHashMap;

public class Parameters extends LinkedHashMap<String, Object> {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends Parameters {
        public Builder addParameter(String name, Object value) {
            put(name, value);
            return this;
        }

        public Parameters build() {
            return this;
        }
    }
}
