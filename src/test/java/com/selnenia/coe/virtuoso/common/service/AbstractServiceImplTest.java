/*
 * Shows that a subclass of AbstractServiceImpl made with new gets its @Autowired fields filled
 * once a web application context has been started from converters-config.xml.
 */
package com.selnenia.coe.virtuoso.common.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoader;

public class AbstractServiceImplTest {

    public static class GreetingService extends AbstractServiceImpl {
        @Autowired
        private MessageTranslateService messageTranslateService;
    }

    @Test
    public void aServiceMadeWhileAWebContextIsCurrentGetsItsFieldsInjected() {
        MockServletContext servletContext = new MockServletContext();
        servletContext.addInitParameter(ContextLoader.CONFIG_LOCATION_PARAM, "classpath:converters-config.xml");
        // Left open: SpringContextLoader may hold this context for the other tests.
        new ContextLoader().initWebApplicationContext(servletContext);

        // The service is built outside Spring, yet the translate call works and returns code
        // 100000, which shows the field was injected.
        GreetingService service = new GreetingService();
        assertEquals("100000", service.messageTranslateService.translate("en").getResultCode());
    }
}
