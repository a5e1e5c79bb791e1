package com.selnenia.coe.virtuoso.common.service;

/**
 * Defines a common interface for all Service classes.
 */

public interface AbstractService {

}
