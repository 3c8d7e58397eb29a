package collections;

import androidx.collection.ArrayMap;

/**
 * Stand-in for the Firebase message's data map: androidx.collection's ArrayMap.
 */
public final class ArrayMapCompat<K, V> extends ArrayMap<K, V> {
}
