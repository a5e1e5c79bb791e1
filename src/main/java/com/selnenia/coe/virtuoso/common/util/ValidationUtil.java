package com.selnenia.coe.virtuoso.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks used when objects are read for logging.
 */
public final class ValidationUtil {

  /**
   * True for null, an empty string, and an empty collection, map or array; false for anything
   * else, an iterator included.
   */
  public static boolean isEmpty(Object object) {
    if (object == null) {
      return true;
    } else if (object instanceof String) {
      return ((String) object).isEmpty();
    } else if (object instanceof Collection) {
      return ((Collection<?>) object).isEmpty();
    } else if (object instanceof Map) {
      return ((Map<?, ?>) object).isEmpty();
    } else if (object.getClass().isArray()) {
      return Array.getLength(object) == 0;
    }
    return false;
  }
}
