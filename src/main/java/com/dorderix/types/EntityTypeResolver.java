/*
 * Turns an EntityKind into a parameterised list type for Gson, so that an expanded relation is
 * read as an ArrayList of that kind's element class.
 */
package com.dorderix.types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Gives the type an expanded relation is read with.
 */
public class EntityTypeResolver {

    /**
     * An ArrayList of the kind's element class.
     */
    public Type resolveType(EntityKind kind) {
        return TypeToken.getParameterized(ArrayList.class, kind.element).getType();
    }
}
