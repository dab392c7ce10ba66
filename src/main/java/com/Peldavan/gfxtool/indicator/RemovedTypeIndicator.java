/*
 * Type token for reading a removed child's snapshot as a string-keyed map, keeping its handler.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>{
    final ChildEventHandler parent; RemovedTypeIndicator(ChildEventHandler x){parent=x;}
}
