/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.application;

import com.ibm.aui.UserContext;

public interface ApplicationAdapter {
    void init();
    void destroy();
    UserContext getUserContext();
    void setUserContext(UserContext user);
}
