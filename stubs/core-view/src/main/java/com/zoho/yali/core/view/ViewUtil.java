/** Stand-in view utilities. */
package com.zoho.yali.core.view;

public class ViewUtil {
    public static DSContext getDSContext(ViewContext context) {
        return () -> { };
    }
}
