/*
 * Prints a generated property constant and the path of a relationship chain from a person through
 * its address to its country.
 */
package com.example.app;

import com.example.beans.PersonProperties;
import com.example.beans.PersonRelationships;

public class Main {
    public static void main(String[] args) {
        System.out.println(PersonProperties.FIRST_NAME);
        System.out.println(new PersonRelationships(null).address().country().endCountry().getPath());
    }
}
