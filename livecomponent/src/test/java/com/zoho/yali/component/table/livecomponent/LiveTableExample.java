/*
 * Runs a local WebSocket server that serves PushNotifier with the live table processor registered,
 * then pushes view models for each comma-separated line of view names read from standard input.
 */
package com.zoho.yali.component.table.livecomponent;

import com.zoho.yali.pushnotification.PushNotifier;

import java.util.Arrays;
import java.util.Scanner;

import org.glassfish.tyrus.server.Server;

public class LiveTableExample {
    static Server serve(int port) throws Exception {
        // The processor is registered before the server starts, so that every incoming
        // subscription finds one for its endpoint.
        PushNotifier.register(LiveTableConstants.LIVETABLE_ENDPOINT, new LiveTableMessageProcessor());
        Server server = new Server("localhost", port, "/", null, PushNotifier.class);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        serve(8025);
        Scanner scanner = new Scanner(System.in);
        while (scanner.hasNextLine()) {
            LiveTableUpdate.pushViewModel(Arrays.asList(scanner.nextLine().split(",")));
        }
    }
}
