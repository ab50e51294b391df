/*
 * Checks a client's view object before it is accepted: getAppInfo throws a KEY_NOT_PRESENT
 * LiveTableException unless the object has the viewname key, and otherwise returns the same object
 * unchanged.
 */
package com.zoho.yali.component.table.livecomponent;

import com.zoho.yali.pushnotification.message.ClientMessageProcessor;

import java.util.Map;

import org.json.JSONObject;

public class LiveTableMessageProcessor implements ClientMessageProcessor<JSONObject,JSONObject> {
    private static void isValid(JSONObject viewObj ){
        if(!viewObj.has(LiveTableConstants.VIEWNAME)){
            throw new LiveTableException(LiveTableErrorCode.KEY_NOT_PRESENT);
        }

    }

    @Override
    public JSONObject getAppInfo(JSONObject viewObj, Map<String,Object> sessionProperties ){
        isValid(viewObj);
        return viewObj;
    }
}
