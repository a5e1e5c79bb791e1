/*
 * Builds a JPA criteria query for T; paged lookups call it twice, once to count and once to fetch.
 */
package com.selnenia.coe.virtuoso.common.pagination;

import javax.persistence.criteria.CriteriaQuery;

public interface CriteriaGenerator<T>
{
    CriteriaQuery<T> createCriteria();
}
