package com.selnenia.coe.virtuoso.common.service;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;

/**
 * The MessageTranslateService is used to translate response codes
 * to a ResultMessage with at least a resultCode. The message is translated to a String depending
 * on the given locale.
 *
 */
public interface MessageTranslateService
{
    /**
     * Translates "100000" with no arguments
     *
     * @param locale
     * @return
     */
    public ResultMessage translate(String locale);

    /**
     * Translates a responseCode with no arguments.
     *
     * @param responseCode
     * @param locale
     * @return
     */
    public ResultMessage translate(String responseCode, String locale);

    /**
     * Translate a responseCode with arguments
     *
     * @param responseCode
     * @param args
     * @param locale
     * @return
     */
    public ResultMessage translate(String responseCode, String[] args, String locale);
}
