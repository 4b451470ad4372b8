/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.registry;

public class RegistryException extends Exception {
    public RegistryException(Throwable cause) {
        super(cause);
    }
}
