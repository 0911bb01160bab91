// Stand-in for the app's backend, for development and tests: a small HTTP server on 127.0.0.1
// (JDK com.sun.net.httpserver + Gson) that answers every endpoint of the app's data/api/*Service.kt
// in the app's JSON envelope, doing the work in memory (see Store) and serving its own images.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubserver.Store.ApiError;
import stubserver.Store.Member;
import stubserver.Store.Part;

public final class StubServer {

    private interface Handler { Object handle(Req r); }

    private record Route(String method, String[] segments, Handler handler) {}

    /** A non-JSON answer (images). */
    private record Raw(String contentType, byte[] data) {}

    /** One request: path variables, query, body and the bearer token. */
    private final class Req {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final HttpExchange ex;
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        String q(String name) { return query.get(name); }

        int qi(String name, int def) {
            try {
                return query.containsKey(name) ? Integer.parseInt(query.get(name)) : def;
            } catch (NumberFormatException e) {
                throw Store.bad("COMMON_400_1", name + " 값이 올바르지 않습니다.");
            }
        }

        int page() { return qi("page", 1); }

        int size() { return qi("size", 20); }

        int id(String name) { return Integer.parseInt(path.get(name)); }

        JsonObject json() {
            try {
                var e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw Store.bad("COMMON_400_1", "요청 본문이 올바르지 않습니다.");
        }

        int amount() {
            var e = json().get("amount");
            try {
                return e.getAsInt();
            } catch (RuntimeException missingOrNotANumber) {
                throw Store.bad("COMMON_400_1", "amount가 필요합니다.");
            }
        }

        String bearer() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        }

        /** The signed-in member, or MEMBER_400_1 (the app then clears its session). */
        Member member() {
            Integer id = store.memberOfToken(bearer());
            if (id == null) throw Store.bad("MEMBER_400_1", "로그인이 필요합니다.");
            return store.member(id);
        }

        /** The signed-in member's id where signing in is optional; a bad token counts as none. */
        Integer memberIdOrNull() { return store.memberOfToken(bearer()); }

        Part part(String name) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            return type != null && type.startsWith("multipart/") ? multipart(type, body).get(name) : null;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    /** The base URL the app's ApiURL paths are joined to, with its trailing slash. */
    public String baseUrl() { return store.base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.baseUrl());
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    private void routes() {
        // account (ApiURL: versions and policy have no v1 segment)
        route("GET", "policy", r -> store.policy(r.q("type")));
        route("GET", "versions", r -> store.versions(r.q("version")));
        route("POST", "v1/auth/signin", r -> store.signin(r.json(), r.bearer()));
        for (String provider : new String[] {"kakao", "google", "apple"}) {
            route("POST", "v1/auth/oauth/" + provider + "/signup", r -> store.signup(provider, r.json()));
        }
        route("GET", "v1/members/me", r -> store.me(r.member()));
        route("GET", "v1/members/logout", r -> {
            r.member();
            return store.logout(r.bearer());
        });
        route("GET", "v1/members/withdraw", r -> store.withdraw(r.member()));
        route("POST", "v1/members/fcm-token", r -> store.updateAccess(r.member(), r.json()));
        route("PATCH", "v1/members", r -> store.updateAccess(r.member(), r.json()));
        route("PATCH", "v1/members/name", r -> store.rename(r.member(), r.json()));
        route("PATCH", "v1/members/image", r -> store.image(r.member(), r.part("file")));
        // home
        route("GET", "v1/notice", r -> store.homeNotices());
        // community
        route("GET", "v1/boards/normal", r -> store.boardList("NORMAL", r.q("searchString"), r.page(), r.size()));
        route("GET", "v1/boards/notice", r -> store.boardList("NOTICE", r.q("searchString"), r.page(), r.size()));
        route("GET", "v1/boards/history", r -> store.boardList("HISTORY", r.q("searchString"), r.page(), r.size()));
        route("POST", "v1/boards", r -> store.writeBoard(r.member(), r.json()));
        route("GET", "v1/boards/{boardId}", r -> store.boardDetail(r.id("boardId"), r.memberIdOrNull()));
        route("GET", "v1/boards/{boardId}/comments", r -> store.comments(r.id("boardId"), r.page(), r.size()));
        route("POST", "v1/boards/{boardId}/comments",
                r -> store.writeComment(r.id("boardId"), r.member(), Store.str(r.json(), "comment")));
        route("POST", "v1/boards/{boardId}/like", r -> store.like(r.id("boardId"), r.member(), true));
        route("DELETE", "v1/boards/{boardId}/like", r -> store.like(r.id("boardId"), r.member(), false));
        // funding
        route("GET", "v1/rewards", r -> store.rewardList(r.page(), r.size()));
        route("GET", "v1/fundings/pending",
                r -> store.pendingList(r.q("searchString"), r.q("order"), r.memberIdOrNull(), r.page(), r.size()));
        route("GET", "v1/fundings/{fundingId}/pending", r -> store.pendingDetail(r.id("fundingId"), r.memberIdOrNull()));
        route("POST", "v1/fundings/{fundingId}/pending/recommend", r -> store.recommend(r.id("fundingId"), r.member()));
        route("POST", "v1/fundings", r -> store.writeFunding(r.member(), r.q("title"), r.q("contents"),
                r.q("characterName"), r.qi("rewardId", 0), r.part("file")));
        route("GET", "v1/fundings/ongoing", r -> store.ongoingList(r.q("searchString"), r.q("order"), r.page(), r.size()));
        route("GET", "v1/fundings/{fundingId}/ongoing", r -> store.ongoingDetail(r.id("fundingId")));
        route("GET", "v1/fundings/{fundingId}/members", r -> store.fundingVoters(r.id("fundingId"), r.page(), r.size()));
        route("GET", "v1/fundings/{fundingId}/me", r -> store.fundingVoteMe(r.id("fundingId"), r.member()));
        route("POST", "v1/fundings/{fundingId}/ongoing/vote", r -> store.voteFunding(r.id("fundingId"), r.member(), r.amount()));
        // ranking (the literal segments search and vote come before {characterId})
        route("GET", "v1/rankings/current", r -> store.rankingCurrent());
        route("GET", "v1/rankings/current/characters", r -> store.rankingList(null, r.page(), r.size()));
        route("GET", "v1/rankings/current/characters/search", r -> store.rankingList(r.q("searchString"), r.page(), r.size()));
        route("POST", "v1/rankings/current/characters/vote",
                r -> store.voteNewCharacter(r.member(), Store.str(r.json(), "characterName"), r.amount()));
        route("GET", "v1/rankings/current/characters/{characterId}", r -> store.rankingDetail(r.id("characterId")));
        route("GET", "v1/rankings/current/characters/{characterId}/members",
                r -> store.characterVoters(r.id("characterId"), r.page(), r.size()));
        route("GET", "v1/rankings/current/characters/{characterId}/me",
                r -> store.characterVoteMe(r.id("characterId"), r.member()));
        route("POST", "v1/rankings/current/characters/{characterId}/vote",
                r -> store.voteCharacter(store.character(r.id("characterId")), r.member(), r.amount()));
        // votes
        route("GET", "v1/votes/meta", r -> store.userVote(r.member()));
        route("GET", "v1/votes/total-amount", r -> store.userVote(r.member()));
        route("GET", "v1/votes", r -> store.history(r.member(), r.q("type"), r.page(), r.size()));
        // reward ads
        route("GET", "v1/ads/metadata", r -> store.adsMetadata());
        route("POST", "v1/ads/{network}/{kind}", r -> store.earnAdReward(r.member(), r.path.get("network"), r.path.get("kind"), r.amount()));
        // images: the seed's placeholders and uploaded files
        route("GET", "images/{name}", r -> image(r.path.get("name")));
        route("GET", "uploads/{name}", r -> {
            Part p = store.uploads.get("uploads/" + r.path.get("name"));
            if (p == null) throw Store.notFound("FILE_404_1", "파일");
            return new Raw(p.contentType() == null ? "application/octet-stream" : p.contentType(), p.data());
        });
    }

    private static Raw image(String name) {
        try (InputStream in = name.contains("..") ? null : StubServer.class.getResourceAsStream("/stubserver/images/" + name)) {
            if (in == null) throw Store.notFound("FILE_404_1", "이미지");
            return new Raw("image/png", in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            int status = 200;
            Object reply;
            try {
                Req r = new Req(ex);
                Handler h = match(r);
                if (h == null) throw Store.notFound("COMMON_404_1", ex.getRequestURI().getPath());
                Object data = h.handle(r); // one request at a time: the server runs handlers on its dispatcher thread
                reply = data instanceof Raw ? data
                        : data == null ? Store.obj("success", true, "status", 200, "code", "OK", "message", "OK", "errors", 0)
                        : Store.obj("success", true, "status", 200, "code", "OK", "message", "OK", "errors", 0, "data", data);
            } catch (ApiError e) {
                status = e.status;
                reply = Store.obj("success", false, "status", e.status, "code", e.code, "message", e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                reply = Store.obj("success", false, "status", 500, "code", "COMMON_500_1", "message", String.valueOf(e));
            }
            byte[] out = reply instanceof Raw raw ? raw.data() : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type",
                    reply instanceof Raw raw ? raw.contentType() : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
    }

    /** The first route whose method and segments fit; {name} takes one segment ({…Id} only a number). */
    private Handler match(Req r) {
        String path = r.ex.getRequestURI().getRawPath();
        String[] segs = (path.startsWith("/") ? path.substring(1) : path).split("/");
        for (Route route : routes) {
            if (!route.method().equals(r.ex.getRequestMethod()) || route.segments().length != segs.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String want = route.segments()[i], seg = decode(segs[i]);
                if (want.startsWith("{")) {
                    String name = want.substring(1, want.length() - 1);
                    ok = !name.endsWith("Id") || seg.matches("\\d{1,9}");
                    vars.put(name, seg);
                } else {
                    ok = want.equals(seg);
                }
            }
            if (ok) {
                r.path.putAll(vars);
                return route.handler();
            }
        }
        return null;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The parts of a multipart/form-data body, by name. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2; // past the boundary's CRLF
            int next = indexOf(body, delim, start);
            int headEnd = next < 0 ? -1 : indexOf(body, blank, start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-type:")) type = line.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    for (String attr : line.split(";")) {
                        String[] kv = attr.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals("name")) name = kv[1].replace("\"", "");
                        if (kv.length == 2 && kv[0].equals("filename")) filename = kv[1].replace("\"", "");
                    }
                }
            }
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // less the CRLF before the boundary
            if (name != null) parts.put(name, new Part(name, filename, type, data));
            at = next;
        }
        return parts;
    }
}
