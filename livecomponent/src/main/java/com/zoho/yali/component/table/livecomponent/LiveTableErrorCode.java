/*
 * Lists the live table's error codes; KEY_NOT_PRESENT is the only one.
 */
package com.zoho.yali.component.table.livecomponent;

public enum LiveTableErrorCode {
    KEY_NOT_PRESENT
}
