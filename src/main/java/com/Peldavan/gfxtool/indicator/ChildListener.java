/*
 * Receives Firebase child events for MainActivity. An added or changed child is read as a map,
 * then triggers a one-shot read of the whole activity.dataRef. Additions go to DataLoadListener,
 * which rebuilds entries and schedules the refresh task. Changes go to ChangedDataListener, which
 * only rebuilds entries. A removal reads the child, and a cancellation reads the error code and
 * message, with no further action; moves are ignored.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

class ChildListener implements com.google.firebase.database.ChildEventListener {
    final MainActivity activity;

    ChildListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(com.google.firebase.database.DataSnapshot _param1, String _param2) {
        GenericTypeIndicator<java.util.HashMap<String, Object>> _ind = new MapTypeToken(this);
        String _childKey = _param1.getKey();
        java.util.HashMap<String, Object> _childValue = _param1.getValue(_ind);
        // A single-value read returns the whole current node, so entries is rebuilt in full for
        // each added child rather than appended to.
        activity.dataRef.addListenerForSingleValueEvent(new DataLoadListener(this));
    }

    @Override
    public void onChildChanged(com.google.firebase.database.DataSnapshot _param1, String param2) {
        GenericTypeIndicator<java.util.HashMap<String, Object>> _ind = new ChangedTypeToken(this);
        String _childKey = _param1.getKey();
        java.util.HashMap<String, Object> _childValue = _param1.getValue(_ind);
        activity.dataRef.addListenerForSingleValueEvent(new ChangedDataListener(this));
    }

    @Override
    public void onChildMoved(com.google.firebase.database.DataSnapshot _param1, String _param2) {
        // Unused listener implementation
    }

    @Override
    public void onChildRemoved(com.google.firebase.database.DataSnapshot _param1) {
        final GenericTypeIndicator<java.util.HashMap<String, Object>> _ind = new RemovedTypeToken(this);
        final String _childKey = _param1.getKey();
        final java.util.HashMap<String, Object> _childValue = _param1.getValue(_ind);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        final int _errorCode = databaseError.getCode();
        final String _errorMessage = databaseError.getMessage();
    }

}
