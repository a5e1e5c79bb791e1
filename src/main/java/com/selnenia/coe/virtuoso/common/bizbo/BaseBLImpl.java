package com.selnenia.coe.virtuoso.common.bizbo;

import com.selnenia.coe.virtuoso.common.conversion.Converter;
import com.selnenia.coe.virtuoso.common.service.MessageTranslateService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Base class for the Business Logic layer. Business logic components
 * are expected to extend this class. The converter is marked as @Autowired
 * and is available to sub-classes through the convert() methods.
 */
@Service
public class BaseBLImpl implements BaseBL {
    @Autowired
    protected MessageTranslateService messageTranslateService;

    @Autowired
    private Converter converter;

    public BaseBLImpl() {}

    public Converter getConverter() {
        return converter;
    }
    public void setConverter(Converter converter) {
        this.converter = converter;
    }

   /** Convenience function to pass through to converter.convert() */
   public Object convert(Object fromObj, Class<?> toClass) {
      // All three overloads need the converter set, either by injection or through setConverter.
      return converter.convert(fromObj, toClass);
   }

   public Object[] convert(Object[] fromObj, Class<?> toClass) {
      return converter.convert(fromObj, toClass);
   }

   public Object convert(List<?> fromList, Class<?> toClass) {
      return converter.convert(fromList, toClass);
   }

   /**
    * Returns the caller's class and method name, taken from the stack frame just after this
    * method's own frame. The method name is cut at the first underscore, so save_1 gives save.
    * Returns null if this method's frame is not found.
    */
   public static String getCurrentMethodName() {
      StackTraceElement [] e = Thread.currentThread().getStackTrace();
      boolean doNext=false;
      for (StackTraceElement s : e) {
         if (doNext) return s.getClassName() + "." + s.getMethodName().split("_")[0];
         doNext = s.getMethodName().equals("getCurrentMethodName");
      }
      return null;
   }
}
