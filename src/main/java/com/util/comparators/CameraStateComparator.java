package com.util.comparators;

/**
 * The cameras watching a door, by name.
 */
public class CameraStateComparator extends NameComparator {
}
