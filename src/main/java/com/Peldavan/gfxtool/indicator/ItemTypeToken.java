/*
 * Type token that DataLoadListener passes to getValue, so each child snapshot deserializes into a
 * HashMap<String, Object>.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

class ItemTypeToken extends GenericTypeIndicator<java.util.HashMap<String, Object>> {

    final DataLoadListener listener;

    ItemTypeToken(DataLoadListener listener) {
        this.listener = listener;
    }
}
