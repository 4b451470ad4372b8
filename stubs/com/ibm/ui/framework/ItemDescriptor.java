/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

public class ItemDescriptor extends AbstractDescriptor {
    public ItemDescriptor() {
        this(null, null);
    }

    public ItemDescriptor(String name, String title) {
        super(name, title);
    }
}
