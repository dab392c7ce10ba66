/*
 * Type token for reading a changed child's snapshot as a string-keyed map, keeping its handler.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>{final ChildEventHandler parent; ChangedTypeIndicator(ChildEventHandler x){parent=x;}}
