/*
 * Stand-in for the app's servers (main socket, ticket in/out, web and map-data HTTP hosts), which
 * can't be had: the wire core. TCP frames of 4-byte big-endian length (header included), a type
 * byte or 0xFF with group and subtype shorts, and a protobuf body; answered per path: SOCKET
 * replies with one frame, SOCKET_KAFKA acknowledges and queues the reply for the TICKET poll.
 * HTTP/1.0 GET and form POST, also as a proxy (absolute URIs), so fixed hosts reach it.
 * What a reply says comes from the handlers (YanosikServer) and the stored files; nothing is fixed.
 */
package pl.lorletix.yanosik.mobi.android.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalServer implements Closeable {

    public static final int EXCEPTION = 0x63;
    public static final int TICKET_LIST = 0x9B;

    /** One protocol message: a type code, or group and subtype (type 0xFF), and its body. */
    public static final class Frame {
        public final int type;
        public final int group;
        public final int subtype;
        public final byte[] body;

        public Frame(int type, byte[] body) {
            this(type, -1, -1, body);
        }

        public Frame(int group, int subtype, byte[] body) {
            this(0xFF, group, subtype, body);
        }

        private Frame(int type, int group, int subtype, byte[] body) {
            this.type = type;
            this.group = group;
            this.subtype = subtype;
            this.body = body;
        }

        int key() {
            return type == 0xFF ? key(group, subtype) : type;
        }

        static int key(int group, int subtype) {
            return 0x10000 | (group << 8) | subtype;
        }

        byte[] encode() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt((type == 0xFF ? 9 : 5) + body.length);
            out.writeByte(type);
            if (type == 0xFF) {
                out.writeShort(group);
                out.writeShort(subtype);
            }
            out.write(body);
            return bytes.toByteArray();
        }
    }

    /** Answers a request frame; null means nothing to send back. */
    public interface Handler {
        Frame handle(Frame request) throws IOException;
    }

    /** Answers an HTTP request: path, decoded query or form fields; null is a 404. */
    public interface HttpHandler {
        byte[] handle(String path, Map<String, String> fields) throws IOException;
    }

    private enum Path { SOCKET, SOCKET_KAFKA, TICKET, HTTP }

    private final Map<Integer, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, HttpHandler> httpHandlers = new LinkedHashMap<>();
    private final List<Frame> pendingTickets = new ArrayList<>();
    private final Map<Path, ServerSocket> sockets = new LinkedHashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public LocalServer() throws IOException {
        for (Path path : Path.values()) {
            final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            final Path kind = path;
            sockets.put(path, socket);
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    accept(socket, kind);
                }
            });
        }
    }

    public String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public int mainPort() {
        return sockets.get(Path.SOCKET).getLocalPort();
    }

    public int ticketInPort() {
        return sockets.get(Path.SOCKET_KAFKA).getLocalPort();
    }

    public int ticketOutPort() {
        return sockets.get(Path.TICKET).getLocalPort();
    }

    public int httpPort() {
        return sockets.get(Path.HTTP).getLocalPort();
    }

    public void on(int type, Handler handler) {
        handlers.put(type, handler);
    }

    public void on(int group, int subtype, Handler handler) {
        handlers.put(Frame.key(group, subtype), handler);
    }

    /** Serves every path that ends with the given suffix, e.g. "/data-version"; first match wins. */
    public synchronized void onHttp(String pathSuffix, HttpHandler handler) {
        httpHandlers.put(pathSuffix, handler);
    }

    @Override
    public void close() throws IOException {
        // the pool first, so a connection accepted meanwhile is refused and closed
        pool.shutdownNow();
        for (ServerSocket socket : sockets.values()) {
            socket.close();
        }
    }

    private void accept(ServerSocket server, final Path path) {
        while (!server.isClosed()) {
            Socket accepted = null;
            try {
                accepted = server.accept();
                final Socket client = accepted;
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (path == Path.HTTP) {
                                serveHttp(client);
                            } else {
                                serveFrame(client, path);
                            }
                        } catch (IOException e) {
                            // the client went away; nothing to answer
                        } finally {
                            try {
                                client.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                });
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                // closed: a connection accepted while closing is dropped, not left waiting
                try {
                    if (accepted != null) {
                        accepted.close();
                    }
                } catch (IOException ignored) {
                }
                return;
            }
        }
    }

    static Frame readFrame(DataInputStream in) throws IOException {
        int length = in.readInt();
        int type = in.readUnsignedByte();
        int group = -1;
        int subtype = -1;
        int header = 5;
        if (type == 0xFF) {
            group = in.readShort();
            subtype = in.readShort();
            header = 9;
        }
        byte[] body = new byte[length - header];
        in.readFully(body);
        return new Frame(type, group, subtype, body);
    }

    private Frame answer(Frame request) throws IOException {
        Handler handler = handlers.get(request.key());
        if (handler == null) {
            throw new IOException("no handler for type " + Integer.toHexString(request.key()));
        }
        return handler.handle(request);
    }

    private void serveFrame(Socket client, Path path) throws IOException {
        DataInputStream in = new DataInputStream(client.getInputStream());
        OutputStream out = client.getOutputStream();
        Frame request = readFrame(in);
        if (path == Path.TICKET) {
            List<Frame> ready;
            synchronized (pendingTickets) {
                ready = new ArrayList<>(pendingTickets);
                pendingTickets.clear();
            }
            ByteArrayOutputStream frames = new ByteArrayOutputStream();
            for (Frame frame : ready) {
                frames.write(frame.encode());
            }
            // one write, so the client's single reads see whole headers
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            new DataOutputStream(reply).writeInt(4 + frames.size());
            frames.writeTo(reply);
            reply.writeTo(out);
        } else if (path == Path.SOCKET_KAFKA) {
            // Accepted: 0 seconds to wait before polling. 0xFF: refused.
            int status = 0;
            try {
                Frame reply = answer(request);
                if (reply != null) {
                    synchronized (pendingTickets) {
                        pendingTickets.add(reply);
                    }
                }
            } catch (IOException | RuntimeException e) {
                status = 0xFF;
            }
            out.write(new byte[] {0, 0, 0, 5, (byte) status});
        } else {
            Frame reply;
            try {
                reply = answer(request);
            } catch (IOException | RuntimeException e) {
                reply = exception(String.valueOf(e.getMessage()));
            }
            if (reply != null) {
                out.write(reply.encode());
            }
        }
        out.flush();
    }

    /** Reply 0x63 carrying the error text as a length-delimited field 1. */
    static Frame exception(String text) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream coded = com.google.protobuf.CodedOutputStream.newInstance(body);
        coded.writeString(1, text);
        coded.flush();
        return new Frame(EXCEPTION, body.toByteArray());
    }

    private void serveHttp(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        String[] requestLine = readLine(in).split(" ");
        int contentLength = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (line.toLowerCase().startsWith("content-length:")) {
                contentLength = Integer.parseInt(line.substring(15).trim());
            }
        }
        byte[] content = new byte[contentLength];
        new DataInputStream(in).readFully(content);

        String uri = requestLine.length > 1 ? requestLine[1] : "/";
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            int slash = uri.indexOf('/', uri.indexOf("//") + 2);
            uri = slash < 0 ? "/" : uri.substring(slash);
        }
        int question = uri.indexOf('?');
        String path = question < 0 ? uri : uri.substring(0, question);
        Map<String, String> fields = new LinkedHashMap<>();
        if (question >= 0) {
            decodeForm(uri.substring(question + 1), fields);
        }
        decodeForm(new String(content, StandardCharsets.UTF_8), fields);

        HttpHandler handler = null;
        synchronized (this) {
            for (Map.Entry<String, HttpHandler> entry : httpHandlers.entrySet()) {
                if (path.endsWith(entry.getKey())) {
                    handler = entry.getValue();
                    break;
                }
            }
        }
        byte[] body = handler == null ? null : handler.handle(path, fields);
        OutputStream out = client.getOutputStream();
        String status = body == null ? "404 Not Found" : "200 OK";
        if (body == null) {
            body = new byte[0];
        }
        boolean png = body.length > 3 && body[0] == (byte) 0x89 && body[1] == 'P' && body[2] == 'N' && body[3] == 'G';
        boolean jpeg = body.length > 1 && body[0] == (byte) 0xFF && body[1] == (byte) 0xD8;
        String type = png ? "image/png" : jpeg ? "image/jpeg" : "text/plain";
        out.write(("HTTP/1.0 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static void decodeForm(String form, Map<String, String> fields) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
