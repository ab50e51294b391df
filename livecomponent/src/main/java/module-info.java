/**
 * Needs the view, config, push notification, WebSocket and JSON modules, and exports the live
 * table package.
 */
module com.zoho.yali.component.table.livecomponent {
	requires com.zoho.yali.core.view;
	requires com.zoho.yali.config.base.factory;
	requires com.zoho.yali.pushnotification;
	requires jakarta.websocket.api;
	requires org.json;

	
	exports com.zoho.yali.component.table.livecomponent;
}
