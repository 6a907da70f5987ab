// Stand-in for the app's back end. The real back end cannot be had, so this small working
// replacement answers the app's Retrofit calls on one port (127.0.0.1 only), each app service under
// its own path prefix. Content comes from catalogue.json; accounts and per-user data live in memory.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.*;
import java.util.*;
import java.util.concurrent.*;
import javax.imageio.ImageIO;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** R.string.y: the company uuid (V3 account path segment and purchase {company-uuid}). */
    public static final String COMPANY = "company-1";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t; });
    final Catalogue cat = Catalogue.load();
    final Accounts acc = new Accounts(cat);
    private final byte[] tone;
    private volatile int minAppVersion = 1;
    private volatile boolean geoBlock;
    private volatile int regionStatus;
    private volatile Set<String> blocked = Set.of("XX", "BLOCKED");
    private volatile String tokenSecret = "standin-secret", country = String.valueOf(cat.root.getOrDefault("country", "GB"));

    private StandInServer(int port) throws IOException {
        tone = ToneWriter.tone(Integer.getInteger("standin.tone.ms", 60_000)); // a minute; the tests' runs take a short one (pom.xml)
        http = bindWhenFree(port);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Several test runs on one machine share the app's port: a busy port is waited for (up to ten minutes). */
    private static HttpServer bindWhenFree(int port) throws IOException {
        for (long end = System.currentTimeMillis() + 600_000; ; ) {
            try {
                return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException e) {
                if (port == 0 || System.currentTimeMillis() > end) throw e;
                try { Thread.sleep(100); } catch (InterruptedException i) { throw e; }
            }
        }
    }

    // ---- test hooks
    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static StandInServer start(int port) throws IOException { return new StandInServer(port); }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    public int getPort() { return http.getAddress().getPort(); }
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }
    public Accounts accounts() { return acc; }
    /** minimum_app_version_* sent by settings; above the app's version code it forces an update. */
    public StandInServer setMinAppVersion(int v) { minAppVersion = v; return this; }
    /** true: check/region answers 403 to every request. */
    public StandInServer setGeoBlock(boolean on) { geoBlock = on; return this; }
    /** A status other than 0: check/region fails with it, as a server in trouble would. */
    public StandInServer setRegionStatus(int status) { regionStatus = status; return this; }
    /** cc / region values that check/region answers with 403 (default XX and BLOCKED, any case). */
    public StandInServer setBlockedRegions(String... codes) { blocked = Set.of(codes).stream().map(c -> c.toUpperCase(Locale.ROOT)).collect(java.util.stream.Collectors.toSet()); return this; }
    /** Must equal the app's R.string.token_secret. */
    public StandInServer setTokenSecret(String s) { tokenSecret = s; return this; }
    /** Country answered by check/ip. */
    public StandInServer setCountry(String cc) { country = cc; return this; }

    /** Options: --port N, --min-version N, --geo-block, --blocked XX,YY, --secret S, --country CC. */
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i < args.length; i++)
            o.put(args[i].replaceFirst("^--", ""), i + 1 < args.length && !args[i + 1].startsWith("--") ? args[++i] : "true");
        StandInServer s = start(Integer.parseInt(o.getOrDefault("port", "8480")))
                .setMinAppVersion(Integer.parseInt(o.getOrDefault("min-version", "1"))).setGeoBlock(Boolean.parseBoolean(o.getOrDefault("geo-block", "false")))
                .setTokenSecret(o.getOrDefault("secret", "standin-secret"));
        if (o.containsKey("blocked")) s.setBlockedRegions(o.get("blocked").split(","));
        if (o.containsKey("country")) s.setCountry(o.get("country"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in back end listening on " + s.getBaseUrl());
        new CountDownLatch(1).await();
    }

    // ---- JSON helpers
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** APIResponse envelope {"response": ..., "server_info": {"meta": PaginationInfo}}. */
    static Map<String, Object> env(Object response) {
        List<?> all = response instanceof List<?> l ? l : List.of(response);
        return env(response, slice(all, null, Math.max(1, all.size()))[1]);
    }
    static Map<String, Object> env(Object response, Object meta) { return m("response", response, "server_info", m("meta", meta)); }

    /** {one page of items, its PaginationInfo {current_page, last_page, per_page, from, to, total}}; pages count from 1. */
    static Object[] slice(List<?> all, String page, int per) {
        int n = all.size(), last = Math.max(1, (n + per - 1) / per), p;
        try { p = Math.max(1, Integer.parseInt(String.valueOf(page))); } catch (NumberFormatException e) { p = 1; }
        int from = Math.min(n, (p - 1) * per), to = Math.min(n, from + per);
        return new Object[] {new ArrayList<>(all.subList(from, to)),
                m("current_page", p, "last_page", last, "per_page", per, "from", to > from ? from + 1 : 0, "to", to > from ? to : 0, "total", n)};
    }

    // ---- HTTP plumbing
    static final class Req {
        final String method, base;
        final List<String> seg = new ArrayList<>();
        final Headers headers;
        final Map<String, String> params = new HashMap<>(); // query, then body (JSON or form) on top

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            base = "http://" + Objects.requireNonNullElse(headers.getFirst("Host"), "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) seg.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!body.startsWith("{")) form(body);
            else JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(),
                    e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        }

        private void form(String raw) {
            if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                params.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length < 2 ? "" : URLDecoder.decode(p[1], StandardCharsets.UTF_8));
            }
        }
        String h(String k) { return headers.getFirst(k); }
        String p(String k) { return params.get(k); }
        List<String> tail() { return seg.subList(Math.min(1, seg.size()), seg.size()); }
    }

    record Reply(int code, Object body, String type) {
        static Reply json(int code, Object body) { return new Reply(code, body, "application/json; charset=utf-8"); }
        static Reply ok(Object body) { return json(200, body); }
        /** The response in the APIResponse envelope, or 404 when null. */
        static Reply env(Object response) { return response == null ? notFound() : ok(StandInServer.env(response)); }
        static Reply notFound() { return json(404, m("message", "Not found.")); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        Req q = null;
        try { r = route(q = new Req(ex)); } catch (Exception e) { r = Reply.json(500, m("message", "Stand-in error: " + e)); }
        byte[] out = r.body instanceof byte[] b ? b : (r.body instanceof String s ? s : GSON.toJson(r.body))
                .replace(Catalogue.BASE, q == null ? "" : q.base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** One path prefix per app service (the app's resource string in the comment). */
    private Reply route(Req q) throws Exception {
        List<String> p = q.tail();
        String rest = String.join("/", p);
        ZonedDateTime now = ZonedDateTime.now();
        switch (q.seg.isEmpty() ? "" : q.seg.get(0)) {
            case "startup.json": return Reply.ok(cat.map("startup")); // start-up file URL; StartUpFile, not enveloped
            case "api": return api(q, p, now);                          // p (content, epg_path_prefix = "")
            case "epg": return Reply.env(cat.epg(p, "1".equals(q.p("radio")), now)); // base_epg_url
            case "auth": return acc.auth(q, rest);                      // q0 (+ y + "/")
            case "watchlist": return rest.equals("v1") ? acc.watchlist(q) : Reply.notFound(); // the fixed watch-list host
            case "heartbeat": return acc.heartbeat(q, rest);            // StreamResponse.heartbeat.url
            case "resume": return Reply.ok(acc.resume(q.p("user"), q.p("uvids"))); // G0, resume_play_url
            case "stream": return stream(q, p, now);                    // r, download_base_url
            case "purchase": return purchase(q, p);                     // q
            case "iap": return rest.endsWith("/entitlements") ? Reply.ok(cat.newIap()) // m
                    : rest.matches(".+/providers/[^/]+/entitlements-v2") ? Reply.ok(cat.iapV3()) : Reply.notFound();
            case "media": return media(rest);
            case "web": return new Reply(200, "<html><body><h1>Stand-in TV: " + rest.replace("<", "") + "</h1></body></html>", "text/html"); // links
            default: return Reply.notFound();
        }
    }

    // ---- start-up chain and content (R.string.p)
    /** SettingsResponse from the file, plus "minimum app version" from the option. */
    private Map<String, Object> settings() {
        Map<String, Object> s = new LinkedHashMap<>(cat.map("settings"));
        String v = String.valueOf(minAppVersion);
        s.put("minimum app version", m("minimum_app_version_android", v, "minimum_app_version_android_tv", v,
                "minimum_app_version_amazon_fire_tv", v, "minimum_app_version_amazon_fire_tablet", v));
        return s;
    }

    /** RegionalConfig; the status set by setRegionStatus, or 403 when geo-blocked or the cc / region query value is a blocked one. */
    private Reply region(Req q) {
        if (regionStatus != 0) return Reply.json(regionStatus, m("message", "The region check failed."));
        if (geoBlock || blocked.contains(Accounts.lower(q.p("cc")).toUpperCase(Locale.ROOT)) || blocked.contains(Accounts.lower(q.p("region")).toUpperCase(Locale.ROOT)))
            return Reply.json(403, m("message", "This service is not available in your region."));
        return Reply.env(cat.map("region"));
    }

    private Reply api(Req q, List<String> p, ZonedDateTime now) {
        String path = String.join("/", p), id = p.isEmpty() ? "" : p.get(p.size() - 1);
        String key = path.matches("settings|check/ip|check/region|search|events/list|competitions") ? path : path.replaceFirst("/[^/]+$", "/{id}");
        switch (key) {
            case "settings": return Reply.env(settings());
            case "check/ip": return Reply.env(m("country_code", country));
            case "check/region": return region(q);
            case "search": return Reply.env(cat.search(q.p("query"), now));
            case "events/list": return Reply.env(cat.liveEvents(now));
            case "competitions": return Reply.ok(m("data", Catalogue.list(cat.root, "competitions"))); // CompetitionsResponse
            case "competitions/{id}": return q.method.equals("POST") ? acc.enter(q, id) : Reply.notFound();
            case "localisation/{id}": { // StringsApiResponse {"strings": [{key, value}]}, not enveloped
                List<Object> pairs = new ArrayList<>();
                cat.map("strings").forEach((k, v) -> pairs.add(m("key", k, "value", v)));
                return id.matches("\\d+") ? Reply.ok(m("strings", pairs)) : Reply.notFound();
            }
            case "show/{id}": return Reply.env(cat.show(id));
            case "series/{id}": return Reply.env(cat.series(id));
            case "events/info/{id}": return Reply.env(cat.events.containsKey(id) ? m("event", cat.eventJson(cat.events.get(id), now)) : null);
            case "epg/info/{id}": case "replay/info/{id}": return Reply.env(cat.programme(id, path.startsWith("replay"), now));
        }
        // a page route ("page/home", "series", ...) or "section/{id}"; ten sections a page
        List<String> ids = path.startsWith("section/") ? (cat.section(id, now) == null ? null : List.of(id)) : cat.page(path);
        if (ids == null) return Reply.notFound();
        Object[] pg = slice(ids, q.p("page"), 10);
        List<Object> secs = ((List<?>) pg[0]).stream().map(s -> (Object) cat.section((String) s, now)).toList();
        return Reply.ok(env(m("title", path, "sections", secs, "service_messages", m("messages", cat.root.getOrDefault("service_messages", m()))), pg[1]));
    }

    // ---- streams (R.string.r): {live|replay|event|show}/stream/{id}; downloads (R.string.download_base_url): download/{id}
    /** The app's rule: Token = lower-case hex MD5(contentId + Token-Expiry + token_secret), expiry in epoch seconds. */
    private Reply checkToken(Req q, String id) throws Exception {
        String exp = Objects.requireNonNullElse(q.h("Token-Expiry"), ""), tok = q.h("Token");
        if (!exp.matches("\\d+") || tok == null) return Reply.json(403, m("message", "Missing token."));
        if (Long.parseLong(exp) < Instant.now().getEpochSecond()) return Reply.json(403, m("message", "Token expired."));
        StringBuilder md5 = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest((id + exp + tokenSecret).getBytes(StandardCharsets.UTF_8))) md5.append(String.format("%02x", x));
        return md5.toString().equalsIgnoreCase(tok.trim()) ? null : Reply.json(403, m("message", "Invalid token."));
    }

    private static final java.time.format.DateTimeFormatter ISO = java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private Reply stream(Req q, List<String> p, ZonedDateTime now) throws Exception {
        boolean download = p.size() == 2 && p.get(0).equals("download");
        if (!download && (p.size() != 3 || !p.get(1).equals("stream"))) return Reply.notFound();
        String id = p.get(p.size() - 1), err = "", type = "";
        Reply bad = checkToken(q, id);
        if (bad != null) return bad;
        Map<String, Object> item = cat.playable(download ? "show" : p.get(0), id, now);
        if (item == null) return Reply.notFound();
        Object state = item.get("status") instanceof Map<?, ?> st ? st.get("state") : "live";
        if (!state.equals("live")) { err = "This event is not live (" + state + ")."; type = "event_" + state; }
        else if (!Catalogue.ents(item).isEmpty() && !Catalogue.ents(item).contains("free")) { err = "A subscription is needed to watch this."; type = "entitlement"; } // nobody has paid; "free" is open to all
        String media = Catalogue.BASE + "media/tone.wav";
        if (download) return !err.isEmpty() ? Reply.json(403, m("message", err)) : Reply.env(m("download_link", media,
                "download_link_valid_until", ISO.format(now.plusHours(2)), "expiry_date", ISO.format(now.plusDays(30)))); // the app reads ISO 8601
        return Reply.env(m("content_id", id, "stream", err.isEmpty() ? media : "", "error", err, "error_type", type, "resize_mode", "fit",
                "heartbeat", m("enabled", err.isEmpty(), "interval", 10, "url", Catalogue.BASE + "heartbeat/")));
    }

    // ---- purchases (R.string.q): nobody has paid, no receipt is ever verified; each account has only the free tier
    private Reply purchase(Req q, List<String> p) {
        String path = String.join("/", p);
        if (path.equals("rentals")) return Reply.env(List.of());
        if (path.matches("purchases/[^/]+/active-subscriptions")) return acc.user(p.get(1)) == null ? Reply.notFound()
                : Reply.ok(m("activeSubscriptions", false, "stores", "", "isSuccessful", true));
        Accounts.User u = acc.bearer(q.h("Authorization"));
        if (u == null) return Reply.json(401, m("message", "Unauthenticated."));
        if (p.size() > 2 && p.get(1).equals("users") && !p.get(2).equals(u.uuid)) return Reply.json(403, m("message", "Forbidden."));
        if (path.equals("receipt-exists")) return Reply.ok(m("receipt_exists", false));
        if (path.matches("[^/]+/users/[^/]+/stores/[^/]+/receipts")) return Reply.env(List.of());
        // every account has the free tier, an ApiSubscription whose entitlement is "free" (nothing paid for); no paid entitlement
        if (path.matches("[^/]+/users/[^/]+/(entitlements|revalidate)")) return Reply.ok(List.of(m("provider", "free", "user_id", u.uuid,
                "product_name", "Free", "entitlement_name", "free")));
        return path.matches("purchase/add|user/(status|revalidate)|[^/]+/users/[^/]+/rentals") ? Reply.ok(List.of()) : Reply.notFound();
    }

    // ---- media: the tone every stream plays; plain colour PNGs for images
    private Reply media(String rest) throws IOException {
        if (rest.equals("tone.wav")) return new Reply(200, tone, "audio/wav");
        if (!rest.matches("image/[\\w-]+\\.png")) return Reply.notFound();
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[160 * 90];
        Arrays.fill(px, java.awt.Color.HSBtoRGB((rest.hashCode() & 0xff) / 255f, 0.45f, 0.75f));
        img.setRGB(0, 0, 160, 90, px, 0, 160);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return new Reply(200, o.toByteArray(), "image/png");
    }
}
