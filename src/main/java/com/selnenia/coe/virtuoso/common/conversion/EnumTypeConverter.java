/*
 * Converts between an enum annotated with EnumTypeMapping and its identifier value by reflection.
 * Going from the enum, it calls the named identifier getter on the instance. Going to the enum, it
 * calls the named static lookup method, whose single parameter type must equal the getter's return
 * type, with the given value. A null input returns null without touching either type.
 */
package com.selnenia.coe.virtuoso.common.conversion;

import com.selnenia.coe.virtuoso.common.baseobject.EnumTypeMapping;
import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;
import com.selnenia.coe.virtuoso.common.exception.TransformationException;
import com.selnenia.coe.virtuoso.common.service.SpringContextLoader;

import java.lang.reflect.Method;
import java.util.Locale;

import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.GenericConverter;

public class EnumTypeConverter extends BaseConverter implements GenericConverter {
	
	public EnumTypeConverter(String cls1, String cls2) {
		super(cls1, cls2);
	}
	
	public EnumTypeConverter(Class<?> cls1, Class<?> cls2) {
		super(cls1, cls2);
	}
	
	public Object convert(Object obj, TypeDescriptor fromType, TypeDescriptor toType) {
		Object result = null;
		if (obj != null) {
		   try {
		      EnumTypeMapping mapping = null;
			   // The source type decides the direction: an enum source is read, and any other
			   // source is treated as an identifier to look up on the target.
			   if (fromType.getType().isEnum()) {
			      mapping = fromType.getType().getAnnotation(EnumTypeMapping.class);
			      Method method = fromType.getType().getMethod(mapping.identifierMethod());
			      result = method.invoke(obj);
			   } else {
			      mapping = toType.getType().getAnnotation(EnumTypeMapping.class);
			      // For example, if the getter returns String, the lookup method must take exactly
			      // one String parameter, or getMethod throws.
			      Class<?> argType = toType.getType().getMethod(mapping.identifierMethod()).getReturnType();
			      Method method = toType.getType().getMethod(mapping.valueOfMethod(), argType);
			      // The method is called with a null receiver, so it must be static.
			      result = method.invoke(null, obj);
			   }
		   } catch (Exception ex) {
			   String msg = "Exception transforming " + fromType.getType() + " to " + toType.getType() +
					   ": " + ex.getMessage();
			   ResultMessage rm = SpringContextLoader.getMessageTranslateService()
					   .translate("-100006", new String[]{msg}, Locale.US.toString());
			   throw new TransformationException(rm, ex);
		   }
		}
		return result;
	}
}
