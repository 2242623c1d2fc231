package com.zalrino.synstudy.junior;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Starts, once per test JVM, a stub server (stubs/server) of its own on a free port and points the
 * system property stub.server at it, so that test runs sharing a machine don't share its state.
 */
public final class StubServerRunning {
    private static String address;

    public static synchronized String ensure() throws Exception {
        if (address == null) {
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            final Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "stubs/server/StubServer.java", String.valueOf(port))
                    .redirectErrorStream(true)
                    .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "stub-server-test.log"))
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            for (int i = 0; i < 600 && !listening(port); i++) {
                Thread.sleep(100);
            }
            address = "http://127.0.0.1:" + port;
        }
        System.setProperty("stub.server", address);
        return address;
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
