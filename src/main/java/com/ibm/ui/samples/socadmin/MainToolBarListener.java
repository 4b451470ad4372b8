package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Objects of this type represent listeners for events on the
 * Main toolbar.
 * This implements the TaskActionListener class.
 */
public class MainToolBarListener implements TaskActionListener
{
   /**
    * Respond to the TaskActionEvent that is generated when an item on the
    * main tool bar is selected.
    * @param event The TaskActionEvent that is fired.
    */
   public void actionPerformed(TaskActionEvent event)
   {
       UserTaskManager utm = (UserTaskManager)(event.getSource());
       Soccer.traceSoccerUTM();
       DataBaseBean dbBean = (DataBaseBean)(utm.getDataObjects()[0]);
       UserContext uc = dbBean.getUC();
       DataBase db = dbBean.getDataBase();
       // The last wizard argument selects the role being registered.
       if(event.getElementName().compareTo("MainToolBar.NewPlayer") == 0)
       {
          // Codes 1 and 2 match the Register menu's Player and Coach entries.
          RegWizard rw = new RegWizard(uc,utm,db,1);
          rw.show();
          return;
       }
       if(event.getElementName().compareTo("MainToolBar.NewCoach") == 0)
       {
          RegWizard rw = new RegWizard(uc,utm,db,2);
          rw.show();
          return;
       }
       if(event.getElementName().compareTo("MainToolBar.NewAdmin") == 0)
       {
          RegWizard rw = new RegWizard(uc,utm,db,3);
          rw.show();
          return;
       }
       return;
   }
}
