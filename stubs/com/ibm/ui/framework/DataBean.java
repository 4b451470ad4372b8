/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

public interface DataBean {
    void load();
    void save();
    void verifyChanges();
    Capabilities getCapabilities();
}
