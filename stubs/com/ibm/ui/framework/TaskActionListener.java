/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

import java.util.EventListener;

public interface TaskActionListener extends EventListener {
    void actionPerformed(TaskActionEvent event);
}
