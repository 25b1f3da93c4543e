/*
 * Stand-in server written for this project, not the operator's API server: serves on
 * loopback every endpoint the app calls on apiUrl (module/ApiService.kt, SyncApi.kt, the raw calls
 * of RemoteDataSource.kt: component blocks, radio by URL, lyrics; karaoke/upload/ of
 * SnapUploadManager; the media the download queue fetches with HTTP Range; art for Glide), from
 * the catalog data file it ships (catalog.json, see Catalog). Answers are computed from the request
 * and the server's state: search filters the catalog, profile updates, playlists, playback events,
 * sync events and uploaded snaps are kept and read back, a wrong password gets the error body the
 * app parses. Block ids are ComponentType constant names.
 *
 * Licences: sign-in and sign-up need a licence header; the licence server stand-in grants none
 * (LicenceServerStub), so only a licence an earlier install stored gets that far. Sign-in then takes
 * the e-mail and password of a catalog user (or registers a new address) and issues a session and
 * media token; push_license is refused with the licence error body. A session it issued gets a
 * fresh media token at obtain_mtoken/, and the profile, password, playlist and upload calls act for
 * the user whose session the request carries; without such a session they are refused.
 */
package com.dorrazo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The API server stand-in; start() gives its base URL, the app's apiUrl. */
public class ApiServerStub extends StubHttp {

    /** The error code of denied credentials (the app's AuthActionSource.ErrorCode.started). */
    private static final int CREDENTIALS_DENIED = 1007;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final Catalog catalog;
    /** Generated and uploaded media, by path ("track/t1" ...). */
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, String> uploadedTypes = new HashMap<>();
    /** Playback events received at event/, and the REQUEST_IDs already taken. */
    private final List<JsonObject> playbackEvents = new ArrayList<>();
    private final Set<String> playbackRequestIds = new HashSet<>();
    /** Sync events by type, in server time order. */
    private final Map<String, List<JsonObject>> syncEvents = new LinkedHashMap<>();
    /** Licences the operator has voided: sign-ins with them are refused with the licence error. */
    private final Set<String> revokedLicences = new HashSet<>();
    /** The user ids of the sessions sign-in issued, by session id. */
    private final Map<String, String> sessions = new HashMap<>();
    private long clock;
    private int nextId = 1;

    public ApiServerStub() throws IOException {
        this(Catalog.load());
    }

    ApiServerStub(Catalog catalog) {
        this.catalog = catalog;
    }

    @Override
    public synchronized String start() throws IOException {
        String base = super.start();
        catalog.setBaseUrl(base);
        return base;
    }

    /** Voids a licence an earlier install stored, as the operator does. */
    public synchronized void revokeLicence(String licence) {
        revokedLicences.add(licence);
    }

    /** The playback events received so far (event/), oldest first. */
    public synchronized List<JsonObject> playbackEvents() {
        return new ArrayList<>(playbackEvents);
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        String[] s = segments(path);
        String first = s.length > 0 ? s[0] : "";
        boolean get = "GET".equals(method) || "HEAD".equals(method);
        boolean post = "POST".equals(method);
        synchronized (this) {
            switch (first) {
                case "auth":
                    if (post && s.length == 2 && (s[1].equals("signup") || s[1].equals("signin"))) {
                        signIn(exchange);
                    } else if (post && s.length == 2 && s[1].equals("push_license")) {
                        pushLicence(exchange);
                    } else if (get && s.length == 2 && s[1].equals("obtain_mtoken")) {
                        mediaToken(exchange);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "discover":
                    if (get && s.length == 1) {
                        JsonObject screen = new JsonObject();
                        JsonObject spec = catalog.root.getAsJsonObject("screens").getAsJsonObject("discover_header");
                        screen.add("header", module(spec, null, null));
                        screen.add("modules", modules("discover", null, null));
                        sendJson(exchange, 200, screen);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "browse":
                    if (get && s.length == 1) {
                        sendJson(exchange, 200, moduleList(modules("browse", null, null)));
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "search":
                    if (get && s.length == 1) {
                        search(exchange);
                    } else if (get && s.length == 2 && s[1].equals("autocomplete")) {
                        autocomplete(exchange);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "album":
                    if (get && s.length == 3 && s[2].equals("main") && catalog.albums.containsKey(s[1])) {
                        leafScreen(exchange, "album", catalog.albumJson(catalog.albums.get(s[1]), true), "album", s[1]);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "artist":
                    if (get && s.length == 2 && catalog.artists.containsKey(s[1])) {
                        leafScreen(exchange, "artist", catalog.artistJson(catalog.artists.get(s[1])), "artist", s[1]);
                    } else if (get && s.length == 3 && catalog.artists.containsKey(s[1]) && (s[2].equals("music") || s[2].equals("about"))) {
                        // the artist screen's Music and About tabs
                        leafScreen(exchange, "artist", catalog.artistJson(catalog.artists.get(s[1])), "artist_" + s[2], s[1]);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "category":
                    if (get && s.length == 2 && catalog.categories.containsKey(s[1])) {
                        leafScreen(exchange, "category", catalog.categoryJson(catalog.categories.get(s[1])), "category", s[1]);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "user_playlists":
                case "user_snaps":
                    if (get && s.length == 2 && catalog.users.containsKey(s[1])) {
                        leafScreen(exchange, "user", catalog.userJson(catalog.users.get(s[1])), first, s[1]);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "playlist":
                    playlist(exchange, path, s, method);
                    return;
                case "radio":
                    if (get && s.length == 3 && s[1].equals("track")) {
                        radioForTrack(exchange, s[2]);
                    } else if (get && s.length == 3 && s[1].equals("category") && catalog.categories.containsKey(s[2])) {
                        radio(exchange, "radio-category-" + s[2], "Radio " + Catalog.str(catalog.categories.get(s[2]), "name"),
                                catalog.categoryTracks(s[2]));
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "profile":
                    if (post && s.length == 1) {
                        updateProfile(exchange);
                    } else if (post && s.length == 2 && s[1].equals("password")) {
                        changePassword(exchange);
                    } else if (get && s.length == 2 && catalog.users.containsKey(s[1])) {
                        sendJson(exchange, 200, catalog.userJson(catalog.users.get(s[1])));
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "password":
                    if (post && s.length == 1) {
                        resetPassword(exchange);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "event":
                    if (post && s.length == 1) {
                        playbackEvents(exchange);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "sync":
                    if (post && s.length == 1) {
                        sync(exchange);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "karaoke":
                    if (post && s.length == 2 && s[1].equals("upload")) {
                        uploadSnap(exchange);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "component":
                    if (get && s.length == 2) {
                        component(exchange, s[1]);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "lyrics":
                    if (get && s.length == 2) {
                        lyrics(exchange, s[1]);
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "media":
                    if (get && s.length == 3) {
                        media(exchange, s[1], stripExtension(s[2]));
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                case "art":
                    if (get && s.length == 3) {
                        art(exchange, s[1], stripExtension(s[2]));
                    } else {
                        notFound(exchange, path);
                    }
                    return;
                default:
                    notFound(exchange, path);
            }
        }
    }

    private static void notFound(HttpExchange exchange, String path) throws IOException {
        sendError(exchange, 404, "Not found: " + exchange.getRequestMethod() + " " + path, null);
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The user whose session (one sign-in issued) the request carries; null when it carries none. */
    private JsonObject account(HttpExchange exchange) {
        String id = sessions.get(exchange.getRequestHeaders().getFirst("SESSION"));
        return id == null ? null : catalog.users.get(id);
    }

    private static void noSession(HttpExchange exchange) throws IOException {
        sendError(exchange, 401, "No session: sign in first", null);
    }

    // ---- auth ----

    /**
     * auth/signin/ and auth/signup/ (the app sends both its sign-in and its sign-up to signup/).
     * A licence header is required (one an earlier install stored: the licence server stand-in
     * issues none) and must not have been voided (revokeLicence). Type "email" with a name registers that e-mail address, refused with the
     * email field error "exists" when an account uses it; without a name it signs in the account
     * with that e-mail address and password. Wrong credentials, and the "auto" and "facebook"
     * types (no operator line or Facebook account is bound to any licence here), are refused with
     * the credentials-denied code the app shows as its credentials dialog.
     */
    private void signIn(HttpExchange exchange) throws IOException {
        JsonObject body = readJson(exchange);
        if (body == null || Catalog.str(body, "type") == null) {
            sendError(exchange, 400, "The sign-in type is required", field("type", "This field is required."));
            return;
        }
        String licence = exchange.getRequestHeaders().getFirst("LICENSE");
        if (licence == null || licence.isEmpty() || revokedLicences.contains(licence)) {
            sendJson(exchange, 403, errorBody(403, "A licence is required to sign in",
                    field("license", "This device has no valid licence."), new int[0]));
            return;
        }
        String email = Catalog.str(body, "email");
        String password = Catalog.str(body, "password");
        String name = Catalog.str(body, "name");
        JsonObject user = null;
        for (JsonObject known : catalog.users.values()) {
            if (email != null && email.trim().equalsIgnoreCase(Catalog.str(known, "email"))) {
                user = known;
            }
        }
        if ("email".equals(Catalog.str(body, "type")) && name != null && email != null && password != null) {
            if (user != null) {
                sendError(exchange, 400, "An account uses this e-mail address", field("email", "exists"));
                return;
            }
            user = new JsonObject();
            user.addProperty("id", "u-new-" + nextId++);
            user.addProperty("name", name);
            user.addProperty("email", email.trim());
            user.addProperty("password", password);
            user.addProperty("bio", "");
            user.addProperty("is_private", false);
            user.addProperty("revision", 1);
            user.add("following", new JsonArray());
            catalog.users.put(Catalog.str(user, "id"), user);
        } else if (!"email".equals(Catalog.str(body, "type")) || user == null || password == null
                || !password.equals(Catalog.str(user, "password"))) {
            sendJson(exchange, 401, errorBody(CREDENTIALS_DENIED, "The credentials are not those of any account",
                    field("email", "The e-mail address or password is wrong."), null));
            return;
        }
        String id = Catalog.str(user, "id");
        String session = "session-" + id + "-" + nextId++;
        sessions.put(session, id);
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", session);
        answer.addProperty("mtoken", "media-" + id + "-" + nextId++);
        answer.addProperty("user_id", id);
        answer.addProperty("success", true);
        answer.add("user", catalog.userJson(user));
        sendJson(exchange, 200, answer);
    }

    /** auth/obtain_mtoken/: a fresh media token for a session sign-in issued. */
    private void mediaToken(HttpExchange exchange) throws IOException {
        JsonObject user = account(exchange);
        if (user == null) {
            noSession(exchange);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("mtoken", "media-" + Catalog.str(user, "id") + "-" + nextId++);
        sendJson(exchange, 200, answer);
    }

    private void pushLicence(HttpExchange exchange) throws IOException {
        JsonObject body = readJson(exchange);
        if (body == null || Catalog.str(body, "license") == null) {
            sendError(exchange, 400, "The licence is required", field("license", "This field is required."));
            return;
        }
        sendJson(exchange, 403, errorBody(403, "Unknown licence",
                field("license", "This licence was not issued."), new int[0]));
    }

    // ---- screens and modules ----

    private JsonObject moduleList(JsonArray modules) {
        JsonObject list = new JsonObject();
        list.add("modules", modules);
        return list;
    }

    private JsonArray modules(String screen, String id, String q) {
        JsonArray modules = new JsonArray();
        for (JsonElement spec : catalog.root.getAsJsonObject("screens").getAsJsonArray(screen)) {
            modules.add(module(spec.getAsJsonObject(), id, q));
        }
        return modules;
    }

    /** A Module (layout/Module.kt) whose blocks point at component/ URLs of this server. */
    private JsonObject module(JsonObject spec, String id, String q) {
        JsonObject module = new JsonObject();
        String title = Catalog.str(spec, "display_name");
        module.addProperty("id", Catalog.str(spec, "id") + (id == null ? "" : "-" + id));
        module.addProperty("display_name", title);
        module.addProperty("icon_url", "");
        module.addProperty("color_scheme", "");
        for (String position : new String[]{"header", "body", "footer"}) {
            JsonObject blockSpec = spec.getAsJsonObject(position);
            if (blockSpec != null) {
                String blockId = Catalog.str(blockSpec, "block");
                StringBuilder url = new StringBuilder(catalog.url("component/" + encode(blockId) + "/"))
                        .append("?source=").append(encode(Catalog.str(blockSpec, "source")))
                        .append("&title=").append(encode(title));
                if (id != null) {
                    url.append("&id=").append(encode(id));
                }
                if (q != null) {
                    url.append("&q=").append(encode(q));
                }
                JsonObject block = new JsonObject();
                block.addProperty("block_id", blockId);
                block.addProperty("url", url.toString());
                module.add(position, block);
            }
        }
        return module;
    }

    private void leafScreen(HttpExchange exchange, String key, JsonObject entity, String screen, String id) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add(key, entity);
        answer.add("modules", modules(screen, id, null));
        sendJson(exchange, 200, answer);
    }

    /** GET component/{BLOCK_ID}/?source=&title=[&id=][&q=]: the block's content. */
    private void component(HttpExchange exchange, String blockId) throws IOException {
        Map<String, String> params = query(exchange);
        String source = params.get("source");
        List<JsonObject> items = source == null ? null : items(source, params.get("id"), params.get("q"));
        if (items == null) {
            sendError(exchange, 404, "Unknown block source: " + source, null);
            return;
        }
        String title = params.containsKey("title") ? params.get("title") : "";
        if (blockId.startsWith("IMAGE_")) {
            List<JsonObject> images = new ArrayList<>();
            for (JsonObject item : items) {
                JsonObject image = new JsonObject();
                image.addProperty("file", item.has("image") ? Catalog.str(item, "image") : Catalog.str(item, "thumbnail_url"));
                image.addProperty("description", item.has("title") ? Catalog.str(item, "title") : Catalog.str(item, "name"));
                images.add(image);
            }
            items = images;
        }
        if (blockId.contains("_SINGLE_") && !blockId.startsWith("SINGLE_TEXT") && !blockId.startsWith("COBRANDING")) {
            // a single-item block is the item itself
            if (items.isEmpty()) {
                sendError(exchange, 404, "Nothing to show for " + blockId, null);
            } else {
                sendJson(exchange, 200, items.get(0));
            }
            return;
        }
        JsonObject list = itemList(title, items);
        if (blockId.contains("COLLECTION")) {
            // a collection block lists named collections; this one holds the block's items
            list = itemList(title, Collections.singletonList(itemList(title, items)));
        }
        // keys of the single-value components (SingleText "value", Cobranding "url") ride along
        list.addProperty("value", title);
        list.addProperty("url", catalog.url("art/cobranding/" + encode(source) + ".png"));
        sendJson(exchange, 200, list);
    }

    private static JsonObject itemList(String title, List<JsonObject> items) {
        JsonObject list = new JsonObject();
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        list.addProperty("display_name", title);
        list.addProperty("title", title);
        list.addProperty("elements_number", items.size());
        list.add("items", array);
        return list;
    }

    /** The entities a block source names, as JSON; null for an unknown source or id. */
    private List<JsonObject> items(String source, String id, String q) {
        List<JsonObject> out = new ArrayList<>();
        String needle = q == null ? null : q.trim().toLowerCase(Locale.ROOT);
        switch (source) {
            case "tracks":
                catalog.tracks.values().forEach(t -> out.add(catalog.trackJson(t, true)));
                return out;
            case "albums":
                catalog.albums.values().forEach(a -> out.add(catalog.albumJson(a, false)));
                return out;
            case "new_albums": {
                List<JsonObject> albums = new ArrayList<>(catalog.albums.values());
                albums.sort((a, b) -> Catalog.str(b, "release_date").compareTo(Catalog.str(a, "release_date")));
                albums.forEach(a -> out.add(catalog.albumJson(a, false)));
                return out;
            }
            case "artists":
                catalog.artists.values().forEach(a -> out.add(catalog.artistJson(a)));
                return out;
            case "playlists":
                catalog.playlists.values().forEach(p -> out.add(catalog.playlistJson(p, true)));
                return out;
            case "categories":
                catalog.categories.values().forEach(c -> out.add(catalog.categoryJson(c)));
                return out;
            case "snaps":
                catalog.snaps.values().forEach(s -> out.add(catalog.snapJson(s)));
                return out;
            case "users":
                catalog.users.values().forEach(u -> out.add(catalog.userJson(u)));
                return out;
            case "text":
            case "cobranding":
                return out;
            default:
                break;
        }
        if (source.startsWith("search_")) {
            if (needle == null || needle.isEmpty()) {
                return out;
            }
            switch (source) {
                case "search_tracks":
                    catalog.tracks.values().stream().filter(t -> matches(t, "title", needle))
                            .forEach(t -> out.add(catalog.trackJson(t, true)));
                    return out;
                case "search_albums":
                    catalog.albums.values().stream().filter(a -> matches(a, "title", needle))
                            .forEach(a -> out.add(catalog.albumJson(a, false)));
                    return out;
                case "search_artists":
                    catalog.artists.values().stream().filter(a -> matches(a, "title", needle))
                            .forEach(a -> out.add(catalog.artistJson(a)));
                    return out;
                case "search_playlists":
                    catalog.playlists.values().stream().filter(p -> matches(p, "title", needle))
                            .forEach(p -> out.add(catalog.playlistJson(p, true)));
                    return out;
                case "search_users":
                    // private profiles are not found by search
                    catalog.users.values().stream()
                            .filter(u -> matches(u, "name", needle) && !(u.has("is_private") && u.get("is_private").getAsBoolean()))
                            .forEach(u -> out.add(catalog.userJson(u)));
                    return out;
                default:
                    return null;
            }
        }
        if (id == null) {
            return null;
        }
        switch (source) {
            case "artist":
                if (!catalog.artists.containsKey(id)) return null;
                out.add(catalog.artistJson(catalog.artists.get(id)));
                return out;
            case "album_tracks":
                if (!catalog.albums.containsKey(id)) return null;
                catalog.albumTracks(id).forEach(t -> out.add(catalog.trackJson(t, true)));
                return out;
            case "album_artist_albums": {
                if (!catalog.albums.containsKey(id)) return null;
                String artist = Catalog.str(catalog.albums.get(id), "artist");
                catalog.artistAlbums(artist).stream().filter(a -> !id.equals(Catalog.str(a, "id")))
                        .forEach(a -> out.add(catalog.albumJson(a, false)));
                return out;
            }
            case "artist_tracks":
                if (!catalog.artists.containsKey(id)) return null;
                catalog.artistTracks(id).forEach(t -> out.add(catalog.trackJson(t, true)));
                return out;
            case "artist_albums":
                if (!catalog.artists.containsKey(id)) return null;
                catalog.artistAlbums(id).forEach(a -> out.add(catalog.albumJson(a, false)));
                return out;
            case "artist_snaps":
                if (!catalog.artists.containsKey(id)) return null;
                catalog.artistSnaps(id).forEach(s -> out.add(catalog.snapJson(s)));
                return out;
            case "playlist_tracks":
                if (!catalog.playlists.containsKey(id)) return null;
                catalog.playlistTracks(catalog.playlists.get(id)).forEach(t -> out.add(catalog.trackJson(t, true)));
                return out;
            case "category_playlists":
                if (!catalog.categories.containsKey(id)) return null;
                catalog.categoryPlaylists(id).forEach(p -> out.add(catalog.playlistJson(p, true)));
                return out;
            case "category_tracks":
                if (!catalog.categories.containsKey(id)) return null;
                catalog.categoryTracks(id).forEach(t -> out.add(catalog.trackJson(t, true)));
                return out;
            case "user_playlists":
                if (!catalog.users.containsKey(id)) return null;
                catalog.userPlaylists(id).forEach(p -> out.add(catalog.playlistJson(p, true)));
                return out;
            case "user_snaps":
                if (!catalog.users.containsKey(id)) return null;
                catalog.userSnaps(id).forEach(s -> out.add(catalog.snapJson(s)));
                return out;
            default:
                return null;
        }
    }

    private static boolean matches(JsonObject o, String key, String needle) {
        String value = Catalog.str(o, key);
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    // ---- search ----

    private void search(HttpExchange exchange) throws IOException {
        String q = query(exchange).get("q");
        if (q == null) {
            sendError(exchange, 400, "The query is required", field("q", "This field is required."));
            return;
        }
        JsonArray modules = new JsonArray();
        for (JsonElement spec : catalog.root.getAsJsonObject("screens").getAsJsonArray("search")) {
            JsonObject body = spec.getAsJsonObject().getAsJsonObject("body");
            List<JsonObject> found = items(Catalog.str(body, "source"), null, q);
            // only the kinds with a match get a module; no match at all gives an empty list
            if (found != null && !found.isEmpty()) {
                modules.add(module(spec.getAsJsonObject(), null, q));
            }
        }
        sendJson(exchange, 200, moduleList(modules));
    }

    private void autocomplete(HttpExchange exchange) throws IOException {
        String q = query(exchange).get("q");
        JsonArray completions = new JsonArray();
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (!needle.isEmpty()) {
            List<String> titles = new ArrayList<>();
            catalog.tracks.values().forEach(t -> titles.add(Catalog.str(t, "title")));
            catalog.albums.values().forEach(a -> titles.add(Catalog.str(a, "title")));
            catalog.artists.values().forEach(a -> titles.add(Catalog.str(a, "title")));
            catalog.playlists.values().forEach(p -> titles.add(Catalog.str(p, "title")));
            Set<String> seen = new HashSet<>();
            for (String title : titles) {
                int at = title.toLowerCase(Locale.ROOT).indexOf(needle);
                if (at >= 0 && seen.add(title) && completions.size() < 10) {
                    // the match is marked up; the app strips the tags
                    completions.add(title.substring(0, at) + "<b>" + title.substring(at, at + needle.length())
                            + "</b>" + title.substring(at + needle.length()));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("completions", completions);
        sendJson(exchange, 200, answer);
    }

    // ---- radio ----

    private void radioForTrack(HttpExchange exchange, String trackId) throws IOException {
        JsonObject seed = catalog.tracks.get(trackId);
        if (seed == null) {
            notFound(exchange, "radio/track/" + trackId + "/");
            return;
        }
        String artist = catalog.trackArtist(seed);
        List<String> seedCategories = Catalog.ids(seed, "categories");
        List<JsonObject> related = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject t : catalog.tracks.values()) {
            if (t == seed) {
                continue;
            }
            boolean near = artist.equals(catalog.trackArtist(t))
                    || !Collections.disjoint(seedCategories, Catalog.ids(t, "categories"));
            (near ? related : others).add(t);
        }
        if (Boolean.parseBoolean(query(exchange).get("randomize"))) {
            Random random = new Random();
            Collections.shuffle(related, random);
            Collections.shuffle(others, random);
        }
        List<JsonObject> tracks = new ArrayList<>();
        tracks.add(seed);
        tracks.addAll(related);
        tracks.addAll(others);
        radio(exchange, "radio-track-" + trackId, "Radio " + Catalog.str(seed, "title"), tracks);
    }

    private void radio(HttpExchange exchange, String id, String name, List<JsonObject> tracks) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("name", name);
        JsonArray array = new JsonArray();
        tracks.forEach(t -> array.add(catalog.trackJson(t, true)));
        answer.add("tracks", array);
        sendJson(exchange, 200, answer);
    }

    // ---- profile ----

    private void updateProfile(HttpExchange exchange) throws IOException {
        Map<String, Multipart.Part> parts = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), readBody(exchange));
        if (parts == null) {
            sendError(exchange, 400, "A multipart body is required", null);
            return;
        }
        JsonObject user = account(exchange);
        if (user == null) {
            noSession(exchange);
            return;
        }
        Multipart.Part name = parts.get("name");
        if (name != null && name.text().trim().isEmpty()) {
            sendError(exchange, 400, "The name may not be blank", field("name", "This field may not be blank."));
            return;
        }
        if (name != null) {
            user.addProperty("name", name.text());
        }
        if (parts.containsKey("bio")) {
            user.addProperty("bio", parts.get("bio").text());
        }
        if (parts.containsKey("is_private")) {
            user.addProperty("is_private", Boolean.parseBoolean(parts.get("is_private").text().trim()));
        }
        int revision = Catalog.num(user, "revision");
        if (parts.containsKey("revision")) {
            try {
                revision = Math.max(revision, Integer.parseInt(parts.get("revision").text().trim()));
            } catch (NumberFormatException e) {
                sendError(exchange, 400, "The revision must be a number", field("revision", "A valid integer is required."));
                return;
            }
        }
        user.addProperty("revision", revision + 1);
        Multipart.Part image = parts.get("image");
        if (image != null && image.data.length > 0) {
            media.put("art/user/" + Catalog.str(user, "id"), image.data);
            uploadedTypes.put("art/user/" + Catalog.str(user, "id"), "image/jpeg");
        }
        sendJson(exchange, 200, catalog.userJson(user));
    }

    private void changePassword(HttpExchange exchange) throws IOException {
        JsonObject body = readJson(exchange);
        String current = body == null ? null : Catalog.str(body, "current_password");
        String next = body == null ? null : Catalog.str(body, "new_password");
        JsonObject user = account(exchange);
        if (user == null) {
            noSession(exchange);
            return;
        }
        if (current == null || !current.equals(Catalog.str(user, "password"))) {
            sendError(exchange, 400, "The current password is wrong",
                    field("current_password", "The current password is wrong."));
            return;
        }
        if (next == null || next.length() < 6) {
            sendError(exchange, 400, "The new password is too short",
                    field("new_password", "Ensure this field has at least 6 characters."));
            return;
        }
        user.addProperty("password", next);
        sendJson(exchange, 200, catalog.userJson(user));
    }

    private void resetPassword(HttpExchange exchange) throws IOException {
        JsonObject body = readJson(exchange);
        String email = body == null ? null : Catalog.str(body, "email");
        for (JsonObject user : catalog.users.values()) {
            if (email != null && email.trim().equalsIgnoreCase(Catalog.str(user, "email"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "sent");
                sendJson(exchange, 200, answer);
                return;
            }
        }
        sendError(exchange, 400, "No account uses this e-mail address",
                field("email", "No account uses this e-mail address."));
    }

    // ---- playlists ----

    private void playlist(HttpExchange exchange, String path, String[] s, String method) throws IOException {
        boolean get = "GET".equals(method) || "HEAD".equals(method);
        JsonObject user = account(exchange);
        if (user == null && !get) {
            noSession(exchange);
            return;
        }
        if (s.length == 1 && "POST".equals(method)) {
            JsonObject body = readJson(exchange);
            String error = checkPlaylist(body);
            if (error != null) {
                sendError(exchange, 400, error, field("title", error));
                return;
            }
            JsonObject playlist = new JsonObject();
            playlist.addProperty("id", "pl-new-" + nextId++);
            playlist.addProperty("user", Catalog.str(user, "id"));
            applyPlaylist(playlist, body);
            catalog.playlists.put(Catalog.str(playlist, "id"), playlist);
            sendJson(exchange, 201, catalog.playlistJson(playlist, true));
            return;
        }
        JsonObject playlist = s.length >= 2 ? catalog.playlists.get(s[1]) : null;
        if (playlist == null) {
            notFound(exchange, path);
        } else if (s.length == 2 && get) {
            sendJson(exchange, 200, catalog.playlistJson(playlist, true));
        } else if (s.length == 3 && s[2].equals("main") && get) {
            leafScreen(exchange, "playlist", catalog.playlistJson(playlist, true), "playlist", s[1]);
        } else if (s.length == 2 && "PATCH".equals(method)) {
            if (!Catalog.str(user, "id").equals(Catalog.str(playlist, "user"))) {
                sendError(exchange, 403, "Only the owner may change this playlist", null);
                return;
            }
            JsonObject body = readJson(exchange);
            String error = checkPlaylist(body);
            if (error != null) {
                sendError(exchange, 400, error, field("title", error));
                return;
            }
            applyPlaylist(playlist, body);
            sendJson(exchange, 200, catalog.playlistJson(playlist, true));
        } else {
            notFound(exchange, path);
        }
    }

    private String checkPlaylist(JsonObject body) {
        if (body == null || Catalog.str(body, "title") == null || Catalog.str(body, "title").trim().isEmpty()) {
            return "A playlist needs a title";
        }
        for (String trackId : Catalog.ids(body, "tracks")) {
            if (!catalog.tracks.containsKey(trackId)) {
                return "Unknown track " + trackId;
            }
        }
        return null;
    }

    private void applyPlaylist(JsonObject playlist, JsonObject body) {
        playlist.addProperty("title", Catalog.str(body, "title"));
        JsonArray tracks = new JsonArray();
        Catalog.ids(body, "tracks").forEach(tracks::add);
        playlist.add("tracks", tracks);
        playlist.addProperty("revision", Math.max(Catalog.num(playlist, "revision"), Catalog.num(body, "revision")) + 1);
    }

    // ---- playback events and sync ----

    private void playbackEvents(HttpExchange exchange) throws IOException {
        String requestId = exchange.getRequestHeaders().getFirst("REQUEST_ID");
        JsonObject body = readJson(exchange);
        JsonArray events = body == null || !body.has("events") || !body.get("events").isJsonArray()
                ? null : body.getAsJsonArray("events");
        if (requestId == null || requestId.isEmpty() || events == null) {
            sendError(exchange, 400, "A REQUEST_ID header and an events list are required", null);
            return;
        }
        for (JsonElement event : events) {
            if (!event.isJsonObject() || Catalog.str(event.getAsJsonObject(), "uuid") == null
                    || Catalog.str(event.getAsJsonObject(), "track_id") == null) {
                sendError(exchange, 400, "Each event needs a uuid and a track_id", null);
                return;
            }
        }
        // a batch sent again under the same REQUEST_ID is taken once
        if (playbackRequestIds.add(requestId)) {
            events.forEach(e -> playbackEvents.add(e.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        sendJson(exchange, 200, answer);
    }

    /**
     * POST sync/: {type: {timestamp, events: [{timestamp, entity_id, event_type, info?}]}} stores
     * the events (server time, sender's SESSION) and answers, for each type sent, the events newer
     * than the sender's timestamp: {type: {overall_timestamp, batch_timestamp, events: [... session]}},
     * plus "settings".
     */
    private void sync(HttpExchange exchange) throws IOException {
        JsonObject body = readJson(exchange);
        if (body == null) {
            sendError(exchange, 400, "A JSON object body is required", null);
            return;
        }
        String session = exchange.getRequestHeaders().getFirst("SESSION");
        JsonObject answer = new JsonObject();
        Map<String, Long> since = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getValue().isJsonObject()) {
                sendError(exchange, 400, "Batch " + entry.getKey() + " must be an object", null);
                return;
            }
            JsonObject batch = entry.getValue().getAsJsonObject();
            since.put(entry.getKey(), batch.has("timestamp") ? batch.get("timestamp").getAsLong() : 0L);
            JsonArray events = batch.has("events") && batch.get("events").isJsonArray() ? batch.getAsJsonArray("events") : new JsonArray();
            for (JsonElement element : events) {
                JsonObject event = element.getAsJsonObject();
                if (Catalog.str(event, "entity_id") == null || Catalog.str(event, "event_type") == null) {
                    sendError(exchange, 400, "Each event needs an entity_id and an event_type", null);
                    return;
                }
            }
            List<JsonObject> stored = syncEvents.computeIfAbsent(entry.getKey(), k -> new ArrayList<>());
            for (JsonElement element : events) {
                JsonObject event = element.getAsJsonObject();
                JsonObject kept = new JsonObject();
                kept.addProperty("timestamp", ++clock);
                kept.addProperty("entity_id", Catalog.str(event, "entity_id"));
                kept.addProperty("event_type", Catalog.str(event, "event_type"));
                kept.addProperty("session", session == null ? "" : session);
                if (event.has("info") && !event.get("info").isJsonNull()) {
                    kept.add("info", event.get("info"));
                }
                stored.add(kept);
            }
        }
        for (Map.Entry<String, Long> entry : since.entrySet()) {
            List<JsonObject> stored = syncEvents.get(entry.getKey());
            JsonArray newer = new JsonArray();
            long overall = 0;
            long batchTimestamp = entry.getValue();
            for (JsonObject event : stored) {
                long timestamp = event.get("timestamp").getAsLong();
                overall = Math.max(overall, timestamp);
                if (timestamp > entry.getValue()) {
                    newer.add(event);
                    batchTimestamp = Math.max(batchTimestamp, timestamp);
                }
            }
            JsonObject batch = new JsonObject();
            batch.addProperty("overall_timestamp", overall);
            batch.addProperty("batch_timestamp", batchTimestamp);
            batch.add("events", newer);
            answer.add(entry.getKey(), batch);
        }
        answer.add("settings", catalog.root.getAsJsonObject("settings"));
        sendJson(exchange, 200, answer);
    }

    // ---- karaoke upload ----

    private void uploadSnap(HttpExchange exchange) throws IOException {
        JsonObject user = account(exchange);
        if (user == null) {
            noSession(exchange);
            return;
        }
        Map<String, Multipart.Part> parts = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), readBody(exchange));
        Multipart.Part video = parts == null ? null : parts.get("video");
        Multipart.Part track = parts == null ? null : parts.get("original_track");
        if (video == null || video.data.length == 0 || track == null || !catalog.tracks.containsKey(track.text().trim())) {
            sendError(exchange, 400, "A video and a known original_track are required", null);
            return;
        }
        String id = "s-up-" + nextId++;
        JsonObject snap = new JsonObject();
        snap.addProperty("id", id);
        snap.addProperty("track", track.text().trim());
        snap.addProperty("user", Catalog.str(user, "id"));
        snap.addProperty("description", parts.containsKey("description") ? parts.get("description").text() : "");
        snap.addProperty("like_count", 0);
        snap.addProperty("uploaded", true);
        catalog.snaps.put(id, snap);
        media.put("media/snap/" + id, video.data);
        uploadedTypes.put("media/snap/" + id, "video/mp4");
        Multipart.Part thumbnail = parts.get("thumbnail");
        if (thumbnail != null && thumbnail.data.length > 0) {
            media.put("art/snap/" + id, thumbnail.data);
            uploadedTypes.put("art/snap/" + id, "image/png");
        }
        sendJson(exchange, 201, catalog.snapJson(snap));
    }

    // ---- lyrics, media, art ----

    private void lyrics(HttpExchange exchange, String file) throws IOException {
        String karaokeId = stripExtension(file);
        List<String> lines = catalog.lyrics.get(karaokeId);
        JsonObject track = karaokeTrack(karaokeId);
        if (lines == null || track == null) {
            notFound(exchange, "lyrics/" + file);
            return;
        }
        // LRC: title and artist tags on the first two lines, then timed lines spread over the track
        StringBuilder lrc = new StringBuilder()
                .append("[ti:").append(Catalog.str(track, "title")).append("]\n")
                .append("[ar:").append(Catalog.str(catalog.artists.get(catalog.trackArtist(track)), "title")).append("]\n");
        int step = Math.max(1, Catalog.num(track, "duration") * 100 / (lines.size() + 1));
        for (int i = 0; i < lines.size(); i++) {
            int centis = step * (i + 1);
            lrc.append(String.format(Locale.US, "[%02d:%02d.%02d]", centis / 6000, centis / 100 % 60, centis % 100))
                    .append(lines.get(i)).append('\n');
        }
        sendText(exchange, 200, "text/plain; charset=utf-8", lrc.toString());
    }

    /** The track that has this karaoke id, or null. */
    private JsonObject karaokeTrack(String karaokeId) {
        JsonObject track = null;
        for (JsonObject t : catalog.tracks.values()) {
            if (karaokeId.equals(Catalog.str(t, "karaoke"))) {
                track = t;
            }
        }
        return track;
    }

    /** GET media/{track|karaoke|snap}/{id}: the audio (or an uploaded video), with HTTP Range. */
    private void media(HttpExchange exchange, String kind, String id) throws IOException {
        String key = "media/" + kind + "/" + id;
        byte[] data = media.get(key);
        String type = uploadedTypes.getOrDefault(key, "audio/wav");
        if (data == null) {
            int seconds;
            if (kind.equals("track") && catalog.tracks.containsKey(id)) {
                seconds = Catalog.num(catalog.tracks.get(id), "duration");
            } else if (kind.equals("karaoke") && catalog.lyrics.containsKey(id) && karaokeTrack(id) != null) {
                seconds = Catalog.num(karaokeTrack(id), "duration");
            } else if (kind.equals("snap") && catalog.snaps.containsKey(id)) {
                seconds = 5;
            } else {
                notFound(exchange, key);
                return;
            }
            data = Media.toneWav(seconds, Media.frequencyFor(key));
            media.put(key, data);
        }
        sendRange(exchange, type, data);
    }

    private static void sendRange(HttpExchange exchange, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null) {
            send(exchange, 200, type, data);
            return;
        }
        Matcher m = RANGE.matcher(range.trim());
        long total = data.length;
        long start;
        long end;
        if (!m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            start = -1;
            end = -1;
        } else if (m.group(1).isEmpty()) {
            // suffix range: the last n bytes
            start = Math.max(0, total - Long.parseLong(m.group(2)));
            end = total - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? total - 1 : Math.min(total - 1, Long.parseLong(m.group(2)));
        }
        // A Range header that lists several ranges, or whose end comes before its start, gets 416
        // here, whereas under HTTP a server may instead ignore such a header and send the whole
        // body with 200.
        if (start < 0 || start >= total || end < start) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + total);
            send(exchange, 416, type, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        byte[] part = new byte[(int) (end - start + 1)];
        System.arraycopy(data, (int) start, part, 0, part.length);
        send(exchange, 206, type, part);
    }

    /** GET art/{kind}/{id}: an uploaded image, else a plain placeholder PNG. */
    private void art(HttpExchange exchange, String kind, String id) throws IOException {
        String key = "art/" + kind + "/" + id;
        byte[] uploaded = media.get(key);
        if (uploaded != null) {
            send(exchange, 200, uploadedTypes.get(key), uploaded);
        } else {
            send(exchange, 200, "image/png", Media.placeholderPng(key, 64));
        }
    }
}
