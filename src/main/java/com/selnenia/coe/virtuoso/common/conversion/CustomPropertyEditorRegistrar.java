/*
 * Registers a new DOMDocumentEditor for each org.w3c.dom.Document property on every registry it is
 * given, such as the wrappers BaseConverter builds.
 */
package com.selnenia.coe.virtuoso.common.conversion;

import org.springframework.beans.PropertyEditorRegistrar;
import org.springframework.beans.PropertyEditorRegistry;
import org.w3c.dom.Document;

public class CustomPropertyEditorRegistrar implements PropertyEditorRegistrar {

	@Override
	public void registerCustomEditors(PropertyEditorRegistry registry) {
		registry.registerCustomEditor(Document.class, new DOMDocumentEditor());
	}

}
