/** Stand-in push notifier: a Tyrus endpoint that subscribes clients and pushes to them. */
package com.zoho.yali.pushnotification;

import com.zoho.yali.pushnotification.message.ClientMessageProcessor;
import com.zoho.yali.pushnotification.message.Message;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.websocket.EncodeException;
import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

import org.json.JSONObject;

@ServerEndpoint("/{endpoint}")
public class PushNotifier {
    private static final Map<String, ClientMessageProcessor<JSONObject, ?>> processors = new ConcurrentHashMap<>();
    private static final Set<Session> sessions = ConcurrentHashMap.newKeySet();

    public static void register(String endpoint, ClientMessageProcessor<JSONObject, ?> processor) {
        processors.put(endpoint, processor);
    }

    @OnMessage
    public void subscribe(Session session, String text, @PathParam("endpoint") String endpoint) {
        Map<String, Object> properties = session.getUserProperties();
        properties.put("appInfo", processors.get(endpoint).getAppInfo(new JSONObject(text), properties));
        sessions.add(session);
    }

    @OnClose
    public void unsubscribe(Session session) {
        sessions.remove(session);
    }

    public static <T> void notify(String endpoint, Predicate<Map<String, Object>> predicate, Message<T> message,
            boolean async) throws EncodeException {
        try {
            for (Session session : sessions) {
                Map<String, Object> properties = session.getUserProperties();
                if (endpoint.equals(session.getPathParameters().get("endpoint")) && predicate.test(properties)) {
                    if (async) {
                        session.getAsyncRemote().sendObject(message.getMessage(properties));
                    } else {
                        session.getBasicRemote().sendObject(message.getMessage(properties));
                    }
                }
            }
        } catch (IOException e) {
            throw new PushNotificationException(e);
        }
    }
}
