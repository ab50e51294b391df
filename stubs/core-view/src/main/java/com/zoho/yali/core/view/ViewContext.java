/** Stand-in view context; all stand-in views are JSON, so mode and format go unused. */
package com.zoho.yali.core.view;

import com.zoho.yali.core.state.Parameters;

public record ViewContext(String viewName, Parameters viewParameters) {
    public static Builder builder() {
        return new Builder(null, null);
    }

    public record Builder(String viewName, Parameters viewParameters) {
        public Builder viewName(String name) {
            return new Builder(name, viewParameters);
        }

        public Builder viewParameters(Parameters parameters) {
            return new Builder(viewName, parameters);
        }

        public Builder mode(String mode) {
            return this;
        }

        public Builder format(String format) {
            return this;
        }

        public ViewContext build() {
            return new ViewContext(viewName, viewParameters);
        }
    }
}
