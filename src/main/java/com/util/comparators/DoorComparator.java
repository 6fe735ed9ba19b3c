package com.util.comparators;

/**
 * An account's owned doors, by name.
 */
public class DoorComparator extends NameComparator {
}
