// Stand-in for the earnings API server that the app calls at http://earnapp.example/apps/dailyearningapi/ and
// http://api-server.example/apps/dailyearningapi/ (one API), which can't be had here. It keeps each device's
// balances, referral code and credited clicks in memory. Run alone: java stubs/server/example/earnapp/EarnServer.java PORT [LATEST_VERSION]
// and point the app at it with the JVM's http.proxyHost=127.0.0.1 and http.proxyPort=PORT.
// The system property earnserver.latestVersion, when set, overrides LATEST_VERSION.
package example.earnapp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EarnServer {
    // what each ad_type credits, in paisa: main balance (addclicks.php) and secondary balance (addclicks2.php)
    static final String[] MAIN_TYPES = {"BANNER", "FULLSCREEN", "VIDEO"};
    static final int[] MAIN_PAISA = {1000, 2000, 7000};
    static final String[] SECONDARY_TYPES = {"B1", "B2", "F1", "F2", "F3", "V1", "VIEW"};
    static final int[] SECONDARY_PAISA = {5, 10, 20, 20, 20, 100, 5};
    static final int REFER_PAISA = 2000;
    static final List<String> PAGES = Arrays.asList("notifications", "contactus", "howtoearn", "recharge", "banktransfer",
            "info", "myearnings", "myredeems", "updateProfile", "redeem2");

    static class Device {
        String refCode;
        int mainPaisa;
        int secondaryPaisa;
        boolean referred;
        final List<String> clicks = new ArrayList<>();
    }

    private final Map<String, Device> devices = new HashMap<>();
    private final String latestVersion;

    EarnServer(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public static void main(String[] args) throws IOException {
        final EarnServer earnServer = new EarnServer(args.length > 1 ? args[1] : "14.0");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> earnServer.handle(exchange));
        server.start();
        System.out.println("earnings server stand-in on port " + server.getAddress().getPort());
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String answer;
        String type = "text/plain";
        if (path.startsWith("/apps/dailyearningapi/") && file.endsWith(".php")) {
            String name = file.substring(0, file.length() - 4);
            Device device = device(query.get("device_id"));
            answer = api(name, device, query);
            if (answer == null && PAGES.contains(name)) {
                answer = page(name, device);
                type = "text/html";
            }
        } else {
            answer = null;
        }
        byte[] body = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String api(String name, Device device, Map<String, String> query) {
        switch (name) {
            case "insertDeviceId":
                return "ok";
            case "getUserData":
                return rupees("sec".equals(query.get("type")) ? device.secondaryPaisa : device.mainPaisa);
            case "getUserRefCode":
                return device.refCode;
            case "addclicks":
            case "addclicks2":
                boolean main = name.equals("addclicks");
                String adType = query.get("ad_type");
                int at = Arrays.asList(main ? MAIN_TYPES : SECONDARY_TYPES).indexOf(adType);
                if (at < 0) return "unknown ad_type";
                int paisa = (main ? MAIN_PAISA : SECONDARY_PAISA)[at];
                if (main) device.mainPaisa += paisa; else device.secondaryPaisa += paisa;
                device.clicks.add(adType + " +" + rupees(paisa));
                return "ok";
            case "addRefer":
                return addRefer(device, query.get("code"));
            case "checkUpdate":
                String version = query.get("version");
                String latest = System.getProperty("earnserver.latestVersion", latestVersion);
                if (version == null || Double.parseDouble(latest) > Double.parseDouble(version)) {
                    return "Version " + latest + " is out: please update the app.";
                }
                return "You have the latest version.";
            default:
                return null;
        }
    }

    private String addRefer(Device device, String code) {
        if (code == null || code.isEmpty()) return "Please enter a referral code.";
        if (code.equals(device.refCode)) return "You can't use your own referral code.";
        boolean known = false;
        for (Device other : devices.values()) known |= code.equals(other.refCode);
        if (!known) return "Invalid referral code.";
        if (device.referred) return "You have already added a referral code.";
        device.referred = true;
        device.mainPaisa += REFER_PAISA;
        device.clicks.add("REFER +" + rupees(REFER_PAISA));
        return "Referral code added: you got RS " + rupees(REFER_PAISA) + ".";
    }

    private String page(String name, Device device) {
        StringBuilder html = new StringBuilder("<html><body><h1>" + name + "</h1>")
                .append("<p>Balance: ").append(rupees(device.mainPaisa)).append("</p>")
                .append("<p>Secondary balance: ").append(rupees(device.secondaryPaisa)).append("</p>");
        if (name.equals("myearnings")) {
            html.append("<ul>");
            for (String click : device.clicks) html.append("<li>").append(click).append("</li>");
            html.append("</ul>");
        }
        return html.append("</body></html>").toString();
    }

    private Device device(String id) {
        Device device = devices.get(id);
        if (device == null) {
            device = new Device();
            device.refCode = String.format(Locale.ROOT, "EARN%04d", devices.size() + 1);
            devices.put(id, device);
        }
        return device;
    }

    private static String rupees(int paisa) {
        return String.format(Locale.ROOT, "%d.%02d", paisa / 100, paisa % 100);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            query.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }
}
