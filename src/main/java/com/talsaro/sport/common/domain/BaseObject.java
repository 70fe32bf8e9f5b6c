/*
 * Requires each domain object to report its identifying key as a String.
 */
package com.talsaro.sport.common.domain;

public abstract class BaseObject {
    public abstract String getId();
}
