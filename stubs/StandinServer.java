/*
 * Stand-in for the game's server, which is not part of this app and is not rebuilt here: a plain
 * HTTP server on this machine that answers the paths the app calls, from state it keeps in
 * memory. It is seeded with two users (9000000001 / pass1234 with betting on, 9000000002 /
 * pass5678 with bettingStatus "0"), games, rates, chart rows, how-to text, contact details, bids,
 * wins and wallet rows. Maintenance is a setting: the field maintenance, or the system property
 * standin.maintenance, holds the message shown while it is on.
 * Run alone: java -cp <gson jar>:target/test-classes stubs.StandinServer [port, default 8089]
 */
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandinServer {
    private static final Pattern PART = Pattern.compile("name=\"([^\"]+)\".*?\r\n\r\n(.*)\r\n", Pattern.DOTALL);

    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    public final List<Map<String, Object>> games = new ArrayList<>();
    public final List<Map<String, Object>> rates = new ArrayList<>();
    public final Map<String, List<Map<String, Object>>> charts = new HashMap<>();
    public String maintenance = System.getProperty("standin.maintenance");
    public String videoLink = "https://video.example/how-to-play";
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public StandinServer() {
        addUser("1", "Asha", "9000000001", "pass1234", "1", 500);
        addUser("2", "Ravi", "9000000002", "pass5678", "0", 0);
        String[][] seededGames = {{"11", "Morning Star", "10:00 AM", "11:00 AM"}, {"12", "Evening Star", "06:00 PM", "07:00 PM"}};
        for (String[] game : seededGames) {
            games.add(row("gameId", game[0], "gameName", game[1], "openTime", game[2], "closeTime", game[3]));
            charts.put(game[0], new ArrayList<>(List.of(row("date", "01/12/2026", "result", "123-68-459"), row("date", "02/12/2026", "result", "270-94-590"))));
        }
        String[][] seededRates = {{"Single Digit", "10", "95"}, {"Jodi Digit", "10", "950"}, {"Single Pana", "10", "1500"}};
        for (String[] rate : seededRates) {
            rates.add(row("gameName", rate[0], "costAmount", rate[1], "earningAmount", rate[2]));
        }
    }

    private void addUser(String userId, String name, String mobile, String password, String bettingStatus, int balance) {
        Map<String, Object> user = row("userId", userId, "name", name, "mobile", mobile, "password", password,
                "bettingStatus", bettingStatus, "balance", balance, "acHolderName", "", "acNumber", "", "ifscCode", "");
        user.put("bids", new ArrayList<>(List.of(row("gameName", "Morning Star", "digits", "5", "points", "10", "date", "01/12/2026"))));
        user.put("wins", new ArrayList<>(List.of(row("gameName", "Evening Star", "digits", "27", "points", "950", "date", "02/12/2026"))));
        user.put("wallet", new ArrayList<>(List.of(row("amount", String.valueOf(balance), "narration", "Points added", "date", "01/12/2026"))));
        users.put(userId, user);
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static Map<String, Object> reply(boolean status, String msg, Object... keysAndValues) {
        Map<String, Object> reply = row(keysAndValues);
        reply.put("status", status);
        reply.put("msg", msg);
        return reply;
    }

    private Map<String, Object> userByMobile(String mobile) {
        return users.values().stream().filter(u -> u.get("mobile").equals(mobile)).findFirst().orElse(null);
    }

    /** The answer to one call, or null for a path this stand-in does not serve. */
    synchronized Map<String, Object> answer(String path, Map<String, String> params) {
        Map<String, Object> user = users.get(params.getOrDefault("userId", ""));
        Map<String, Object> byMobile = userByMobile(params.get("mobile"));
        switch (path) {
            case "loginAccount-kmo.php":
                if (byMobile == null || !byMobile.get("password").equals(params.get("password"))) {
                    return reply(false, "Invalid mobile number or password.");
                }
                return reply(true, "Login successful.", "userId", byMobile.get("userId"), "name", byMobile.get("name"), "mobile", byMobile.get("mobile"));
            case "forgotPassword-kmo.php":
                if (byMobile == null) {
                    return reply(false, "Mobile number is not registered.");
                }
                return reply(true, "OTP sent.", "mobile", byMobile.get("mobile"), "otp", String.valueOf(100000 + random.nextInt(900000)));
            case "changePassword-kmo.php":
                if (byMobile == null) {
                    return reply(false, "Mobile number is not registered.");
                }
                byMobile.put("password", params.get("password"));
                return reply(true, "Password changed.");
            case "gameList-kmo.php":
                return reply(true, "", "gameList", games);
            case "gameRateList-kmo.php":
                return reply(true, "", "gameList", rates);
            case "pannaChart-kmo.php":
                return reply(charts.containsKey(params.get("gameId")), "", "list", charts.get(params.get("gameId")));
            case "howToPlay-kmo.php":
                return reply(true, "", "howToPlayContent", "Pick a game, choose a type, enter your digits and points, then submit.", "videoLink", videoLink);
            case "contactDetail-kmo.php":
                return reply(true, "", "mobileNo", "9000000099", "whatsappNo", "9000000098", "email", "help@onlineplay.example");
        }
        if (user == null) {
            return path.endsWith("-kmo.php") ? reply(false, "User not found.") : null;
        }
        switch (path) {
            case "checkLogin-kmo.php":
                return reply(true, "", "bettingStatus", user.get("bettingStatus"), "balanceAvailable", user.get("balance"),
                        "maxWithdrawal", 10000, "minWithdrawal", 500, "maxBidAmount", "5000", "minBidAmount", "10",
                        "maxDeposite", "50000", "minDeposite", "100", "paymentType", "UPI", "maxTransfer", "5000",
                        "transferStatus", "1", "withdrawOpenTime", "09:00 AM", "withdrawCloseTime", "06:00 PM",
                        "maintainence_status", maintenance == null ? "0" : "1", "App_maintainence_msg", maintenance,
                        "app_share_content", "Play online with us: https://onlineplay.example/app",
                        "app_link", "https://onlineplay.example/app", "min_transfer", "100");
            case "updateProfile-kmo.php":
                user.put("name", params.get("name"));
                return reply(true, "Profile updated.");
            case "bidHistory-kmo.php":
                return reply(true, "", "list", user.get("bids"));
            case "winHistory-kmo.php":
                return reply(true, "", "list", user.get("wins"));
            case "walletHistory-kmo.php":
                return reply(true, "", "list", user.get("wallet"));
            case "accountDetail-kmo.php":
                return reply(true, "", "acHolderName", user.get("acHolderName"), "acNumber", user.get("acNumber"), "ifscCode", user.get("ifscCode"));
            case "updateAccountDetail-kmo.php":
                for (String key : new String[]{"acHolderName", "acNumber", "ifscCode"}) {
                    user.put(key, params.get(key));
                }
                return reply(true, "Account details saved.");
            default:
                return null;
        }
    }

    /** The fields of a multipart or form-encoded body. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = new HashMap<>();
        if (type.contains("boundary=")) {
            for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                Matcher matcher = PART.matcher(part);
                if (matcher.find()) {
                    params.put(matcher.group(1), matcher.group(2));
                }
            }
        } else {
            for (String field : body.split("&")) {
                String[] pair = field.split("=", 2);
                params.put(URLDecoder.decode(pair[0], UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], UTF_8) : "");
            }
        }
        return params;
    }

    /** Starts serving on the loopback address; port 0 takes any free port. */
    public StandinServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, Object> answer = answer(exchange.getRequestURI().getPath().substring(1), params(exchange));
            byte[] body = new Gson().toJson(answer).getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return this;
    }

    /** The base URL that the app's setting onlineplay.api takes. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandinServer standin = new StandinServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + standin.url());
    }
}
