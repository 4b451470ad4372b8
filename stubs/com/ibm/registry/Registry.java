/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.registry;

import java.util.prefs.Preferences;

/** Keeps its nodes in java.util.prefs; each root is a node under the user root. */
public class Registry {
    private static final Registry s_instance = new Registry();

    public static Registry getInstance() {
        return s_instance;
    }

    public RegistryNode getRoot(String name) throws RegistryException {
        try {
            return new RegistryNode(Preferences.userRoot().node(name));
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new RegistryException(e);
        }
    }
}
