package com.selnenia.coe.virtuoso.common.conversion;

import java.util.List;

/**
 * Interface that defines a conversion service that handles conversion between 
 * objects.
 */
public interface Converter {
    /** Converts one object from one type to a destination object of another */
    public Object convert(Object fromObj, Class<?> toClass);
    /** Converts one array of objects from one type to a destination array of another */
    public Object[] convert(Object[] fromObjs, Class<?> toClass);
    /** Converts the list of objects from one type to a destination list of another */
    public Object convert(List<?> fromList, Class<?> toClass);
}
