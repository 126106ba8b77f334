/*
 * One daemon thread accepts connections one at a time and serves each one completely before the
 * next, so requests never overlap. The maps are concurrent because tests set answers and read
 * counts from their own thread while the server thread runs. A path with neither an answer nor a
 * cut gets 404 with an empty body.
 */
package com.renvora;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

// A bare HTTP server on 127.0.0.1: answers each path with a set code and body, counts requests and
// keeps the last body per path. Raw sockets, so it also takes HttpLoader's empty header name.
// A cut path sends its body as one chunk announced a byte longer, then closes: the read fails.
final class TestServer implements Closeable {
    final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    final Map<String, String> posted = new ConcurrentHashMap<>();
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> cuts = new ConcurrentHashMap<>();
    private final ServerSocket socket;

    TestServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back.
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            // The loop ends once close shuts the socket. accept then throws, the exception is
            // swallowed and this check fails.
            while (!socket.isClosed()) {
                try (Socket s = socket.accept()) {
                    serve(s);
                } catch (IOException ignored) {
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    void answer(String path, int code, byte[] body) {
        answers.put(path, new Object[]{code, body});
    }

    void cut(String path, byte[] body) {
        cuts.put(path, body);
    }

    String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + path;
    }

    int hits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    private void serve(Socket s) throws IOException {
        InputStream in = new BufferedInputStream(s.getInputStream());
        // The path is the second word of the request line: "POST /ad HTTP/1.1" gives /ad. Any
        // query string stays part of the path.
        String path = readLine(in).split(" ")[1];
        int length = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            // Only Content-Length is read, matched in any case; substring(15) skips the 15
            // characters of "content-length:". Without this header the body is taken as empty.
            if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
        }
        // Stored for every request, so a request without a body overwrites the path's entry with
        // "".
        posted.put(path, new String(in.readNBytes(length)));
        hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        OutputStream out = s.getOutputStream();
        if (cuts.containsKey(path)) {
            byte[] part = cuts.get(path);
            // The chunk size is the body length plus one in hex: 5000 bytes announce 1389, that is
            // 5001. No closing chunk follows.
            out.write(("HTTP/1.1 200 X\r\nTransfer-Encoding: chunked\r\nConnection: close\r\n\r\n" + Integer.toHexString(part.length + 1) + "\r\n").getBytes());
            out.write(part);
            out.flush();
            return;
        }
        // The code and body are stored as Object[]{code, body} by answer.
        Object[] a = answers.getOrDefault(path, new Object[]{404, new byte[0]});
        byte[] body = (byte[]) a[1];
        out.write(("HTTP/1.1 " + a[0] + " X\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Reads up to LF and drops CR, so CRLF and bare LF both end a line. End of stream also
        // ends the line, and an empty line stops the header loop.
        for (int c = in.read(); c != '\n' && c != -1; c = in.read()) if (c != '\r') line.write(c);
        return line.toString();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
