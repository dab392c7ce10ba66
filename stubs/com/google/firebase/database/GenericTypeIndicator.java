// Part of a small working replacement for Firebase Realtime Database, which no registry here serves
// (see FirebaseDatabase).
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Subclassed with the wanted type as its argument, which getValue reads back. */
public abstract class GenericTypeIndicator<T> {

    Type getType() {
        Class<?> type = getClass();
        while (type.getSuperclass() != GenericTypeIndicator.class) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
