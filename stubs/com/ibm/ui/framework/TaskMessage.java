/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

public class TaskMessage {
    private final String m_text;

    public TaskMessage(UserTaskManager owner, String text, int type) {
        m_text = text;
    }

    public void invoke() {
        System.out.println(m_text);
    }
}
