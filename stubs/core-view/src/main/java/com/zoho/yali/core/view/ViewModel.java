/** Stand-in view model. */
package com.zoho.yali.core.view;

import com.zoho.yali.core.view.model.VMWriterContext;

import java.io.IOException;
import java.io.OutputStream;

public interface ViewModel extends AutoCloseable {
    void write(VMWriterContext writerContext, OutputStream outputStream) throws IOException;

    default void close() {
    }
}
