package com.selnenia.coe.virtuoso.common.exception;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;

/**
 *
 * An exception that may be invoked due to a problem during transformation.
 *
 * All exceptions are either subclasses of BaseException or BaseRuntimeException.
 */
public class TransformationException extends BaseRuntimeException
{
    /**
     * ConversionUtil throws this with code -100006 when no mapping exists between the two classes.
     */
    public TransformationException(ResultMessage returnMessage)
    {
        super(returnMessage);
    }

    /**
     * Wraps a reported error from an external component
     * Any Exception or error.
     * The Error string is mandatory even if an error may not exist.
     *
     * @param returnMessage
     * @param t
     */
    public TransformationException(ResultMessage returnMessage, Throwable t)
    {
        // Used when the conversion itself failed, keeping t as the cause.
        super(returnMessage, t);
    }
}
