/**
 * Asks the processor for metadata of this package's classes, with the support-classes base package
 * set to com.example.metadata.
 */
@BeanMetadataConfiguration(
    supportClassesConfiguration = @SupportClassesConfiguration(basePackage = "com.example.metadata"),
    domainConfiguration = @DomainConfiguration(packages = "com.example.beans"))
package com.example.beans;

import com.github.zenlatec.zuy.boilerplate.api.annotations.BeanMetadataConfiguration;
import com.github.zenlatec.zuy.boilerplate.api.annotations.DomainConfiguration;
import com.github.zenlatec.zuy.boilerplate.api.annotations.SupportClassesConfiguration;
