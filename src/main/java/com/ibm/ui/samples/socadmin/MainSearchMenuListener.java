package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Objects of this type represent listeners for events on the
 * main screen Search menu.
 */
public class MainSearchMenuListener implements TaskActionListener
{
   UserTaskManager m_utm;
   DataBaseBean m_dbBean;
   public void actionPerformed(TaskActionEvent event)
   {
       Soccer.traceSoccerUTM();
       // Both Search items are recognized but take no action; any other element name also just
       // returns.
       if(event.getElementName().compareTo("MainSearchMenu.Participants") == 0)
       {
          return;
       }


       if(event.getElementName().compareTo("MainSearchMenu.Query") == 0)
       {
          return;
       }
       return;
    }
}
