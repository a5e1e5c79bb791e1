/*
 * Checks BaseBLImpl.convert on a single object, a List and an Object array, in both directions
 * between CustomerDto's XML text and Customer's Document. It also checks getCurrentMethodName
 * through a helper method. The beans come from converters-config.xml.
 */
package com.selnenia.coe.virtuoso.common.bizbo;

import static org.junit.Assert.assertEquals;

import com.selnenia.coe.virtuoso.example.Customer;
import com.selnenia.coe.virtuoso.example.CustomerDto;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@ContextConfiguration("classpath:converters-config.xml")
public class BaseBLImplTest {
    @Autowired
    private BaseBLImpl bl;

    private final CustomerDto ada = new CustomerDto("Ada", "<customer><city>London</city></customer>");

    @Test
    public void convertsOneObjectAListAndAnArrayWithTheXmlAsDocument() {
        Customer customer = (Customer) bl.convert(ada, Customer.class);
        assertEquals("Ada", customer.getName());
        // getTextContent joins the text of every descendant, and here the only text is the city
        // element's London.
        assertEquals("London", customer.getXml().getDocumentElement().getTextContent());

        // The second DTO has null XML and must still convert; the List result holds Customers in
        // input order.
        List<?> list = (List<?>) bl.convert(Arrays.asList(ada, new CustomerDto("Alan", null)), Customer.class);
        assertEquals("Alan", ((Customer) list.get(1)).getName());

        // An Object[] input comes back as a real Customer[], otherwise this cast would throw
        // ClassCastException.
        Customer[] array = (Customer[]) bl.convert(new Object[] {ada}, Customer.class);
        assertEquals("Ada", array[0].getName());
    }

    @Test
    public void convertsTheBeanBackWithItsDocumentAsText() {
        CustomerDto dto = (CustomerDto) bl.convert(bl.convert(ada, Customer.class), CustomerDto.class);
        assertEquals("Ada", dto.getName());
        // In the round trip the text keeps its markup unchanged but gains the transformer's XML
        // declaration in front.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" + ada.getXml(), dto.getXml());
    }

    @Test
    public void currentMethodNameDropsTheSuffixAfterTheUnderscore() {
        // Called from save_1, the expected name is this class's name plus .save, with the _1
        // suffix dropped.
        assertEquals(BaseBLImplTest.class.getName() + ".save", save_1());
    }

    private String save_1() {
        return BaseBLImpl.getCurrentMethodName();
    }
}
