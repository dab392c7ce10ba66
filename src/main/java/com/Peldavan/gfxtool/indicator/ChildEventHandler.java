/*
 * Listens for child events on a database location and reads each snapshot as a string-keyed map
 * through its own type token per event. Only an added child leads further. Its map is handed,
 * together with a one-time read of the activity's database reference, to a value listener that
 * decides whether to show a notice dialog.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildEventHandler implements com.google.firebase.database.ChildEventListener{
    final HomeActivity activity;ChildEventHandler(HomeActivity x){activity=x; }





    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String, Object>> t = new AddedValueType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> message = dataSnapshot.getValue(t);
        // The added child's map travels inside the listener so the dialog can show its fields. The
        // single-value read fetches every entry under the reference so the first one can be
        // compared with the app's value. Each added child starts its own read.
        activity.dbReference.addListenerForSingleValueEvent(new ValueChangeListener(this,message));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String, Object>> t = new ChangedTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> message = dataSnapshot.getValue(t);
    }
    @Override
    public  void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String details = databaseError.getMessage();
    }
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new RemovedTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> message = snapshot.getValue(t);
    }

}
