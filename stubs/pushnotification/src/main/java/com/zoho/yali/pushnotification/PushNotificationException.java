/** Stand-in push notification exception. */
package com.zoho.yali.pushnotification;

public class PushNotificationException extends RuntimeException {
    public PushNotificationException(Throwable cause) {
        super(cause);
    }
}
