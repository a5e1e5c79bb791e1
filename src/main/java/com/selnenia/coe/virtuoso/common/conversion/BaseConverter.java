/*
 * Abstract base for Spring GenericConverters that convert between two classes in both directions,
 * and from a List into either one. The constructors fix the supported type pairs up front. Spring
 * sets the application context afterwards, and wrapBean relies on that context to fetch the
 * CustomPropertyEditorRegistrar, so wrapping has to come after the context is set. Failures are
 * reported as TransformationException with message code -100006, translated for Locale.US.
 */
package com.selnenia.coe.virtuoso.common.conversion;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;
import com.selnenia.coe.virtuoso.common.exception.TransformationException;
import com.selnenia.coe.virtuoso.common.service.SpringContextLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.convert.converter.GenericConverter;

public abstract class BaseConverter implements GenericConverter, ApplicationContextAware {
	
	private Set<ConvertiblePair> conversionSet = null;
	private ApplicationContext context = null;
	
	public BaseConverter(String cls1, String cls2) {
		Class<?> clsOne = findClass(cls1);
		Class<?> clsTwo = findClass(cls2);
		createConversionSet(clsOne, clsTwo);
	}

	public BaseConverter(Class<?> cls1, Class<?> cls2) {
		createConversionSet(cls1, cls2);
	}
	
	@Override
	public void setApplicationContext(ApplicationContext ctx) {
		context = ctx;
	}
	
   
	/**
	 * A bad class name becomes an IllegalArgumentException, so the converter cannot be constructed
	 * with it.
	 */
	private Class<?> findClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new IllegalArgumentException("Class not found: " + className, ex);
		}
	}
	
	/**
	 * Interfaces are rejected before instantiation. Any other class needs an accessible
	 * no-argument constructor, and any failure to instantiate it, such as for an abstract class,
	 * is wrapped the same way with the cause kept.
	 */
	protected BeanWrapper wrapBean(Class<?> clazz) {
	   if (clazz.isInterface()) {
		   ResultMessage rm = SpringContextLoader.getMessageTranslateService()
				   .translate("-100006", new String[]{"Cannot convert to abstract class or interface: " + clazz.getName()}, Locale.US.toString());
		   throw new TransformationException(rm);
	   }
	   Object obj   = null;
		try {
			obj = clazz.newInstance();
		} catch (Exception ex) {
			ResultMessage rm = SpringContextLoader.getMessageTranslateService()
					.translate("-100006", new String[]{ex.toString()}, Locale.US.toString());
			throw new TransformationException(rm, ex);
		}
		return wrapBean(obj);
	}
	
	/**
	 * Each wrapper gets its own registration of the custom editors, so Document properties on it
	 * are read and written as XML text.
	 */
	protected BeanWrapper wrapBean(Object obj) {
		BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(obj);
		CustomPropertyEditorRegistrar registrar 
		   = context.getBean(CustomPropertyEditorRegistrar.class);
		registrar.registerCustomEditors(wrapper);
		return wrapper;
	}
	
	/**
	 * For classes A and B the set holds A to B, B to A, List to A and List to B, and Spring routes
	 * only those pairs here.
	 */
	private void createConversionSet(Class<?> clsOne, Class<?> clsTwo) {
		conversionSet = new HashSet<ConvertiblePair>();
		conversionSet.add(
				new ConvertiblePair(clsOne, clsTwo));
		conversionSet.add(
				new ConvertiblePair(clsTwo, clsOne));
		conversionSet.add(
				new ConvertiblePair(List.class, clsOne));
		conversionSet.add(
				new ConvertiblePair(List.class, clsTwo));
	}

	@Override
	public Set<ConvertiblePair> getConvertibleTypes() {
		return conversionSet;
	}

}
