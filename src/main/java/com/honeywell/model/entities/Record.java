package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;

/**
 * An owned account, by id, name and description only.
 */
public class Record extends NamedEntity
{
}
