package com.selnenia.coe.virtuoso.common.bizbo;

/**
 * Interface for the Business Logic layer. All business logic layer classes
 * are expected to be annotated by springs @Service annotation and implement
 * this interface. The @Service annotation allows spring to identify these
 * classes as components in the context and hence allows dependency injection
 * to help resolve interface references in an implementation
 */
public interface BaseBL {

}
