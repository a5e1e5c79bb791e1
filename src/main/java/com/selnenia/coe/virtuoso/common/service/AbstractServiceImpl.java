/*
 * Service base whose parent autowires its fields from the web application context on construction.
 */
package com.selnenia.coe.virtuoso.common.service;

import org.springframework.web.context.support.SpringBeanAutowiringSupport;

public class AbstractServiceImpl extends SpringBeanAutowiringSupport implements AbstractService {


}
