/*
 * Parses the catalogue JSON once and builds every content answer from it. The constructor indexes
 * shows, series, channels and events by id in insertion order, numbers each series' episodes by
 * season and episode from 1, copies the series genre and rating onto them and files them among the
 * shows, and stamps each competition with publish dates counted from the load minute. The views
 * (tiles, schedules, pages, search, details, plan lists) then read those maps against a
 * caller-given now. A programme id holds its channel and start minute, so `prog` can rebuild that
 * slot from the id alone.
 */
package standin;

import static standin.StandInServer.m;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;

/**
 * The content catalogue, loaded once from catalogue.json; every content answer is built from it. Times are computed, not
 * stored: a programme's "at" is minutes after local midnight (laid out for any day), an event's "start" is minutes from
 * server start ("minutes" = length), a competition's "from" / "to" are days from server start.
 */
final class Catalogue {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter PID = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    final Map<String, Object> root;
    final Map<String, Map<String, Object>> shows = new LinkedHashMap<>(), series = new LinkedHashMap<>(),
            channels = new LinkedHashMap<>(), events = new LinkedHashMap<>();
    final ZonedDateTime loaded = ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES);

    /** One programme of a channel on one day. Its id is "<channel>-<yyyyMMddHHmm of the start>". */
    record Prog(Map<String, Object> ch, Map<String, Object> p, ZonedDateTime start, ZonedDateTime end) {
        String id() { return ch.get("id") + "-" + PID.format(start); }
    }

    Catalogue(Reader in) {
        root = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(in, new TypeToken<Map<String, Object>>() {}.getType());
        for (Map<String, Object> s : list(root, "shows")) shows.put(str(s, "id"), s);
        for (Map<String, Object> se : list(root, "series")) {
            series.put(str(se, "id"), se);
            long sn = 0;
            for (Map<String, Object> season : list(se, "seasons")) {
                long en = 0;
                sn++;
                for (Map<String, Object> ep : list(season, "episodes")) { // episodes are shows too
                    ep.putAll(m("series_id", se.get("id"), "season", sn, "episode", ++en, "genre", se.get("genre"), "rating", se.get("rating")));
                    shows.put(str(ep, "id"), ep);
                }
            }
        }
        for (Map<String, Object> c : list(root, "channels")) channels.put(str(c, "id"), c);
        for (Map<String, Object> e : list(root, "events")) events.put(str(e, "id"), e);
        for (Map<String, Object> c : list(root, "competitions"))
            c.putAll(m("publish_from_date", TIME.format(loaded.plusDays(num(c, "from"))), "publish_end_date", TIME.format(loaded.plusDays(num(c, "to")))));
    }

    /** Reads -Dstandin.catalogue, else stubs/server/catalogue.json below the working directory (the project root). */
    static Catalogue load() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("standin.catalogue", "stubs/server/catalogue.json")))) { return new Catalogue(r); }
    }

    // ---- map helpers
    static String str(Map<String, ?> m, String k) { Object v = m.get(k); return v == null ? null : String.valueOf(v); }
    static long num(Map<String, ?> m, String k) { return m.get(k) instanceof Number n ? n.longValue() : 0; }
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, ?> m, String k) { Object v = m.get(k); return v == null ? List.of() : (List<Map<String, Object>>) v; }
    @SuppressWarnings("unchecked")
    Map<String, Object> map(String k) { return (Map<String, Object>) root.getOrDefault(k, Map.of()); }
    static List<?> ents(Map<String, ?> m) { return m.get("entitlements") instanceof List<?> l ? l : List.of(); }
    static boolean radio(Map<String, ?> ch) { return Boolean.TRUE.equals(ch.get("radio")); }
    /** URLs of this server are written "{base}path"; each answer gets the base URL its request used (StandInServer.handle). */
    static final String BASE = "{base}";
    static String img(Object id) { return BASE + "media/image/" + id + ".png"; }
    static Map<String, Object> section(String id, String title, String type, List<?> tiles) {
        return m("id", id, "title", title, "displayType", type, "tiles", tiles);
    }

    // ---- content views (one JSON shape serves as both Tile and Show; the app ignores extra keys)
    Map<String, Object> showJson(Map<String, Object> s) {
        Object id = s.get("id");
        Map<String, Object> t = m("id", id, "uvid", id, "type", "show", "asset_type", "video", "title", s.get("title"),
                "synopsis", s.get("synopsis"), "image", img(id), "genre", s.get("genre"), "rating", s.get("rating"),
                "duration", s.get("duration"), "downloadable", 1, "entitlements", ents(s));
        Map<String, Object> se = series.get(str(s, "series_id"));
        if (se != null) t.putAll(m("series_id", se.get("id"), "series_title", se.get("title"), "series_image", img(se.get("id")),
                "season", s.get("season"), "episode", s.get("episode"), "episodeTitle", s.get("title")));
        return t;
    }

    Map<String, Object> seriesJson(Map<String, Object> se, boolean seasons) {
        Map<String, Object> t = m("id", se.get("id"), "series_id", se.get("id"), "type", "series", "title", se.get("title"), "synopsis", se.get("synopsis"),
                "image", img(se.get("id")), "genre", se.get("genre"), "rating", se.get("rating"), "entitlements", ents(se),
                "episodes", String.valueOf(shows.values().stream().filter(s -> se.get("id").equals(s.get("series_id"))).count()));
        if (seasons) t.put("seasons", list(se, "seasons").stream().map(sea -> m("title", sea.get("title"), "type", "season",
                "displayType", "small_row", "tiles", list(sea, "episodes").stream().map(e -> showJson(e)).toList())).toList());
        return t;
    }

    /** Ended = REPLAY, on air = LIVE (RADIO), later = EPG_UPCOMING. */
    Map<String, Object> progJson(Prog p, ZonedDateTime now) {
        String type = !p.end.isAfter(now) ? "REPLAY" : !p.start.isAfter(now) ? (radio(p.ch) ? "RADIO" : "LIVE") : "EPG_UPCOMING";
        return m("id", p.id(), "type", type, "title", p.p.get("title"), "genre", p.p.get("genre"), "synopsis", p.p.get("title") + " on " + p.ch.get("title"),
                "asset_type", radio(p.ch) ? "audio" : "video", "image", img(p.id()), "logo", img(p.ch.get("id")),
                "start", TIME.format(p.start), "end", TIME.format(p.end), "duration", Duration.between(p.start, p.end).toSeconds(),
                "channel_id", p.ch.get("id"), "channel_name", p.ch.get("title"), "entitlements", ents(p.ch), "replay_id", type.equals("REPLAY") ? p.id() : null);
    }

    Map<String, Object> eventJson(Map<String, Object> e, ZonedDateTime now) {
        ZonedDateTime start = loaded.plusMinutes(num(e, "start")), end = start.plusMinutes(num(e, "minutes"));
        String state = Boolean.TRUE.equals(e.get("cancelled")) ? "cancelled" : now.isBefore(start) ? "upcoming" : now.isBefore(end) ? "live" : "ended";
        String msg = switch (state) { case "live" -> "On now"; case "upcoming" -> "Starts " + TIME.format(start); default -> "This event has " + state; };
        return m("id", e.get("id"), "type", "EVENT", "title", e.get("title"), "subtitle", e.get("subtitle"), "description", e.get("description"),
                "venue", e.get("venue"), "image", img(e.get("id")), "start", TIME.format(start), "end", TIME.format(end),
                "entitlements", ents(e), "status", m("state", state, "message", m("title", msg, "subtitle", e.get("venue"))));
    }

    /** The tile of any id: show, episode, series, event, programme, or channel (= what is on now); null if unknown. */
    Map<String, Object> tile(String id, ZonedDateTime now) {
        if (shows.containsKey(id)) return showJson(shows.get(id));
        if (series.containsKey(id)) return seriesJson(series.get(id), false);
        if (events.containsKey(id)) return eventJson(events.get(id), now);
        Prog p = prog(id, now);
        return p == null ? null : progJson(p, now);
    }

    // ---- schedule: programme "at" = minutes after local midnight, laid out for any day
    List<Prog> day(Map<String, Object> ch, LocalDate d) {
        List<Map<String, Object>> ps = list(ch, "programmes");
        ZonedDateTime mid = d.atStartOfDay(ZoneId.systemDefault());
        List<Prog> out = new ArrayList<>();
        for (int i = 0; i < ps.size(); i++)
            out.add(new Prog(ch, ps.get(i), mid.plusMinutes(num(ps.get(i), "at")),
                    i + 1 < ps.size() ? mid.plusMinutes(num(ps.get(i + 1), "at")) : d.plusDays(1).atStartOfDay(mid.getZone())));
        return out;
    }

    /** The programme on air at t followed by the next ones, n in all. */
    List<Prog> upcoming(Map<String, Object> ch, ZonedDateTime t, int n) {
        List<Prog> all = new ArrayList<>(day(ch, t.toLocalDate()));
        all.addAll(day(ch, t.toLocalDate().plusDays(1)));
        return all.stream().filter(p -> p.end.isAfter(t)).limit(n).toList();
    }

    /** A programme by id, or a channel id = the programme on air now. */
    Prog prog(String id, ZonedDateTime now) {
        if (channels.containsKey(id)) return upcoming(channels.get(id), now, 1).get(0);
        int i = id.lastIndexOf('-');
        Map<String, Object> ch = i < 0 ? null : channels.get(id.substring(0, i));
        try {
            LocalDateTime t = LocalDateTime.parse(id.substring(i + 1), PID);
            return ch == null ? null : day(ch, t.toLocalDate()).stream().filter(p -> p.start.toLocalDateTime().equals(t)).findFirst().orElse(null);
        } catch (DateTimeException e) { return null; }
    }

    /** base_epg_url: ".../<route>[?radio=1]" = now and next per channel; ".../<seg>/<yyyy-MM-dd...>" = that whole day. */
    Map<String, Object> epg(List<String> path, boolean radio, ZonedDateTime now) {
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        LocalDate d = last.matches("\\d{4}-\\d\\d-\\d\\d.*") ? LocalDate.parse(last.substring(0, 10)) : null;
        List<Object> secs = new ArrayList<>();
        for (Map<String, Object> ch : channels.values())
            if (radio == radio(ch)) {
                Map<String, Object> s = section(str(ch, "id"), str(ch, "title"), "channel",
                        (d == null ? upcoming(ch, now, 5) : day(ch, d)).stream().map(p -> progJson(p, now)).toList());
                s.putAll(m("url", ch.get("id"), "logo", img(ch.get("id")), "entitlements", ents(ch)));
                secs.add(s);
            }
        return m("title", radio ? "Radio" : "Live TV", "sections", secs);
    }

    // ---- pages, sections, search, details
    @SuppressWarnings("unchecked")
    List<String> page(String route) { return (List<String>) map("pages").get(route); }

    Map<String, Object> section(String sid, ZonedDateTime now) {
        @SuppressWarnings("unchecked") Map<String, Object> s = (Map<String, Object>) map("sections").get(sid);
        if (s == null) return null;
        String type = str(s, "displayType");
        List<Object> tiles = new ArrayList<>();
        if (Boolean.TRUE.equals(s.get("live"))) // what is on each TV channel now
            channels.values().stream().filter(c -> !radio(c)).forEach(c -> tiles.add(tile(str(c, "id"), now)));
        for (Object id : s.get("items") instanceof List<?> l ? l : List.of()) tiles.add(tile(String.valueOf(id), now));
        Map<String, Object> out = section(sid, str(s, "title"), type, tiles);
        if (s.get("items") != null) out.put("showAll", BASE + "api/section/" + sid); // Section.showAll: the "show more" link
        out.put("url", type.equals("resume_play") ? BASE + "resume" : type.equals("competitions") ? BASE + "api/competitions" : BASE + "api/section/" + sid);
        return out;
    }

    /** Titles of shows, episodes, series, channels and events containing the query, any case; null (404) when none do,
     *  the answer on which the app's search screen shows its no-results label. */
    Map<String, Object> search(String query, ZonedDateTime now) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Object> secs = new ArrayList<>();
        String[] titles = {"Shows", "Series", "Channels", "Events"};
        List<Map<String, Map<String, Object>>> kinds = List.of(shows, series, channels, events);
        for (int k = 0; k < titles.length; k++) {
            List<Object> tiles = q.isEmpty() ? List.of() : kinds.get(k).values().stream()
                    .filter(i -> str(i, "title").toLowerCase(Locale.ROOT).contains(q)).map(i -> (Object) tile(str(i, "id"), now)).toList();
            if (!tiles.isEmpty()) secs.add(section("search_" + k, titles[k], "search_results", tiles));
        }
        return secs.isEmpty() ? null : m("title", "Results for " + q, "sections", secs);
    }

    /** ShowResponse: the show, its series (for episodes) and a row of the same genre. */
    Map<String, Object> show(String id) {
        Map<String, Object> s = shows.get(id);
        if (s == null) return null;
        Map<String, Object> se = series.get(str(s, "series_id"));
        List<Object> rel = shows.values().stream().filter(o -> o != s && Objects.equals(o.get("genre"), s.get("genre"))).map(o -> (Object) showJson(o)).toList();
        return m("show", showJson(s), "series", se == null ? null : seriesJson(se, true), "ads", List.of(),
                "sections", List.of(section("related", "More like this", "small_row", rel)));
    }

    /** SeriesResponse: the series with its seasons and a row of the other series. */
    Map<String, Object> series(String id) {
        Map<String, Object> se = series.get(id);
        if (se == null) return null;
        List<Object> rel = series.values().stream().filter(o -> o != se).map(o -> (Object) seriesJson(o, false)).toList();
        return m("series", seriesJson(se, true), "sections", List.of(section("related", "You may also like", "small_row", rel)));
    }

    /** ShowResponse for epg/info/{id} and replay/info/{id} (replay: only programmes that have ended). */
    Map<String, Object> programme(String id, boolean replay, ZonedDateTime now) {
        Prog p = prog(id, now);
        if (p == null || replay && p.end.isAfter(now)) return null;
        List<Object> next = upcoming(p.ch, p.end.isAfter(now) ? p.end : now, 4).stream().map(x -> (Object) progJson(x, now)).toList();
        return m("show", progJson(p, now), "ads", List.of(), "sections", List.of(section("next", "Next on " + p.ch.get("title"), "small_row", next)));
    }

    /** events/list: sections "Live now", "Coming up" (cancelled too) and "Earlier", each by start time. */
    Map<String, Object> liveEvents(ZonedDateTime now) {
        List<Map<String, Object>> all = events.values().stream().map(e -> eventJson(e, now)).sorted(Comparator.comparing(e -> str(e, "start"))).toList();
        List<Object> secs = new ArrayList<>();
        for (String[] g : new String[][] {{"live", "Live now"}, {"upcoming|cancelled", "Coming up"}, {"ended", "Earlier"}}) {
            List<?> l = all.stream().filter(e -> String.valueOf(((Map<?, ?>) e.get("status")).get("state")).matches(g[0])).toList();
            if (!l.isEmpty()) secs.add(section(g[1].toLowerCase(Locale.ROOT).replace(' ', '_'), g[1], "large_row", l));
        }
        return m("title", "Live events", "sections", secs);
    }

    /** What a stream request of this type plays, or null when the id names no such content. The app asks for an event
     *  by its title (PlaybackItem.fromLiveEvent gives no content id, and StreamRepository then sends the title). */
    Map<String, Object> playable(String type, String id, ZonedDateTime now) {
        Map<String, Object> what = type.equals("show") ? shows.get(id) : type.equals("event")
                ? events.values().stream().filter(e -> id.equals(e.get("id")) || id.equals(e.get("title"))).findFirst().orElse(null) : null;
        if (what != null || !type.equals("live") && !type.equals("replay")) return what == null ? null : tile(str(what, "id"), now);
        Prog p = prog(id, now);
        boolean ok = p != null && (type.equals("live") ? !p.start.isAfter(now) && p.end.isAfter(now) : !p.end.isAfter(now));
        return ok ? progJson(p, now) : null;
    }

    String title(String id) { Map<String, Object> t = tile(id, ZonedDateTime.now()); return t == null ? null : str(t, "title"); }

    /** A ResumePlayVideo; its uvid is a number, so only shows and episodes qualify. */
    Map<String, Object> resumeVideo(String id, long pos, String started) {
        Map<String, Object> s = shows.get(id);
        return s == null || !id.matches("\\d+") ? null : m("uvid", Long.parseLong(id), "title", s.get("title"), "type", "show",
                "asset_type", "video", "duration", s.get("duration"), "play_position", pos, "started_at", started, "thumbnail", img(id),
                "series_id", s.get("series_id"), "season", s.get("season"), "episode", s.get("episode"));
    }

    /** A WatchListModel {content_id, content_type (series|replay|show), title, thumbnail}, or null. */
    Map<String, Object> watchItem(String id) {
        Map<String, Object> t = tile(id, ZonedDateTime.now());
        String type = t == null ? null : str(t, "type");
        return t == null ? null : m("content_id", id, "content_type", type.equals("series") || type.equals("REPLAY") ? type.toLowerCase(Locale.ROOT) : "show",
                "title", t.get("title"), "thumbnail", t.get("image"));
    }

    /** Is the competition open now? (Publish dates are "yyyy-MM-dd HH:mm:ss", so they compare as text.) */
    boolean open(String competitionId, ZonedDateTime now) {
        String t = TIME.format(now);
        return list(root, "competitions").stream().anyMatch(c -> competitionId.equals(c.get("id"))
                && t.compareTo(str(c, "publish_from_date")) > 0 && t.compareTo(str(c, "publish_end_date")) < 0);
    }

    // ---- plan catalogue
    private Map<String, Object> planJson(Map<String, Object> p) {
        Map<String, Object> cur = map("currency");
        Map<String, Object> plan = new LinkedHashMap<>(p); // uuid, name, external_id, period, price (minor units), trial (days)
        plan.putAll(m("trial_period", "day", "show_period_label", true, "currency_code", cur.get("code"), "currency_symbol", cur.get("symbol")));
        return plan;
    }

    /** NewIapResponse {data: {<period>: {display_order, entitlements: [{..., plans: [...]}]}}}. */
    Map<String, Object> newIap() {
        Map<String, Map<String, Object>> data = new LinkedHashMap<>();
        for (Map<String, Object> e : list(root, "entitlements"))
            for (Map<String, Object> p : list(e, "plans")) {
                Map<String, Object> period = data.computeIfAbsent(str(p, "period"), k -> m("display_order", data.size() + 1, "entitlements", new ArrayList<>()));
                list(period, "entitlements").add(m("uuid", e.get("uuid"), "name", e.get("name"), "shortname", e.get("shortname"),
                        "feature_list", e.get("features"), "features_title", e.get("name"), "plans", List.of(planJson(p))));
            }
        return m("data", data);
    }

    /** IapResponseV3 {data: {<period>: {entitlements: {uuid, name, shortname, plans: {one plan}}}}}; the first plan of a period wins. */
    Map<String, Object> iapV3() {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map<String, Object> e : list(root, "entitlements"))
            for (Map<String, Object> p : list(e, "plans")) {
                List<?> f = e.get("features") instanceof List<?> l ? l : List.of();
                Map<String, Object> plan = planJson(p);
                plan.putAll(m("plan_switcher_name", p.get("period"), "plan_title", p.get("name"), "plan_description", e.get("name"),
                        "purchase_button_text", "Subscribe", "sort_order", data.size() + 1));
                for (int i = 0; i < Math.min(6, f.size()); i++) plan.put("feature_list_" + (i + 1), f.get(i));
                data.putIfAbsent(str(p, "period"), m("entitlements", m("uuid", e.get("uuid"), "name", e.get("name"), "shortname", e.get("shortname"), "plans", plan)));
            }
        return m("data", data);
    }
}
