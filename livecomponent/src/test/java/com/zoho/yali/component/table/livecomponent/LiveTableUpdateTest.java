/*
 * Starts the example server, opens WebSocket subscribers with different view requests, and checks
 * two things: a view model push reaches only subscribers of live views, each with its own
 * parameters, and a filtered push reaches only the subscribers its predicate accepts.
 */
package com.zoho.yali.component.table.livecomponent;

import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

import org.glassfish.tyrus.server.Server;
import org.json.JSONObject;
import org.junit.Test;

public class LiveTableUpdateTest {
    /**
     * Connects a client to the livetable path and queues every text message it receives. Once the
     * socket opens, the client sends the view request as its first message, which subscribes it on
     * the server.
     */
    private BlockingQueue<String> subscribe(Server server, String view) throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
                session.addMessageHandler(String.class, received::add);
                session.getAsyncRemote().sendText(view);
            }
        }, URI.create("ws://localhost:" + server.getPort() + "/livetable"));
        return received;
    }

    private static void assertReceived(String expected, BlockingQueue<String> received) throws Exception {
        // Blocks until a message arrives, bounded only by the test timeout, then compares JSON
        // content, so key order and quote style do not matter.
        String actual = received.take();
        assertTrue(actual, new JSONObject(expected).similar(new JSONObject(actual)));
    }

    @Test(timeout = 20000)
    public void pushesEachSubscriberOfLiveViewsItsOwnModel() throws Exception {
        // Only orders is made live, so the customers subscriber must get no push.
        System.setProperty("view.orders.liveView", "true");
        Server server = LiveTableExample.serve(-1);
        BlockingQueue<String> open = subscribe(server, "{'viewname':'orders','status':['open']}");
        BlockingQueue<String> both = subscribe(server, "{'viewname':'orders','status':['open','closed'],'page':['2']}");
        BlockingQueue<String> customers = subscribe(server, "{'viewname':'customers'}");
        // This subscriber has no viewname, and its queue is dropped, so only the other
        // subscribers' results are checked.
        subscribe(server, "{'status':['open']}");
        // The requests are sent asynchronously, so the pause lets the server register every
        // subscriber before the first push.
        Thread.sleep(1000);

        LiveTableUpdate.pushViewModel(List.of("orders", "customers"));
        // A one-element value is expected as a plain string, and a longer one as a list.
        assertReceived("{'viewname':'orders','parameters':{'status':'open'}}", open);
        assertReceived("{'viewname':'orders','parameters':{'page':'2','status':['open','closed']}}", both);

        // Only the second subscriber's stored appInfo has a page key, so only it gets the fixed
        // body.
        LiveTableUpdate.pushMessage(List.of("orders"),
                (properties) -> ((JSONObject) properties.get("appInfo")).has("page"), (properties) -> "{'n':1}");
        assertReceived("{'n':1}", both);
        Thread.sleep(1000);
        // After a pause, the first subscriber must have received nothing beyond its model, and
        // customers must have received nothing at all.
        assertTrue(open.isEmpty() && customers.isEmpty());
        server.stop();
    }
}
