/** Stand-in config: view NAME is live if system property view.NAME.liveView is true. */
package com.zoho.yali.config.base.factory;

public interface YConfigFactory {
    ViewConfig view(String name);

    static YConfigFactory getConfig() {
        return (name) -> () -> Boolean.getBoolean("view." + name + ".liveView");
    }

    interface ViewConfig {
        boolean liveView();
    }
}
