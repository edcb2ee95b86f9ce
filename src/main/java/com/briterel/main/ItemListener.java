package com.briterel.main;

/**
 * Listener that MainActivity hands to the list's adapter; it sets out no row action.
 */
public interface ItemListener {
}
