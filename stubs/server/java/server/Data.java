// Backend replacement (see Server.java): the server's state, seeded from the files of
// stubs/server/seed (their top-level keys together) and kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Data {
    static JsonObject db;
    /** Uploaded images by the path handed out for them. */
    static final Map<String, byte[]> uploads = new HashMap<>();

    /** Starts again from the seed. */
    public static synchronized void reset() {
        db = new JsonObject();
        try (Stream<Path> files = Files.list(Path.of(System.getProperty("server.home", "stubs/server"), "seed"))) {
            for (Path seed : files.sorted().collect(Collectors.toList())) {
                JsonObject part = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
                part.entrySet().forEach(entry -> db.add(entry.getKey(), entry.getValue()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        uploads.clear();
    }

    static JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    /** The element of the list whose key has the value, or null. */
    static JsonObject find(String list, String key, String value) {
        for (JsonElement element : list(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** The next free number for the key in the list. */
    static int nextId(String list, String key) {
        int max = 0;
        for (JsonElement element : list(list)) {
            max = Math.max(max, element.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    /** The object stored under name for the device, made empty when it has none. */
    static JsonObject perDevice(String name, String did) {
        JsonObject all = db.getAsJsonObject(name);
        String key = did == null ? "" : did;
        if (!all.has(key)) {
            all.add(key, new JsonObject());
        }
        return all.getAsJsonObject(key);
    }
}
