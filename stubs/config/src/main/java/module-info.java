/** Stand-in host configuration module. */
module com.zoho.yali.config.base.factory {
    exports com.zoho.yali.config.base.factory;
}
