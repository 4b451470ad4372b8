/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.aui;

public interface UserContext {
}
