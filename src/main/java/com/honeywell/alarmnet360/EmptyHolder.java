/*
 * Declares a package-private class with no fields or methods and no supertype beyond Object.
 */
package com.honeywell.alarmnet360;

class EmptyHolder {
}
