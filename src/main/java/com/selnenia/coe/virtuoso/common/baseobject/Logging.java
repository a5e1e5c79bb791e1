/*
 * Runtime annotation for methods that carries one LoggingOccasion, which defaults to BOTH when the
 * annotation is written without a value.
 */
package com.selnenia.coe.virtuoso.common.baseobject;

import com.selnenia.virtuoso.common.enums.LoggingOccasion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.METHOD)
public @interface Logging {
   LoggingOccasion value() default LoggingOccasion.BOTH;
}
