package p;

import androidx.collection.ArrayMap;

/** Stand-in for androidx.collection's ArrayMap under its R8 name: the served map. */
public class b_2<K, V> extends ArrayMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
