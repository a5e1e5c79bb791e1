/*
 * Property editor that turns a DOM Document into XML text and back through HibernateXMLType, so
 * Document properties can be carried as strings between beans.
 */
package com.selnenia.coe.virtuoso.common.conversion;

import com.selnenia.coe.virtuoso.common.baseobject.HibernateXMLType;
import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;
import com.selnenia.coe.virtuoso.common.exception.TransformationException;
import com.selnenia.coe.virtuoso.common.service.SpringContextLoader;

import java.beans.PropertyEditorSupport;
import java.util.Locale;

import org.springframework.stereotype.Component;
import org.w3c.dom.Document;

@Component
public class DOMDocumentEditor extends PropertyEditorSupport {

	/**
	 * Any failure while serialising, including a current value that is not a Document, surfaces as
	 * TransformationException with code -100006 and the original exception as its cause.
	 */
	@Override
	public String getAsText() {
		String strxml = null;
		try {
			strxml = HibernateXMLType
					.domToString((Document) getValue());
		} catch (Exception ex) {
			ResultMessage rm = SpringContextLoader.getMessageTranslateService()
					.translate("-100006", new String[]{ex.toString()}, Locale.US.toString());
			throw new TransformationException(rm, ex);
		}
		return strxml;
	}

	/**
	 * Parse failures in the given text are wrapped the same way, so callers see
	 * TransformationException rather than the parser's own exception.
	 */
	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {
			setValue(HibernateXMLType
					.stringToDom(text));
		} catch (Exception ex) {
			ResultMessage rm = SpringContextLoader.getMessageTranslateService()
					.translate("-100006", new String[]{ex.toString()}, Locale.US.toString());
			throw new TransformationException(rm, ex);
		}
	}
	
}
