/*
 * Keeps the first constructed instance in a static field so that static callers can fetch beans
 * from its application context. The static methods need that instance to exist, and its context to
 * be injected or set, before they are called.
 */
package com.selnenia.coe.virtuoso.common.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * Helper class giving static access to Spring beans through the application context
 * of the first instance created.
 *
 */

@Component
public class SpringContextLoader
{
    @Autowired
    private ApplicationContext context;

    private static SpringContextLoader instance = null;

    public SpringContextLoader()
    {

        // Later instances leave the static reference unchanged, so the first instance's context is
        // the one used.
        if (instance == null)
        {
            instance = this;
        }
    }

    public static <T> T getBean(Class<T> clazz)
    {
        return instance.context.getBean(clazz);
    }

    public static MessageTranslateService getMessageTranslateService()
    {
        return getBean(MessageTranslateService.class);
    }

    public static void setContext(ApplicationContext context)
    {
        instance.context = context;
    }
}
