/*
 * Type token that ChildListener.onChildAdded uses, so the added child deserializes as
 * HashMap<String, Object> with its generics kept.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

class MapTypeToken extends GenericTypeIndicator<java.util.HashMap<String, Object>> {

    final ChildListener listener;

    MapTypeToken(ChildListener listener) {
        this.listener = listener;
    }
}
