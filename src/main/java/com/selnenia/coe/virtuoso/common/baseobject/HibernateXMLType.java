/*
 * Converts between a DOM Document and its XML text with the JDK's JAXP transformer and parser. The
 * two static methods share no state, so they can be called in any order.
 */
package com.selnenia.coe.virtuoso.common.baseobject;

import com.selnenia.coe.virtuoso.constants.Constants;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Turns DOM Documents into XML text and back, with plain JAXP.
 */
public class HibernateXMLType {

	public static String domToString(Document document) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// The encoding named in the output comes from Constants.DEFAULT_XML_ENCODING, and the text
		// starts with an XML declaration, as BaseBLImplTest expects in front of the original
		// markup.
		transformer.setOutputProperty(OutputKeys.ENCODING, Constants.DEFAULT_XML_ENCODING);
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(document), new StreamResult(writer));
		return writer.toString();
	}

	public static Document stringToDom(String xml) throws Exception {
		// The parser comes from a default factory, which is not namespace aware; malformed text
		// throws the parser's SAXParseException, as ConversionUtilTest shows.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml)));
	}
}
