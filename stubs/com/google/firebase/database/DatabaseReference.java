// Part of a small working replacement for Firebase Realtime Database, which no registry here serves
// (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final DataSnapshot snapshot;
    private final List<ChildEventListener> childListeners = new ArrayList<>();

    DatabaseReference(DataSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Reports each child that the node holds as added, each with the key of the child before it. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        childListeners.add(listener);
        String previousKey = null;
        // Children come in the file's order, not sorted by key as Firebase sends them, so the
        // previous names follow that order too.
        for (DataSnapshot child : snapshot.getChildren()) {
            String previous = previousKey;
            main.post(() -> {
                if (childListeners.contains(listener)) {
                    listener.onChildAdded(child, previous);
                }
            });
            previousKey = child.getKey();
        }
        return listener;
    }

    /** The listener hears nothing more from this reference, not even the children not yet reported. */
    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
