/** Stand-in host view module. */
module com.zoho.yali.core.view {
    requires org.json;
    exports com.zoho.yali.core.state;
    exports com.zoho.yali.core.view;
    exports com.zoho.yali.core.view.model;
}
