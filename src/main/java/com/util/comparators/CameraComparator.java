package com.util.comparators;

/**
 * An account's owned cameras, by name.
 */
public class CameraComparator extends NameComparator {
}
