/*
 * Stand-in for a framework interface that ACRA 4.9.x reads log and process files through. Older
 * Android releases carried it; the Android 15 framework Robolectric runs here does not.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
