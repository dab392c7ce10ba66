/*
 * Type token that lets an added child's snapshot be read as a string-keyed map, keeping its
 * handler.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventHandler parent; AddedValueType(ChildEventHandler x){parent=x;}
}
