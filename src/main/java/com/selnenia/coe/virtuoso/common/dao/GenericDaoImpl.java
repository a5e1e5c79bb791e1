package com.selnenia.coe.virtuoso.common.dao;

import com.selnenia.coe.virtuoso.common.pagination.CriteriaGenerator;
import com.selnenia.coe.virtuoso.common.pagination.PagedData;
import com.selnenia.coe.virtuoso.common.pagination.PagingResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaQuery;
import javax.transaction.Transactional;

import org.jdal.dao.jpa.JpaUtils;

/**
 * Base implementation class for the Generic dao. It implements basic JPA utility methods and
 * a method to apply criteria queries.
 */
public abstract class GenericDaoImpl<T> implements GenericDao<T>
{
    @PersistenceContext
    private EntityManager em;

    /**
     * Its fully qualified name is placed directly into the JPQL of listAll and countAll.
     */
    private Class<T> persistentClass;

    public GenericDaoImpl(Class<T> persistentClass)
    {
        this.persistentClass = persistentClass;
    }

    public EntityManager getEm()
    {
        return em;
    }

    public void setEm(EntityManager em)
    {
        this.em = em;
    }

    public Class<T> getPersistentClass()
    {
        return persistentClass;
    }

    public void setPersistentClass(Class<T> persistentClass)
    {
        this.persistentClass = persistentClass;
    }

    /**
     * persist the object in the database, if it already exists update it
     * @param t to be saved or updated
     * @return the persisted object
     */
    @Transactional
    public T save(T t)
    {
        // merge returns the managed copy and leaves the argument detached, so callers must use the
        // returned object.
        return em.merge(t);
    }

    /**
     * same as save, but it deals with lists of objects
     * @param tList list of objects to be saved or updated
     * @return a new list of the persisted objects, in the same order
     */

    @Transactional
    public List<T> saveAll(List<T> tList)
    {
        List<T> persisted = new ArrayList<T>();
        for (T t : tList)
        {
            persisted.add(em.merge(t));
        }
        return persisted;
    }

    /**
     * same as save, but it receives a list of updated objects and updates the persisted
     * objects with the same id
     * @param tList list of updated objects
     * @return a new list of the persisted updated objects, in the same order
     */

    @Transactional
    public List<T> updateAll(List<T> tList)
    {
        List<T> persisted = new ArrayList<T>();
        for (T t : tList)
        {
            persisted.add(em.merge(t));
        }
        return persisted;
    }

    /**
     * same as save, but it receives an updated object and updates the persisted object with the
     * same id
     * @param t updated object
     * @return persisted updated object
     */
    @Transactional
    public T update(T t)
    {
        return em.merge(t);
    }

    /**
     * deletes a persisted object
     * @param t to be deleted
     */
    @Transactional
    public void delete(T t)
    {
        // remove needs a managed instance. A detached one makes JPA throw
        // IllegalArgumentException.
        em.remove(t);
    }

    /**
     * deletes a list of persisted object
     * @param tList list of object to be deleted
     */
    @Transactional
    public void deleteAll(List<T> tList)
    {
        for (T t : tList)
        {
            em.remove(t);
        }
    }

    /**
     * list all the persisted objects
     * @return list of objects
     */
    public List<T> listAll()
    {
        // Untyped query, so the element type of the result list is not checked at compile time.
        Query query = getEm().createQuery("SELECT e FROM " + persistentClass.getName() + " e");

        return query.getResultList();
    }

    /**
     * count of all objects
     * @return number of objects
     */
    public long countAll()
    {
        // A count query yields exactly one Long row, so next() always finds a value.
        return (Long) em.createQuery("select count(*) from " + persistentClass.getName()).getResultList().iterator().next();
    }

    /**
     * return the persisted object with id
     * @param id of the object to find   
     * @return persisted object with specified id
     */
    public T findById(long id)
    {
        // Returns null when no row has this id. The long is boxed to Long, which must match the
        // entity's id type.
        return em.find(persistentClass, id);
    }

    /**
     * return the persisted object with id
     * @param id of the object to find
     * @return persisted object with specified id
     */
    public T findById(Serializable id)
    {
        return em.find(persistentClass, id);
    }

    /**
     * Finds a list of JPA objects ({@code T}) based on a JPA criteria query.
     * Does not provide support for pagination.
     *
     * @param criteria the JPA Criteria Query used to look up a list of JPA Objects
     * @return a list of JPA Objects ({@code T})
     */

    @Transactional
    public List<T> findByCriteria(CriteriaQuery<T> criteria)
    {
        return em.createQuery(criteria).getResultList();
    }

    /**
     * Finds a list of JPA objects ({@code T}) based on a JPA criteria query.
     * Provides support for pagination.
     *
     * @param criteriaGenerator responsible for generating the JPA Criteria Query object used to look up the
     *                          JPA List Objects
     * @param pagedData containing the pagination attributes; its total item count is updated.
     * @return An instance of a {@code PagingResponse} containing the requested page of JPA objects.
     */
    @Transactional
    public PagingResponse<T> findByCriteria(CriteriaGenerator<T> criteriaGenerator, PagedData pagedData)
    {
        // Pages are 1-based
        int firstResult = (pagedData.getPage() - 1) * pagedData.getPageSize();
        // With page 3 and a page size of 20, the query skips 40 rows and returns at most 20.
        int maxResults = pagedData.getPageSize();

        // createCriteria is called once for the count and once for the page, so the generator must
        // build an equivalent query on each call.
        pagedData.setTotalItems(countByCriteria(criteriaGenerator.createCriteria()));

        TypedQuery<T> typedQuery = em.createQuery(criteriaGenerator.createCriteria())
                .setMaxResults(maxResults)
                .setFirstResult(firstResult);
        List<T> wrappedList = typedQuery.getResultList();

        // The same pagedData object, now holding the total, is returned inside the response.
        return new PagingResponse<T>(pagedData, wrappedList);
    }

    /**
     * Obtains the total number of entries returned by the JPA Query.
     *
     * @param criteria a JPA CriteriaQuery object
     * @return the total number of entries returned by the query
     */
    @Transactional
    public long countByCriteria(CriteriaQuery<T> criteria) {
        return JpaUtils.count(em, criteria);
    }
}
