/** Stand-in host push notification module, served by Tyrus. */
module com.zoho.yali.pushnotification {
    requires transitive jakarta.websocket.api;
    requires org.json;
    exports com.zoho.yali.pushnotification;
    exports com.zoho.yali.pushnotification.message;
}
