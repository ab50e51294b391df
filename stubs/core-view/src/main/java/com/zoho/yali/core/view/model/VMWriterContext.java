/** Stand-in view model writer context. */
package com.zoho.yali.core.view.model;

import com.zoho.yali.core.state.Parameters;

public record VMWriterContext(Parameters parameters) {
    public static VMWriterContext newInstance(Parameters parameters) {
        return new VMWriterContext(parameters);
    }
}
