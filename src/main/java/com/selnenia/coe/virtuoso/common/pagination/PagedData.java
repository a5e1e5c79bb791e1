package com.selnenia.coe.virtuoso.common.pagination;

/**
 * The page asked for (1-based) and its size, and the total number of items that
 * GenericDaoImpl.findByCriteria counts.
 */
public class PagedData {

	private int page;

	private int pageSize;

	private long totalItems;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotalItems() {
		return totalItems;
	}

	public void setTotalItems(long totalItems) {
		this.totalItems = totalItems;
	}
}
