/** Stand-in processor of a client's subscription. */
package com.zoho.yali.pushnotification.message;

import java.util.Map;

public interface ClientMessageProcessor<I, O> {
    O getAppInfo(I clientMessage, Map<String, Object> sessionProperties);
}
