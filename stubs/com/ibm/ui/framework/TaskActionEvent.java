/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

import java.util.EventObject;

public class TaskActionEvent extends EventObject {
    private final String m_command;
    private final String m_elementName;

    public TaskActionEvent(Object source, String command, String elementName) {
        super(source);
        m_command = command;
        m_elementName = elementName;
    }

    public String getActionCommand() {
        return m_command;
    }

    public String getElementName() {
        return m_elementName;
    }
}
