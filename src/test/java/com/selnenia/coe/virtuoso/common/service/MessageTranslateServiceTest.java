/*
 * Checks all three translate overloads: language only; code and language; and code, arguments and
 * language.
 */
package com.selnenia.coe.virtuoso.common.service;

import static org.junit.Assert.assertEquals;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@ContextConfiguration("classpath:converters-config.xml")
public class MessageTranslateServiceTest {
    @Autowired
    private MessageTranslateService service;

    @Test
    public void translatesByCodeWithAndWithoutArguments() {
        // With only a language, translate gives the success code 100000 and its message.
        ResultMessage success = service.translate("en");
        assertEquals("100000", success.getResultCode());
        assertEquals("The request was processed successfully", success.getMessage());

        assertEquals("The request was processed successfully", service.translate("100000", "en").getMessage());

        // The arguments fill the message's placeholder, so -100006 with "bad input" reads
        // "Transformation error: bad input", and the result keeps the code that was asked for.
        ResultMessage error = service.translate("-100006", new String[] {"bad input"}, "en");
        assertEquals("-100006", error.getResultCode());
        assertEquals("Transformation error: bad input", error.getMessage());
    }
}
