/*
 * Shared string keys for the live table endpoint, web mode, view-name parameter and JSON format.
 */
package com.zoho.yali.component.table.livecomponent;

public class LiveTableConstants {
    final static String LIVETABLE_ENDPOINT = "livetable";
    final static String WEB_MODE = "web";
    final static String VIEWNAME = "viewname";
    final static String JSON_MESSAGE_FORMAT = "json";

}
