package app.filter;

import app.dispatch3.o_2;

import kn.c_2;

import x9.e_2;

/**
 * Checks whether an entity qualifies and builds a flow for an item; implemented by
 * {@link Filter}.
 */
public interface Selector {
    /**
     * Filter answers this from one of three flags chosen by its mode.
     */
    boolean matches(o_2 entity);   // whether the entity qualifies
    c_2 toFlow(e_2 item);   // flow built for the given item
}
