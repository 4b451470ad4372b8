/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

public class ActionDescriptor extends AbstractDescriptor {
    public ActionDescriptor() {
        this(null, null);
    }

    public ActionDescriptor(String name, String title) {
        super(name, title);
    }
}
