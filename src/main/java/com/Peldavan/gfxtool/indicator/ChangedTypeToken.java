/*
 * Type token that onChildChanged passes to getValue. Subclassing keeps the HashMap<String, Object>
 * generic type available at runtime.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

class ChangedTypeToken extends GenericTypeIndicator<java.util.HashMap<String, Object>> {

    final ChildListener listener;

    ChangedTypeToken(ChildListener listener) {
        this.listener = listener;
    }
}
