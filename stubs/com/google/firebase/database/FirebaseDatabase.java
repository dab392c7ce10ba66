// Small working replacement for Firebase Realtime Database, which no registry here serves. Its tree is
// the JSON file that the system property firebase.database.file names, read with Gson, and an empty
// tree when the property names none. Listeners hear from it on the main thread after the call that
// added them has returned, as Firebase's do.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public class FirebaseDatabase {

    private final JsonElement root;

    private FirebaseDatabase(JsonElement root) {
        this.root = root;
    }

    public static FirebaseDatabase getInstance() {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            return new FirebaseDatabase(new JsonObject());
        }
        // Each call rereads the file and gives a new tree, where Firebase returns one shared
        // instance.
        try (Reader reader = new FileReader(file)) {
            return new FirebaseDatabase(JsonParser.parseReader(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Walks the path from the root; "" is the root itself, and a missing child is a null node. */
    public DatabaseReference getReference(String path) {
        String key = null;
        JsonElement node = root;
        // Accepts any characters, though Firebase rejects paths holding . # $ [ or ].
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            key = part;
            node = node.isJsonObject() && node.getAsJsonObject().has(part) ? node.getAsJsonObject().get(part) : JsonNull.INSTANCE;
        }
        return new DatabaseReference(new DataSnapshot(key, node));
    }
}
