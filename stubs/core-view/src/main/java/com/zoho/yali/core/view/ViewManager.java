/** Stand-in view manager: a model is the JSON of the view's name and parameters. */
package com.zoho.yali.core.view;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ViewManager {
    public static ViewModel getViewModel(ViewContext context, DSContext dsContext) {
        return (writerContext, outputStream) -> outputStream.write(new JSONObject().put("viewname", context.viewName())
                .put("parameters", writerContext.parameters()).toString().getBytes(StandardCharsets.UTF_8));
    }
}
