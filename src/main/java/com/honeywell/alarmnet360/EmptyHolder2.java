/*
 * A final class with no members or behaviour of its own.
 */
package com.honeywell.alarmnet360;

public final class EmptyHolder2 {

}
