/*
 * Empty class with no fields or methods beyond those inherited from Object.
 */
package com.honeywell.session;

public class DefaultSession
{
    
}
