/*
 * Pushes rendered view models or caller-supplied messages to clients on the livetable endpoint
 * whose stored "appInfo" object names a given view. For each view name that the config marks as
 * live, push matches clients on that viewname, adds an optional caller predicate with AND, and
 * passes both to PushNotifier. The default message rebuilds a ViewContext from the matched
 * client's view object, writes its view model as JSON and returns the text.
 */
package com.zoho.yali.component.table.livecomponent;

import com.zoho.yali.config.base.factory.YConfigFactory;
import com.zoho.yali.core.state.Parameters;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewManager;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.ViewUtil;
import com.zoho.yali.core.view.model.VMWriterContext;
import com.zoho.yali.pushnotification.PushNotificationException;
import com.zoho.yali.pushnotification.PushNotifier;
import com.zoho.yali.pushnotification.message.Message;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import javax.websocket.EncodeException;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveTableUpdate {

    /**
     * The map holds one client's properties, and its "appInfo" entry is cast to JSONObject. If
     * that entry or its viewname key is missing, the predicate throws instead of returning false.
     */
    private static Predicate<Map<String,Object>> getViewNamePredicate(String changedViewName) {
        return (map) -> {
            JSONObject view = (JSONObject) map.get("appInfo");
            return changedViewName.equals(view.getString(LiveTableConstants.VIEWNAME));
        };
    }

    /**
     * Copies the elements in order, so ["a","b"] becomes {"a","b"}.
     */
    private static String[] getAsStringArray(JSONArray jsonArray) {
        String[] convertedArray = new String[jsonArray.length()];
        for(int i=0 ; i < jsonArray.length(); i++) {
            convertedArray[i] = jsonArray.getString(i);
        }
        return convertedArray;
    }

    private static Parameters.Builder getViewParamsBuilder(JSONObject paramsMap) throws PushNotificationException {
        Parameters.Builder paramBuilder = Parameters.builder();

        for(String param : paramsMap.keySet()){
            // The viewname key names the view itself and goes into the ViewContext, not into the
            // parameters.
            if(param.equals(LiveTableConstants.VIEWNAME)){
                continue;
            }
            // Every other key must hold a JSON array. A one-element array becomes a single value,
            // so {"sort":["asc"]} adds "asc", while ["a","b"] adds the whole array.
            Optional.of(getAsStringArray(paramsMap.getJSONArray(param)))
                    .ifPresent((values) -> paramBuilder.addParameter(param,values.length == 1 ? values[0] : values));
        }
        return paramBuilder;
    }

    private static ViewContext getViewContext(JSONObject view) {
        return ViewContext.builder().viewName(view.getString(LiveTableConstants.VIEWNAME))
                    .mode(LiveTableConstants.WEB_MODE)
                    .format(LiveTableConstants.JSON_MESSAGE_FORMAT)
                    .viewParameters(getViewParamsBuilder(view).build())
                    .build();
    }


    /**
     * The message is built from the map it is called with, so each client gets output from its own
     * view parameters.
     */
    private static Message<String> getMessage() {

        return (map) -> {
            try {
                ViewContext context = getViewContext((JSONObject) map.get("appInfo"));
                // Try-with-resources closes the view model and then the DSContext, and this
                // happens only after the output has been captured.
                try (DSContext dsContext = ViewUtil.getDSContext(context);ViewModel vm = ViewManager.getViewModel(context, dsContext);) {
                    OutputStream outputStream = new ByteArrayOutputStream();
                    vm.write(VMWriterContext.newInstance(context.viewParameters()), outputStream);
                    return outputStream.toString();
                }
            }catch (Exception e){
                // Any failure is wrapped unchecked, including a missing viewname, a non-array
                // parameter or a rendering error.
                throw new LiveTableException("Exception occurred while constructing view model",e);
            }
        };
        
    }

    private static boolean isLiveView(String view){
        return YConfigFactory.getConfig().view(view).liveView();
    }

    /**
     * Views that the config does not mark as live are skipped without notice. Each remaining view
     * gets its own notify call.
     */
    private static <T> void push(List<String> viewNames,Predicate<Map<String, Object>> customPredicate, Message<T> message) throws EncodeException {
        for(String viewName : viewNames) {
            if(isLiveView(viewName)){
                Predicate<Map<String, Object>> predicate = getViewNamePredicate(viewName);
                if(customPredicate != null){
                    predicate = predicate.and(customPredicate);
                }
                PushNotifier.notify(LiveTableConstants.LIVETABLE_ENDPOINT, predicate, message, true);
            }
        }
    }

    /**
     * A null predicate means every client whose view object names one of the views.
     */
    public static void pushViewModel(List<String> viewNames) throws Exception {
        pushViewModel(viewNames,null);
    }

    public static void pushViewModel(List<String> viewNames, Predicate<Map<String,Object>> customPredicate) throws Exception {
        push(viewNames,customPredicate,getMessage());
    }

    /**
     * The message goes through the same live-view check and viewname matching as pushViewModel,
     * with no extra filter.
     */
    public static <T> void pushMessage(List<String> viewNames,Message<T> message) throws Exception {
        push(viewNames,null,message);
    }

    public static <T> void pushMessage(List<String> viewNames,Predicate<Map<String,Object>> customPredicate,Message<T> message) throws Exception {
        push(viewNames,customPredicate,message);
    }
}
