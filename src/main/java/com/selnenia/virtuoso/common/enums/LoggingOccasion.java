package com.selnenia.virtuoso.common.enums;

/**
 * This Enum define the Occasions for Logging.
 */
public enum LoggingOccasion {
  FAILURE_ONLY,
  SUCCESS_ONLY,
  BOTH,

  /**
   * The _DEBUG values mirror the first three, one for one.
   */
  FAILURE_ONLY_DEBUG,
  SUCCESS_ONLY_DEBUG,
  BOTH_DEBUG;



}
