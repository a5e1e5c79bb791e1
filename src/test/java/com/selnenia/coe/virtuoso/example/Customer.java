package com.selnenia.coe.virtuoso.example;

import org.w3c.dom.Document;

/**
 * The bean that CustomerDto converts to: the same XML as a DOM Document.
 */
public class Customer {
    private String name;

    private Document xml;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public Document getXml() {
        return xml;
    }
    public void setXml(Document xml) {
        this.xml = xml;
    }
}
