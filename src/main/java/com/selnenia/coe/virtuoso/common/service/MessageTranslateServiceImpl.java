package com.selnenia.coe.virtuoso.common.service;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.MessageSourceAware;
import org.springframework.stereotype.Service;

/**
 * The MessageTranslateServiceImpl is used to translate response codes to messages to make it easier to
 * add i18N support to the project.
 *
 * The message is translated to a String depending on the given locale.
 */
@Service
public class MessageTranslateServiceImpl implements MessageTranslateService, MessageSourceAware
{
    /**
     * Source of the translated messages, keyed by response code.
     */
    private MessageSource messageSource;

    @Override
    public void setMessageSource(MessageSource messageSource)
    {
        // Spring calls this because the class is MessageSourceAware. Every translate method needs
        // it to be set first.
        this.messageSource = messageSource;

    }

    /**
     * Translates the response code "100000" for the given locale.
     *
     * @return
     */
    public ResultMessage translate(String locale)
    {
        ResultMessage returnMessage = new ResultMessage();
        returnMessage.setResultCode("100000");
        // The Locale is built from the raw string, e.g. "en". An unknown code makes MessageSource
        // throw NoSuchMessageException.
        returnMessage.setMessage(messageSource.getMessage("100000", null, new Locale(locale)));
        return returnMessage;
    }

    @Override
    public ResultMessage translate(String responseCode, String locale)
    {
        ResultMessage returnMessage = new ResultMessage();
        returnMessage.setResultCode(responseCode);
        // Unlike the fixed-code overload, the result code is whatever the caller passes.
        returnMessage.setMessage(messageSource.getMessage(responseCode, null, new Locale(locale)));
        return returnMessage;
    }

    @Override
    public ResultMessage translate(String responseCode, String[] args, String locale)
    {
        ResultMessage returnMessage = new ResultMessage();
        returnMessage.setResultCode(responseCode);
        // args fill placeholders such as {0} in the message pattern.
        returnMessage.setMessage(messageSource.getMessage(responseCode, args, new Locale(locale)));
        return returnMessage;
    }
}
