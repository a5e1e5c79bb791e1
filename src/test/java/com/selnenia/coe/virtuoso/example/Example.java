package com.selnenia.coe.virtuoso.example;

import com.selnenia.coe.virtuoso.common.bizbo.BaseBLImpl;
import com.selnenia.coe.virtuoso.common.service.MessageTranslateService;
import com.selnenia.coe.virtuoso.common.util.ObjectAnnotatedSpecialist;

import java.util.Arrays;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The library's caller: loads converters-config.xml and prints what each job gives.
 */
public class Example {

    public static void main(String[] args) {
        try (ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("converters-config.xml")) {
            BaseBLImpl bl = ctx.getBean(BaseBLImpl.class);
            CustomerDto ada = new CustomerDto("Ada", "<customer><city>London</city></customer>");
            CustomerDto alan = new CustomerDto("Alan", "<customer/>");

            Customer customer = (Customer) bl.convert(ada, Customer.class);
            System.out.println("DTO to bean: " + describe(customer));
            System.out.println("bean to DTO: " + ((CustomerDto) bl.convert(customer, CustomerDto.class)).getXml());
            List<?> list = (List<?>) bl.convert(Arrays.asList(ada, alan), Customer.class);
            System.out.println("list: " + list.size() + " beans, the second " + describe((Customer) list.get(1)));
            Customer[] array = (Customer[]) bl.convert(new Object[] {ada, alan}, Customer.class);
            System.out.println("array: " + array.getClass().getSimpleName() + " of " + array.length);

            System.out.println("enum to code: " + bl.convert(CustomerStatus.CLOSED, String.class));
            System.out.println("code to enum: " + bl.convert("A", CustomerStatus.class));

            MessageTranslateService messages = ctx.getBean(MessageTranslateService.class);
            System.out.println("100000: " + messages.translate("en").getMessage());

            System.out.println("@Info: " + ObjectAnnotatedSpecialist.getInfoString(ada));
        }
    }

    private static String describe(Customer customer) {
        return customer.getName() + " with XML root <" + customer.getXml().getDocumentElement().getNodeName() + ">";
    }
}
