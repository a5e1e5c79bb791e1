package com.selnenia.coe.virtuoso.common.exception;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;

/**
 * Unchecked counterpart of BaseException that carries the same kind of ResultMessage.
 */
public abstract class BaseRuntimeException extends RuntimeException
{
    private ResultMessage returnMessage;

    /**
     * returnMessage stays null with this constructor.
     */
    public BaseRuntimeException()
    {
        super();
    }

    public BaseRuntimeException(ResultMessage returnMessage)
    {
        // Dereferences returnMessage, so it must not be null.
        super(returnMessage.getMessage());
        this.returnMessage = returnMessage;
    }

    /**
     * Wraps a reported error from an external component
     * Any Exception or error.
     * The Error string is mandatory even if an error may not exist.
     *
     * @param returnMessage
     * @param t
     */
    public BaseRuntimeException(ResultMessage returnMessage, Throwable t)
    {
        super(returnMessage.getMessage(), t);
        this.returnMessage = returnMessage;
    }

    public ResultMessage getReturnMessage()
    {
        return returnMessage;
    }

    public void setReturnMessage(ResultMessage returnMessage)
    {
        this.returnMessage = returnMessage;
    }
}
