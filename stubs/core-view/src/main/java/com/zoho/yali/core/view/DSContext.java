/** Stand-in data source context: stand-in views read no data source. */
package com.zoho.yali.core.view;

public interface DSContext extends AutoCloseable {
}
