/** Stand-in push message. */
package com.zoho.yali.pushnotification.message;

import java.util.Map;

public interface Message<T> {
    T getMessage(Map<String, Object> sessionProperties);
}
