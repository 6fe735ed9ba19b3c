package com.util.comparators;

/**
 * The doors a camera watches, by name.
 */
public class DoorStateComparator extends NameComparator {
}
