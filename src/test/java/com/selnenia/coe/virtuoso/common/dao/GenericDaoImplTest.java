/*
 * Exercises GenericDaoImpl through CustomerDao against the database configured in
 * converters-config.xml. It covers save, update, both findById overloads, listAll, countAll,
 * delete, saveAll, and criteria queries with and without paging. The later tests leave their rows
 * saved, so each one filters by its own name prefix. The count test compares against a count taken
 * first.
 */
package com.selnenia.coe.virtuoso.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.selnenia.coe.virtuoso.example.Example.names;

import com.selnenia.coe.virtuoso.common.pagination.PagedData;
import com.selnenia.coe.virtuoso.common.pagination.PagingResponse;
import com.selnenia.coe.virtuoso.example.Customer;
import com.selnenia.coe.virtuoso.example.CustomerDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

@RunWith(SpringRunner.class)
@ContextConfiguration("classpath:converters-config.xml")
public class GenericDaoImplTest {
    @Autowired
    private CustomerDao dao;

    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Builds unsaved Customers holding only a name, in argument order; their ids are left for the
     * database to generate.
     */
    private List<Customer> customers(String... names) {
        List<Customer> customers = new ArrayList<Customer>();
        for (String name : names) {
            Customer customer = new Customer();
            customer.setName(name);
            customers.add(customer);
        }
        return customers;
    }

    @Test
    public void savesUpdatesFindsListsCountsAndDeletes() {
        // The count is relative because the shared context's database may already hold customers.
        long before = dao.countAll();
        Customer saved = dao.save(customers("Grace").get(0));
        Long id = saved.getId();
        assertEquals(before + 1, dao.countAll());

        saved.setName("Grace Hopper");
        dao.update(saved);
        assertEquals("Grace Hopper", dao.findById(id.longValue()).getName());
        // Both overloads, by long and by Serializable, must return the updated row.
        assertEquals("Grace Hopper", dao.findById((Serializable) id).getName());
        assertTrue(names(dao.listAll()).contains("Grace Hopper"));

        // The delete runs inside a TransactionTemplate transaction, which first reloads the entity
        // by id and then deletes it.
        new TransactionTemplate(transactionManager)
                .executeWithoutResult(status -> dao.delete(dao.findById(id.longValue())));
        // After the delete, findById gives null for that id and the count is back to its starting
        // value.
        assertNull(dao.findById(id.longValue()));
        assertEquals(before, dao.countAll());
    }

    @Test
    public void findsByCriteriaQuery() {
        for (Customer saved : dao.saveAll(customers("Kurt", "Ken", "Linus"))) {
            assertNotNull(saved.getId());
        }
        // The criteria sorts by name, so Kurt, saved first, comes after Ken; Linus fails the K
        // prefix.
        assertEquals(names(customers("Ken", "Kurt")),
                names(dao.findByCriteria(dao.namesStartingWith("K").createCriteria())));
    }

    @Test
    public void pagesByCriteriaAndCountsOnlyTheMatchingRows() {
        dao.saveAll(customers("Pa", "Pb", "Pc", "Pd", "Pe", "Qa"));
        PagedData paged = new PagedData();
        paged.setPage(2);
        paged.setPageSize(2);

        // The five P names in order are Pa to Pe. Page 2 of size 2 skips Pa and Pb and returns Pc
        // and Pd; Qa never matches.
        PagingResponse<Customer> page = dao.findByCriteria(dao.namesStartingWith("P"), paged);
        assertEquals(names(customers("Pc", "Pd")), names(page.getWrappedList()));
        // The total is written into the PagedData passed in. It counts all five matching rows, not
        // Qa and not just the page.
        assertEquals(5, paged.getTotalItems());
    }
}
