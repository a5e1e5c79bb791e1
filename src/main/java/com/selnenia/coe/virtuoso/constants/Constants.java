/*
 * Shared string constants for the XML encoding and for yes/no, true/false and all flags, each in a
 * single-letter and, for most, a full-word form.
 */
package com.selnenia.coe.virtuoso.constants;

/**
 * Common string constants.
 */
public interface Constants {

  public static final String DEFAULT_XML_ENCODING = "UTF-8";

  /**
   * Single-letter codes pair with the word forms below, for example Y with Yes and T with True.
   */
  public static final String CHAR_YES = "Y";

  public static final String CHAR_NO = "N";

  public static final String YES = "Yes";

  public static final String NO = "No";

  public static final String CHAR_TRUE = "T";

  public static final String CHAR_FALSE = "F";

  public static final String TRUE = "True";

  public static final String FALSE = "False";

  public static final String CHAR_ALL = "A";

}
