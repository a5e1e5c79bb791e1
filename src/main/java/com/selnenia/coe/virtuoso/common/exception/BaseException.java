package com.selnenia.coe.virtuoso.common.exception;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;

/**
 *
 * All exceptions are either subclasses of BaseException or BaseRuntimeException.
 *
 */
public abstract class BaseException extends Exception {

    private ResultMessage returnMessage;

    /**
     * Leaves returnMessage null, so getReturnMessage returns null for exceptions built this way.
     */
    public BaseException(){
        super();
    }

    /**
	 * Make it possible to create a BaseException without a cause
	 * @param returnMessage
	 */
    public BaseException(ResultMessage returnMessage){
        // returnMessage must not be null, because its message text becomes the exception message.
        super(returnMessage.getMessage());
        this.returnMessage = returnMessage;
    }

    /**
	 * One way to create a BaseException is with the String or coded message and any Exception or error.
	 * The Error string is mandatory even if an error may not exist.
	 * @param returnMessage
	 * @param t
	 */
    public BaseException(ResultMessage returnMessage, Throwable t)
    {
        // The cause keeps the underlying stack trace. returnMessage must still be non-null.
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
