package com.selnenia.coe.virtuoso.common.conversion.util;

import com.selnenia.coe.virtuoso.common.baseobject.ResultMessage;
import com.selnenia.coe.virtuoso.common.conversion.Converter;
import com.selnenia.coe.virtuoso.common.exception.TransformationException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.ConversionService;
import org.springframework.stereotype.Service;

@Service
public class ConversionUtil implements Converter
{
    @Autowired
    private ConversionService converter;

    /**
     * Converts between any two objects.  Can be used with Java and XMLBeans objects.
     * If the two objects are not mappable, a TransformationException is thrown.
     *
     * @param fromObj the object to convert from
     * @param toClass the class to convert to
     * @return returns an equivalent object of the "toClass" class
     */
    public Object convert(Object fromObj, Class<?> toClass)
    {
        Object result = null;

        try
        {
            // fromObj must not be null. Its runtime class, not the declared type, selects the
            // mapping in the conversion service.
            if (converter.canConvert(fromObj.getClass(), toClass))
            {
                result = converter.convert(fromObj, toClass);
            }
            else
            {
                ResultMessage rm = new ResultMessage("-100006", "Cannot convert from " + fromObj.getClass() + " to " + toClass
                        + ": missing mapping on converters-config.xml");
                throw new TransformationException(rm);
            }

            return result;
        }
        catch (TransformationException te)
        {
            // Rethrown as is, so a missing-mapping error is not wrapped again by the generic
            // handler below.
            throw te;
        }
        catch (Throwable t)
        {
            // Any other failure from the conversion service gets the same code, with the original
            // kept as the cause.
            ResultMessage rm = new ResultMessage("-100006", "Exception converting from " + fromObj.getClass() + " to " + toClass);
            throw new TransformationException(rm, t);
        }
    }

    public Object[] convert(Object[] fromObj, Class<?> toClass)
    {
        List<Object> resultList = new ArrayList<Object>();

        try
        {
            // A null array yields an empty array, not null.
            if (fromObj != null)
            {
                for (int i = 0; i < fromObj.length; i++)
                {
                    resultList.add(convert(fromObj[i], toClass));
                }
            }
        }
        catch (Throwable t)
        {
            // A failure on one element is wrapped again here, so that element's exception becomes
            // the cause.
            ResultMessage rm = new ResultMessage("-100006", "Exception converting array of " + fromObj.getClass() + " to " + toClass);
            throw new TransformationException(rm, t);
        }

        // The array's component type is toClass, so callers can cast it, e.g. to String[] when
        // toClass is String.class.
        return resultList.toArray((Object[]) Array.newInstance(toClass, 0));
    }

    public Object convert(List<?> fromList, Class<?> toClass)
    {
        List<Object> convertedList = new ArrayList<Object>();

        // Element order is kept, a null element stays null, and the result is always a new list.
        for (Object srcObject : fromList)
        {
            convertedList.add(srcObject == null ? null : convert(srcObject, toClass));
        }

        return convertedList;
    }
}
