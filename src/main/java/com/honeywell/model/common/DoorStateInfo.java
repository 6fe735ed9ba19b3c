package com.honeywell.model.common;

import com.honeywell.model.details.DoorStatus;

/**
 * A door state answered on its own, so it carries the call status too.
 */
public class DoorStateInfo extends DoorStatus
{
}
