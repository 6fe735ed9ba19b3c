/*
 * Empty class with no fields or methods.
 */
package com.honeywell.alarmnet360;

class PlaceholderHolder
{
}
