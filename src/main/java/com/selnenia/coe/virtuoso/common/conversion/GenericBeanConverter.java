package com.selnenia.coe.virtuoso.common.conversion;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.GenericConverter;

/**
 * GenericBeanConverter is an implementation of the spring GenericConverter
 * interface and converts between bean types by copying their properties
 */
public class GenericBeanConverter extends BaseConverter implements GenericConverter {

	public GenericBeanConverter(String cls1, String cls2) {
		super(cls1, cls2);
	}

	public GenericBeanConverter(Class<?> cls1, Class<?> cls2) {
		super(cls1, cls2);
	}

	/**
	 * Convert an object from one type to the other. Handles lists as well as
	 * singular objects.
	 */
	@Override
	public Object convert(Object fromObj, TypeDescriptor fromType, TypeDescriptor toType) {
		Object result = null;
		// A list is converted element by element. Anything else is copied property by property
		// into a new instance of the target type.
		if (!(fromObj instanceof List)) {
			// wrap the object in a Spring bean wrapper
			BeanWrapper srcWrapper = wrapBean(fromObj);
			// wrap an instance of the target object in a bean wrapper
			BeanWrapper targetWrapper = wrapBean(toType.getObjectType());

			for (PropertyDescriptor editor : srcWrapper.getPropertyDescriptors()) {
				setPropertyValue(editor, srcWrapper, targetWrapper);
			}
			result = targetWrapper.getWrappedInstance();
		} else {
		   result = convertList((List<Object>) fromObj, toType);
		}
		return result;
	}

	/**
	 * Copies only properties that have a getter and a setter on the source and are writable on the
	 * target. Read-only ones such as class and write-only ones are skipped.
	 */
	private BeanWrapper setPropertyValue(PropertyDescriptor property, BeanWrapper srcWrapper, BeanWrapper targetWrapper) {
		String propertyName = property.getName();
		if (property.getWriteMethod() != null && property.getReadMethod() != null) {
			if (targetWrapper.isWritableProperty(propertyName)) {
				Object value = srcWrapper.getPropertyValue(propertyName);
				// A value with an editor on the source, such as a Document, travels as its text,
				// which the target's own editors read back.
				PropertyEditor editor = srcWrapper.findCustomEditor(null, propertyName);
				if (editor != null && value != null) {
					editor.setValue(value);
					value = editor.getAsText();
				}
				targetWrapper.setPropertyValue(propertyName, value);
			}
		}
		return targetWrapper;
	}

	/**
	 * Always returns a new ArrayList, which is empty for an empty input. Each element is converted
	 * to toType from its own runtime type; a null element stays null.
	 */
	public Object convertList(List<Object> fromList, TypeDescriptor toType) {
		List<Object> convertedList = new ArrayList<Object>();
	   // An element that is itself a list is converted recursively and comes back as a nested
	   // list.
	   for (Object srcObject : fromList) {
	      TypeDescriptor innerType = TypeDescriptor.forObject(srcObject);
         convertedList.add(srcObject == null ? null : convert(srcObject, innerType, toType));
	   }
	   return convertedList;
	}
}
