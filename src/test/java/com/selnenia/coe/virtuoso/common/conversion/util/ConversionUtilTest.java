/*
 * Checks how ConversionUtil fails and how it maps enums. The cases are a type pair with no
 * configured mapping, CustomerStatus to its code and back, an unknown code, and malformed XML.
 * Each failure reaches the caller as a TransformationException whose ResultMessage code is
 * -100006.
 */
package com.selnenia.coe.virtuoso.common.conversion.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.selnenia.coe.virtuoso.common.exception.TransformationException;
import com.selnenia.coe.virtuoso.example.Customer;
import com.selnenia.coe.virtuoso.example.CustomerDto;
import com.selnenia.coe.virtuoso.example.CustomerStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@ContextConfiguration("classpath:converters-config.xml")
public class ConversionUtilTest {
    @Autowired
    private ConversionUtil conversionUtil;

    @Test
    public void aPairWithNoMappingFailsWithCodeMinus100006() {
        TransformationException ex = assertThrows(TransformationException.class,
                () -> conversionUtil.convert(new CustomerDto(), Integer.class));
        assertEquals("-100006", ex.getReturnMessage().getResultCode());
        // The message names the missing configuration, so a type pair must be registered in
        // converters-config.xml before it converts.
        assertTrue(ex.getMessage().endsWith("missing mapping on converters-config.xml"));
    }

    @Test
    public void convertsTheEnumToItsCodeAndBackAndRefusesAnUnknownCode() {
        // CLOSED becomes its code C, and A comes back as ACTIVE, through the getCode and fromCode
        // methods named in the enum's annotation.
        assertEquals("C", conversionUtil.convert(CustomerStatus.CLOSED, String.class));
        assertEquals(CustomerStatus.ACTIVE, conversionUtil.convert("A", CustomerStatus.class));
        // fromCode finds no constant for Z and throws, and the caller sees that as a
        // TransformationException.
        TransformationException ex = assertThrows(TransformationException.class,
                () -> conversionUtil.convert("Z", CustomerStatus.class));
        assertEquals("-100006", ex.getReturnMessage().getResultCode());
    }

    @Test
    public void malformedXmlFailsInTheDocumentEditor() {
        TransformationException ex = assertThrows(TransformationException.class,
                () -> conversionUtil.convert(new CustomerDto("Ada", "<customer>"), Customer.class));
        Throwable cause = ex.getCause();
        // The loop starts at the cause, not at ex itself, and walks down the chain to the
        // TransformationException raised when the document text failed to parse.
        while (!(cause instanceof TransformationException)) {
            cause = cause.getCause();
        }
        // That inner message is the -100006 text with the parser exception filled in as its
        // argument.
        assertTrue(cause.getMessage().startsWith("Transformation error: org.xml.sax.SAXParseException"));
    }
}
