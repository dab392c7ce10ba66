/*
 * Type token that ChildListener.onChildRemoved uses to read the removed child as a HashMap<String,
 * Object>.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

class RemovedTypeToken extends GenericTypeIndicator<java.util.HashMap<String, Object>> {

    final ChildListener listener;

    RemovedTypeToken(ChildListener listener) {
        this.listener = listener;
    }
}
