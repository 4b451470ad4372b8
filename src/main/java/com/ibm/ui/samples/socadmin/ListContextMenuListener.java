/*
 * Handles the Properties item of the list context menus on the contacts, coaches and players pages
 * and on the registration wizard's contacts page. Each branch stores the page's list element
 * through the task manager that fired the event, then takes the selected record from one of that
 * manager's data beans. It opens an editing panel or property sheet on that record and refreshes
 * the bean's list only when the dialog reports completion. Any other element name does nothing.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Objects of this type represents listeners of events on objects on the
 * context menus of the lists.
 * This implements the TaskActionListener class.
 */
public class ListContextMenuListener implements TaskActionListener
{
   /**
    * Respond to the TaskActionEvent that is generated when an item on the
    * context menu of the table is selected.
    * @param event The TaskActionEvent that is fired.
    */
   public void actionPerformed(TaskActionEvent event)
   {
       // The event source is the task manager whose beans and elements every branch uses; the
       // UserContext for the dialogs comes from its first data bean.
       UserTaskManager utm = (UserTaskManager)(event.getSource());
       Soccer.traceSoccerUTM();
       UTMDataBean db = (UTMDataBean)(utm.getDataObjects()[0]);
       UserContext uc = db.getUC();
       if(event.getElementName().compareTo("ContactsPage.ListContextMenu.Properties") == 0)
       {
           try
           {
               Soccer.traceSoccerUTM();
               // The list element is stored before the bean is asked for its selected contact, and
               // every branch keeps this store-then-read order.
               utm.storeElement("ContactsPage.ContactList");
               // The contacts and coaches beans are read from index 3, the players bean from index
               // 2 and the wizard bean from index 0, so these positions must match the order of
               // beans given to the owning task manager.
               ContactsBean bean = (ContactsBean)(utm.getDataObjects()[3]);
               Contact contact = bean.getContact();
               ContactPanel cp = new ContactPanel(uc,utm, contact);
               // When show returns false, the list is not refreshed.
               boolean completed = cp.show();
               if(completed)
               {
                  Soccer.traceSoccerUTM();
                  bean.refreshContactList();
               }
           }
           catch(TaskDefinitionException e)
           {
               // The exception is only printed and the branch still returns, so a failure gives no
               // refresh and no message to the user.
               e.printStackTrace();
           }
           return;
       }
       if(event.getElementName().compareTo("CoachesPage.ListContextMenu.Properties") == 0)
       {
           try
           {
               Soccer.traceSoccerUTM();
               utm.storeElement("CoachesPage.CoachList");
               CoachesBean bean = (CoachesBean)(utm.getDataObjects()[3]);
               Coach coach = bean.getCoach();
               // Coaches are edited through the person property sheet, on the coach's person
               // record.
               PersonPropertySheet pps = new PersonPropertySheet(uc,coach.getPerson(), utm);
               boolean completed = pps.show();
               if(completed)
               {
                  Soccer.traceSoccerUTM();
                  bean.refreshCoachList();
               }
           }
           catch(TaskDefinitionException e)
           {
               e.printStackTrace();
           }
           return;
       }


       if(event.getElementName().compareTo("PlayersPage.ListContextMenu.Properties") == 0)
       {
           try
           {
               Soccer.traceSoccerUTM();
               utm.storeElement("PlayersPage.PlayerList");
               PlayersBean bean = (PlayersBean)(utm.getDataObjects()[2]);
               Player player = bean.getPlayer();
               PlayerPropertySheet pps = new PlayerPropertySheet(uc,player,
                                                                    utm);
               boolean completed = pps.show();
               if(completed)
               {
                  Soccer.traceSoccerUTM();
                  bean.refreshPlayerList();
               }
           }
           catch(TaskDefinitionException e)
           {
               e.printStackTrace();
           }
           return;
       }


       if(event.getElementName().compareTo("ContactsPageWiz.ListContextMenu.Properties") == 0)
       {
           try
           {
               Soccer.traceSoccerUTM();
               utm.storeElement("ContactsPageWiz.ContactList");
               RegWizBean bean = (RegWizBean)(utm.getDataObjects()[0]);
               Contact contact = bean.getContact();
               ContactPanel cp = new ContactPanel(uc,utm, contact);
               boolean completed = cp.show();
               if(completed)
               {
                  Soccer.traceSoccerUTM();
                  bean.refreshContactList();
               }
           }
           catch(TaskDefinitionException e)
           {
               e.printStackTrace();
           }
           return;
       }

       return;
   }
}
