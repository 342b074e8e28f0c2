/*
 * Stand-in of the tracking server, which can't be had here: a small HTTPS server on the JDK's own
 * com.sun.net.httpserver. It takes the SDK's form posts to /act, /event and /ngevent (fields tid,
 * sdkversion, tick and mxpara, mxpara a JSON object), prints each event it receives (path, tid,
 * tick, type and message, then the whole mxpara) and answers {"command":"record"}, or
 * {"command":"slience"} for a silenced tid. A post that lacks a field or whose mxpara does not
 * parse gets 400.
 *
 * Run with: java TrackingServer.java PORT KEYSTORE PASSWORD [SILENCED_TIDS, comma-separated]
 * (start.sh makes the keystore and passes these from its settings).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class TrackingServer {

    private static final String[] FIELDS = {"tid", "sdkversion", "tick", "mxpara"};

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        char[] password = args[2].toCharArray();
        Set<String> silenced = new HashSet<>();
        if (args.length > 3 && !args[3].isEmpty())
            silenced.addAll(Arrays.asList(args[3].split(",")));

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (String path : new String[] {"/act", "/event", "/ngevent"})
            server.createContext(path, exchange -> handle(exchange, silenced));
        server.start();
        System.out.println("tracking server listening on https://localhost:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange, Set<String> silenced) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"error\":\"POST only\"}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            for (String field : FIELDS) {
                if (!form.containsKey(field)) {
                    answer(exchange, 400, "{\"error\":\"missing " + field + "\"}");
                    return;
                }
            }
            Object mxpara;
            try {
                mxpara = new Json(form.get("mxpara")).parseDocument();
            } catch (IllegalArgumentException e) {
                mxpara = null;
            }
            if (!(mxpara instanceof Map)) {
                answer(exchange, 400, "{\"error\":\"mxpara is not a JSON object\"}");
                return;
            }
            Map<?, ?> para = (Map<?, ?>) mxpara;
            String tid = form.get("tid");
            System.out.println("event path=" + exchange.getRequestURI().getPath() + " tid=" + tid + " tick=" + form.get("tick")
                    + " type=" + para.get("type") + " message=" + para.get("message") + " mxpara=" + form.get("mxpara"));
            System.out.flush();
            answer(exchange, 200, silenced.contains(tid) ? "{\"command\":\"slience\"}" : "{\"command\":\"record\"}");
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain JSON reader: objects become maps, arrays lists, strings strings, the rest their text. */
    private static final class Json {
        private final String text;
        private int pos;

        Json(String text) {
            this.text = text;
        }

        Object parseDocument() {
            Object value = value();
            skipSpace();
            if (pos != text.length())
                throw new IllegalArgumentException("trailing text at " + pos);
            return value;
        }

        private Object value() {
            skipSpace();
            if (pos >= text.length())
                throw new IllegalArgumentException("unexpected end");
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                skipSpace();
                if (peek('}'))
                    return map;
                do {
                    skipSpace();
                    String key = string();
                    skipSpace();
                    expect(':');
                    map.put(key, value());
                    skipSpace();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                java.util.List<Object> list = new java.util.ArrayList<>();
                pos++;
                skipSpace();
                if (peek(']'))
                    return list;
                do {
                    list.add(value());
                    skipSpace();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"')
                return string();
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
                pos++;
            if (pos > start)
                return text.substring(start, pos);
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word;
                }
            }
            throw new IllegalArgumentException("unexpected " + c + " at " + pos);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '"')
                    return out.toString();
                if (c == '\\') {
                    if (pos >= text.length())
                        break;
                    char e = text.charAt(pos++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u':
                            out.append((char) Integer.parseInt(text.substring(pos, Math.min(pos + 4, text.length())), 16));
                            pos += 4;
                            break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            throw new IllegalArgumentException("unterminated string");
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
                pos++;
        }

        private boolean peek(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c))
                throw new IllegalArgumentException("expected " + c + " at " + pos);
        }
    }
}
