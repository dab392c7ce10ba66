/*
 * Handles the one-shot value read that ChildListener.onChildAdded registers. It rebuilds
 * activity.entries from the snapshot's children as HashMaps. It then schedules a DataRefreshTask
 * on the activity's timer.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;

class DataLoadListener implements com.google.firebase.database.ValueEventListener {

    final ChildListener listener;

    DataLoadListener(ChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        listener.activity.entries = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> entry = new ItemTypeToken(this);
            for (DataSnapshot item : dataSnapshot.getChildren()) {
                HashMap<String, Object> entryData = item.getValue(entry);
                listener.activity.entries.add(entryData);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // The new task is stored in pendingTask before it is scheduled, so the activity always
        // refers to the latest one; each call replaces the earlier reference.
        listener.activity.pendingTask = new DataRefreshTask(this);
        // Runs once after 1000 ms, since no period is given. Scheduling happens even when reading
        // the children threw.
        listener.activity.timer.schedule(listener.activity.pendingTask, 1000);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
