/*
 * Binds GenericDaoImpl to Customer and adds a criteria query that picks customers by name prefix,
 * sorted by name.
 */
package com.selnenia.coe.virtuoso.example;

import com.selnenia.coe.virtuoso.common.dao.GenericDaoImpl;
import com.selnenia.coe.virtuoso.common.pagination.CriteriaGenerator;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;

@Repository
public class CustomerDao extends GenericDaoImpl<Customer> {

    public CustomerDao() {
        super(Customer.class);
    }

    /** The customers whose names start with the prefix, by name. */
    public CriteriaGenerator<Customer> namesStartingWith(String prefix) {
        // The query is only built when the generator is called, using the entity manager at that
        // moment; findByCriteria is what calls it.
        return () -> {
            CriteriaBuilder cb = getEm().getCriteriaBuilder();
            CriteriaQuery<Customer> criteria = cb.createQuery(Customer.class);
            Root<Customer> customer = criteria.from(Customer.class);
            // The prefix goes into the LIKE pattern unchanged, so a % or _ in it acts as a
            // wildcard.
            return criteria.where(cb.like(customer.get("name"), prefix + "%"))
                    .orderBy(cb.asc(customer.get("name")));
        };
    }
}
