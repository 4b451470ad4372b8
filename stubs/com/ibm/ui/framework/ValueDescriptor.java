/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

public class ValueDescriptor extends AbstractDescriptor {
    public ValueDescriptor() {
        this(null, null);
    }

    public ValueDescriptor(String name, String title) {
        super(name, title);
    }
}
