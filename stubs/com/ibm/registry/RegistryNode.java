/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.registry;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class RegistryNode {
    private final Preferences m_prefs;

    RegistryNode(Preferences prefs) {
        m_prefs = prefs;
    }

    public RegistryNode createNode(String name) throws RegistryException {
        try {
            return new RegistryNode(m_prefs.node(name));
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new RegistryException(e);
        }
    }

    public String getValue(String key) throws RegistryException {
        try {
            return m_prefs.get(key, null);
        } catch (IllegalStateException e) {
            throw new RegistryException(e);
        }
    }

    public void putValue(String key, String value) throws RegistryException {
        try {
            m_prefs.put(key, value);
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new RegistryException(e);
        }
    }

    public void flush() throws RegistryException {
        try {
            m_prefs.flush();
        } catch (BackingStoreException e) {
            throw new RegistryException(e);
        }
    }
}
