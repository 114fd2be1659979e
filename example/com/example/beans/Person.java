/*
 * Bean whose getters give four properties: firstName, active through the is-prefix, address
 * leading to Address, and nicknames as a generic list.
 */
package com.example.beans;

import java.util.List;

public class Person {
    private String firstName;
    private boolean active;
    private Address address;
    private List<String> nicknames;

    public String getFirstName() {
        return firstName;
    }

    public boolean isActive() {
        return active;
    }

    public Address getAddress() {
        return address;
    }

    public List<String> getNicknames() {
        return nicknames;
    }
}
