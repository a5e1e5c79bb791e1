/*
 * Runs the library end to end from a main method, starting the Spring context from
 * converters-config.xml. It converts customers between DTO and bean singly, as a list and as an
 * array. It also converts the enum both ways, translates the success message and prints an @Info
 * string. Then it saves five customers, reads them back, updates the first, pages a criteria query
 * and deletes that first customer, printing each result. The try-with-resources closes the context
 * at the end.
 */
package com.selnenia.coe.virtuoso.example;

import com.selnenia.coe.virtuoso.common.bizbo.BaseBLImpl;
import com.selnenia.coe.virtuoso.common.pagination.PagedData;
import com.selnenia.coe.virtuoso.common.pagination.PagingResponse;
import com.selnenia.coe.virtuoso.common.service.MessageTranslateService;
import com.selnenia.coe.virtuoso.common.util.ObjectAnnotatedSpecialist;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The library's caller: loads converters-config.xml and prints what each job gives.
 */
public class Example {

    public static void main(String[] args) {
        try (ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("converters-config.xml")) {
            BaseBLImpl bl = ctx.getBean(BaseBLImpl.class);
            CustomerDto ada = new CustomerDto("Ada", "<customer><city>London</city></customer>");
            // Alan's XML is an empty root element, so describe still finds a document element for
            // him.
            CustomerDto alan = new CustomerDto("Alan", "<customer/>");

            Customer customer = (Customer) bl.convert(ada, Customer.class);
            System.out.println("DTO to bean: " + describe(customer));
            System.out.println("bean to DTO: " + ((CustomerDto) bl.convert(customer, CustomerDto.class)).getXml());
            List<?> list = (List<?>) bl.convert(Arrays.asList(ada, alan), Customer.class);
            System.out.println("list: " + list.size() + " beans, the second " + describe((Customer) list.get(1)));
            Customer[] array = (Customer[]) bl.convert(new Object[] {ada, alan}, Customer.class);
            // The conversion returns a Customer[], so the simple name prints as Customer[] with a
            // length of 2.
            System.out.println("array: " + array.getClass().getSimpleName() + " of " + array.length);

            System.out.println("enum to code: " + bl.convert(CustomerStatus.CLOSED, String.class));
            System.out.println("code to enum: " + bl.convert("A", CustomerStatus.class));

            MessageTranslateService messages = ctx.getBean(MessageTranslateService.class);
            System.out.println("100000: " + messages.translate("en").getMessage());

            System.out.println("@Info: " + ObjectAnnotatedSpecialist.getInfoString(ada));

            CustomerDao dao = ctx.getBean(CustomerDao.class);
            for (String name : new String[] {"Ada", "Alan", "Barbara", "Alonzo", "Anita"}) {
                // Each customer passes through the DTO-to-bean conversion before it is saved.
                dao.save((Customer) bl.convert(new CustomerDto(name, "<customer/>"), Customer.class));
            }
            List<Customer> all = dao.listAll();
            System.out.println("saved: " + names(all) + ", countAll " + dao.countAll());
            // The id comes from whichever row listAll returns first; that customer is renamed and
            // later deleted.
            Long id = all.get(0).getId();
            System.out.println("findById " + id + ": " + dao.findById(id.longValue()).getName()
                    + " and " + dao.findById((Serializable) id).getName());
            Customer first = dao.findById(id.longValue());
            first.setName("Ada Lovelace");
            System.out.println("updated: " + dao.update(first).getName());

            PagedData paged = new PagedData();
            paged.setPage(2);
            paged.setPageSize(2);
            // Suppose the table starts empty and Ada is listed first. The A names in order are
            // then Ada Lovelace, Alan, Alonzo and Anita, so page 2 of size 2 is Alonzo and Anita,
            // with a total of 4.
            PagingResponse<Customer> page = dao.findByCriteria(dao.namesStartingWith("A"), paged);
            System.out.println("names starting with A, page 2 of size 2: " + names(page.getWrappedList())
                    + " of " + page.getPageData().getTotalItems());

            // As in GenericDaoImplTest, the delete runs inside a TransactionTemplate transaction
            // that first reloads the entity by id.
            new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class))
                    .executeWithoutResult(status -> dao.delete(dao.findById(id.longValue())));
            System.out.println("deleted " + id + ": countAll " + dao.countAll());
        }
    }

    /**
     * Maps customers to their names in list order; the DAO test uses it to compare query results.
     */
    public static List<String> names(List<Customer> customers) {
        return customers.stream().map(Customer::getName).collect(Collectors.toList());
    }

    private static String describe(Customer customer) {
        // Needs a customer whose xml Document is set; the conversions above always give one here.
        return customer.getName() + " with XML root <" + customer.getXml().getDocumentElement().getNodeName() + ">";
    }
}
