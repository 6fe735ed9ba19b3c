/*
 * Base comparator for the name-ordered entity lists; the subclasses add nothing to it.
 */
package com.util.comparators;

import com.honeywell.model.base.NamedEntity;

import java.util.Comparator;

/**
 * Orders by name, ignoring case, with null names last.
 */
abstract class NameComparator implements Comparator<NamedEntity> {

    public int compare(NamedEntity a, NamedEntity b) {
        String x = a.getName(), y = b.getName();
        // Example: names "b", null, "A" sort to "A", "b", null. A null entity itself throws
        // NullPointerException.
        return x == null ? (y == null ? 0 : 1) : y == null ? -1 : x.compareToIgnoreCase(y);
    }
}
