package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;

/**
 * Objects of this type represent listeners for events on the
 * main screen.
 */
public class MainPanelButtonListener implements TaskActionListener
{
   public void actionPerformed(TaskActionEvent event)
   {
       // Events are only printed; no action is taken on the main screen.
       System.out.println(event);
   }
}
