/*
 * Declares the basic persistence operations for one entity type T: lookup by id, listing all, and
 * single or list save, update and delete.
 */
package com.selnenia.coe.virtuoso.common.dao;

import java.io.Serializable;
import java.util.List;

public interface GenericDao<T> {

    public T findById(long id);

    public T findById(Serializable id);

    public List<T> listAll();

    public T save(T t);

    public List<T> saveAll(List<T> tList);

    public T update(T t);

    public List<T> updateAll(List<T> tList);

    public void delete(T t);

    public void deleteAll(List<T> tList);
}
