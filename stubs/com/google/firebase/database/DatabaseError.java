// Part of a small working replacement for Firebase Realtime Database, which no registry here serves
// (see FirebaseDatabase).
package com.google.firebase.database;

public abstract class DatabaseError {

    public abstract int getCode();

    public abstract String getMessage();
}
