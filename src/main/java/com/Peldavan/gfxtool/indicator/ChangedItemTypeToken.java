/*
 * GenericTypeIndicator subclass that makes Firebase deserialize each child as HashMap<String,
 * Object>. The stored listener is not read here.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

class ChangedItemTypeToken extends GenericTypeIndicator<java.util.HashMap<String, Object>> {

    final ChangedDataListener listener;

    ChangedItemTypeToken(ChangedDataListener listener) {
        this.listener = listener;
    }
}
