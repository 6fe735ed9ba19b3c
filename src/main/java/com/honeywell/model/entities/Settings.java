package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;

/**
 * The camera a clip is associated with.
 */
public class Settings extends NamedEntity
{
}
