/*
 * Runtime annotation on a type that names, as strings, its identifier getter and its static lookup
 * method, which EnumTypeConverter finds by reflection.
 */
package com.selnenia.coe.virtuoso.common.baseobject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.TYPE)
public @interface EnumTypeMapping {
	String identifierMethod();
	String valueOfMethod();
}
