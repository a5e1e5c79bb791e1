package com.selnenia.coe.virtuoso.example;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.w3c.dom.Document;

/**
 * The bean that CustomerDto converts to, the same XML as a DOM Document, and the entity that
 * CustomerDao keeps.
 */
@Entity
public class Customer {
    @Id
    @GeneratedValue
    private Long id;

    private String name;

    @Transient
    private Document xml;

    public Long getId() {
        return id;
    }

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
