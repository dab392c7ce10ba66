// Part of a small working replacement for Firebase Realtime Database, which no registry here serves
// (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {

    private final DataSnapshot snapshot;

    DatabaseReference(DataSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Reports each child that the node holds as added, each with the key of the child before it. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String previousKey = null;
        for (DataSnapshot child : snapshot.getChildren()) {
            String previous = previousKey;
            main.post(() -> listener.onChildAdded(child, previous));
            previousKey = child.getKey();
        }
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
