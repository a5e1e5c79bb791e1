/*
 * Pairs one page of results, held by the Response parent, with the PagedData that describes it;
 * each constructor hands the list, plus any errors map and response code and description, to the
 * parent and then stores the page data.
 */
package com.selnenia.coe.virtuoso.common.pagination;

import com.selnenia.coe.virtuoso.common.baseobject.Response;

import java.util.List;
import java.util.Map;

/**
 * A response that contains multiple item listings. (For pages)
 */

public class PagingResponse<T> extends Response<T> {
	/**
	 * Page number, page size and total item count for the wrapped list; the paged criteria lookup
	 * sets the total before building this response.
	 */
	private PagedData pageData;

	/**
	 * default constructor
	 */
	public PagingResponse() {
		super();

	}
	/**
	 *
	 * @param wrappedList the list to set
	 */
	public PagingResponse(PagedData pageData, List<T> wrappedList) {
		super(wrappedList);
		this.pageData = pageData;
	}

	public PagingResponse(PagedData pageData, List<T> wrappedList, Map<String, String> errorsMap) {
		super(wrappedList, errorsMap);
		this.pageData = pageData;
	}

	public PagingResponse(PagedData pageData, List<T> wrappedList, Map<String, String> errorsMap,
						  String responseCode, String responseDesc) {
		super(wrappedList, errorsMap, responseCode, responseDesc);
		this.pageData = pageData;
	}

	public PagedData getPageData() {
		return pageData;
	}

	public void setPageData(PagedData pageData) {
		this.pageData = pageData;
	}
}
