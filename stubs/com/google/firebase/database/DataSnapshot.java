// Part of a small working replacement for Firebase Realtime Database, which no registry here serves
// (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // A JSON array node yields no children here, though Firebase lists an array's elements
        // under keys 0, 1, 2.
        if (node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    /** Converts the node to the indicator's type argument; a null node gives null. */
    public <T> T getValue(GenericTypeIndicator<T> type) {
        return new Gson().fromJson(node, type.getType());
    }
}
