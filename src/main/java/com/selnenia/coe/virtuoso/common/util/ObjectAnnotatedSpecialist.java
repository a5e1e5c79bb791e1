package com.selnenia.coe.virtuoso.common.util;

import com.selnenia.coe.virtuoso.common.baseobject.Info;

import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections.iterators.ArrayIterator;
import org.apache.commons.lang3.ClassUtils;
import org.aspectj.lang.Aspects;
import org.springframework.beans.BeanWrapperImpl;

/**
 * ObjectAnnotatedSpecialist class determines the information of the object as string based on the
 * properties of the incoming object whose fields carry a given annotation. This can be used to log
 * an object which has private properties and can't be directly logged.
 * <ul>
 * <li>This method accepts an object as argument.</li>
 * <li>Determines the bean properties of the object whose declared field is annotated with the
 * given annotation.</li>
 * <li>Evaluates and returns the value of each such property as comma separated string.
 * </li>
 * </ul>
 * Example: If an object of Address is passed and say the Address class has annotated fields
 * streetNo, area and city with accessors, then the following string is returned.<br>
 * <code><b>{streetNo=123, area=abc, city=xyz}</b></code><br/>
 *
 */
public final class ObjectAnnotatedSpecialist extends Aspects {

  private static final String NOARGS = "{}";

  private static final String NULLSTRING = "<null>";

  /** Class name prefix of objects that are read recursively. */
  private static final String PACKAGE_FILTERING = "dell.services";

  /**
   * Determines the string containing Info annotated properties.
   * 
   * @param object the object
   * @return the String of all Info annotated properties of the passed object
   */
  public static String getInfoString(Object object) {
    // Throws NullPointerException on a null object. Output is the simple class name then the
    // braced list, e.g. Address={streetNo=123, city=xyz}.
    return object.getClass().getSimpleName() + "=" + readObject(object, Info.class);
  }

  /**
   * Determines the string containing all annotated property information for the given object.
   * 
   * @param object the object to read
   * @param clazz the class
   * @return info all annotated property information for the given object as string concatenated
   *         with {@code ", "}
   * 
   */
  public static String readObject(Object object, Class<? extends Annotation> clazz) {
    Class<?> oClass = object.getClass();
    BeanWrapperImpl oBean = new BeanWrapperImpl(object);
    StringBuilder returnInfo = new StringBuilder("{");
    String separator = "";

    // The descriptors include the class property from getClass; it has no matching field, so it is
    // skipped below.
    for (PropertyDescriptor property : oBean.getPropertyDescriptors()) {

      String propertyName = property.getName();

      try {
        // getDeclaredField sees only fields declared on the object's own class, so annotated
        // fields inherited from a superclass are never printed.
        Field declaredField = oClass.getDeclaredField(propertyName);

        if (declaredField.isAnnotationPresent(clazz)) {
          Object propertyObject = oBean.getPropertyValue(propertyName);
          String navigateInfo = NOARGS;
          if (!ValidationUtil.isEmpty(propertyObject)) {
            navigateInfo = navigateObject(propertyObject, clazz);
          }

          // A nested object with no annotated properties also yields {}, so it prints as <null>
          // just like an empty value.
          if (navigateInfo.equals(NOARGS)) {
            navigateInfo = NULLSTRING;
          }
          returnInfo.append(separator).append(propertyName).append("=").append(navigateInfo);
          separator = ", ";
        }
      } catch (NoSuchFieldException ex) {
        // skip properties that have no field declared in this class
      }

    }
    return returnInfo.append("}").toString();
  }

  /**
   * Determines the string representing the field value depending on type and annotation.
   * 
   * @param objToNavigate the object to navigate
   * @param clazz the clazz annotation
   * @return the string representing the field value
   */
  private static String navigateObject(Object objToNavigate, Class<? extends Annotation> clazz) {
    StringBuilder returnInfo = new StringBuilder();
    String infoString = null;

    // Enums print by toString and are never read field by field.
    if (objToNavigate instanceof Enum) {
      returnInfo.append(objToNavigate);
    } else {
      infoString = navigateCollections(objToNavigate, clazz);

      if (ValidationUtil.isEmpty(infoString)) {
        if (isInPACKAGE(objToNavigate)) {
          infoString = readObject(objToNavigate, clazz);
        } else {
          infoString = objToNavigate.toString();
        }
      }
      returnInfo.append(infoString);
    }

    return returnInfo.toString();
  }

  /**
   * Determines the flag to indicate the given object is within the package.
   * 
   * @param objToNavigate the object to navigate
   * @return true, if is in PACKAGE
   */
  private static boolean isInPACKAGE(Object objToNavigate) {
    // The class name must begin with the prefix, not merely contain it.
    return objToNavigate.getClass().getName().indexOf(PACKAGE_FILTERING) == 0;

  }

  /**
   * Determines the string of values of the passed object and each value is separated using , and
   * enclosed within brackets.<br/>
   * Ex: in the case of array after evaluation the returned string will be of the format <br/>
   * {@code [101, 102, 103]}.
   * 
   * @param objToNavigate the object to navigate
   * @param clazz the clazz to read annotations of.
   * @return String representing all the object values, empty if the object is neither a
   *         collection nor an array
   */
  private static String navigateCollections(Object objToNavigate,
      Class<? extends Annotation> clazz) {
    StringBuilder returnInfo = new StringBuilder("");
    Iterator<Object> itr = createIterator(objToNavigate);

    // createIterator returns null for anything but a collection or array, which leaves the result
    // empty as the caller expects.
    if (!ValidationUtil.isEmpty(itr)) {
      returnInfo.append("[");

      while (itr.hasNext()) {
        Object element = itr.next();

        if (element != null) {
          // Elements other than wrappers, strings and enums go through readObject whatever their
          // package, so they print only their annotated properties.
          if (!isPrimitive(element) && !(element instanceof Enum)) {
            returnInfo.append(readObject(element, clazz));
          } else {
            returnInfo.append(element);
          }

        } else {
          returnInfo.append("null");
        }

        // The comma is appended only while more elements remain, which keeps the format [101, 102,
        // 103].
        if (itr.hasNext()) {
          returnInfo.append(", ");
        }
      }

      returnInfo.append("]");
    }

    return returnInfo.toString();
  }

  /**
   * Checks if is primitive including string object.
   * 
   * @param element the element
   * @return true, if is primitive
   */
  private static boolean isPrimitive(Object element) {
    // Boxed values such as Integer map to a primitive type, so numbers, booleans and characters
    // count as primitive.
    return element.getClass().isPrimitive()
        || ClassUtils.wrapperToPrimitive(element.getClass()) != null
        || element instanceof String;
  }

  /**
   * Determines the iterator for the given object if it is a collection or an array.
   * 
   * @param objToNavigate object to navigate
   * @return the iterator which can be used to get the each value of the collection, or null
   */
  public static Iterator<Object> createIterator(Object objToNavigate) {
    Iterator<?> iterator = null;

    if (objToNavigate instanceof Collection) {
      Collection<Object> collection = (Collection<Object>) objToNavigate;
      iterator = collection.iterator();
    } else if (objToNavigate.getClass().isArray()) {
      // ArrayIterator also walks arrays of primitives, which a cast to Object[] could not.
      iterator = new ArrayIterator(objToNavigate);
    }

    // Returns null when the object is neither a Collection nor an array; a null object throws
    // NullPointerException.
    return (Iterator<Object>) iterator;
  }

}
