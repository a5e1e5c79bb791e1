/*
 * Marker annotation for fields that carries no values and is kept at runtime so reflection can see
 * it.
 */
package com.selnenia.coe.virtuoso.common.baseobject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.FIELD)
public @interface Info {
}
