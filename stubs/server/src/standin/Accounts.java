/*
 * Keeps accounts and per-user data in memory and answers the account, watch-list, heartbeat,
 * resume and competition requests routed to it. auth strips the company prefix and dispatches on
 * "METHOD path". Tokens are issued in access/refresh pairs that point at each other through
 * Tok.mate, so retiring one side can retire the other. Heartbeats write play positions into
 * User.resume, which resume() reads back newest first through the catalogue. Each method that
 * touches the maps is either synchronized on the instance or only called from one that is.
 */
package standin;

import static standin.Catalogue.TIME;
import static standin.StandInServer.m;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;

/** In-memory accounts (the V3 account API) and everything kept per user. */
public final class Accounts {
    /**
     * Microsecond timestamps with a literal Z; this is right only because the instant is formatted
     * at the UTC offset.
     */
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+", BAD_LOGIN = "These credentials do not match our records.",
            BAD_CODE = "Unknown or expired code.";

    static final class User {
        final int id;
        /**
         * created is fixed at construction and is also sent as updated_at.
         */
        final String uuid = UUID.randomUUID().toString(), created = CREATED.format(Instant.now().atOffset(ZoneOffset.UTC));
        String name, email, password;
        final Map<String, Object> watchlist = new LinkedHashMap<>();
        /**
         * heartbeat removes then re-puts an entry, which moves it to the end, so iteration runs
         * from oldest to newest write.
         */
        final Map<String, Object[]> resume = new LinkedHashMap<>(); // content id -> {play_head, started_at}, oldest first
        final List<Object> referrals = new ArrayList<>();
        User(int id) { this.id = id; }
        /**
         * The referral code is the first 8 uuid characters upper-cased, e.g. a uuid "3f2a9c1b-…"
         * gives "3F2A9C1B"; register matches it ignoring case.
         */
        String code() { return uuid.substring(0, 8).toUpperCase(Locale.ROOT); }
    }

    /** A token; mate = the other token of its access/refresh pair. */
    private record Tok(User u, long exp, String mate) {}

    private final Catalogue cat;
    private final Map<String, User> users = new LinkedHashMap<>(); // by uuid
    /**
     * An access token's mate is its refresh token and vice versa. Expired entries are not purged,
     * which restore relies on.
     */
    private final Map<String, Tok> access = new HashMap<>(), refresh = new HashMap<>();
    /**
     * Each entry holds the device response under "code", its expiry in epoch seconds under
     * "until", and the approving User under "user" once activated.
     */
    private final Map<String, Map<String, Object>> codes = new HashMap<>(); // device flow, by user code
    private final Map<String, String[]> sessions = new HashMap<>();       // heartbeat session -> {uuid, content id}
    private final Map<String, List<String>> entries = new HashMap<>();    // entrant e-mail -> competition ids
    /** Access-token lifetime in seconds (a test may shorten it to see 401s). */
    public volatile long accessTtl = 3600;
    /**
     * The last id handed out; ids start at 1 and are not reused after an account is deleted.
     */
    private int ids;

    Accounts(Catalogue cat) { this.cat = cat; }

    static long now() { return Instant.now().getEpochSecond(); }
    /**
     * Two random UUIDs without dashes give 64 hex characters; callers cut it shorter where they
     * want a smaller id.
     */
    static String token() { return (UUID.randomUUID() + "" + UUID.randomUUID()).replace("-", ""); }
    /**
     * Removes a leading "Bearer " in any letter case; null gives "", which matches no token.
     */
    static String strip(String h) { return h == null ? "" : h.replaceFirst("(?i)^Bearer\\s+", "").trim(); }
    /**
     * Null becomes "", so lookups and regex checks fail instead of throwing.
     */
    static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }
    private static Reply unauthenticated() { return Reply.json(401, m("message", "Unauthenticated.")); }
    /** A 422 refusal as the app's error display reads it: {message, errors{field: {text}}}, a field per reason given. */
    static Reply errors(String email, String password) {
        Map<String, Object> e = new LinkedHashMap<>();
        if (email != null) e.put("email", m("text", email));
        if (password != null) e.put("password", m("text", password));
        // The top-level message repeats the e-mail reason when there is one, else the password
        // reason.
        return Reply.json(422, m("message", email != null ? email : password, "errors", e));
    }

    synchronized User user(String uuid) { return uuid == null ? null : users.get(uuid); }

    /**
     * register stores e-mails already lowered, so this lookup ignores case.
     */
    private User byEmail(String email) { return users.values().stream().filter(u -> u.email.equals(lower(email))).findFirst().orElse(null); }

    /** The signed-in user of an Authorization value ("Bearer <token>" or the bare token), or null. */
    synchronized User bearer(String header) {
        Tok t = access.get(strip(header));
        // An expired token, or one whose user was deleted, counts as absent; users are compared by
        // identity, since User keeps Object equality.
        return t == null || t.exp < now() || !users.containsValue(t.u) ? null : t.u;
    }

    private Map<String, Object> issue(User u) {
        String a = token(), r = token();
        // Access tokens live accessTtl seconds, refresh tokens 30 days (2,592,000 s).
        access.put(a, new Tok(u, now() + accessTtl, r));
        refresh.put(r, new Tok(u, now() + 30L * 86400, a));
        return m("token_type", "Bearer", "access_token", a, "refresh_token", r, "expires_in", accessTtl,
                "expires_at", TIME.format(LocalDateTime.now().plusSeconds(accessTtl)), "device", "android");
    }

    static Map<String, Object> mmUser(User u) {
        return m("id", u.id, "uuid", u.uuid, "name", u.name, "email", u.email, "company_id", 1, "created_at", u.created, "updated_at", u.created);
    }

    /** Creates the user; null on success, else the 422 {message, errors{email{text}, password{text}}} answer. */
    private Reply register(String name, String email, String pw, String confirm, String ref) {
        String e = null, p = null;
        // E-mail and password are checked independently, so "bob@x" with "pass" returns both
        // reasons in one 422.
        if (!lower(email).matches(EMAIL)) e = "The email must be a valid email address.";
        else if (byEmail(email) != null) e = "The email has already been taken.";
        // At least 8 characters with a letter and a digit: "abcdefg1" passes, "abcdefgh" fails.
        // The confirmation is only compared when sent.
        if (pw == null || pw.length() < 8 || !pw.matches(".*[A-Za-z].*") || !pw.matches(".*\\d.*"))
            p = "The password must be at least 8 characters and contain a letter and a number.";
        else if (confirm != null && !confirm.equals(pw)) p = "The password confirmation does not match.";
        if (e != null || p != null) return errors(e, p);
        // The id is taken only after validation, so refused sign-ups leave no gaps.
        User u = new User(++ids);
        u.email = lower(email);
        u.password = pw;
        u.name = name == null || name.isBlank() ? u.email.substring(0, u.email.indexOf('@')) : name.trim();
        // Runs before the new user is stored, so a user cannot refer itself; a missing ref becomes
        // "null", which never equals an 8-character code.
        users.values().stream().filter(r -> r.code().equalsIgnoreCase(String.valueOf(ref))).findFirst().ifPresent(r -> {
            // The trailing space guarantees two parts: "Ann Lee Ray" gives "Ann" and "Lee Ray",
            // and "Ann" gives "Ann" and "".
            String[] n = (u.name + " ").split(" ", 2);
            r.referrals.add(m("first_name", n[0], "last_name", n[1].trim(), "sign_up_at", TIME.format(LocalDateTime.now())));
        });
        users.put(u.uuid, u);
        return null;
    }

    private User check(String email, String pw) {
        User u = byEmail(email);
        return u != null && u.password.equals(pw) ? u : null;
    }

    // ---- V3 account API: base = R.string.q0 + R.string.y + "/"
    synchronized Reply auth(Req q, String path) {
        if (!path.startsWith(StandInServer.COMPANY + "/")) return Reply.notFound();
        // E.g. "<company>/login" becomes "login".
        path = path.substring(StandInServer.COMPANY.length() + 1);
        User u = bearer(q.h("Authorization"));
        switch (q.method + " " + path) {
            case "POST register": {
                Reply bad = register(q.p("name"), q.p("email"), q.p("password"), q.p("password_confirmation"), q.p("referral_code"));
                return bad != null ? bad : Reply.json(201, m("message", "Account created."));
            }
            case "POST login": {
                User v = check(q.p("email"), q.p("password"));
                // An unknown e-mail and a wrong password get the same answer.
                if (v == null) return errors(BAD_LOGIN, null);
                Map<String, Object> t = issue(v);
                t.put("message", "Signed in.");
                return Reply.ok(t);
            }
            case "POST check-session": return u == null ? unauthenticated() : Reply.ok(m("message", "Session is valid."));
            case "POST refresh": { // header "refresh-token"; the old pair is retired
                // Removed before the checks, so a refresh token is single-use even when the
                // attempt is refused; on success its access mate goes too.
                Tok t = refresh.remove(strip(q.h("refresh-token")));
                if (t == null || t.exp < now() || !users.containsValue(t.u)) return unauthenticated();
                access.remove(t.mate);
                return Reply.ok(issue(t.u));
            }
            case "POST restore": { // accepts a known access token even after it expired
                // Expiry is not checked here, only that the token is known and its user still
                // exists; both halves of the old pair are retired.
                Tok t = access.remove(strip(q.h("Authorization")));
                if (t == null || !users.containsValue(t.u)) return unauthenticated();
                refresh.remove(t.mate);
                return Reply.ok(issue(t.u));
            }
            case "DELETE account":
                if (u == null) return unauthenticated();
                // Drops the user along with every token and heartbeat session it owns; its watch
                // list and resume data go with the User object.
                users.remove(u.uuid);
                access.values().removeIf(t -> t.u == u);
                refresh.values().removeIf(t -> t.u == u);
                sessions.values().removeIf(s -> s[0].equals(u.uuid));
                return Reply.json(202, m("message", "Account deleted."));
            case "GET account": return u == null ? unauthenticated() : Reply.ok(m("data", mmUser(u)));
            case "GET logout":
                if (u == null) return unauthenticated();
                // A non-null u means this access token is in the map, so remove cannot return null
                // here.
                refresh.remove(access.remove(strip(q.h("Authorization"))).mate);
                return Reply.ok(mmUser(u));
            case "POST password/email":
                // Nothing is sent; the answer only tells whether the e-mail is registered.
                return byEmail(q.p("email")) == null ? errors("We can't find a user with that email address.", null)
                        : Reply.ok(m("message", "We have emailed your password reset link."));
            case "POST devices/code": { // a TV asks for a code, shows it, then polls devices/check/{device_code}
                // Zero-padded six digits, e.g. 42 gives "000042"; a repeated code replaces the
                // earlier entry.
                String code = String.format("%06d", new Random().nextInt(1_000_000));
                Map<String, Object> c = m("device_code", token().substring(0, 24), "user_code", code, "expires_in", 600, "interval", 5,
                        "verification_uri", Catalogue.BASE + "web/device", "verification_uri_complete", Catalogue.BASE + "web/device?user_code=" + code);
                codes.put(code, m("code", c, "until", now() + 600));
                return Reply.ok(m("data", c));
            }
            case "POST devices/activate": { // the signed-in user approves the code
                // The sign-in check comes first, so an unauthenticated caller gets 401 even for a
                // bad code.
                Map<String, Object> c = codes.get(q.p("user_code"));
                if (u == null) return unauthenticated();
                if (c == null || (long) c.get("until") < now()) return Reply.json(404, m("message", BAD_CODE));
                c.put("user", u);
                return Reply.ok(m("data", c.get("code")));
            }
        }
        // For "devices/check/X", p[2] is X; for "users/U/referrals/saasquatch/code", p[1] is U and
        // there are 5 parts.
        String[] p = path.split("/");
        if (q.method.equals("GET") && path.matches("devices/check/[^/]+")) { // DeviceFlowResponse {status, tokens once approved}
            for (Map<String, Object> c : codes.values())
                if (p[2].equals(((Map<?, ?>) c.get("code")).get("device_code"))) {
                    // Stays pending until activated; once approved, the entry is removed, so a
                    // second poll gets 404. The expiry is not checked on this path.
                    if (!(c.get("user") instanceof User owner)) return Reply.ok(m("status", "pending"));
                    codes.values().remove(c);
                    Map<String, Object> t = issue(owner);
                    t.put("status", "approved");
                    return Reply.ok(t);
                }
            return Reply.json(404, m("message", BAD_CODE));
        }
        if (q.method.equals("GET") && path.matches("users/[^/]+/referrals/saasquatch(/code)?")) {
            if (u == null) return unauthenticated();
            if (!u.uuid.equals(p[1])) return Reply.json(403, m("message", "Forbidden."));
            if (p.length == 5) return Reply.ok(m("referral_code", u.code(), "referral_link", Catalogue.BASE + "web/register?ref=" + u.code()));
            // Pages of 10 come from StandInServer.slice, which gives the page and its metadata.
            Object[] pg = StandInServer.slice(u.referrals, q.p("page"), 10);
            return Reply.ok(m("data", m("referrals", pg[0], "metadata", pg[1])));
        }
        return Reply.notFound();
    }

    // ---- watch list: GET ?client_id=&user_id=, POST {client_id, user_id, content_id, title}, DELETE ?user_id=&content_id=
    synchronized Reply watchlist(Req q) {
        // The user comes from the user_id parameter, not from a token.
        User u = user(q.p("user_id"));
        String id = q.p("content_id");
        if (u == null) return Reply.json(404, m("message", "Unknown user."));
        if (q.method.equals("GET")) return Reply.ok(new ArrayList<>(u.watchlist.values()));
        if (q.method.equals("DELETE")) return u.watchlist.remove(id) == null ? Reply.notFound() : Reply.ok(m("message", "Removed."));
        // Any method other than GET and DELETE adds. Re-adding an id replaces its item but keeps
        // its place in the order.
        Map<String, Object> item = id == null ? null : cat.watchItem(id);
        if (item == null) return Reply.json(404, m("message", "Unknown content."));
        u.watchlist.put(id, item);
        return Reply.json(201, item);
    }

    // ---- heartbeats (base URL = StreamResponse.heartbeat.url) record resume positions; play_head in seconds
    synchronized Reply heartbeat(Req q, String op) {
        long head;
        // A missing play_head becomes -1, meaning no position was given; a non-number is refused
        // with 400.
        try { head = q.p("play_head") == null ? -1 : Long.parseLong(q.p("play_head")); } catch (NumberFormatException e) { return Reply.json(400, m("message", "Bad play_head.")); }
        String sid = q.p("session_id"), id = q.p("content_id");
        String[] s = sid == null ? null : sessions.get(sid);
        if (op.equals("start_session")) {
            User u = user(q.p("user_id"));
            if (u == null || id == null || cat.title(id) == null) return Reply.json(404, m("message", "Unknown user or content."));
            // Start ignores any session_id sent and makes a new 20-character one.
            sessions.put(sid = token().substring(0, 20), s = new String[] {u.uuid, id});
        } else if (s == null || !op.matches("(update|stop)_session")) return Reply.json(404, m("message", "Unknown session."));
        // A position is stored when given, and always on start, where -1 is clamped to 0.
        // Remove-then-put makes this the newest entry while keeping the first started_at.
        if (head >= 0 || op.startsWith("start")) {
            Object[] old = users.get(s[0]).resume.remove(s[1]);
            users.get(s[0]).resume.put(s[1], new Object[] {Math.max(0, head), old != null ? old[1] : TIME.format(LocalDateTime.now())});
        }
        // stop records the last position before the session is dropped.
        if (op.startsWith("stop")) sessions.remove(sid);
        // Echoes play_head as sent, so -1 comes back when none was given.
        return Reply.env(m("session_id", sid, "play_head", head));
    }

    /** ResumePlayResponse {videos}: most recent first; only the ids of uvids= when given. */
    synchronized Map<String, Object> resume(String user, String uvids) {
        User u = user(user);
        List<Object> videos = new ArrayList<>();
        // "a, b" gives the ids "a" and "b"; a blank or absent value means no filter.
        List<String> only = uvids == null || uvids.isBlank() ? null : Arrays.asList(uvids.split("\\s*,\\s*"));
        if (u != null) u.resume.forEach((id, v) -> {
            Map<String, Object> r = only == null || only.contains(id) ? cat.resumeVideo(id, (long) v[0], (String) v[1]) : null;
            // Entries the catalogue can't resolve are skipped. Inserting at index 0 reverses the
            // oldest-first map order.
            if (r != null) videos.add(0, r);
        });
        return m("videos", videos);
    }

    // ---- competition entries, kept per entrant e-mail
    synchronized Reply enter(Req q, String competitionId) {
        if (!cat.open(competitionId, ZonedDateTime.now())) return Reply.json(404, m("message", "This competition is not open."));
        Map<String, Object> errs = new LinkedHashMap<>();
        String email = lower(q.p("parentEmail"));
        // The entrant's list is created before validation and is shared across competitions.
        List<String> mine = entries.computeIfAbsent(email, k -> new ArrayList<>());
        if (!email.matches(EMAIL)) errs.put("parentEmail", List.of("A valid parent e-mail is required."));
        else if (mine.contains(competitionId)) errs.put("parentEmail", List.of("This e-mail has already entered."));
        if (q.p("childsName") == null || q.p("childsName").isBlank()) errs.put("childsName", List.of("The child's name is required."));
        if (!"true".equals(q.p("terms_agree"))) errs.put("terms_agree", List.of("Please agree to the terms."));
        // Every failing field is reported. The top message is the first failure in the order
        // parentEmail, childsName, terms_agree, and terms_agree must be exactly "true".
        if (!errs.isEmpty()) return Reply.json(422, m("message", ((List<?>) errs.values().iterator().next()).get(0), "errors", errs));
        mine.add(competitionId);
        return Reply.json(201, m("message", "Entry received.", "entry_id", competitionId + "-" + email));
    }
}
