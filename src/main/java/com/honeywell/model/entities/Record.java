package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;

/**
 * An account that owns the mapped one, by id, name and description only.
 */
public class Record extends NamedEntity
{
}
