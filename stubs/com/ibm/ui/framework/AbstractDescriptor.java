/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

public abstract class AbstractDescriptor {
    private String m_name;
    private String m_title;
    private Object m_userObject;

    protected AbstractDescriptor(String name, String title) {
        m_name = name;
        m_title = title;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public Object getUserObject() {
        return m_userObject;
    }

    public void setUserObject(Object userObject) {
        m_userObject = userObject;
    }
}
