/*
 * Carries a list of results with an error map, a response code and its description. Values enter
 * only through the constructors and are read through getters; the class has no setters.
 */
package com.selnenia.coe.virtuoso.common.baseobject;

import java.util.List;
import java.util.Map;

/**
 * A response that holds a list of items, the errors found, and a response code with its
 * description.
 */
public class Response<T> {

	private List<T> wrappedList;

	private Map<String, String> errorsMap;

	private String responseCode;

	private String responseDesc;

	public Response() {
	}

	public Response(List<T> wrappedList) {
		this.wrappedList = wrappedList;
	}

	public Response(List<T> wrappedList, Map<String, String> errorsMap) {
		this(wrappedList);
		this.errorsMap = errorsMap;
	}

	/**
	 * Each constructor hands off to the one with one argument fewer, so any value left out stays
	 * null. The list and map are kept as the very references passed in, not copies.
	 */
	public Response(List<T> wrappedList, Map<String, String> errorsMap, String responseCode,
			String responseDesc) {
		this(wrappedList, errorsMap);
		this.responseCode = responseCode;
		this.responseDesc = responseDesc;
	}

	public List<T> getWrappedList() {
		return wrappedList;
	}

	public Map<String, String> getErrorsMap() {
		return errorsMap;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseDesc() {
		return responseDesc;
	}
}
