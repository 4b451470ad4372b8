/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.aui.shared;

import com.ibm.aui.UserContext;

/** The user context of a command-line run. */
public class CmUser implements UserContext {
}
