/*
 * Stand-in server code written for this project, not the operator's data: the API
 * stand-in's catalog, read from the data file it ships (resources .../catalog.json on the test
 * class path), and the JSON of each entity in the shape the app's Gson entities read
 * (com.brirario.data.entity: Artist, Album, Track, KaraokeInfo, Category, User, Playlist, Snap).
 */
package com.dorrazo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The catalog and the mutable state built on it; callers synchronize on the instance. */
final class Catalog {

    static final String RESOURCE = "catalog.json";

    final JsonObject root;
    final String accountUserId;
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> albums = new LinkedHashMap<>();
    final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    final Map<String, JsonObject> snaps = new LinkedHashMap<>();
    final Map<String, List<String>> lyrics = new LinkedHashMap<>();

    private String base;

    Catalog(JsonObject root) {
        this.root = root;
        accountUserId = root.get("account_user").getAsString();
        index(root, "artists", artists);
        index(root, "albums", albums);
        index(root, "tracks", tracks);
        index(root, "categories", categories);
        index(root, "users", users);
        index(root, "playlists", playlists);
        index(root, "snaps", snaps);
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("lyrics").entrySet()) {
            List<String> lines = new ArrayList<>();
            entry.getValue().getAsJsonArray().forEach(line -> lines.add(line.getAsString()));
            lyrics.put(entry.getKey(), lines);
        }
    }

    /** Reads the catalog the stand-in ships from the class path. */
    static Catalog load() throws IOException {
        try (InputStream in = Catalog.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IOException("catalog data file not on the class path: " + RESOURCE);
            }
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new Catalog(root);
        }
    }

    private static void index(JsonObject root, String key, Map<String, JsonObject> into) {
        for (JsonElement element : root.getAsJsonArray(key)) {
            // a copy, so the state can change without touching the parsed data file
            JsonObject item = element.getAsJsonObject().deepCopy();
            into.put(item.get("id").getAsString(), item);
        }
    }

    void setBaseUrl(String base) {
        this.base = base;
    }

    String url(String path) {
        return base + path;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<String> ids(JsonObject o, String key) {
        List<String> ids = new ArrayList<>();
        JsonArray array = o.getAsJsonArray(key);
        if (array != null) {
            array.forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }

    // ---- relations ----

    List<JsonObject> albumTracks(String albumId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tracks.values()) {
            if (albumId.equals(str(t, "album"))) {
                list.add(t);
            }
        }
        list.sort((a, b) -> Integer.compare(num(a, "track_number"), num(b, "track_number")));
        return list;
    }

    String trackArtist(JsonObject track) {
        return str(albums.get(str(track, "album")), "artist");
    }

    List<JsonObject> artistAlbums(String artistId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : albums.values()) {
            if (artistId.equals(str(a, "artist"))) {
                list.add(a);
            }
        }
        return list;
    }

    List<JsonObject> artistTracks(String artistId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tracks.values()) {
            if (artistId.equals(trackArtist(t))) {
                list.add(t);
            }
        }
        return list;
    }

    List<JsonObject> artistSnaps(String artistId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : snaps.values()) {
            JsonObject track = tracks.get(str(s, "track"));
            if (track != null && artistId.equals(trackArtist(track))) {
                list.add(s);
            }
        }
        return list;
    }

    List<JsonObject> playlistTracks(JsonObject playlist) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids(playlist, "tracks")) {
            if (tracks.containsKey(id)) {
                list.add(tracks.get(id));
            }
        }
        return list;
    }

    List<JsonObject> categoryTracks(String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tracks.values()) {
            if (ids(t, "categories").contains(categoryId)) {
                list.add(t);
            }
        }
        return list;
    }

    List<JsonObject> categoryPlaylists(String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : playlists.values()) {
            if (ids(p, "categories").contains(categoryId)) {
                list.add(p);
            }
        }
        return list;
    }

    List<JsonObject> userPlaylists(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : playlists.values()) {
            if (userId.equals(str(p, "user"))) {
                list.add(p);
            }
        }
        return list;
    }

    List<JsonObject> userSnaps(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : snaps.values()) {
            if (userId.equals(str(s, "user"))) {
                list.add(s);
            }
        }
        return list;
    }

    // ---- entity JSON (keys as the app's @SerializedName) ----

    JsonObject artistJson(JsonObject a) {
        JsonObject o = new JsonObject();
        String id = str(a, "id");
        o.addProperty("id", id);
        o.addProperty("title", str(a, "title"));
        o.addProperty("image", url("art/artist/" + id + ".png"));
        o.addProperty("followers_number", num(a, "followers_number"));
        o.addProperty("karaoke_count", num(a, "karaoke_count"));
        o.addProperty("album_count", artistAlbums(id).size());
        return o;
    }

    JsonObject albumJson(JsonObject a, boolean withTracks) {
        JsonObject o = new JsonObject();
        String id = str(a, "id");
        List<JsonObject> albumTracks = albumTracks(id);
        int duration = 0;
        for (JsonObject t : albumTracks) {
            duration += num(t, "duration");
        }
        o.addProperty("id", id);
        o.addProperty("image", url("art/album/" + id + ".png"));
        o.addProperty("title", str(a, "title"));
        o.addProperty("release_date", str(a, "release_date"));
        o.addProperty("tracks_count", albumTracks.size());
        o.addProperty("duration", duration);
        JsonArray trackArray = new JsonArray();
        if (withTracks) {
            albumTracks.forEach(t -> trackArray.add(trackJson(t, false)));
        }
        o.add("tracks", trackArray);
        JsonObject artist = artists.get(str(a, "artist"));
        if (artist != null) {
            o.add("artist", artistJson(artist));
        }
        return o;
    }

    JsonObject trackJson(JsonObject t, boolean withAlbum) {
        JsonObject o = new JsonObject();
        String id = str(t, "id");
        o.addProperty("title", str(t, "title"));
        o.addProperty("url", url("media/track/" + id + ".wav"));
        o.addProperty("duration", num(t, "duration"));
        o.addProperty("id", id);
        o.addProperty("track_number", num(t, "track_number"));
        String karaoke = str(t, "karaoke");
        if (karaoke != null) {
            JsonObject info = new JsonObject();
            info.addProperty("id", karaoke);
            info.addProperty("audio_url", url("media/karaoke/" + karaoke + ".wav"));
            info.addProperty("lyrics_url", url("lyrics/" + karaoke + ".lrc"));
            o.add("karaoke_track", info);
        }
        JsonObject artist = artists.get(trackArtist(t));
        if (artist != null) {
            o.add("artist", artistJson(artist));
        }
        JsonObject album = albums.get(str(t, "album"));
        if (withAlbum && album != null) {
            o.add("album", albumJson(album, false));
        }
        o.addProperty("rbt", t.has("rbt") && t.get("rbt").getAsBoolean());
        return o;
    }

    JsonObject categoryJson(JsonObject c) {
        JsonObject o = new JsonObject();
        String id = str(c, "id");
        o.addProperty("id", id);
        o.addProperty("name", str(c, "name"));
        o.addProperty("type", str(c, "type"));
        o.addProperty("image", url("art/category/" + id + ".png"));
        o.addProperty("radio", url("radio/category/" + id + "/"));
        return o;
    }

    JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        String id = str(u, "id");
        int followers = 0;
        for (JsonObject other : users.values()) {
            if (ids(other, "following").contains(id)) {
                followers++;
            }
        }
        o.addProperty("id", id);
        o.addProperty("name", str(u, "name"));
        o.addProperty("image", url("art/user/" + id + ".png?revision=" + num(u, "revision")));
        o.addProperty("followers_count", followers);
        o.addProperty("playlist_count", userPlaylists(id).size());
        // the e-mail address is shown to its owner only
        if (id.equals(accountUserId)) {
            o.addProperty("email", str(u, "email"));
        }
        o.addProperty("followed_by_count", ids(u, "following").size());
        o.addProperty("is_private", u.has("is_private") && u.get("is_private").getAsBoolean());
        o.addProperty("facebook_id", str(u, "facebook_id"));
        o.addProperty("bio", str(u, "bio"));
        o.addProperty("revision", num(u, "revision"));
        o.addProperty("snaps_count", userSnaps(id).size());
        return o;
    }

    JsonObject playlistJson(JsonObject p, boolean withTracks) {
        JsonObject o = new JsonObject();
        String id = str(p, "id");
        List<JsonObject> playlistTracks = playlistTracks(p);
        int duration = 0;
        JsonArray trackArray = new JsonArray();
        for (JsonObject t : playlistTracks) {
            duration += num(t, "duration");
            if (withTracks) {
                trackArray.add(trackJson(t, true));
            }
        }
        o.addProperty("id", id);
        o.addProperty("title", str(p, "title"));
        o.addProperty("image", url("art/playlist/" + id + ".png"));
        o.addProperty("tracks_count", playlistTracks.size());
        o.add("tracks", trackArray);
        o.addProperty("duration", duration);
        JsonObject user = users.get(str(p, "user"));
        if (user != null) {
            o.add("user", userJson(user));
        }
        o.addProperty("revision", num(p, "revision"));
        return o;
    }

    JsonObject snapJson(JsonObject s) {
        JsonObject o = new JsonObject();
        String id = str(s, "id");
        o.addProperty("id", id);
        JsonObject track = tracks.get(str(s, "track"));
        if (track != null) {
            o.add("original_track", trackJson(track, true));
        }
        o.addProperty("like_count", num(s, "like_count"));
        o.addProperty("description", str(s, "description"));
        o.addProperty("thumbnail_url", url("art/snap/" + id + ".png"));
        // an uploaded snap plays its uploaded video; the catalog's snaps play a generated tone
        o.addProperty("video_url", url("media/snap/" + id + (s.has("uploaded") ? ".mp4" : ".wav")));
        JsonObject user = users.get(str(s, "user"));
        if (user != null) {
            o.add("user", userJson(user));
        }
        return o;
    }
}
