/*
 * Type token for reading each child of the single-value read as a string-keyed map, keeping its
 * listener.
 */
package com.Peldavan.gfxtool.indicator;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ValueTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>{final ValueChangeListener parent; ValueTypeIndicator(ValueChangeListener x){parent=x;}}
