/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

public class ColumnDescriptor extends AbstractDescriptor {
    public ColumnDescriptor() {
        this(null, null);
    }

    public ColumnDescriptor(String name, String title) {
        super(name, title);
    }
}
